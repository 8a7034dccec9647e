/*
 * Connects the seven clickable views of the e-mail login layout to EmailLoginActivity. The
 * constructor takes eight views from mapBindings, clears their tags and creates one numbered
 * OnClickListener per clickable view. invalidateAll then schedules the first executeBindings,
 * which attaches those listeners. A click comes back into _internalCallbackOnClick with its
 * number, and that number picks the activity method. setActivity therefore only stores the
 * activity and raises a dirty bit.
 */
package com.syledor.lib_authorization.databinding;

import android.view.View;


import com.syledor.lib_authorization.BR;
import com.syledor.lib_authorization.R;
import com.syledor.lib_authorization.generated.callback.OnClickListener;

/**
 * Binds activity_email_login to a EmailLoginActivity: each clickable view forwards through a numbered
 * callback that reads the activity at click time.
 */
public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings returns only the eight numbered views and no extra views held
     * by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Callback N is attached to mboundViewN, so the number passed back on a click identifies the
     * view that was tapped.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots, indices 0 to 7, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view, so later lookups from that view find it.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Raises the full-rebind bit so that the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a changed activity; no other
                // bits are used.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setActivity until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((com.syledor.lib_authorization.activity.EmailLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syledor.lib_authorization.activity.EmailLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raises only 0x1, which executeBindings does not act on. A new activity still takes
            // effect, because each click reads mActivity afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor is given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during binding raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks do not depend on any variable, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click. Before setActivity, or after it is set to null, clicks do nothing.
        com.syledor.lib_authorization.activity.EmailLoginActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // Example: tapping mboundView4 sends 4 and calls toLogin with the tapped view. Only the
        // back view (1) and the password-state view (3) call methods without passing the view.
        switch(sourceId) {
            case 1: {
                activity.finish();
                break;
            }
            case 2: {
                activity.toAuthorizationV2(callbackArg_0);
                break;
            }
            case 3: {
                activity.setPasswordState();
                break;
            }
            case 4: {
                activity.toLogin(callbackArg_0);
                break;
            }
            case 5: {
                activity.toPhonePasswordLogin(callbackArg_0);
                break;
            }
            case 6: {
                activity.retrievePassword(callbackArg_0);
                break;
            }
            case 7: {
                activity.toAuthorization(callbackArg_0);
                break;
            }
        }
    }
}
