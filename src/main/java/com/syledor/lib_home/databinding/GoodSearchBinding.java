/*
 * Declares the view fields and the activity variable for the good_search layout, plus static
 * helpers that inflate or bind it. The constructor receives each view from a subclass and stores
 * it once, and four extra fields reuse objects already passed under other parameters. mActivity is
 * @Bindable and set through the abstract setActivity, which a subclass implements; getActivity
 * returns the stored value. The overloads without a component delegate to versions given
 * DataBindingUtil.getDefaultComponent() that load R.layout.good_search.
 */
package com.syledor.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.syledor.app_base.view.radiu.RadiusEditText;
import com.syledor.app_base.view.radiu.RadiusImageView;
import com.syledor.app_base.view.radiu.RadiusTextView;
import com.syledor.lib_home.R;
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity;
import com.syledor.lib_home.activity.search.views.HistorySearchContentView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GoodSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearchBack;

  @NonNull
  public final FrameLayout flSearchClear;

  @NonNull
  public final FrameLayout flSearchHistory;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final FrameLayout flSearchScreen;

  @NonNull
  public final HistorySearchContentView historySearchContent;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchFilter;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchHotWords;

  @NonNull
  public final RadiusImageView rivSearchCover;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final RadiusTextView rtvSearchButton;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final RadiusEditText rebSearchInput;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearchHot1;

  @NonNull
  public final TextView tvSearchHot2;

  @NonNull
  public final TextView tvSearchHot3;

  @NonNull
  public final TextView tvSearchTag1;

  @NonNull
  public final TextView tvSearchTag2;

  @NonNull
  public final TextView tvSearchTag3;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final View vSearchDivider;

  /** The same views under the names of their ids, as the activity reads them. */
  @NonNull
  public final TextView tvClassification, tvSiteName, tvSort;

  @NonNull
  public final ImageView ivScreenMore;

  @Bindable
  public GoodSearchActivity mActivity;

  /**
   * The parameters arrive in a different order than the fields are declared, so a subclass must
   * match this parameter list exactly; swapping two views of the same type, such as two TextViews
   * or two FrameLayouts, would still compile and quietly store the wrong view.
   */
  public GoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchKeyword, RadiusEditText rebSearchInput, FrameLayout flSearchBack,
      FrameLayout flSearchClear, FrameLayout flSearchScreen, FrameLayout flSearchHistory,
      FrameLayout flSearchResult, HistorySearchContentView historySearchContent,
      ImageView ivSearchBack, ImageView ivSearchClear, ImageView ivSearchFilter,
      LinearLayout llSearchHotWords, LinearLayout llSearchHistory, RadiusImageView rivSearchCover,
      RelativeLayout rlSearchBar, RelativeLayout rlSearchResult, RelativeLayout rlSearchTop,
      RadiusTextView rtvSearchButton, RecyclerView rvSearchResults, ClassicsHeader classicsHeader,
      SmartRefreshLayout swipeRefreshLayout, TextView tvSearchTitle, ImageView ivSearchIcon,
      TextView tvSearchHot1, TextView tvSearchHot2, TextView tvSearchHot3, TextView tvSearchTag1,
      TextView tvSearchTag2, TextView tvSearchTag3, View vSearchDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchBack = flSearchBack;
    this.flSearchClear = flSearchClear;
    this.flSearchHistory = flSearchHistory;
    this.flSearchResult = flSearchResult;
    this.flSearchScreen = flSearchScreen;
    this.historySearchContent = historySearchContent;
    this.classicsHeader = classicsHeader;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchFilter = ivSearchFilter;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchHistory = llSearchHistory;
    this.llSearchHotWords = llSearchHotWords;
    this.rivSearchCover = rivSearchCover;
    this.rlSearchBar = rlSearchBar;
    this.rlSearchResult = rlSearchResult;
    this.rlSearchTop = rlSearchTop;
    this.rtvSearchButton = rtvSearchButton;
    this.etSearchKeyword = etSearchKeyword;
    this.rebSearchInput = rebSearchInput;
    this.rvSearchResults = rvSearchResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchHot1 = tvSearchHot1;
    this.tvSearchHot2 = tvSearchHot2;
    this.tvSearchHot3 = tvSearchHot3;
    this.tvSearchTag1 = tvSearchTag1;
    this.tvSearchTag2 = tvSearchTag2;
    this.tvSearchTag3 = tvSearchTag3;
    this.tvSearchTitle = tvSearchTitle;
    // These four fields are not separate views: tvClassification, tvSiteName, tvSort and
    // ivScreenMore hold the same objects as tvSearchTitle, tvSearchHot3, tvSearchTag1 and
    // ivSearchBack, so a listener or text set through one name applies to the other.
    this.tvClassification = tvSearchTitle;
    this.tvSiteName = tvSearchHot3;
    this.tvSort = tvSearchTag1;
    this.ivScreenMore = ivSearchBack;
    this.vSearchDivider = vSearchDivider;
  }

  /**
   * Declared here so callers can set the activity without knowing the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setActivity(@Nullable GoodSearchActivity activity);

  @Nullable
  public GoodSearchActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static GoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
    // Inflates good_search and returns its binding; the component argument may be null.
    return ViewDataBinding.<GoodSearchBinding>inflateInternal(inflater, R.layout.good_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodSearchBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // A null parent and attachToRoot false: the view is returned without layout parameters from a
    // parent.
    return ViewDataBinding.<GoodSearchBinding>inflateInternal(inflater, R.layout.good_search, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from good_search, using the default component.
   */
  public static GoodSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given the good_search layout id, and its result is cast to this type.
    return (GoodSearchBinding)bind(component, view, R.layout.good_search);
  }
}
