/*
 * Shows a package's tracking steps as a vertical timeline. The constructor inflates the layout and
 * creates the adapter, so setData can rely on it. setData gives each entry of
 * origin_info_trackinfo a status code by its position and passes the list to the adapter. When
 * there are more than four entries, only the first four show until rl_show is tapped.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.http.bean.me.order_detail.TrackingInfoBean
import com.syledor.me.R
import com.syledor.me.activity.order.adapter.PackageLogisticsStateAdapter
import kotlinx.android.synthetic.main.view_package_logistics_state.view.*

class PackageLogisticsStateView(context: Context) : FrameLayout(context) {

    // Created in initTimeLine during construction and never set back to null.
    private var stateAdapter: PackageLogisticsStateAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_package_logistics_state, this)
        initTimeLine()
    }

    /**
     * 初始化时间轴
     */
    private fun initTimeLine() {
        stateAdapter = PackageLogisticsStateAdapter()
        rv_time_line.setHasFixedSize(true)
        // Stops the list from taking scroll gestures away from its parent.
        rv_time_line.isNestedScrollingEnabled = false
        rv_time_line.layoutManager = LinearLayoutManager(context)
        rv_time_line.adapter = stateAdapter
    }

    fun setData(bean: TrackingInfoBean) {
        // Clears the previous entries before new ones are set.
        stateAdapter!!.data.clear()
        stateAdapter!!.notifyDataSetChanged()
        //显示更多
        if (bean.origin_info_trackinfo.size > 4) {
            // Tapping shows the full list and hides the row; for 5 entries the codes become
            // 1,2,2,2,4.
            rl_show.setOnClickListener {
                rl_show.visibility = View.GONE
                stateAdapter!!.data.clear()
                stateAdapter!!.notifyDataSetChanged()

                bean.origin_info_trackinfo.forEach {
                    it.status = "2"
                }
                bean.origin_info_trackinfo[0].status = "1"
                bean.origin_info_trackinfo[bean.origin_info_trackinfo.size - 1].status = "4"
                stateAdapter!!.setNewInstance(bean.origin_info_trackinfo)
            }
            // These are the bean's own entries, not copies, so the codes set below also change
            // origin_info_trackinfo.
            val show = arrayListOf(bean.origin_info_trackinfo[0], bean.origin_info_trackinfo[1], bean.origin_info_trackinfo[2], bean.origin_info_trackinfo[3])
            show.forEach {
                it.status = "2"
            }
            show[0].status = "1"
            show[3].status = "4"
            stateAdapter!!.setNewInstance(show)
        } else {
            rl_show.visibility = View.GONE
            // Coding by count: 1 entry gets 3; 2 get 1 and 4; 3 or more get 1 first, 4 last and 2
            // elsewhere, so 3 entries give 1,2,4. An empty list gets no codes.
            if (bean.origin_info_trackinfo.size == 1) {
                bean.origin_info_trackinfo[0].status = "3"
            } else if (bean.origin_info_trackinfo.size == 2) {
                bean.origin_info_trackinfo[0].status = "1"
                bean.origin_info_trackinfo[1].status = "4"
            } else if (bean.origin_info_trackinfo.size > 2) {
                bean.origin_info_trackinfo.forEach {
                    it.status = "2"
                }
                bean.origin_info_trackinfo[0].status = "1"
                bean.origin_info_trackinfo[bean.origin_info_trackinfo.size - 1].status = "4"
            }
            stateAdapter!!.setNewInstance(bean.origin_info_trackinfo)
        }
    }

}
