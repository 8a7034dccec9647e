/*
 * Shows an order's status timeline in a list, with a title and a value the user can copy. The
 * constructor inflates the layout and builds the list, so stateAdapter exists before setData can
 * run. setData gives each entry of bean.data a status code based on its position, then hands the
 * list to the adapter. When there are more than four entries, only the first four show until
 * rl_show is tapped.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.me.R
import com.syledor.me.activity.order.adapter.OrderDetailStateAdapter
import kotlinx.android.synthetic.main.card_view_order_state.view.*

/**
 * 订单状态卡片
 */
class OrderStateCardView(context: Context) : FrameLayout(context) {

    // Assigned during init, which is why later calls use !! on it.
    private var stateAdapter: OrderDetailStateAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.card_view_order_state, this)
        initTimeLine()
    }

    /**
     * 初始化时间轴
     */
    fun initTimeLine() {
        stateAdapter = OrderDetailStateAdapter()
        rv_time_line.setHasFixedSize(true)
        // Turned off so the timeline does not scroll on its own inside the enclosing page.
        rv_time_line.isNestedScrollingEnabled = false
        rv_time_line.layoutManager = LinearLayoutManager(context)
        rv_time_line.adapter = stateAdapter
    }

    fun setData(bean: OrderDetailStatusInfoBean) {
        // Empties the list first so entries from an earlier call do not stay on screen.
        stateAdapter!!.data.clear()
        stateAdapter!!.notifyDataSetChanged()
        //显示更多
        if (bean.data.size > 4) {
            // Tapping shows the whole list and recodes every entry: with 6 entries the codes
            // become 1,2,2,2,2,4.
            rl_show.setOnClickListener {
                rl_show.visibility = View.GONE
                stateAdapter!!.data.clear()
                stateAdapter!!.notifyDataSetChanged()

                bean.data.forEach {
                    it.status = "2"
                }
                bean.data[0].status = "1"
                bean.data[bean.data.size - 1].status = "4"
                stateAdapter!!.setNewInstance(bean.data)
            }
            // The preview holds the same objects as bean.data, so these codes are written into the
            // bean too; with 6 entries, entries one to four get 1,2,2,4 until the tap.
            val show = arrayListOf(bean.data[0], bean.data[1], bean.data[2], bean.data[3])
            show.forEach {
                it.status = "2"
            }
            show[0].status = "1"
            show[3].status = "4"
            stateAdapter!!.setNewInstance(show)
        } else {
            rl_show.visibility = View.GONE
            // One entry gets code 3; two get 1 and 4; three or more get 1 at the head, 4 at the
            // tail and 2 between. An empty list is passed on with no codes.
            if (bean.data.size == 1) {
                bean.data[0].status = "3"
            } else if (bean.data.size == 2) {
                bean.data[0].status = "1"
                bean.data[1].status = "4"
            } else if (bean.data.size > 2) {
                bean.data.forEach {
                    it.status = "2"
                }
                bean.data[0].status = "1"
                bean.data[bean.data.size - 1].status = "4"
            }
            stateAdapter!!.setNewInstance(bean.data)
        }
        tv_title.text = bean.title
        // Shows the label and value joined with no separator; tapping copies only the value.
        tv_copy_goods_number.text = "${bean.rightTitle}${bean.rightTitleValue}"
        tv_copy_goods_number.setOnClickListener {
            ContentUtils.copy(context, bean.rightTitleValue)
        }
    }
}
