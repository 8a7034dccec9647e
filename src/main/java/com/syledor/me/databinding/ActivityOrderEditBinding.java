/*
 * Declares the typed handle to the order edit layout: thirteen non-null view references, a
 * bindable OrderEditActivity, and static factories that inflate or bind
 * R.layout.activity_order_edit. Callers either inflate a new view tree or bind an existing one,
 * then pass the activity through setActivity. ActivityOrderEditBindingImpl implements that setter
 * and wires the clicks from it.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.SwitchView;
import com.syledor.app_base.view.radiu.RadiusEditText;
import com.syledor.app_base.view.radiu.RadiusLinearLayout;
import com.syledor.app_base.view.radiu.RadiusRelativeLayout;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.me.R;
import com.syledor.me.activity.yahooorder.OrderEditActivity;

public abstract class ActivityOrderEditBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, from fixed slots of the mapped
   * layout. A field therefore never changes for the life of the binding.
   */
  @NonNull
  public final RadiusEditText editNote;

  @NonNull
  public final ImageView imgRapidDeliveryTip;

  @NonNull
  public final RadiusLinearLayout rllLogistics;

  @NonNull
  public final RadiusRelativeLayout rrlRapidDelivery;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final RadiusTextView rtvPreferTip;

  @NonNull
  public final SwitchView svPreferState;

  @NonNull
  public final SwitchView svRapidDeliveryState;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPreferContent;

  @NonNull
  public final TextView tvPreferQuality;

  @NonNull
  public final TextView tvPreferTitle;

  @NonNull
  public final TextView tvRapidDelivery;

  /**
   * Null until setActivity runs. ActivityOrderEditBindingImpl reads it when it rebinds and again
   * when a fixed click callback fires.
   */
  @Bindable
  public OrderEditActivity mActivity;

  public ActivityOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusEditText editNote, ImageView imgRapidDeliveryTip, RadiusLinearLayout rllLogistics,
      RadiusRelativeLayout rrlRapidDelivery, RadiusTextView rtvSubmit,
      RadiusTextView rtvPreferTip, SwitchView svPreferState, SwitchView svRapidDeliveryState,
      TextView tvNoteTitle, TextView tvPreferContent, TextView tvPreferQuality,
      TextView tvPreferTitle, TextView tvRapidDelivery) {
    // _localFieldCount is the number of observable fields the base class watches;
    // ActivityOrderEditBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editNote = editNote;
    this.imgRapidDeliveryTip = imgRapidDeliveryTip;
    this.rllLogistics = rllLogistics;
    this.rrlRapidDelivery = rrlRapidDelivery;
    this.rtvSubmit = rtvSubmit;
    this.rtvPreferTip = rtvPreferTip;
    this.svPreferState = svPreferState;
    this.svRapidDeliveryState = svRapidDeliveryState;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPreferContent = tvPreferContent;
    this.tvPreferQuality = tvPreferQuality;
    this.tvPreferTitle = tvPreferTitle;
    this.tvRapidDelivery = tvRapidDelivery;
  }

  /**
   * In ActivityOrderEditBindingImpl, passing null leaves the save target with no listener after
   * the next binding pass.
   */
  public abstract void setActivity(@Nullable OrderEditActivity activity);

  @Nullable
  public OrderEditActivity getActivity() {
    // Returns null until setActivity has stored an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default component, so the tree is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, always with activity_order_edit, so the
    // returned binding matches this class.
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, R.layout.activity_order_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, R.layout.activity_order_edit, null, false, component);
  }

  public static ActivityOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_order_edit.
    return (ActivityOrderEditBinding)bind(component, view, R.layout.activity_order_edit);
  }
}
