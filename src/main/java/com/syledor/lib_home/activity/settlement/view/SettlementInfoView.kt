/*
 * Shows one labelled line of the settlement summary from a StatementsInfoBean: a title, a coloured
 * value, an optional discount badge and an optional reminder tip. The badge and the tip are each
 * shown only when their text is non-empty.
 */
package com.syledor.lib_home.activity.settlement.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.StatementsInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class SettlementInfoView(context: Context) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info, this)
    }

    fun setData(data: StatementsInfoBean) {
        val bean = data
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // valueColour must be non-null and a string Color.parseColor accepts, such as "#FF3300". A
        // null throws from !!, and an unparseable string throws IllegalArgumentException.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(bean.valueColour!!))
        // Both branches set visibility explicitly, so calling setData again with different data
        // switches the badge on or off correctly.
        if (bean.handlingDiscount.isNullOrEmpty()){
            findViewById<RadiusTextView>(R.id.tv_info_discount).visibility = View.GONE
        }else{
            findViewById<RadiusTextView>(R.id.tv_info_discount).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.tv_info_discount).text = bean.handlingDiscount
        }
        if (bean.remind.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_info_tip).text = bean.remind
            // The tip reuses the value colour, so the reminder matches the value above it.
            findViewById<TextView>(R.id.tv_info_tip).setTextColor(Color.parseColor(bean.valueColour!!))
        }
        if (bean.is_remind == "1") {
        }
    }
}
