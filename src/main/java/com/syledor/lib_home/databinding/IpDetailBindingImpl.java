/*
 * Binds the IP detail screen: title selects the text colours of labelView and valueView, activity
 * supplies the switchButton listener, and a fixed callback on mboundView1 finishes the activity.
 * Dirty bits are 0x1 for title, 0x2 for activity and 0x4 for a full rebind. executeBindings tests
 * the masks 0x5 and 0x6 so that each variable refreshes only the views that depend on it. Clicks
 * on mboundView1 reach _internalCallbackOnClick, which reads mActivity at click time.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

import com.syledor.lib_home.generated.callback.OnClickListener;

public class IpDetailBindingImpl extends IpDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are views found by id, so v_top_bar fills slot 5 and becomes topBarView.
        // Slots 0 to 4 are tagged views: the root, the back image, switchButton at 2, valueView at
        // 3 and labelView at 4.
        sViewsWithIds.put(R.id.v_top_bar, 5);
        sViewsWithIds.put(R.id.rl_bar, 6);
        sViewsWithIds.put(R.id.tv_ip_title, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created on first use and then retargeted with setValue on every activity rebind.
     */
    private ActivityClickListener mActivitySwitchCurrenciesAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers slots 0 to 8 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.syledor.app_base.view.SwitchViewPager) bindings[8]
            );
        // Clears the binding tag on each tagged view once mapping has found it.
        this.switchButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6. A full rebind therefore recomputes the colours and
                // the switch listener, and also attaches the back callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises the title and activity ids. Any other id returns false and leaves the state
        // unchanged.
        if (BindingVariableIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingVariableIds.activity == variableId) {
            setActivity((com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // With only 0x1 set, the colour block runs but the listener blocks are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // With only 0x2 set, the switch listener is rebuilt while the colours stay as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a concurrent setter's bit
            // triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity activity = mActivity;
        ActivityClickListener activitySwitchCurrenciesAndroidViewViewOnClickListener = null;
        int labelViewAndroidColorColor282828LabelViewAndroidColorColor868585 = 0;
        boolean titleTypeOfInt1TypeOfString = false;
        boolean titleTypeOfInt0TypeOfString = false;
        int valueViewAndroidColorColor282828ValueViewAndroidColorColor868585 = 0;

        // Runs for a new title or a full rebind. Each colour comes from one contrastIntOrString
        // check, using 1 for labelView and 0 for valueView.
        if ((dirtyFlags & 0x5L) != 0) {


                // read com.syledor.app_base.utils.StringUtils.INSTANCE.contrastIntOrString(1, title)
                titleTypeOfInt1TypeOfString = com.syledor.app_base.utils.StringUtils.INSTANCE.contrastIntOrString(1, title);
                // read com.syledor.app_base.utils.StringUtils.INSTANCE.contrastIntOrString(0, title)
                titleTypeOfInt0TypeOfString = com.syledor.app_base.utils.StringUtils.INSTANCE.contrastIntOrString(0, title);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTypeOfInt1TypeOfString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleTypeOfInt0TypeOfString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // A true result picks R.color.color_282828 and false picks R.color.color_868585.
            // getColorFromResource resolves the resource through the given view.
            labelViewAndroidColorColor282828LabelViewAndroidColorColor868585 = titleTypeOfInt1TypeOfString ? getColorFromResource(labelView, R.color.color_282828) : getColorFromResource(labelView, R.color.color_868585);
            valueViewAndroidColorColor282828ValueViewAndroidColorColor868585 = titleTypeOfInt0TypeOfString ? getColorFromResource(valueView, R.color.color_282828) : getColorFromResource(valueView, R.color.color_868585);
        }
        // Runs for a new activity or a full rebind. A null activity leaves the listener null, so
        // switchButton loses any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {




                if (activity != null) {
                    // read activity::switchCurrencies
                    activitySwitchCurrenciesAndroidViewViewOnClickListener = (((mActivitySwitchCurrenciesAndroidViewViewOnClickListener == null) ? (mActivitySwitchCurrenciesAndroidViewViewOnClickListener = new ActivityClickListener()) : mActivitySwitchCurrenciesAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // The back callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
        }
        // For example, after setTitle alone dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // colours apply, while 0x1 & 0x6 and 0x1 & 0x4 are both 0, so neither listener is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.labelView.setTextColor(labelViewAndroidColorColor282828LabelViewAndroidColorColor868585);
            this.valueView.setTextColor(valueViewAndroidColorColor282828ValueViewAndroidColorColor868585);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.switchButton.setOnClickListener(activitySwitchCurrenciesAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity activity = mActivity;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the back click is ignored.
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity value;
        public ActivityClickListener setValue(com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity value) {
            this.value = value;
            // A null target yields null, so the view is left without a listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchCurrencies(arg0); 
        }
    }
}
