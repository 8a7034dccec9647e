/*
 * A frame view that shows recommended goods in a two-column staggered grid, with a dismissible tip
 * banner and a "more" link. The host calls initView once with the goods list and a callback, then
 * calls onRefresh to redraw after that list changes. The tip's visibility lives in a shared
 * preference, so a dismissal carries over to later instances.
 */
package com.syledor.lib_home.activity.ips.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ViewUtils
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.activity.ips.adapters.SeriesRecommendGoodsAdapter
import com.syledor.lib_home.databinding.SeriesRecommendBinding

class SeriesRecommendView(context: Context) : FrameLayout(context) {

    private lateinit var view: SeriesRecommendBinding

    private var adapter: SeriesRecommendGoodsAdapter? = null

    init {
        view = SeriesRecommendBinding.inflate(LayoutInflater.from(context))
        addView(view.root)
    }

    /**
     * Must run before onRefresh has any effect, because it creates the adapter and wires every
     * click listener.
     */
    fun initView(list: ArrayList<SearchGoodBean>, more: () -> Unit) {
        view.detailText.setOnClickListener {
            ViewUtils.fastClickChecked(it)
            more.invoke()
        }

        view.image.setOnClickListener {
            ViewUtils.fastClickChecked(it)
            view.container.visibility = View.GONE
            SPUtils.getInstance().init("syledor_config").saveValue("series_recommend_tip_state", false)
        }
        // The tip stays visible until the user dismisses it, which stores false
        val show = SPUtils.getInstance().init("syledor_config").getBoolean("series_recommend_tip_state", true)
        view.container.visibility = if (show) View.VISIBLE else View.GONE

        adapter = SeriesRecommendGoodsAdapter()

        view.recyclerView.setHasFixedSize(true)
        view.recyclerView.isNestedScrollingEnabled = false
        view.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view.recyclerView.adapter = adapter
        // Inside this lambda, view is the tapped item view and shadows the binding field, so the
        // fast-click check applies to the item.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            ViewUtils.fastClickChecked(view)
            // The cast holds because setNewInstance below is given an ArrayList of SearchGoodBean.
            val item = (adapter.data as ArrayList<SearchGoodBean>)[position]
            val bundle = Bundle()
            bundle.putString("goods_id", item.id)
            bundle.putString("goods_site", item.source)
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }
        adapter!!.setNewInstance(list)
    }

    /**
     * Redraws whatever data the adapter holds; does nothing if initView has not run, since the
     * adapter is still null.
     */
    fun onRefresh() {
        adapter?.notifyDataSetChanged()
    }
}
