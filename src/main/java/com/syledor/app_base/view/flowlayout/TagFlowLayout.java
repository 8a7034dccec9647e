/*
 * setAdapter registers the layout as the adapter's change listener and builds the children. Every
 * data change removes all children and builds them again from position 0. Each tag is a TagView
 * holding the adapter view stretched to fill it, using the adapter view's own params or 5 dp
 * margins on all sides. Click wiring is fixed when tags are built, so setChildClickable takes
 * effect at the next rebuild.
 */
package com.syledor.app_base.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FlowLayout filled from a TagAdapter: each adapter view is wrapped in a TagView, whose click goes to the
 * OnTagClickListener (unless setChildClickable(true) leaves the clicks to the adapter views themselves).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private boolean childClickable;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering replaces any listener the adapter had, so an adapter follows only the last
        // layout it was set on.
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            // Adapter-given params move to the container; addView below turns non-margin params
            // into MarginLayoutParams.
            if (tagView.getLayoutParams() != null) {
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // dip2px rounds: 5 dp is 10 px at density 2 and 14 px at density 2.75.
                lp.setMargins(dip2px(getContext(), 5), dip2px(getContext(), 5), dip2px(getContext(), 5), dip2px(getContext(), 5));
                tagViewContainer.setLayoutParams(lp);
            }
            // The adapter view is given fresh frame params so it fills its container, whose params
            // now control margins and placement.
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            // With child clicks on, the container gets no listener, leaving clicks to the adapter
            // views.
            if (childClickable) continue;
            final int position = i;
            // position is copied on each pass so every tag reports its own index. The listener is
            // looked up at click time, and its boolean result is ignored.
            tagViewContainer.setOnClickListener(v -> {
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    public static int dp2px(Context context, float dpVal) {
        // Truncates, so 5 dp at density 2.75 is 13 px here but 14 with dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
