/*
 * Exposes the four views of the describe layout that carry ids, as final fields. Static factories
 * either inflate that layout or attach to a view that is already inflated. Every inflate overload
 * ends in the four-argument one, which passes R.layout.describe and a binding component to
 * ViewDataBinding.inflateInternal. bind does the same for an existing view.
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
 * Holds the views of describe that carry ids.
 */
public abstract class DescribeBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout describeLayout;

  public final org.sufficientlysecure.htmltextview.HtmlTextView tvDescribe;

  public final android.widget.TextView tvCopy;

  public final android.widget.TextView tvExpand;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The subclass
   * constructor finds and casts the view arguments before passing them in.
   */
  protected DescribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout describeLayout, org.sufficientlysecure.htmltextview.HtmlTextView tvDescribe, android.widget.TextView tvCopy, android.widget.TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeLayout = describeLayout;
    this.tvDescribe = tvDescribe;
    this.tvCopy = tvCopy;
    this.tvExpand = tvExpand;
  }

  public static DescribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescribeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DescribeBinding>inflateInternal(inflater, R.layout.describe, root, attachToRoot, component);
  }

  public static DescribeBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached, so the caller
    // must add it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DescribeBinding bind(View view) {
    // The cast assumes the view is the root of an inflated describe layout.
    return (DescribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.describe);
  }
}
