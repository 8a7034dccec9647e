/*
 * Exposes seven id-bearing views of the activity_edit_interface layout as typed final fields and
 * holds an EditInterfaceActivity as the bindable variable activity. The static inflate and bind
 * methods produce this binding for the layout, passing the default component unless one is given.
 * ActivityEditInterfaceBindingImpl implements setActivity and the click wiring, including a
 * listener on rtvSave.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.EditInterfaceActivity;

/**
 * Binding for R.layout.activity_edit_interface: the views with ids and the activity variable.
 */
public abstract class ActivityEditInterfaceBinding extends ViewDataBinding {
    /**
     * rtvSave is the only one of these fields that the subclass also binds: it receives the second
     * click listener.
     */
    public final com.syledor.app_base.view.radiu.RadiusTextView rtvSave;
    public final android.widget.EditText editInterface;
    public final com.syledor.app_base.view.SwitchView svInterfaceState;
    public final android.view.View vEditPicInterface;
    public final android.widget.RelativeLayout rlEditPicInterface;
    public final android.widget.EditText editPicInterface;
    public final com.syledor.app_base.view.SwitchView svPicInterfaceState;
    /**
     * Null until setActivity runs; the subclass's click cases check for that before calling into
     * it.
     */
    @Bindable
    protected EditInterfaceActivity mActivity;

    /**
     * Parameter order must match the slot order the subclass passes: slot 2 for rtvSave, then
     * slots 3 to 8 for the rest in field order.
     */
    protected ActivityEditInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.syledor.app_base.view.radiu.RadiusTextView rtvSave, android.widget.EditText editInterface, com.syledor.app_base.view.SwitchView svInterfaceState, android.view.View vEditPicInterface, android.widget.RelativeLayout rlEditPicInterface, android.widget.EditText editPicInterface, com.syledor.app_base.view.SwitchView svPicInterfaceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvSave = rtvSave;
        this.editInterface = editInterface;
        this.svInterfaceState = svInterfaceState;
        this.vEditPicInterface = vEditPicInterface;
        this.rlEditPicInterface = rlEditPicInterface;
        this.editPicInterface = editPicInterface;
        this.svPicInterfaceState = svPicInterfaceState;
    }

    /**
     * The parent supplies layout parameters; with attachToRoot true, the root is also added to it.
     */
    public static ActivityEditInterfaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditInterfaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEditInterfaceBinding>inflateInternal(inflater, R.layout.activity_edit_interface, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static ActivityEditInterfaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditInterfaceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEditInterfaceBinding>inflateInternal(inflater, R.layout.activity_edit_interface, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_edit_interface layout.
     */
    public static ActivityEditInterfaceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditInterfaceBinding bind(View view, Object component) {
        return (ActivityEditInterfaceBinding)bind(component, view, R.layout.activity_edit_interface);
    }

    /**
     * Implemented by the subclass, which stores the activity, sets bit 0x1 and schedules a rebind.
     */
    public abstract void setActivity(EditInterfaceActivity activity);

    public EditInterfaceActivity getActivity() {
        return mActivity;
    }
}
