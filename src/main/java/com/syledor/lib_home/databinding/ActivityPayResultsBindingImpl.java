/*
 * Concrete binding for the pay-results layout. The constructor maps the root and the back icon
 * into fields, creates one click callback and marks everything dirty. executeBindings later
 * attaches that callback. Clicking the icon calls finish on whatever activity mView holds at that
 * moment.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;

/**
 * Binds PayResultsActivity to the result layout. The back click is its only binding.
 */
public class ActivityPayResultsBindingImpl extends ActivityPayResultsBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.view.View rootLayout;
  @NonNull
  private final android.widget.ImageView imgBack;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public ActivityPayResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 is the root and index 1 the back icon. Both are taken from the
    // layout's binding tags, since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityPayResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.view.View) bindings[0];
    this.rootLayout.setTag(null);
    this.imgBack = (android.widget.ImageView) bindings[1];
    this.imgBack.setTag(null);
    setRootTag(root);
    // Source id 1 routes clicks to _internalCallbackOnClick. That method ignores the id, because
    // this is the only callback.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. It replaces any pending bits rather than adding to them.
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
    if (BindingVariableIds.view == variableId) {
      setView((com.syledor.lib_home.activity.PayResultsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.syledor.lib_home.activity.PayResultsActivity View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x1 records the variable change. executeBindings does not act on it, because the
      // callback reads mView at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.view);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A local copy keeps the null check and the call on the same reference. With no view set, a
    // click does nothing.
    com.syledor.lib_home.activity.PayResultsActivity view = mView;
    if (view != null) {
      view.finish();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-rebind bit attaches the listener, so this happens after construction or
    // invalidateAll. A setView alone leaves the listener as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgBack.setOnClickListener(mCallback1);
    }
  }
}
