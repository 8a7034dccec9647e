/*
 * Binds the shortcut-function screen's layout to its activity. The constructor maps the inflated
 * views into an array, keeps the root and back button, and schedules a first binding pass. The
 * only wiring is the back button's click handler, which executeBindings installs when the
 * invalidate bit is set. A click goes through _internalCallbackOnClick, which finishes whatever
 * activity is set at that moment. mDirtyFlags is the state shared by the setters,
 * hasPendingBindings and executeBindings, and every access to it is made under the instance lock.
 */
package com.syledor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;


public class ActivityShortcutFunctionBindingImpl extends ActivityShortcutFunctionBinding implements com.syledor.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrl_function_widget_preview_layout, 2);
        sViewsWithIds.put(R.id.ll_function_widget, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidate. The -1 start value is replaced
     * by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityShortcutFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one more than the highest index the array uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShortcutFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.syledor.app_base.view.radiu.RadiusRelativeLayout) bindings[2]
            );
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.syledor.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After this, the next executeBindings sees only bit 0x2, which is what installs the back
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from setActivity (0x1) or
            // invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and store nothing. A matching id with an object of another type
        // throws ClassCastException at the cast.
        if (com.syledor.me.BR.activity == variableId) {
            setActivity((com.syledor.me.activity.model.activity.ShortcutFunctionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledor.me.activity.model.activity.ShortcutFunctionActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new activity before the rebind request is
        // queued.
        notifyPropertyChanged(com.syledor.me.BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit triggers this, so setActivity alone (bit 0x1) changes no view.
        // That is enough, because the click path reads the activity field when the click happens
        // rather than capturing it here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity
        com.syledor.me.activity.model.activity.ShortcutFunctionActivity Activity = activity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;



        // With no activity set, a click does nothing. sourceId is not examined because the only
        // callback created uses id 1.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {



            Activity.finish();
        }
    }
    @NonNull
    private final android.widget.ImageView backButton;
}
