/*
 * Exposes three views of the fragment_mercari_comment layout, a MagicIndicator, a SwitchViewPager
 * and the RelativeLayout rlEmptyNetworkLayout, together with one bindable MercariCommentFragment
 * variable. Instances come from the inflate and bind factories, which hand the layout id to
 * ViewDataBinding. The fragment variable is written through the abstract setter and read back
 * through getMercariCommentFragment.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchViewPager;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.details.merchant.fragment.MercariCommentFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the three views as public final fields; subclasses find them and implement the setter.
 */
public abstract class FragmentMercariCommentBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rlEmptyNetworkLayout;
    @NonNull
    public final SwitchViewPager vpComment;
    /**
     * The last value given to setMercariCommentFragment, null until one is set.
     */
    @Bindable
    public MercariCommentFragment mMercariCommentFragment;

    /**
     * This parameter order fixes how subclasses must pass the views they look up.
     */
    public FragmentMercariCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, RelativeLayout rlEmptyNetworkLayout,
        SwitchViewPager vpComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.vpComment = vpComment;
    }

    /**
     * Implementations must store the value in mMercariCommentFragment, because the getter reads
     * only that field.
     */
    public abstract void setMercariCommentFragment(@Nullable MercariCommentFragment mercariCommentFragment);

    /**
     * Reads the stored field and does no binding work.
     */
    @Nullable
    public MercariCommentFragment getMercariCommentFragment() {
        return mMercariCommentFragment;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the root view.
     */
    @NonNull
    public static FragmentMercariCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMercariCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMercariCommentBinding>inflateInternal(inflater, R.layout.fragment_mercari_comment, null, false, bindingComponent);
    }

    /**
     * A non-null parent supplies layout params, and attachToParent true adds the root to it
     * immediately.
     */
    @NonNull
    public static FragmentMercariCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMercariCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMercariCommentBinding>inflateInternal(inflater, R.layout.fragment_mercari_comment, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an existing view of this layout instead of inflating; this call does not set the
     * fragment variable.
     */
    public static FragmentMercariCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_mercari_comment.
     */
    @Deprecated
    public static FragmentMercariCommentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentMercariCommentBinding)bind(bindingComponent, view, R.layout.fragment_mercari_comment);
    }
}
