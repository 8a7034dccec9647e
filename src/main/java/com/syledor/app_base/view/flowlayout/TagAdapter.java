/*
 * Feeds TagFlowLayout by keeping the list it was given, producing a view per position through
 * getView and, on notifyDataChanged, telling its one registered layout to rebuild. Calling
 * notifyDataChanged before the adapter is set on a layout does nothing.
 */
package com.syledor.app_base.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public List<T> getDate() {
        return mTagDatas;
    }

    public int getCount() {
        // A null list counts as empty, although getItem on it throws.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
