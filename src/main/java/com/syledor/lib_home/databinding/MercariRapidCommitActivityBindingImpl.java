/*
 * Keeps only the root FrameLayout from a one-slot mapping and tracks a single dirty bit.
 * invalidateAll sets the bit, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.syledor.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nothing but the root of mercari_rapid_commit_activity.
 */
public class MercariRapidCommitActivityBindingImpl extends MercariRapidCommitActivityBinding {

  @NonNull
  private final android.widget.FrameLayout rootLayout;
  private long mDirtyFlags = -1L;

  public MercariRapidCommitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and null tables mean no includes and no views that carry ids, so mapBindings fills
    // only bindings[0], with the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private MercariRapidCommitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variable is accepted, so callers get false for any id.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
