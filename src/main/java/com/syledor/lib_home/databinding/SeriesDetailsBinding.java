/*
 * Declares typed handles for every view in the series_details layout, one bindable
 * SeriesDetailsActivity variable, and static factories that either inflate that layout or attach
 * to a view already inflated from it. The constructor only stores the views it is handed; a
 * concrete subclass finds those views and implements setActivity. The inflateView and bindToView
 * overloads pass DataBindingUtil's default component to their WithComponent forms. Every path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.series_details, and the result is cast
 * to this type.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity;

public abstract class SeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flDynamicState;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final FrameLayout flSeriesInfo;

  @NonNull
  public final FrameLayout flSeriesPictureSet;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgIpBg;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgSwitchCurrency;

  @NonNull
  public final LinearLayout llSeriesContent;

  @NonNull
  public final RadiusImageView rimgSeriesCover;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlInteractionLayout;

  @NonNull
  public final RelativeLayout rlSeriesInfoLayout;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final RadiusTextView tvParentIp;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final View vIpBgMask;

  @NonNull
  public final View vTopBar;

  /**
   * Holds the activity whose methods the click listeners call. setActivity writes it together with
   * a dirty flag and a rebind request, so assigning this public field directly leaves the
   * listeners pointing at the old activity until some later rebind.
   */
  @Bindable
  public SeriesDetailsActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in this exact order, and each is stored unchanged in its final field.
   */
  public SeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout flDynamicState,
      FrameLayout flRecommend, FrameLayout flSeriesInfo, FrameLayout flSeriesPictureSet,
      ImageView imgBuy, ImageView imgCollect, ImageView imgIpBg, ImageView imgPraise,
      ImageView imgSwitchCurrency, LinearLayout llSeriesContent, RadiusImageView rimgSeriesCover,
      RelativeLayout rlBar, RelativeLayout rlInteractionLayout, RelativeLayout rlSeriesInfoLayout,
      TextView tvIpTitle, RadiusTextView tvParentIp, TextView tvPraiseNumber,
      TextView tvSeriesTitle, View vIpBgMask, View vTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.flDynamicState = flDynamicState;
    this.flRecommend = flRecommend;
    this.flSeriesInfo = flSeriesInfo;
    this.flSeriesPictureSet = flSeriesPictureSet;
    this.imgBuy = imgBuy;
    this.imgCollect = imgCollect;
    this.imgIpBg = imgIpBg;
    this.imgPraise = imgPraise;
    this.imgSwitchCurrency = imgSwitchCurrency;
    this.llSeriesContent = llSeriesContent;
    this.rimgSeriesCover = rimgSeriesCover;
    this.rlBar = rlBar;
    this.rlInteractionLayout = rlInteractionLayout;
    this.rlSeriesInfoLayout = rlSeriesInfoLayout;
    this.tvIpTitle = tvIpTitle;
    this.tvParentIp = tvParentIp;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvSeriesTitle = tvSeriesTitle;
    this.vIpBgMask = vIpBgMask;
    this.vTopBar = vTopBar;
  }

  /**
   * Abstract so the concrete binding can mark the variable dirty and schedule a rebind when it
   * stores the value; passing null leads the next bind to remove the icon click listeners.
   */
  public abstract void setActivity(@Nullable SeriesDetailsActivity activity);

  @Nullable
  public SeriesDetailsActivity getActivity() {
    // Returns the last value stored, which is null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static SeriesDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied until the
    // caller adds the view somewhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDetailsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated layout is
    // added to root.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.series_details being bound to a subclass of this type.
    return (SeriesDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesDetailsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SeriesDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.series_details, null, false, component);
  }

  public static SeriesDetailsBinding bindToView(@NonNull View view) {
    return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsBinding bindToViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.series_details, because that layout id is what selects
    // the binding class.
    return (SeriesDetailsBinding)bind(component, view, R.layout.series_details);
  }
}
