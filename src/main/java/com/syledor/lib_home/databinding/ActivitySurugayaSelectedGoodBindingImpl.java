/*
 * Connects the selected-goods layout to its activity with a single behavior: clicking the back
 * image calls finish on the current activity. The binding locates three view slots and attaches
 * one fixed OnClickListener during a full rebind. That listener routes clicks through
 * _internalCallbackOnClick, which reads mActivity at click time, so replacing the activity needs
 * no listener work.
 */
package com.syledor.lib_home.databinding;

import com.syledor.lib_home.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ActivitySurugayaSelectedGoodBindingImpl extends ActivitySurugayaSelectedGoodBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only slot 2, the list, is found by id; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.rv_good_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView imgBack;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  // bit 0: activity changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ActivitySurugayaSelectedGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than the highest slot index, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySurugayaSelectedGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags used to locate the root and the back image.
    this.rootLayout.setTag(null);
    this.imgBack = (android.widget.ImageView) bindings[1];
    this.imgBack.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind is the only bit that executeBindings acts on.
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
    if (BindingVariableIds.activity == variableId) {
      setActivity((com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity) variable);
    }
    else {
      // Other ids are reported as unhandled; a wrong type for this id fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0 still marks the binding as pending, though executeBindings has nothing to do for it,
      // because the back click picks up the new activity on its own.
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
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity activity = mActivity;
    // With no activity set, or a null one, the click does nothing.
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and cleared together, so bits set during the pass start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only a full rebind, as after construction or invalidateAll, attaches the listener; an
    // activity change alone (flags 0x1) skips it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imgBack.setOnClickListener(mCallback4);
    }
  }
}
