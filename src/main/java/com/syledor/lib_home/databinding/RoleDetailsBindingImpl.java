/*
 * Concrete binding for role_details that routes view clicks to a RoleDetailsActivity. setActivity
 * stores the activity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags, points five cached listener objects at the
 * current activity and installs them on the sort, more, currency, site and classification views.
 * The back icon gets one callback that finishes whatever activity is set when it is clicked. The
 * dirty flags are the state shared by the setters, hasPendingBindings and executeBindings, each
 * touching them only while synchronized on this.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.generated.callback.OnClickListener;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class RoleDetailsBindingImpl extends RoleDetailsBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 6 hold views that get listeners (ivBack 1, ivCurrency 2, flSite 3,
    // flClassification 4, flSort 5, ivMore 6) and are not listed here; ids 7 to 24 are plain
    // views, so mapBindings needs 25 slots including the root at 0.
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.collapsingToolbar, 8);
    sViewsWithIds.put(R.id.v_top_bar, 9);
    sViewsWithIds.put(R.id.rl_bar, 10);
    sViewsWithIds.put(R.id.tv_ip_title, 11);
    sViewsWithIds.put(R.id.rl_role_info_layout, 12);
    sViewsWithIds.put(R.id.rimg_role_cover, 13);
    sViewsWithIds.put(R.id.tv_role_name, 14);
    sViewsWithIds.put(R.id.v_bar, 15);
    sViewsWithIds.put(R.id.tv_site_name, 16);
    sViewsWithIds.put(R.id.tv_classification, 17);
    sViewsWithIds.put(R.id.tv_sort, 18);
    sViewsWithIds.put(R.id.fl_have_stock, 19);
    sViewsWithIds.put(R.id.rtv_have_stock, 20);
    sViewsWithIds.put(R.id.rl_search_content, 21);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 22);
    sViewsWithIds.put(R.id.rv_goods_list, 23);
    sViewsWithIds.put(R.id.fl_screen, 24);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * flClassification, ivBack and flSite are held privately because they exist here only to receive
   * click listeners.
   */
  @NonNull
  private final android.widget.FrameLayout flClassification;
  @NonNull
  private final android.widget.ImageView ivBack;
  @NonNull
  private final android.widget.FrameLayout flSite;
  // variables
  private SiteClickListener mSiteListener;
  private CurrencyClickListener mCurrencyListener;
  private SortClickListener mSortListener;
  private ClassificationClickListener mClassificationListener;
  private MoreClickListener mMoreListener;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public RoleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one more than the highest slot, 24 for fl_screen.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private RoleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (com.syledor.app_base.view.radiu.RadiusImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[21]
        , (com.syledor.app_base.view.radiu.RadiusTextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[9]
        );
    this.flClassification = (android.widget.FrameLayout) bindings[4];
    this.flClassification.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[1];
    this.ivBack.setTag(null);
    this.flSite = (android.widget.FrameLayout) bindings[3];
    this.flSite.setTag(null);
    // The base-class views that carry listeners also have their layout tags cleared, just like the
    // private ones.
    this.flSort.setTag(null);
    this.ivMore.setTag(null);
    this.ivCurrency.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; executeBindings tests mask 0x3 for the activity listeners
        // and 0x2 alone for the back button, so both blocks run.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingVariableIds.activity is handled; any other id returns false and changes nothing.
    // A value of another type for that id fails the cast with a ClassCastException.
    if (BindingVariableIds.activity == variableId) {
      setActivity((com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity activity) {
    // The field is written before the flag is raised, so the rebind scheduled below reads the new
    // activity.
    this.mActivity = activity;
    synchronized(this) {
      // ORs instead of assigning, so a pending full rebind (0x2) is not lost; the flags then hold
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a setActivity call that runs during the
      // rebind sets bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity activity = mActivity;
      MoreClickListener moreClickListener = null;
      SiteClickListener siteClickListener = null;
      CurrencyClickListener currencyClickListener = null;
      SortClickListener sortClickListener = null;
      ClassificationClickListener classificationClickListener = null;

    // Runs for an activity change or a full rebind. With a null activity, all five locals stay
    // null, and the block below clears those views' listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
          // listener instances are cached and pointed at the current activity
          if (mMoreListener == null) {
            mMoreListener = new MoreClickListener();
          }
          // For a non-null activity, setActivity returns the same cached object. Setting activity
          // A and then B reuses one MoreClickListener, which now forwards to B.
          moreClickListener = mMoreListener.setActivity(activity);
          if (mSiteListener == null) {
            mSiteListener = new SiteClickListener();
          }
          siteClickListener = mSiteListener.setActivity(activity);
          if (mCurrencyListener == null) {
            mCurrencyListener = new CurrencyClickListener();
          }
          currencyClickListener = mCurrencyListener.setActivity(activity);
          if (mSortListener == null) {
            mSortListener = new SortClickListener();
          }
          sortClickListener = mSortListener.setActivity(activity);
          if (mClassificationListener == null) {
            mClassificationListener = new ClassificationClickListener();
          }
          classificationClickListener = mClassificationListener.setActivity(activity);
        }
    }

        if ((dirtyFlags & 0x3L) != 0) {
            this.flSort.setOnClickListener(sortClickListener);
            this.ivMore.setOnClickListener(moreClickListener);
            this.ivCurrency.setOnClickListener(currencyClickListener);
            this.flSite.setOnClickListener(siteClickListener);
            this.flClassification.setOnClickListener(classificationClickListener);
        }
        // Only a full rebind reattaches the back listener; setActivity alone does not need to,
        // because the callback reads mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
  }
  /**
   * Forwards clicks to screenSite. setActivity returns this for a non-null activity and null
   * otherwise, and onClick calls through the stored activity without a null check.
   */
  public static class SiteClickListener implements android.view.View.OnClickListener{
      private com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value;
      public SiteClickListener setActivity(com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.screenSite(arg0); 
      }
  }
  /**
   * Forwards clicks to switchCurrencies; installed on ivCurrency.
   */
  public static class CurrencyClickListener implements android.view.View.OnClickListener{
      private com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value;
      public CurrencyClickListener setActivity(com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.switchCurrencies(arg0); 
      }
  }
  /**
   * Forwards clicks to screenSort; installed on flSort.
   */
  public static class SortClickListener implements android.view.View.OnClickListener{
      private com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value;
      public SortClickListener setActivity(com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.screenSort(arg0); 
      }
  }
  /**
   * Forwards clicks to screenMore; installed on ivMore.
   */
  public static class MoreClickListener implements android.view.View.OnClickListener{
      private com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value;
      public MoreClickListener setActivity(com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.screenMore(arg0); 
      }
  }
  /**
   * Forwards clicks to screenClassification; installed on flClassification.
   */
  public static class ClassificationClickListener implements android.view.View.OnClickListener{
      private com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value;
      public ClassificationClickListener setActivity(com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.screenClassification(arg0); 
      }
  }
    // back button: closes the activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity activity = mActivity;

        // Reads mActivity at click time, so a click after the activity is set to null does nothing
        // instead of failing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
  // dirty flag: 0x1L activity changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
