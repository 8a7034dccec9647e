/*
 * Shows an order's status history as a vertical timeline, with a title and a tappable label that
 * copies a value to the clipboard. The constructor inflates the layout and attaches a
 * LadingBuyOrderStateAdapter, so setData works on any constructed view. setData rewrites each
 * entry's status string, which the adapter uses to pick colors, icon and connector line. Histories
 * longer than four entries show only four until the expand control is tapped.
 */
package com.syledor.me.activity.ladingbuy.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.syledor.app_base.http.bean.me.order_detail.OrderGoodFrontendLogBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.views.adapter.LadingBuyOrderStateAdapter
import kotlinx.android.synthetic.main.lading_buy_view_order_state.view.*

class LadingBuyOrderStateView: FrameLayout {
    // Assigned in initTimeLine during construction, so the non-null assertions in setData hold.
    private var stateAdapter: LadingBuyOrderStateAdapter ?= null

    constructor(context: Context): super(context){
        LayoutInflater.from(context).inflate(R.layout.lading_buy_view_order_state, this)
        initTimeLine()
    }

    fun initTimeLine(){
        stateAdapter = LadingBuyOrderStateAdapter()
        rv_time_line.setHasFixedSize(true)
        rv_time_line.isNestedScrollingEnabled = false
        rv_time_line.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        rv_time_line.adapter = stateAdapter
    }

    @SuppressLint("SetTextI18n")
    fun setData(bean: OrderDetailStatusInfoBean){
        stateAdapter!!.data.clear()
        stateAdapter!!.notifyDataSetChanged()
        // With six entries, the first four show as 1,2,2,4, and tapping rl_show re-marks all six
        // as 1,2,2,2,2,4.
        if (bean.data.size > 4){
            rl_show.visibility = View.VISIBLE
            // Clicking "show more" expands the timeline to all entries
            rl_show.setOnClickListener {
                rl_show.visibility = View.GONE
                stateAdapter!!.data.clear()
                stateAdapter!!.notifyDataSetChanged()
                bean.data.forEach {
                    it.status = "2"
                }
                // Endpoints are set after the loop so they override the generic "2". The collapsed
                // list held the same objects, so the fourth entry's earlier "4" becomes "2" here.
                bean.data[0].status = "1"
                bean.data[bean.data.size-1].status = "4"
                stateAdapter!!.setNewInstance(bean.data)
            }
            val beans = arrayListOf<OrderGoodFrontendLogBean>()
            beans.add(bean.data[0])
            beans.add(bean.data[1])
            beans.add(bean.data[2])
            beans.add(bean.data[3])
            beans.forEach {
                it.status = "2"
            }
            beans[0].status = "1"
            beans[3].status = "4"

            stateAdapter!!.setNewInstance(beans)
        }else{
            rl_show.visibility = View.GONE
            when {
                bean.data.size == 1 -> {
                    // A lone entry gets "3", which is highlighted like the newest entry but has no
                    // connector line. An empty list matches no branch and is passed on unchanged.
                    bean.data[0].status = "3"
                }
                bean.data.size == 2 -> {
                    bean.data[0].status = "1"
                    bean.data[1].status = "4"
                }
                bean.data.size > 2 -> {
                    bean.data.forEach {
                        it.status = "2"
                    }
                    bean.data[0].status = "1"
                    bean.data[bean.data.size-1].status = "4"
                }
            }
            stateAdapter!!.setNewInstance(bean.data)
        }
        tv_title.text = bean.title
        tv_copy_order_number.text = "${bean.rightTitle}${bean.rightTitleValue}"
        // Only rightTitleValue is copied, without the rightTitle prefix shown in the text.
        tv_copy_order_number.setOnClickListener { ContentUtils.copy(context,bean.rightTitleValue) }

    }
}
