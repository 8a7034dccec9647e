/*
 * Shows a settlement summary card: one SettlementInfoView row per entry of a DetailedInfoBean,
 * plus a coupon line that calls back when tapped.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syledor.app_base.http.bean.me.package_settlement.DetailedInfoBean
import com.syledor.me.R

class SettlementInfoCardView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_settlement_info,this)
    }

    fun setData(data: DetailedInfoBean, couponCount: String, chooseCoupon: (TextView) -> Unit) {
        // The container is cleared first, so a repeated setData call replaces the rows rather than
        // appending to them.
        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).removeAllViews()
        // A null or empty data list leaves the row container empty.
        if(data.data!=null && data.data!!.isNotEmpty()){
            for (i in data.data!!){
                val view = SettlementInfoView(context)
                view.setData(i)
                findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(view)
            }
        }

        // couponCount must parse as an integer, or toInt throws NumberFormatException. For "3" the
        // text reads 有 3 张优惠券可用, while "0" or a negative count shows the no-coupon text.
        if(couponCount.toInt()>0){
            findViewById<TextView>(R.id.tv_coupons).text = "有 $couponCount 张优惠券可用"
            findViewById<TextView>(R.id.tv_coupons).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
            findViewById<TextView>(R.id.tv_coupons).setOnClickListener {
                chooseCoupon(findViewById(R.id.tv_coupons))
            }
        }else{
            // This branch differs only in its text. The color and the chooseCoupon handler match
            // the branch above, so the coupon line stays tappable with no coupons.
            findViewById<TextView>(R.id.tv_coupons).text = "暂无可用优惠券"
            findViewById<TextView>(R.id.tv_coupons).setTextColor(ContextCompat.getColor(context,R.color.color_ff6a5b))
            findViewById<TextView>(R.id.tv_coupons).setOnClickListener {
                chooseCoupon(findViewById(R.id.tv_coupons))
            }
        }

    }

}
