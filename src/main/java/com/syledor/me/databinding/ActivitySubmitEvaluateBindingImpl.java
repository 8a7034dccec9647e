/*
 * Concrete binding for the submit-evaluate screen. It locates every view of the layout, keeps the
 * root and back button itself, and wires two click paths. The back button uses a callback that
 * routes through _internalCallbackOnClick and finishes the current activity. The submit button
 * uses a cached SubmitEvaluateClickListener that forwards to the activity's toSubmit. setActivity
 * and invalidateAll record what changed in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those flags and resets only the listeners that
 * the flags call for.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.BR;
import com.syledor.me.R;

import com.syledor.me.generated.callback.OnClickListener;

public class ActivitySubmitEvaluateBindingImpl extends ActivitySubmitEvaluateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rimg_goods_cover, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_goods_site, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
        sViewsWithIds.put(R.id.rfl_submit_good_reputation, 8);
        sViewsWithIds.put(R.id.tv_submit_good_reputation, 9);
        sViewsWithIds.put(R.id.rfl_submit_negative_comment, 10);
        sViewsWithIds.put(R.id.tv_submit_negative_comment, 11);
        sViewsWithIds.put(R.id.tfl_goods_tag, 12);
        sViewsWithIds.put(R.id.tfl_poor_tag, 13);
        sViewsWithIds.put(R.id.input_evaluate, 14);
        sViewsWithIds.put(R.id.tv_evaluate_number, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidate. The -1 start value
     * is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // inputEvaluate takes slot 14, which sViewsWithIds assigns to input_evaluate, and
        // submitButton takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[8]
            , (com.syledor.app_base.view.radiu.RadiusFrameLayout) bindings[10]
            , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[4]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.syledor.app_base.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // submitButton was assigned by the superclass constructor from slot 2, so its tag can only
        // be cleared after super returns.
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // The first pass sees only bit 0x2. It installs the back listener and, because activity is
        // still null, sets a null submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.activity == variableId) {
            setActivity((com.syledor.me.activity.evaluate.SubmitEvaluateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.evaluate.SubmitEvaluateActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new activity before the rebind request is
        // made.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable fields are watched, so nothing here ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a concurrent setActivity
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledor.me.activity.evaluate.SubmitEvaluateActivity activity = this.activity;
        com.syledor.me.databinding.ActivitySubmitEvaluateBindingImpl.SubmitEvaluateClickListener activityToSubmitEvaluateJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitEvaluateBindingImplClick = null;

        // Bits 0x1 and 0x2 both select this branch, so the first pass and every setActivity call
        // recompute the submit listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null. For example, setActivity(null)
                // after a real activity leaves dirtyFlags at 0x1, and the
                // submitButton.setOnClickListener(null) below removes the old handler.
                if (activity != null) {
                    // listener for activity::toSubmit
                    activityToSubmitEvaluateJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitEvaluateBindingImplClick = (((mActivitySubmitEvaluateActivity == null) ? (mActivitySubmitEvaluateActivity = new com.syledor.me.databinding.ActivitySubmitEvaluateBindingImpl.SubmitEvaluateClickListener()) : mActivitySubmitEvaluateActivity).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(activityToSubmitEvaluateJavaLangObjectClickCom4mikadukiMeDatabindingActivitySubmitEvaluateBindingImplClick);
        }
        // Only a full invalidate reinstalls the back listener. It never depends on the activity,
        // because the callback reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SubmitEvaluateClickListener implements android.view.View.OnClickListener{
        private com.syledor.me.activity.evaluate.SubmitEvaluateActivity value;
        public SubmitEvaluateClickListener setValue(com.syledor.me.activity.evaluate.SubmitEvaluateActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings install no listener, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSubmit(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity
        com.syledor.me.activity.evaluate.SubmitEvaluateActivity Activity = activity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;



        // With no activity bound, a back click does nothing. sourceId is ignored because 1 is the
        // only callback id created.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {



            Activity.finish();
        }
    }
    /**
     * Created lazily by executeBindings and then kept for the life of the binding, so rebinding
     * swaps its target instead of allocating a new listener.
     */
    private ActivitySubmitEvaluateBindingImpl.SubmitEvaluateClickListener mActivitySubmitEvaluateActivity;
}
