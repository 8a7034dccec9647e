/*
 * Inflates view_surugaya_selected_good_info, or wraps an already inflated root, and looks up its
 * three named children once so callers can fill them without searching. Both inflate overloads end
 * in bind, which finds each child by id and builds the immutable holder.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledor.lib_home.R;

/**
 * View binding of view_surugaya_selected_good_info: its root and the views with ids the screen fills.
 */
public final class ViewSurugayaSelectedGoodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final TextView tvGoodCount;

  /**
   * Private: instances come only from bind, which supplies the root and the three children.
   */
  private ViewSurugayaSelectedGoodInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodName, @NonNull ImageView ivGoodImage, @NonNull TextView tvGoodCount) {
    this.rootView = rootView;
    this.tvGoodName = tvGoodName;
    this.ivGoodImage = ivGoodImage;
    this.tvGoodCount = tvGoodCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurugayaSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurugayaSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params;
    // attaching is done below.
    View root = inflater.inflate(R.layout.view_surugaya_selected_good_info, parent, false);
    // A parent must be given when attachToParent is true, since it is used without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurugayaSelectedGoodInfoBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ViewSurugayaSelectedGoodInfoBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_good_name),
        (ImageView) rootView.findViewById(R.id.iv_good_image),
        (TextView) rootView.findViewById(R.id.tv_good_count));
  }
}
