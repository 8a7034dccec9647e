/*
 * Declares the typed handle to the photo service order layout: seventeen non-null view references,
 * a bindable PhotoServiceActivity, and static factories that inflate or bind
 * R.layout.activity_order_photo_service. Callers either inflate a new tree or bind an existing
 * one, then pass the activity through setPhotoServiceActivity.
 * ActivityOrderPhotoServiceBindingImpl implements that setter and uses it to wire the commit and
 * image clicks.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.me.R;
import com.syledor.me.activity.service.activitys.PhotoServiceActivity;

public abstract class ActivityOrderPhotoServiceBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, from fixed slots of the mapped
   * layout, so none of them changes afterwards.
   */
  @NonNull
  public final ImageView imgAddNumber;

  @NonNull
  public final ImageView imgReductionNumber;

  @NonNull
  public final EditText inputDemand;

  @NonNull
  public final RadiusImageView rimgGoodCover;

  @NonNull
  public final RelativeLayout rlSelectedGoodsLayout;

  @NonNull
  public final RadiusTextView rtvGroupingTip;

  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final TextView tvDemandNumber;

  @NonNull
  public final TextView tvEfficiencyTip;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSite;

  /**
   * Typed as a RadiusTextView. ActivityOrderPhotoServiceBindingImpl fills it from the slot
   * registered under R.id.tv_photo_number, so its layout id does not follow the field name.
   */
  @NonNull
  public final RadiusTextView rtvPhotoNumber;

  @NonNull
  public final TextView tvPhotoPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  /**
   * Null until setPhotoServiceActivity runs. ActivityOrderPhotoServiceBindingImpl reads it when
   * rebinding and again when the image callback fires.
   */
  @Bindable
  public PhotoServiceActivity mPhotoServiceActivity;

  public ActivityOrderPhotoServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddNumber, ImageView imgReductionNumber, EditText inputDemand,
      RadiusImageView rimgGoodCover, RelativeLayout rlSelectedGoodsLayout,
      RadiusTextView rtvGroupingTip, RadiusTextView rtvCommit, TextView tvDemandNumber,
      TextView tvEfficiencyTip, TextView tvGoodName, TextView tvGoodNumber, TextView tvGoodPrice,
      TextView tvGoodSite, RadiusTextView rtvPhotoNumber, TextView tvPhotoPrice, TextView tvPrice,
      TextView tvPriceTip) {
    // _localFieldCount is the number of observable fields the base class watches;
    // ActivityOrderPhotoServiceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddNumber = imgAddNumber;
    this.imgReductionNumber = imgReductionNumber;
    this.inputDemand = inputDemand;
    this.rimgGoodCover = rimgGoodCover;
    this.rlSelectedGoodsLayout = rlSelectedGoodsLayout;
    this.rtvGroupingTip = rtvGroupingTip;
    this.rtvCommit = rtvCommit;
    this.tvDemandNumber = tvDemandNumber;
    this.tvEfficiencyTip = tvEfficiencyTip;
    this.tvGoodName = tvGoodName;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSite = tvGoodSite;
    this.rtvPhotoNumber = rtvPhotoNumber;
    this.tvPhotoPrice = tvPhotoPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
  }

  /**
   * In ActivityOrderPhotoServiceBindingImpl, this is also what setVariable calls for the variable
   * id BR.activity; there is no separately named id.
   */
  public abstract void setPhotoServiceActivity(@Nullable PhotoServiceActivity photoServiceActivity);

  @Nullable
  public PhotoServiceActivity getPhotoServiceActivity() {
    // Returns null until the setter has stored an activity.
    return mPhotoServiceActivity;
  }

  @NonNull
  public static ActivityOrderPhotoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload with the default component, so the tree is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderPhotoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPhotoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with activity_order_photo_service, so the result
    // matches this class.
    return ViewDataBinding.<ActivityOrderPhotoServiceBinding>inflateInternal(inflater, R.layout.activity_order_photo_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPhotoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPhotoServiceBinding>inflateInternal(inflater, R.layout.activity_order_photo_service, null, false, component);
  }

  public static ActivityOrderPhotoServiceBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPhotoServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderPhotoServiceBinding)bind(component, view, R.layout.activity_order_photo_service);
  }
}
