/*
 * Hosts a three-column staggered grid of recommended auction goods and turns item taps into a
 * Bundle handed to a caller-supplied callback. The binding is inflated and attached in init before
 * initView runs, because the synthetic rv_recommended_goods lookup searches this view's children.
 * setGoodsList replaces the adapter's data, and toDetail registers the tap handler, which is a
 * no-op until then.
 */
package com.syledor.lib_auction.auction.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.lib_auction.auction.views.adapter.AuctionRecommendedAdapter
import com.syledor.lib_auction.databinding.AuctionGoodRecommendedBinding
import kotlinx.android.synthetic.main.auction_good_recommended.view.*

class AuctionRecommendedGoodView(context: Context) : FrameLayout(context) {

    private lateinit var view: AuctionGoodRecommendedBinding
    private var adapter: AuctionRecommendedAdapter? = null
    private var toDetail: (View, Bundle) -> Unit = { _, _ -> }

    init {
        view = AuctionGoodRecommendedBinding.inflate(LayoutInflater.from(context))
        addView(view.root)
        initView()
    }

    private fun initView() {
        adapter = AuctionRecommendedAdapter()

        rv_recommended_goods.setHasFixedSize(true)
        rv_recommended_goods.isNestedScrollingEnabled = false
        rv_recommended_goods.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rv_recommended_goods.adapter = adapter
        // The lambda's adapter parameter shadows the field, so the tapped bean is read through
        // this.adapter. A null site_info or proxy_name puts the text "null" under the site key.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = this.adapter?.data!![position]
            val bundle = Bundle()
            bundle.putString("aution_good_id", bean.id)
            bundle.putString("aution_good_site", bean.site_info?.proxy_name.toString())
            toDetail(view, bundle)
        }
    }

    fun setGoodsList(list: ArrayList<SearchAuctionGoodBean>) {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setNewInstance(list)
    }

    fun toDetail(toDetail: (View, Bundle) -> Unit) {
        this.toDetail = toDetail
    }

}
