/*
 * Builds a titled settlement card from one of two inputs. An OrderDetailInfoBean gives one
 * SettlementInfoView row per entry in bean.data, plus optional weight and reminder lines. A
 * GoodsInfoBean gives a single goods-count row. Both overloads append to ll_settlement_info_layout
 * without clearing it, so a second call adds rows after the first set.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.order_detail.GoodsInfoBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailInfoBean
import com.syledor.me.R

class SettlementInfoCardView(context: Context) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_settlement_info, this)
    }

    fun setData(bean: OrderDetailInfoBean, shipTotalWeight: String) {
        findViewById<TextView>(R.id.tv_title).text = bean.title

        for (mData in bean.data) {
            val settlementInfoView = SettlementInfoView(context)
            settlementInfoView.setData(mData)
            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(settlementInfoView)
        }

        if (shipTotalWeight.isNotEmpty()) {
            // Inflated with no parent, so the root's XML layout params are not applied, and the
            // LinearLayout supplies default params on addView. For example, a weight of "1500" is
            // shown as "1500g".
            val weightView =
                LayoutInflater.from(context).inflate(R.layout.view_settlement_weight_info_view, null)
            weightView.findViewById<TextView>(R.id.tv_info_value_1).text = "${shipTotalWeight}g"
            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(weightView)
        }

        // A null or empty remindTitle hides the second title, so no empty line is left behind.
        if (!bean.remindTitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_2_title).text = bean.remindTitle
            findViewById<TextView>(R.id.tv_2_title).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_2_title).visibility = GONE
        }

    }

    fun setData(bean: GoodsInfoBean) {
        findViewById<TextView>(R.id.tv_title).text = "货物信息"
        findViewById<TextView>(R.id.tv_2_title).visibility = GONE

        val settlementInfoView = SettlementInfoView(context)
        // Underline status "1" keeps the row's divider, because SettlementInfoView hides it only
        // for "0".
        settlementInfoView.setData("货物件数", bean.amount, "1")
        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(settlementInfoView)
    }
}
