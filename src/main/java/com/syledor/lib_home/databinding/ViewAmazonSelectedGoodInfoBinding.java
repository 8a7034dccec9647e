/*
 * A plain view binding, with no data binding variables, for a LinearLayout holding a filter text,
 * a title text, an image and a sellers text. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id once and keeps the references in final fields, so callers read
 * the views without repeated findViewById calls.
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
 * View binding of view_amazon_selected_good_info: its root and the views with ids the screen fills.
 */
public final class ViewAmazonSelectedGoodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sellersView;

  private ViewAmazonSelectedGoodInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView filterView, @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull TextView sellersView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.sellersView = sellersView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root itself is returned. The parent still supplies
    // layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.view_amazon_selected_good_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmazonSelectedGoodInfoBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayout or the cast throws ClassCastException. Each child is found
    // by its id under that root.
    return new ViewAmazonSelectedGoodInfoBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.filter_view),
        (TextView) rootView.findViewById(R.id.title_view),
        (ImageView) rootView.findViewById(R.id.image_view),
        (TextView) rootView.findViewById(R.id.sellers_view));
  }
}
