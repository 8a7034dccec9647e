/*
 * Shows a sectioned list of title rows and content rows, each drawn by its own provider chosen
 * through getItemType. ContentProvider reads this adapter's two flags through lambdas at bind
 * time, so the setters change how rows look only when they are next bound.
 */
package com.syledor.me.activity.footprint.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.me.activity.footprint.adapter.provider.ContentProvider
import com.syledor.me.activity.footprint.adapter.provider.TitleProvider
import com.syledor.me.activity.footprint.adapter.provider.bean.ContentNode
import com.syledor.me.activity.footprint.adapter.provider.bean.TitleNode

class FootprintAdapter : BaseNodeAdapter() {
    private var state: Boolean = false
    private var editState: Boolean = false
    /**
     * These lambdas read the fields on every call, so the provider sees later changes without
     * being rebuilt.
     */
    private val getState: (() -> Boolean) = { state }
    private val getEditState: (() -> Boolean) = { editState }

    init {
        addFullSpanNodeProvider(TitleProvider())
        addNodeProvider(ContentProvider(getState, getEditState))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is TitleNode -> 1
            is ContentNode -> 2
            else -> -1
        }
    }

    /**
     * The setter does not rebind rows itself; the caller must refresh the list for the change to
     * show.
     */
    fun setCancelEditState(state: Boolean) {
        this.state = state
    }

    fun setEditState(editState: Boolean) {
        this.editState = editState
    }
}
