/*
 * Fills a group with one inflated name item per list element; each item forwards its own clicks
 * with its element, and setData clears the group first so calling it again replaces the old items.
 */
package com.syledor.lib_home.activity.starchaser.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.home.FansSectionChildInfoBean
import com.syledor.lib_home.R

import kotlinx.android.synthetic.main.header_starchaser_star.view.*
import kotlinx.android.synthetic.main.header_starchaser_star_item.view.*

class HeaderStarchaserStarView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.header_starchaser_star, this)
    }

    fun setData(
        list: ArrayList<FansSectionChildInfoBean>,
        click: (v: View, item: FansSectionChildInfoBean) -> Unit
    ) {
        ll_starchaser_star_group.removeAllViews()
        for (i in list.indices) {
            // Inflating with no parent ignores the item root's layout attributes, so addView gives
            // it default layout params.
            LayoutInflater.from(context).inflate(R.layout.header_starchaser_star_item, null)
                .apply {
                    rtv_starchaser_star_name.text = list[i].name
                    setOnClickListener {
                        // i belongs to this iteration, so each item reports its own element.
                        click(it, list[i])
                    }
                }.run {
                    this@HeaderStarchaserStarView.ll_starchaser_star_group.addView(this)
                }
        }
    }
}
