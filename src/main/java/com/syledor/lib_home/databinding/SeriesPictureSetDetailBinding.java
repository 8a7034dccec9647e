/*
 * Abstract binding for series_picture_set_detail. It exposes three views (rlBar, imgBack, layout)
 * and one bindable variable holding a SeriesPictureSetDetailActivity. The static inflate and bind
 * methods reach the library with R.layout.series_picture_set_detail and default to
 * DataBindingUtil's component when none is given. The concrete class implements setActivity; it
 * stores the activity in mActivity, which getActivity returns and the back-click handler reads.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class SeriesPictureSetDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.LinearLayout layout;

    @Bindable
    protected com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity mActivity;

    protected SeriesPictureSetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlBar,
        android.widget.ImageView imgBack,
        android.widget.LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.imgBack = imgBack;
        this.layout = layout;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is allowed, and it makes the
     * back click do nothing.
     */
    public abstract void setActivity(@Nullable com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity activity);

    @Nullable
    public com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity getActivity() {
        // Returns whatever was last set, or null if nothing was set yet.
        return mActivity;
    }

    @NonNull
    public static SeriesPictureSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root; the binding is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesPictureSetDetailBinding>inflateInternal(inflater, R.layout.series_picture_set_detail, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesPictureSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesPictureSetDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
        // Gives the same result as inflate(LayoutInflater).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesPictureSetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached, so the caller places it, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<SeriesPictureSetDetailBinding>inflateInternal(inflater, R.layout.series_picture_set_detail, null, false, component);
    }

    public static SeriesPictureSetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesPictureSetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so view must come from
        // series_picture_set_detail.
        return (SeriesPictureSetDetailBinding)bind(component, view, R.layout.series_picture_set_detail);
    }
}
