/*
 * Connects a merchant layout to its activity: back-image clicks go to onBackPressed and
 * logistics-tip clicks go to showLogisticsAgingTip. setActivity and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * attaches whichever listeners they call for. The back image uses a fixed OnClickListener routed
 * into _internalCallbackOnClick, which reads mActivity when clicked, while the tip view gets a
 * LogisticsTipClickListener holding the activity.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

import com.syledor.lib_home.generated.callback.OnClickListener;

public class ActivitySurugayaMerchantBindingImpl extends ActivitySurugayaMerchantBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 11 are found by view id; slots 0 to 2 (root, back image, tip text) come from
    // binding tags in the layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.img_collection, 4);
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.collapsingToolbar, 6);
    sViewsWithIds.put(R.id.rl_provider, 7);
    sViewsWithIds.put(R.id.rimg_provider_avatar, 8);
    sViewsWithIds.put(R.id.tv_provider_name, 9);
    sViewsWithIds.put(R.id.magic_indicator, 10);
    sViewsWithIds.put(R.id.vp_content, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView imgBack;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Made once, on the first rebind with a non-null activity, then reused with only its activity
   * swapped.
   */
  private LogisticsTipClickListener mActivityHomeActivityDetailsMerchantSurugayaMerchantActivity;
  // bit 0: activity changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ActivitySurugayaMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one more than the highest slot index, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySurugayaMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
        , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (com.syledor.app_base.view.SwitchViewPager) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Binding tags on the three tag-located views are cleared after capture.
    this.rootLayout.setTag(null);
    this.imgBack = (android.widget.ImageView) bindings[1];
    this.imgBack.setTag(null);
    this.tvLogisticsTip.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // The first pass is a full rebind, which attaches the back listener even with no activity yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing; bit 1 alone runs every branch bit 0 would, so a pending bit
        // 0 is not needed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setActivity or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariableIds.activity == variableId) {
      setActivity((com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity) variable);
    }
    else {
      // Other ids are reported as unhandled; a matching id with a wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // ORing keeps a pending full rebind: 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is nothing to react to.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity activity = mActivity;
    // A click before setActivity, or after the activity is set to null, does nothing.
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means changes that arrive during this pass set new
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity activity = mActivity;
    android.view.View.OnClickListener activityShowLogisticsAgingTipV = null;

    // Example: with flags 0x1 and a null activity this block is skipped,
    // activityShowLogisticsAgingTipV stays null, and the tip listener below is removed.
    if ((dirtyFlags & 0x3L) != 0 && activity != null) {
      if (mActivityHomeActivityDetailsMerchantSurugayaMerchantActivity == null) {
        mActivityHomeActivityDetailsMerchantSurugayaMerchantActivity = new LogisticsTipClickListener();
      }
      activityShowLogisticsAgingTipV = mActivityHomeActivityDetailsMerchantSurugayaMerchantActivity.setValue(activity);
    }

    // The back callback reads mActivity itself, so it needs attaching only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgBack.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvLogisticsTip.setOnClickListener(activityShowLogisticsAgingTipV);
    }
  }

  public static class LogisticsTipClickListener implements android.view.View.OnClickListener{
    private com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity value;
    public LogisticsTipClickListener setValue(com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity value) {
      this.value = value;
      // Null in, null out, so the tip view gets no listener rather than one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) 
    {
      // Uses value directly; the listener is only installed when setValue returned this for a
      // non-null activity.
      this.value.showLogisticsAgingTip(arg0); 
    }
  }
}
