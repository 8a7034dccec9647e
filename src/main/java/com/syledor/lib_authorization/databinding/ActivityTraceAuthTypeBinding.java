package com.syledor.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_authorization.R;
import com.syledor.lib_authorization.activity.TraceAuthTypeActivity;

/**
 * Base binding for the trace-auth-type layout. It exposes the input field, the next button and the
 * bound TraceAuthTypeActivity.
 */
public abstract class ActivityTraceAuthTypeBinding extends ViewDataBinding {
  public final EditText editInput;

  public final RadiusTextView nextButton;

  @Bindable
  public TraceAuthTypeActivity mActivity;

  public ActivityTraceAuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, RadiusTextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.nextButton = nextButton;
  }

  public abstract void setActivity(TraceAuthTypeActivity activity);

  public TraceAuthTypeActivity getActivity() {
    return mActivity;
  }

  public static ActivityTraceAuthTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with R.layout.activity_trace_auth_type and differ
   * only in parent, attach flag and component.
   */
  public static ActivityTraceAuthTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraceAuthTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTraceAuthTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityTraceAuthTypeBinding>inflateInternal(inflater, R.layout.activity_trace_auth_type, null, false, component);
  }

  /**
   * Uses the default component. The result is cast to this type for
   * R.layout.activity_trace_auth_type.
   */
  public static ActivityTraceAuthTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraceAuthTypeBinding bind(View view, Object component) {
    return (ActivityTraceAuthTypeBinding)bind(component, view, R.layout.activity_trace_auth_type);
  }
}
