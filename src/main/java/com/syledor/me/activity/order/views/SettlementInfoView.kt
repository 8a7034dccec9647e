/*
 * Renders one label/value line of a settlement card, with an optional tip and a divider
 * underneath. The tip is either text or an image. One overload reads colours and reminder fields
 * from an OrderFeeInfoBean, while the other takes plain strings, a fixed grey value colour and no
 * tip. The divider is only ever hidden and never set visible again, so once hidden it stays hidden
 * on later calls.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.order_detail.OrderFeeInfoBean
import com.syledor.me.R

class SettlementInfoView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info_view, this)
    }

    fun setData(bean: OrderFeeInfoBean) {
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // titleValueColour must be non-null, or !! throws. It must also be a form Color.parseColor
        // accepts, such as "#RRGGBB" or "#AARRGGBB", or parseColor throws
        // IllegalArgumentException.
        findViewById<TextView>(R.id.tv_info_value)
            .setTextColor(Color.parseColor(bean.titleValueColour!!))

        // Any isRemind value other than "1", including null, hides both tip views.
        if (bean.isRemind != "1") {
            findViewById<TextView>(R.id.tv_info_tip).visibility = GONE
            findViewById<ImageView>(R.id.img_info_tip).visibility = GONE
        } else {
            findViewById<TextView>(R.id.tv_info_tip).visibility = VISIBLE
            // A remindType other than "text" or "image" leaves the tip text visible with whatever
            // text it already had, and leaves the image untouched.
            when (bean.remindType) {
                "text" -> {
                    findViewById<TextView>(R.id.tv_info_tip).visibility = VISIBLE
                    findViewById<ImageView>(R.id.img_info_tip).visibility = GONE
                    findViewById<TextView>(R.id.tv_info_tip).text = bean.remindTitle
                    // remindColour must meet the same rules as titleValueColour: non-null and
                    // parseable.
                    findViewById<TextView>(R.id.tv_info_tip).setTextColor(
                        Color.parseColor(bean.remindColour!!)
                    )
                }
                "image" -> {
                    findViewById<TextView>(R.id.tv_info_tip).visibility = GONE
                    findViewById<ImageView>(R.id.img_info_tip).visibility = VISIBLE
                }
            }
        }

        if (bean.underlineStatus == "0") {
            findViewById<View>(R.id.v_line).visibility = GONE
        }
    }

    fun setData(title: String, content: String, underlineStatus: String) {
        findViewById<TextView>(R.id.tv_info_title).text = title
        findViewById<TextView>(R.id.tv_info_value).text = content
        // The value colour is fixed here, so this overload ignores any colour set by an earlier
        // call.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor("#9195A2"))

        findViewById<TextView>(R.id.tv_info_tip).visibility = GONE
        findViewById<ImageView>(R.id.img_info_tip).visibility = GONE

        if (underlineStatus == "0") {
            findViewById<View>(R.id.v_line).visibility = GONE
        }
    }

}
