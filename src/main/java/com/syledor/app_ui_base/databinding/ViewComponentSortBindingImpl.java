/*
 * Sort-row binding. setOption and setSelectedTitle each store their value, set a dirty bit and
 * request a rebind. executeBindings then writes the option's title and picks a colour by comparing
 * that title with the selected one. Both outputs are recomputed whenever any bit is set, since the
 * colour depends on both variables.
 */
package com.syledor.app_ui_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledor.app_ui_base.BR;
import com.syledor.app_ui_base.R;

public class ViewComponentSortBindingImpl extends ViewComponentSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the divider have ids and fill bindings slots 1 and 2; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tv_sort_title, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewComponentSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer, which runs before this body;
        // invalidateAll narrows it to 0x7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 = option 0x1 | selectedTitle 0x2 | full rebind 0x4, exactly the bits
                // executeBindings tests.
                mDirtyFlags = 0x7L;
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
        // Returns false for other ids; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.option == variableId) {
            setOption((com.syledor.app_base.http.bean.home.FilterItemOptionBean) variable);
        }
        else if (BR.selectedTitle == variableId) {
            setSelectedTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable com.syledor.app_base.http.bean.home.FilterItemOptionBean option) {
        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    public void setSelectedTitle(@Nullable java.lang.String selectedTitle) {
        this.mSelectedTitle = selectedTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released; a setter running now is picked up by the
        // next pass through its dirty bit.
        com.syledor.app_base.http.bean.home.FilterItemOptionBean option = mOption;
        java.lang.String selectedTitle = mSelectedTitle;
        java.lang.String optionTitleName = null;
        int tvSortTitleTextColor = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // Without an option the title stays null, so the text is cleared and the row is never
            // selected.
            if (option != null) {
                // The seller page's own sort options carry their word in name, the server's in titleName.
                optionTitleName = option.getTitleName().isEmpty() ? option.getName() : option.getTitleName();
            }
            // The row whose title is the selected title shows in red.
            boolean selected = optionTitleName != null && optionTitleName.equals(selectedTitle);
            // Example: titleName empty, name "Newest" and selected title "Newest" give
            // optionTitleName "Newest", equals matches and the first colour is used; a null
            // selected title always gives the second colour.
            tvSortTitleTextColor = selected ? 0xFFF14F46 : 0xFF333333;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortTitle, optionTitleName);
            this.tvSortTitle.setTextColor(tvSortTitleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
