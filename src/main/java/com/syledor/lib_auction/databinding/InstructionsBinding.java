/*
 * Exposes the one LinearLayout of the instructions layout that carries an id. Static factories
 * inflate that layout or wrap a view that is already inflated. Each inflate overload ends in the
 * four-argument one, which passes R.layout.instructions and a component to
 * ViewDataBinding.inflateInternal.
 */
package com.syledor.lib_auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_auction.R;

/**
 * Holds the views of instructions that carry ids.
 */
public abstract class InstructionsBinding extends ViewDataBinding {
  public final android.widget.LinearLayout llInstructionsLayout;

  protected InstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llInstructionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInstructionsLayout = llInstructionsLayout;
  }

  public static InstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InstructionsBinding>inflateInternal(inflater, R.layout.instructions, root, attachToRoot, component);
  }

  public static InstructionsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InstructionsBinding bind(View view) {
    // The cast assumes the view is the root of an inflated instructions layout.
    return (InstructionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.instructions);
  }
}
