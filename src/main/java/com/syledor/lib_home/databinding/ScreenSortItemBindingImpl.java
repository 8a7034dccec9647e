/*
 * Binds a FrameLayout root and one TextView to two variables: text sets the TextView's text and
 * selected picks its right-hand drawable. Each setter stores its value, ORs a bit into mDirtyFlags
 * (0x1 for text, 0x2 for selected), notifies listeners and requests a rebind; invalidateAll sets
 * 0x4. executeBindings takes and clears the flags under the lock, then updates only the properties
 * whose bits are set, so a text change alone does not reload the drawable.
 */
package com.syledor.lib_home.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syledor.lib_home.BindingVariableIds;
import com.syledor.lib_home.R;

public class ScreenSortItemBindingImpl extends ScreenSortItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout has an id, so mapBindings can find the TextView only by its
        // binding tag, and it places it in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ScreenSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because 0x1 and 0x2 belong to the two variables. 0x4 falls in both the
                // 0x6 and 0x5 masks, so a full invalidation refreshes the drawable and the text.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException in the cast.
        if (BindingVariableIds.text == variableId) {
            setText((String) variable);
        }
        else if (BindingVariableIds.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // ORing keeps bits set by earlier, still-unbound changes, such as a pending 0x2 from
            // setSelected.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, but the TextView itself is updated only when
        // executeBindings runs.
        notifyPropertyChanged(BindingVariableIds.text);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.selected);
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
            // Reading and clearing in one locked block means a setter that runs at the same time
            // either falls into this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean selected = mSelected;
        Drawable drawableRight = null;
        long selectedDirty = dirtyFlags & 0x6L;

        // 0x2 (selected) and 0x4 (invalidate all) change the right drawable
        if (selectedDirty != 0) {
            // safeUnbox turns a null selected into false, so an unset state shows icon_unselected.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= selectedBoolean ? 0x10L : 0x8L;
            }
            Context context;
            int iconId;
            if (selectedBoolean) {
                context = textView.getContext();
                iconId = R.drawable.icon_selected;
            }
            else {
                context = textView.getContext();
                iconId = R.drawable.icon_unselected;
            }
            // The drawable is resolved from the TextView's own context, so it follows that view's
            // theme.
            drawableRight = AppCompatResources.getDrawable(context, iconId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.textView, drawableRight);
        }
        // Example: after only setSelected(true) the flags are 0x2. 0x2 & 0x6 is nonzero, so
        // icon_selected was set above, while 0x2 & 0x5 is 0, so the text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
