/*
 * Hosts a vertical RecyclerView of goods comments inside a FrameLayout and shows the more-comments
 * view only when at least three comments arrive. setComments hands the caller's translate function
 * to GoodsCommentsAdapter and then swaps in the new list. toMore attaches the caller's action to
 * that same more-comments view.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.adapter.GoodsCommentsAdapter

import kotlinx.android.synthetic.main.view_goods_comments.view.*

class GoodsCommentsView(context: Context) : FrameLayout(context) {

    private val adapter by lazy { GoodsCommentsAdapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_goods_comments, this)
        rv_comments.setHasFixedSize(true)
        // Nested scrolling is off, so drag and fling gestures go to the enclosing scrolling parent
        // instead of this list.
        rv_comments.isNestedScrollingEnabled = false

        rv_comments.layoutManager = LinearLayoutManager(context)
        rv_comments.adapter = adapter
    }

    fun setComments(it: ArrayList<GoodsCommentBean>, translate: (from: String, callback: (String) -> Unit) -> Unit) {
        // Old rows are emptied and redrawn before the new list is installed.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.setTranslate(translate)
        adapter.setNewInstance(it)

        // A list of 3 shows the more-comments view, and a list of 2 hides it.
        if (it.size >= 3) {
            tv_to_comments.visibility = View.VISIBLE
        } else {
            tv_to_comments.visibility = View.GONE
        }
    }

    fun toMore(click: () -> Unit) {
        tv_to_comments.setOnClickListener {
            click()
        }
    }

}
