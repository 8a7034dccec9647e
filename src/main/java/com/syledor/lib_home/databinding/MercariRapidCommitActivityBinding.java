/*
 * Binding for its layout that exposes no view fields and no variables. It only has factories,
 * which inflate the layout or attach to an existing root with the default component.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;

/**
 * Binding of mercari_rapid_commit_activity. The layout has no variables: its buttons call the
 * activity's toBuy and hideGuide through android:onClick, its other views are reached by id.
 */
public abstract class MercariRapidCommitActivityBinding extends ViewDataBinding {
  /**
   * Public, unlike the protected constructors of the sibling base bindings. The concrete binding
   * passes 0 as the field count.
   */
  public MercariRapidCommitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MercariRapidCommitActivityBinding>inflateInternal(inflater, R.layout.mercari_rapid_commit_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static MercariRapidCommitActivityBinding bind(@NonNull View view) {
    return (MercariRapidCommitActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mercari_rapid_commit_activity);
  }
}
