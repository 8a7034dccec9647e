/*
 * Declares the binding for layout fragment_write. It has no id'd view fields and one bindable
 * variable, a WriteFragment. The inflate and bind factories without a component forward
 * DataBindingUtil's default component to their deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_write through ViewDataBinding. setFragment is left abstract for the
 * subclass.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.fragment_write: the views with ids and the variables.
 */
public abstract class FragmentWriteBinding extends ViewDataBinding {
    /**
     * The subclass's click handler reads this field when a tap happens. It stays null until
     * setFragment is called.
     */
    @Bindable
    protected com.syledor.me.activity.parcel.fragments.WriteFragment mFragment;

    /**
     * Only the common state goes up to ViewDataBinding, since this layout contributes no public
     * view fields.
     */
    protected FragmentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true the inflated tree is added to root; otherwise root supplies only
        // layout params.
        return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, root, attachToRoot, component);
    }

    public static FragmentWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWriteBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached tree.
        return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, null, false, component);
    }

    public static FragmentWriteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentWriteBinding bind(View view, Object component) {
        // Binds an existing view tree already inflated from fragment_write.
        return (FragmentWriteBinding)bind(component, view, R.layout.fragment_write);
    }

    public abstract void setFragment(com.syledor.me.activity.parcel.fragments.WriteFragment fragment);

    public com.syledor.me.activity.parcel.fragments.WriteFragment getFragment() {
        return mFragment;
    }
}
