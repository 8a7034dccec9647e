/*
 * Shows a titled grid of order-number strings, three per row, plus an optional reminder subtitle;
 * tapping a number copies it to the clipboard. initTradingNumber runs in the constructor and sets
 * up the grid and its click handling. setData then replaces the numbers and both titles.
 */
package com.syledor.me.activity.ladingbuy.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.views.adapter.LadingBuyRelevantOrderStateAdapter
import kotlinx.android.synthetic.main.lading_buy_view_relevant_order_group.view.*

class LadingBuyRelevantOrderGroupView: FrameLayout {
    private var numberAdapter: LadingBuyRelevantOrderStateAdapter ?= null

    constructor(context: Context): super(context){
        LayoutInflater.from(context).inflate(R.layout.lading_buy_view_relevant_order_group, this)
        initTradingNumber();
    }

    fun initTradingNumber(){
        numberAdapter = LadingBuyRelevantOrderStateAdapter()
        rv_order_number.setHasFixedSize(true)
        rv_order_number.isNestedScrollingEnabled = false
        rv_order_number.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
        rv_order_number.adapter = numberAdapter

        numberAdapter!!.addChildClickViewIds(R.id.rtv_order_number)
        // Only rtv_order_number is registered as a child click id, so the when handles just that
        // view. The cast assumes that the adapter's items are Strings.
        numberAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val number = adapter.data[position] as String
            when(view.id){
                R.id.rtv_order_number -> ContentUtils.copy(context,number)
            }
        }
    }

    fun setData(bean: OrderTradeInfoBean){
        numberAdapter!!.data.clear()
        numberAdapter!!.notifyDataSetChanged()
        numberAdapter!!.setNewInstance(bean.data)
        tv_title.text = bean.title
        // A null or empty remindTitle hides the subtitle. Any other value sets VISIBLE explicitly,
        // which undoes a GONE left by an earlier setData call.
        if (bean.remindTitle==null || bean.remindTitle == ""){
            tv_2_title.visibility = View.GONE
        }else{
            tv_2_title.text = bean.remindTitle
            tv_2_title.visibility = View.VISIBLE
        }

    }
}
