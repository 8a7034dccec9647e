package com.syledor.app_ui_base.flow

import android.content.Context
import android.util.AttributeSet

/**
 * A FlowLayout filled from a FlowAdapter; the views are made again when the adapter's data change.
 */
open class FlowListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    lateinit var flowAdapter: FlowAdapter<*>

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: FlowAdapter<*>?) {
        removeAllViews()
        if (adapter == null) return
        flowAdapter = adapter
        adapter.onChanged = { fill(adapter as FlowAdapter<Any?>) }
        fill(adapter as FlowAdapter<Any?>)
    }

    /** Clears the shown views; setAdapter fills them again. */
    fun setRefresh() {
        removeAllViews()
        setMFold(true)
    }

    private fun fill(adapter: FlowAdapter<Any?>) {
        removeAllViews()
        adapter.data.forEachIndexed { i, item ->
            val view = adapter.getView(this, item, i) ?: return@forEachIndexed
            adapter.initView(view, item, i)
            addView(view)
        }
    }
}
