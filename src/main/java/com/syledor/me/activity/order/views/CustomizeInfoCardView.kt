/*
 * Card that shows a custom order's logistics preference, delivery method and remarks, each in its
 * own row. setData sets every row's visibility in both directions, so a reused card shows only
 * what the latest bean has; a row is hidden when its value is null or empty.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.syledor.app_base.http.bean.me.order_detail.CustomizeInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R

import kotlinx.android.synthetic.main.card_view_customize_info.view.*

class CustomizeInfoCardView(context: Context) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_customize_info, this)
    }

    fun setData(bean: CustomizeInfoBean) {
        if (bean.expressPreference.isNullOrEmpty()) {
            rl_logistics_preference_layout.visibility = View.GONE
        } else {
            rl_logistics_preference_layout.visibility = View.VISIBLE
            tv_logistics_preference.text = bean.expressPreference
        }
        if (bean.expressWay.isNullOrEmpty()) {
            rl_logistics_mode_layout.visibility = View.GONE
        } else {
            rl_logistics_mode_layout.visibility = View.VISIBLE
            tv_logistics_mode.text = bean.expressWay
            // The link handler is attached only when a delivery method is shown. It opens the
            // app's web screen through the routing helper and passes expressWayLink under
            // "show_url".
            tv_logistics_mode_tip.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("show_url", bean.expressWayLink)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
        }
        if (bean.remarks.isNullOrEmpty()) {
            rl_content_layout.visibility = View.GONE
        } else {
            rl_content_layout.visibility = View.VISIBLE
            // Remarks go through the view's setContent, not a plain text assignment.
            tv_content.setContent(bean.remarks)
        }
    }
}
