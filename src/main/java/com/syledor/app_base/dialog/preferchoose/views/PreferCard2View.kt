/*
 * Groups several switch rows under one titled card. setData rebuilds the container with one
 * PreferCard3View per option, and getCommitData nests the rows' answers under this card's
 * paramKey.
 */
package com.syledor.app_base.dialog.preferchoose.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.lading_buy.PreferencesInfoBean
import kotlinx.android.synthetic.main.view_prefer_card_2.view.*

class PreferCard2View(context: Context) : FrameLayout(context) {

    private var mData: PreferencesInfoBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prefer_card_2, this)
    }

    fun getCommitData(): Map<String, Any?> {
        // Collect the values of all child cards under this card's key
        val post = hashMapOf<String, Any?>()
        val items = hashMapOf<String, Any?>()
        ll_prefer_content.children.forEach { child ->
            if (child is PreferCard3View) {
                val itemData = child.getCommitData()
                itemData.forEach {
                    items[it.key] = it.value
                }
            }
        }
        // For children with keys a and b the result is {paramKey: {a: v1, b: v2}}; a repeated
        // child key keeps the last child's value, and no options give an empty inner map.
        post[mData!!.paramKey] = items
        return post
    }

    fun setData(bean: PreferencesInfoBean) {
        mData = bean
        tv_prefer_title.text = bean.title
        // Clearing first keeps repeated setData calls from stacking old rows.
        ll_prefer_content.removeAllViews()
        bean.option.forEach {
            val view = PreferCard3View(this.context)
            view.setData(it)
            ll_prefer_content.addView(view)
        }
        if (bean.remindDescription.isNullOrEmpty()) {
            rtv_prefer_tip.visibility = View.GONE
        } else {
            rtv_prefer_tip.visibility = View.VISIBLE
            rtv_prefer_tip.text = bean.remindDescription
        }
    }
}
