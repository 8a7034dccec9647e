/*
 * Shows up to six recommended goods in a three-column staggered grid and reports taps through a
 * callback. initView builds the adapter once during construction, and setGoodsList replaces the
 * shown data and decides whether the more link appears. A tapped item is packed into a Bundle and
 * handed to toDetail, which does nothing until a caller supplies one through toDetail(...).
 */
package com.syledor.lib_home.activity.details.base.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.adapter.RecommendedGoodAdapter
import com.syledor.lib_home.databinding.GoodRecommendedBinding
import java.util.ArrayList

class GoodRecommendedView(context: Context) : FrameLayout(context) {

    private lateinit var view: GoodRecommendedBinding

    private var adapter: RecommendedGoodAdapter? = null

    /**
     * No-op default, so taps before toDetail(...) is called are ignored.
     */
    private var toDetail: (View,Bundle) -> Unit = { view: View, bundle: Bundle ->

    }

    init {
        view = GoodRecommendedBinding.inflate(LayoutInflater.from(context))
        addView(view.root)

        initView()
    }

    private fun initView() {
        adapter = RecommendedGoodAdapter()
        findViewById<RecyclerView>(R.id.rv_recommended_goods).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_recommended_goods).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_recommended_goods).layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_recommended_goods).adapter = adapter

        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = this.adapter!!.data[position]
            val bundle = Bundle()
            bundle.putString("goods_id",bean.id)
            bundle.putString("goods_site",bean.source)
            bundle.putString("tag", "good_detail_list")
            toDetail.invoke(view,bundle)
        }

    }

    fun setGoodsList(list: ArrayList<SearchGoodBean>, more: (View) -> Unit) {
        adapter!!.data.clear()
        adapter!!.notifyDataSetChanged()
        // For example, nine goods show the more link and the first six goods, while exactly six
        // hide the link and show all six.
        if (list.size > 6) {
            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_recommended_more).setOnClickListener {
                more.invoke(it)
            }
            // Only the first six goods are shown; the rest are reached through "more"
            val chickGoodList = ArrayList<SearchGoodBean>()
            for (i in 0 until 6) {
                chickGoodList.add(list[i])
            }
            adapter!!.setNewInstance(chickGoodList)
        } else {
            findViewById<TextView>(R.id.tv_recommended_more).visibility = View.GONE
            adapter!!.setNewInstance(list)
        }
    }
    /**
     * Adapter clicks read this field at tap time, so setting it after setGoodsList still takes
     * effect.
     */
    fun toDetail(toDetail: (View,Bundle) -> Unit){
        this.toDetail = toDetail
    }
}
