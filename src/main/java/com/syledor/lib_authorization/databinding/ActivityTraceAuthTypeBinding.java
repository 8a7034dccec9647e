/*
 * Declares the typed binding for the activity_trace_auth_type layout. It exposes the input
 * EditText and the next button as fields and holds the bindable activity. It also offers inflate
 * and bind factories that all pass that layout id to the data binding library. The overloads
 * without a component argument supply DataBindingUtil's default component, and a subclass provides
 * the concrete setActivity.
 */
package com.syledor.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_authorization.R;
import com.syledor.lib_authorization.activity.TraceAuthTypeActivity;

public abstract class ActivityTraceAuthTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final RadiusTextView nextButton;

  @Bindable
  public TraceAuthTypeActivity mActivity;

  public ActivityTraceAuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, RadiusTextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.nextButton = nextButton;
  }

  /**
   * Implementations store the activity and request a rebind so click listeners follow it.
   */
  public abstract void setActivity(@Nullable TraceAuthTypeActivity activity);

  @Nullable
  public TraceAuthTypeActivity getActivity() {
    // Returns null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding; with attachToRoot false the view is
    // only sized against root and not added to it.
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTraceAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout is inflated without parent layout params.
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, null, false, component);
  }

  public static ActivityTraceAuthTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraceAuthTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the library looks up the binding class for this layout id
    // and the result is cast to this type.
    return (ActivityTraceAuthTypeBinding)bind(component, view, R.layout.activity_trace_auth_type);
  }
}
