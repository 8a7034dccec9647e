/*
 * Shows a trade card with a title, an optional reminder line and a three-column grid of order
 * numbers, each of which can be copied. The constructor sets up the grid and its tap handling
 * once. Each setData call then replaces the numbers and the texts.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.R
import com.syledor.me.activity.order.adapter.OrderNumberAdapter
import kotlinx.android.synthetic.main.card_view_order_trade.view.*

/**
 * 交易卡片
 */
class OrderTradeCard(context: Context) : FrameLayout(context) {

    private var numberAdapter: OrderNumberAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_order_trade, this)
        initTradingNumber()
    }

    /**
     * 初始化交易订单号
     */
    fun initTradingNumber() {
        numberAdapter = OrderNumberAdapter()
        rv_order_number.setHasFixedSize(true)
        rv_order_number.isNestedScrollingEnabled = false
        // Lays out three order numbers per row.
        rv_order_number.layoutManager = GridLayoutManager(context, 3)
        rv_order_number.adapter = numberAdapter

        // Child clicks fire only for view ids registered here, so the copy handler below depends
        // on this line.
        numberAdapter!!.addChildClickViewIds(R.id.rtv_order_number)
        numberAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as String
            when (view.id) {
                R.id.rtv_order_number -> {
                    ContentUtils.copy(context, item)
                }
            }
        }
    }


    fun setData(bean: OrderTradeInfoBean) {
        numberAdapter!!.data.clear()
        numberAdapter!!.notifyDataSetChanged()
        // The grid shows exactly the strings in bean.data, in order.
        numberAdapter!!.setNewInstance(bean.data)
        tv_title.text = bean.title
        // A null or empty remindTitle hides the second title instead of leaving a blank line.
        if (bean.remindTitle != null && bean.remindTitle != "") {
            tv_2_title.text = bean.remindTitle
            tv_2_title.visibility = View.VISIBLE
        } else {
            tv_2_title.visibility = View.GONE
        }
    }
}
