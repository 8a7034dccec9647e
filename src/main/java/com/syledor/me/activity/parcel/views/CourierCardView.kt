/*
 * Shows one courier option as a selectable card. setData fills the name, fee text and time tip,
 * and setSelectedState switches between the highlighted and plain styling. This uses the same
 * colours, border widths and check image as the additional-service rows. No selection is tracked
 * here, so a caller offering several couriers must unselect the previous card itself.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.me.R

class CourierCardView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_courier, this)
    }

    fun setData(data: LogisticsDataBean) {
        findViewById<TextView>(R.id.tv_courier_title).text = data.name
        // total_fee_rmb is displayed exactly as the bean gives it, with no formatting, so it must
        // already be display-ready text.
        findViewById<TextView>(R.id.tv_courier_price).text = data.total_fee_rmb
        findViewById<TextView>(R.id.tv_courier_tip).text = data.time_tip
    }

    /**
     * Each branch sets all four properties, so repeated calls with the same state change nothing
     * and the card's look depends only on the most recent call.
     */
    fun setSelectedState(state: Boolean) {
        if (state) {
            findViewById<TextView>(R.id.tv_courier_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.borderColor =
                ContextCompat.getColor(context, R.color.color_ff6a5b)
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.borderWidth = 2
            findViewById<ImageView>(R.id.img_selected).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_courier_title).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_3
                )
            )
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.borderColor =
                ContextCompat.getColor(context, R.color.color_eeeeee)
            findViewById<RadiusRelativeLayout>(R.id.rrl_courier_layout).delegate.borderWidth = 1
            findViewById<ImageView>(R.id.img_selected).visibility = GONE
        }
    }

}
