/*
 * Renders one settlement row: a title, plus a value drawn in the bean's valueColour. An optional
 * discount badge and an optional reminder line are each hidden when their string is null or empty.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.syledor.app_base.http.bean.me.package_settlement.DetailedInfoDataBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R

class SettlementInfoView(context: Context) : RelativeLayout(context){
    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_info_view, this)
    }
    fun setData(bean: DetailedInfoDataBean) {
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_value).text = bean.titleValue
        // valueColour must be non-null and in a form Color.parseColor accepts, such as #RRGGBB.
        // Otherwise this line throws.
        findViewById<TextView>(R.id.tv_info_value).setTextColor(Color.parseColor(bean.valueColour!!))
        // Visibility is set in both branches, so calling setData again with no discount hides a
        // badge shown by earlier data.
        if(bean.handlingDiscount.isNullOrEmpty()){
            findViewById<RadiusTextView>(R.id.tv_info_discount).visibility = View.GONE
        }else{
            findViewById<RadiusTextView>(R.id.tv_info_discount).visibility = View.VISIBLE
            findViewById<RadiusTextView>(R.id.tv_info_discount).text = bean.handlingDiscount
        }
        if(bean.remind.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_info_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_info_tip).text = bean.remind
            // The reminder reuses the value's color, so it has the same non-null, parseable
            // requirement.
            findViewById<TextView>(R.id.tv_info_tip).setTextColor(Color.parseColor(bean.valueColour!!))
        }
        if(bean.is_remind == "1"){

        }

    }
}
