package com.syledor.app_ui_base.flow

import android.view.View
import android.view.ViewGroup

/**
 * Items of a FlowListView: getView makes an item's view, initView fills it.
 */
abstract class FlowAdapter<T> {

    val data = ArrayList<T>()
    internal var onChanged: () -> Unit = {}

    abstract fun getView(parent: ViewGroup?, item: T, position: Int): View?

    abstract fun initView(view: View?, item: T, position: Int)

    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataChanged()
    }

    fun notifyDataChanged() = onChanged()
}
