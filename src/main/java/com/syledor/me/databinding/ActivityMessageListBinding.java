/*
 * Declares the typed binding for the message list layout. It exposes a swipe recycler view and a
 * refresh layout found in that layout, plus two bound variables: the screen object and a title
 * string. Its static inflate and bind factories all load R.layout.activity_message_list through
 * the library. The concrete subclass implements both setters, so each change schedules a rebind.
 */
package com.syledor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledor.me.R;

/**
 * Binding for R.layout.activity_message_list: the views with ids and the layout variables.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor from the subclass's mapped slots and are
     * read directly by callers.
     */
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvMessageList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Null until setActivity runs; the subclass reads it when the back image is clicked.
     */
    @Bindable
    protected com.syledor.me.activity.message.MessageListActivity mActivity;
    /**
     * Shown by the subclass in a text view; null until setTitle runs.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.SwipeRecyclerView rvMessageList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessageList = rvMessageList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Supplies the default binding component and forwards to the deprecated overload below.
     */
    public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the parentless overload, both with
     * R.layout.activity_message_list.
     */
    @Deprecated public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }

    public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ActivityMessageListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }

    public static ActivityMessageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view is the root of an inflated activity_message_list layout.
     */
    @Deprecated public static ActivityMessageListBinding bind(View view, Object component) {
        return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
    }

    public abstract void setActivity(com.syledor.me.activity.message.MessageListActivity activity);

    public com.syledor.me.activity.message.MessageListActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract like setActivity: the subclass stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setTitle(java.lang.String title);

    public java.lang.String getTitle() {
        return mTitle;
    }

}
