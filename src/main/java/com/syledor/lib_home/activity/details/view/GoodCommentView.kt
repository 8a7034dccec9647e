/*
 * Shows a titled list of product comments in a RecyclerView. The layout is inflated into this view
 * and the adapter is attached in init, so setComments and setTitle work at any time after
 * construction.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.adapter.GoodsCommentsAdapter
import kotlinx.android.synthetic.main.view_good_comment.view.*

class GoodCommentView : FrameLayout {

    private val adapter: GoodsCommentsAdapter

    constructor(context: Context) : super(context)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_good_comment, this)
        adapter = GoodsCommentsAdapter()
        rv_comments.setHasFixedSize(true)
        // Turned off so the list does not start nested scrolling of its own inside an enclosing
        // scroll container.
        rv_comments.isNestedScrollingEnabled = false
        rv_comments.layoutManager = LinearLayoutManager(context)
        rv_comments.adapter = adapter
    }

    // Empties the adapter and redraws it, then hands commentBeans to the adapter.
    fun setComments(commentBeans: ArrayList<GoodsCommentBean>) {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.setNewInstance(commentBeans)
    }

    fun setTitle(title: String) {
        tv_title.text = title
    }
}
