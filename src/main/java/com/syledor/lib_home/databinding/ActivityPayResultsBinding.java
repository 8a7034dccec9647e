/*
 * Declares the data-binding type for the activity_pay_results layout. The static inflate and bind
 * methods return an instance built by ViewDataBinding. A subclass supplies setView, which stores
 * the activity whose back icon the layout wires.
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
import com.syledor.lib_home.activity.PayResultsActivity;

/**
 * Binding of activity_pay_results: the view variable is the result screen, whose back icon it
 * wires. The other views are reached by their ids.
 */
public abstract class ActivityPayResultsBinding extends ViewDataBinding {
  /**
   * Read by the click callback at click time. Set it through setView so the change is flagged and
   * a rebind is scheduled.
   */
  @Bindable
  public PayResultsActivity mView;

  public ActivityPayResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable PayResultsActivity view);

  @Nullable
  public PayResultsActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil. With attachToRoot false the root
    // comes back unattached.
    return ViewDataBinding.<ActivityPayResultsBinding>inflateInternal(inflater, R.layout.activity_pay_results, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPayResultsBinding bind(@NonNull View view) {
    // Binds an already inflated activity_pay_results root using the default component.
    return (ActivityPayResultsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_results);
  }
}
