/*
 * Declares the single list view and the bindable activity for the selected-goods layout. Static
 * inflate and bind entry points build or attach the view tree and return a binding whose subclass
 * implements setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity;

public abstract class ActivitySurugayaSelectedGoodBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same RecyclerView for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView goodList;

  /**
   * Stored by the subclass's setActivity and read back by getActivity; null until set.
   */
  @Bindable
  public SurugayaSelectedGoodActivity mActivity;

  /**
   * _localFieldCount is passed on unchanged; the subclass gives 0.
   */
  public ActivitySurugayaSelectedGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodList = goodList;
  }

  public abstract void setActivity(@Nullable SurugayaSelectedGoodActivity activity);

  @Nullable
  public SurugayaSelectedGoodActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurugayaSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_surugaya_selected_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivitySurugayaSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_surugaya_selected_good, null, false, component);
  }

  public static ActivitySurugayaSelectedGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurugayaSelectedGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree built from this layout; the result is cast to this type.
    return (ActivitySurugayaSelectedGoodBinding)bind(component, view, R.layout.activity_surugaya_selected_good);
  }
}
