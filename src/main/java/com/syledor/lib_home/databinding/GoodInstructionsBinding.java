/*
 * Declares the typed handle for the good_instructions layout, exposing its llInstructionsLayout
 * view, along with the static entry points that inflate the layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.good_instructions. The shorter overloads pass DataBindingUtil's default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

public abstract class GoodInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llInstructionsLayout;

    /**
     * The local field count is passed to ViewDataBinding unchanged; the view is stored once and
     * never reassigned.
     */
    public GoodInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInstructionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInstructionsLayout = llInstructionsLayout;
    }

    @NonNull
    public static GoodInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return GoodInstructionsBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return GoodInstructionsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout parameters, and the caller
        // adds the returned root view to root itself.
        return ViewDataBinding.<GoodInstructionsBinding>inflateInternal(inflater, R.layout.good_instructions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GoodInstructionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means the layout's own root gets no layout parameters from a parent until it
        // is added to one.
        return ViewDataBinding.<GoodInstructionsBinding>inflateInternal(inflater, R.layout.good_instructions, null, false, component);
    }

    public static GoodInstructionsBinding bind(@NonNull View view) {
        return GoodInstructionsBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.good_instructions.
        return (GoodInstructionsBinding)bind(component, view, R.layout.good_instructions);
    }
}
