/*
 * Abstract binding for activity_guide that exposes the guide image, the next button and a
 * GuideActivity click variable. The three static factories all use the default binding component:
 * two inflate the layout, with or without a parent, and bind wraps a view already inflated from
 * it.
 */
package com.syledor.rnglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.rnglite.R;
import com.syledor.rnglite.activity.GuideActivity;

/**
 * Binding for R.layout.activity_guide: the guide image, the next button and the click variable.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; rtvNext is slot 2.
   */
  public final ImageView imgGuide;

  public final RadiusTextView rtvNext;

  @Bindable
  protected GuideActivity mClick;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGuide, RadiusTextView rtvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
    this.rtvNext = rtvNext;
  }

  /**
   * The subclass only stores the value; getClick returns what was last stored.
   */
  public abstract void setClick(GuideActivity click);

  public GuideActivity getClick() {
    return mClick;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(View view) {
    return (ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
