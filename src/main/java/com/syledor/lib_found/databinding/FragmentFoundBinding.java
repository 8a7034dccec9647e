/*
 * Inflates or binds fragment_found and exposes three of its views: a plain View, a MagicIndicator
 * and a SwitchViewPager from the app's base module. The public inflate overloads meet in the
 * four-argument form, which passes R.layout.fragment_found to ViewDataBinding.inflateInternal. The
 * protected constructor assigns the fields once, in slot order 1 to 3.
 */
package com.syledor.lib_found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_found.R;

/**
 * Holds the views of fragment_found that carry ids.
 */
public abstract class FragmentFoundBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any widget class in the layout satisfies the subclass's cast.
   */
  public final android.view.View vBar;

  /**
   * From the MagicIndicator library. It must match the class used in the XML.
   */
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  public final com.syledor.app_base.view.SwitchViewPager vpClassification;

  /**
   * The subclass passes 0 observable fields. The parameter order must match its bindings[1..3]
   * casts.
   */
  protected FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vBar, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.syledor.app_base.view.SwitchViewPager vpClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = vBar;
    this.magicIndicator = magicIndicator;
    this.vpClassification = vpClassification;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app sets one.
   */
  public static FragmentFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one place that names the fragment_found resource for inflation. attachToRoot controls
   * whether the result is also added to root.
   */
  @Deprecated
  public static FragmentFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, R.layout.fragment_found, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the result is detached and its root layout params are not resolved.
   */
  public static FragmentFoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires the root of an inflated fragment_found, and casts the binding found or created for
   * it.
   */
  public static FragmentFoundBinding bind(View view) {
    return (FragmentFoundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_found);
  }
}
