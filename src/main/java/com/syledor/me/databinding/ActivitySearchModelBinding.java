/*
 * Gives typed access to the views of the activity_search_model layout and holds the
 * SearchModelActivity that the layout binds against. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * overload that takes one. ActivitySearchModelBindingImpl passes the resolved views to the
 * constructor and implements setActivity, which stores into mActivity and schedules a rebind.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;
import com.syledor.me.activity.model.activity.SearchModelActivity;

public abstract class ActivitySearchModelBinding extends ViewDataBinding {
    /**
     * Seven search inputs, indexed 0 to 6, each paired with the label field of the same index.
     * They are set once in the constructor and are not null afterwards.
     */
    @NonNull
    public final EditText inputSearchWord0;
    @NonNull
    public final EditText inputSearchWord1;
    @NonNull
    public final EditText inputSearchWord2;
    @NonNull
    public final EditText inputSearchWord3;
    @NonNull
    public final EditText inputSearchWord4;
    @NonNull
    public final EditText inputSearchWord5;
    @NonNull
    public final EditText inputSearchWord6;
    @NonNull
    public final TextView editSearchWordLabel0;
    @NonNull
    public final TextView editSearchWordLabel1;
    @NonNull
    public final TextView editSearchWordLabel2;
    @NonNull
    public final TextView editSearchWordLabel3;
    @NonNull
    public final TextView editSearchWordLabel4;
    @NonNull
    public final TextView editSearchWordLabel5;
    @NonNull
    public final TextView editSearchWordLabel6;
    /**
     * Null until setActivity is first called. The subclass's bindings and click callback read it.
     */
    @Bindable
    public SearchModelActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and
     * ActivitySearchModelBindingImpl passes 0. Each view parameter is stored in the field of the
     * same name.
     */
    public ActivitySearchModelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputSearchWord0,
            EditText inputSearchWord1, EditText inputSearchWord2, EditText inputSearchWord3,
            EditText inputSearchWord4, EditText inputSearchWord5, EditText inputSearchWord6,
            TextView editSearchWordLabel0, TextView editSearchWordLabel1,
            TextView editSearchWordLabel2, TextView editSearchWordLabel3,
            TextView editSearchWordLabel4, TextView editSearchWordLabel5,
            TextView editSearchWordLabel6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputSearchWord0 = inputSearchWord0;
        this.inputSearchWord1 = inputSearchWord1;
        this.inputSearchWord2 = inputSearchWord2;
        this.inputSearchWord3 = inputSearchWord3;
        this.inputSearchWord4 = inputSearchWord4;
        this.inputSearchWord5 = inputSearchWord5;
        this.inputSearchWord6 = inputSearchWord6;
        this.editSearchWordLabel0 = editSearchWordLabel0;
        this.editSearchWordLabel1 = editSearchWordLabel1;
        this.editSearchWordLabel2 = editSearchWordLabel2;
        this.editSearchWordLabel3 = editSearchWordLabel3;
        this.editSearchWordLabel4 = editSearchWordLabel4;
        this.editSearchWordLabel5 = editSearchWordLabel5;
        this.editSearchWordLabel6 = editSearchWordLabel6;
    }

    @NonNull public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent container, so nothing is attached and no parent layout params
     * apply.
     */
    @Deprecated @NonNull public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchModelBinding>inflateInternal(inflater, R.layout.activity_search_model, null, false, bindingComponent);
    }

    @NonNull public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is added to root only when attachToRoot is true and root is not null.
     */
    @Deprecated @NonNull public static ActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchModelBinding>inflateInternal(inflater, R.layout.activity_search_model, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the activity_search_model layout id to build the binding for view, then narrows the
     * result to this type.
     */
    @Deprecated public static ActivitySearchModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchModelBinding)bind(bindingComponent, view, R.layout.activity_search_model);
    }

    /**
     * Implementations store the value in mActivity, mark it dirty and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setActivity(@Nullable SearchModelActivity activity);

    /**
     * Returns the last value passed to setActivity, or null if none was set.
     */
    @Nullable public SearchModelActivity getActivity() {
        return mActivity;
    }
}
