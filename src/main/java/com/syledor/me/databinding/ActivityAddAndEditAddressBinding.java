/*
 * Types the binding of the add and edit address layout. It exposes ten views found by id, from the
 * delete and title texts to the input fields and the SwitchView, plus the activity variable.
 * Static factories inflate R.layout.activity_add_and_edit_address or bind an existing view, and
 * each returns the subclass that ViewDataBinding chooses for that layout id. setActivity is
 * implemented by that subclass.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.AddAndEditAddressActivity;

/**
 * Binding for R.layout.activity_add_and_edit_address: the views with ids and the activity variable.
 */
public abstract class ActivityAddAndEditAddressBinding extends ViewDataBinding {
    /**
     * tvDelete and rlCity are also clickable, so the subclass both exposes them here and attaches
     * click callbacks to them.
     */
    public final android.widget.TextView tvDelete;
    public final android.widget.RelativeLayout rlCity;
    public final android.widget.TextView tvTitle;
    /**
     * The EditText fields and svState are plain references. Neither this class nor its subclass
     * reads or writes their contents, so the activity has to read them through these fields.
     */
    public final android.widget.EditText editName;
    public final android.widget.EditText editPhoneNumber;
    public final android.widget.TextView tvCountries;
    public final android.widget.TextView tvCity;
    public final android.widget.EditText editZipcode;
    public final android.widget.EditText editAddress;
    public final com.syledor.app_base.view.SwitchView svState;
    @Bindable
    protected AddAndEditAddressActivity mActivity;

    /**
     * Arguments arrive in the order the subclass reads them from its view array, which is slots 2,
     * 3 and 5 to 12; reordering here must be matched there.
     */
    protected ActivityAddAndEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDelete, android.widget.RelativeLayout rlCity, android.widget.TextView tvTitle, android.widget.EditText editName, android.widget.EditText editPhoneNumber, android.widget.TextView tvCountries, android.widget.TextView tvCity, android.widget.EditText editZipcode, android.widget.EditText editAddress, com.syledor.app_base.view.SwitchView svState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.rlCity = rlCity;
        this.tvTitle = tvTitle;
        this.editName = editName;
        this.editPhoneNumber = editPhoneNumber;
        this.tvCountries = tvCountries;
        this.tvCity = tvCity;
        this.editZipcode = editZipcode;
        this.editAddress = editAddress;
        this.svState = svState;
    }

    public static ActivityAddAndEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload forwards the component argument unchanged to inflateInternal,
     * together with the layout id.
     */
    @Deprecated public static ActivityAddAndEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_and_edit_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
     */
    public static ActivityAddAndEditAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddAndEditAddressBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAddAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_add_and_edit_address, null, false, component);
    }

    public static ActivityAddAndEditAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityAddAndEditAddressBinding bind(View view, Object component) {
        return (ActivityAddAndEditAddressBinding)bind(component, view, R.layout.activity_add_and_edit_address);
    }

    public abstract void setActivity(AddAndEditAddressActivity activity);

    public AddAndEditAddressActivity getActivity() {
        return mActivity;
    }
}
