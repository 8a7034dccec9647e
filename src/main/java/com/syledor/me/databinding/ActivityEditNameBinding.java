/*
 * Holds the views of the name-editing layout and the activity that its clicks are sent to. Callers
 * get an instance from inflate or bind, which pass R.layout.activity_edit_name to the library, and
 * then call setActivity so that clicks can reach the activity.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.EditNameActivity;

/**
 * Binding for R.layout.activity_edit_name: the views with ids and the activity variable.
 */
public abstract class ActivityEditNameBinding extends ViewDataBinding {
    /**
     * The one view in this layout that is reached through its id. The subclass constructor fills
     * it from slot 3 of the mapped views.
     */
    public final android.widget.EditText editName;
    /**
     * This stays null until setActivity runs. The subclass reads it again on every click.
     */
    @Bindable
    protected EditNameActivity mActivity;

    protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
    }

    /**
     * This overload uses the default binding component. When attachToRoot is false, root only
     * supplies layout parameters and the returned root view is not added to it.
     */
    public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and does not attach, so the caller must place the returned root
     * view itself.
     */
    public static ActivityEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditNameBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
    }

    /**
     * The view must come from activity_edit_name, because the layout id is passed on to the
     * library's bind.
     */
    public static ActivityEditNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityEditNameBinding bind(View view, Object component) {
        return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
    }

    public abstract void setActivity(EditNameActivity activity);

    public EditNameActivity getActivity() {
        return mActivity;
    }
}
