/*
 * Provides the binding type for chile_fragment_goods_ips, with five id-bearing views held as final
 * fields. Both public inflate overloads pass through the four-argument inflate, which gives
 * R.layout.chile_fragment_goods_ips to ViewDataBinding.inflateInternal. bind attaches to a tree
 * that is already inflated, and the concrete subclass supplies the view references through the
 * protected constructor.
 */
package com.syledor.lib_found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_found.R;

/**
 * Holds the views of chile_fragment_goods_ips that carry ids.
 */
public abstract class ChileFragmentGoodsIpsBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's mapped array. The refresh layout, header, list and footer follow in
   * slots 2 to 5.
   */
  public final androidx.recyclerview.widget.RecyclerView titleRecycler;

  /**
   * A scwang SmartRefreshLayout. The layout XML must use this exact class for the subclass's cast
   * to succeed.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Custom header and footer views from the module's view package, held here as the layout's
   * classification_header and classification_footer.
   */
  public final com.syledor.lib_found.view.ClassificationHeader classificationHeader;

  public final androidx.recyclerview.widget.RecyclerView chileRecycler;

  public final com.syledor.lib_found.view.ClassificationFooter classificationFooter;

  /**
   * Stores the views in parameter order. The subclass passes 0 observable fields because the
   * layout binds no data.
   */
  protected ChileFragmentGoodsIpsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView titleRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.syledor.lib_found.view.ClassificationHeader classificationHeader, androidx.recyclerview.widget.RecyclerView chileRecycler, com.syledor.lib_found.view.ClassificationFooter classificationFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRecycler = titleRecycler;
    this.refreshLayout = refreshLayout;
    this.classificationHeader = classificationHeader;
    this.chileRecycler = chileRecycler;
    this.classificationFooter = classificationFooter;
  }

  /**
   * Substitutes the app-wide default DataBindingComponent, which stays null unless one has been
   * set.
   */
  public static ChileFragmentGoodsIpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single point that names the layout resource for inflation. attachToRoot decides whether
   * the new tree is also added to root.
   */
  @Deprecated
  public static ChileFragmentGoodsIpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChileFragmentGoodsIpsBinding>inflateInternal(inflater, R.layout.chile_fragment_goods_ips, root, attachToRoot, component);
  }

  /**
   * With a null parent, the XML root's layout params are not resolved, and the view is returned
   * unattached.
   */
  public static ChileFragmentGoodsIpsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated chile_fragment_goods_ips, and casts whatever binding is
   * resolved for it to this type.
   */
  public static ChileFragmentGoodsIpsBinding bind(View view) {
    return (ChileFragmentGoodsIpsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chile_fragment_goods_ips);
  }
}
