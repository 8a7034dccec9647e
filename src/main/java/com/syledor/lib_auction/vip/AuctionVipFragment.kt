/*
 * Shows the VIP auction goods list as a two-column staggered grid under a VipHeaderView that holds
 * a banner and the member state, with pull-to-refresh, load-more paging and tap-through to a goods
 * detail screen. initView builds the header, adapter and refresh listeners, and initData fills the
 * header from two HomeModel calls. Both swipe listeners call loadData, which posts a JSON search
 * request and, in its callbacks, either replaces or appends adapter data. The page field holds the
 * next page to request, and only the success callback advances it.
 */
package com.syledor.lib_auction.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.databinding.VipBinding
import com.syledor.lib_auction.vip.views.VipHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.stream.Collectors

class AuctionVipFragment : BaseMvvmFragment() {

    private lateinit var dataBind: VipBinding
    /**
     * Nullable so the initData callbacks skip the header if it has not been built yet.
     */
    private var vipHeader: VipHeaderView? = null

    private var adapter: AuctionGoodsAdapter? = null

    /**
     * Next page to request for load-more; loadData sets it to the loaded page plus one.
     */
    private var page = 1

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = VipBinding.inflate(inflater, container, false)
        dataBind.setFragment(this)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel is declared in the base class; every network call in this fragment goes
        // through it and is skipped with ?. while it is null.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        homeModel?.auctionBanner("2") {
            vipHeader?.setBanner(it)
        }
        // A null member result is ignored, so the header keeps whatever state it already shows.
        homeModel?.hasMember {
            if (it != null) {
                vipHeader?.setVipState(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        vipHeader = VipHeaderView(requireActivity())
        // The header's banner is tied to the fragment lifecycle so it can follow the fragment's
        // start and stop.
        vipHeader!!.initBanner(lifecycle)
        adapter = AuctionGoodsAdapter(true)
        requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list).isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list).adapter = adapter
        // 每项的点击监听
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString(
                "aution_good_id",
                (adapter.data as ArrayList<SearchAuctionGoodBean>)[position].id
            )
            bundle.putString(
                "aution_good_site",
                (adapter.data as ArrayList<SearchAuctionGoodBean>)[position].site_info?.proxy_name.toString()
            )
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_AUCTION,
                RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL,
                bundle
            )
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadData(1)
            // Called right after loadData, this schedules the refresh to end after 5000 ms as
            // unsuccessful, as a fallback in case neither callback ends it sooner.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(5000, false, false)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                // Requests the stored next page; for example, after a refresh loads page 1, the
                // field is 2, so load-more asks for page 2 and then moves the field to 3.
                loadData(page)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(5000, false, false)
            }

        // Added last, after the RecyclerView already has this adapter.
        adapter!!.addHeaderView(vipHeader!!)
    }

    fun loadData(page: Int) {
        //paging
        val params = HashMap<String, Any>()
        val objects = ArrayList<Any>()
        val data = HashMap<String, Any>()
        data["site_name"] = "aucnet"
        data["page"] = page
        data["per_page"] = 20
        objects.add(data)
        params["params"] = objects
        val json = Gson().toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        homeModel?.auctionSearch(
            requestBody,
            {
                hiddenLoading()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore()
                if (it != null) {
                    // Page 1 means a refresh, which replaces the list; any other page appends to
                    // it.
                    if (page == 1) {
                        if (it.list != null) {
                            if (it.list!!.isNotEmpty()) {
                                //数据去重
                                it.list =
                                    it.list!!.stream().distinct()
                                        .collect(Collectors.toList()) as ArrayList<SearchAuctionGoodBean>
                            }
                            if (it.list!!.isNotEmpty()) {
                                requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list)
                                    .scrollToPosition(0)
                                // The old data is cleared and the view notified before the new
                                // list is set, with the grid already scrolled back to the top.
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(it.list!!)
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .setVisibility(View.VISIBLE)
                        } else {
                            // A null list on page 1 leaves the old items in place and only shows a
                            // toast.
                            Toaster.showCenter("没有搜索结果")
                        }
                    } else {
                        // Appended pages are not deduplicated, and a full redraw is posted 200 ms
                        // later.
                        it.list?.let { list -> adapter!!.addData(list) }
                        requireView().findViewById<RecyclerView>(R.id.rv_vip_goods_list)
                            .postDelayed({
                                adapter!!.notifyDataSetChanged()
                            }, 200)

                        // has_next false stops further load-more requests until the next refresh.
                        if (!it.has_next) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMore()
                        }
                    }
                }
                // Runs even when the response body is null, so the next load-more still moves past
                // this page.
                this@AuctionVipFragment.page = page + 1
            },
            { errorNo, strMsg ->
                hiddenLoading()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore(false)
                // Error 80001 is handled by emptying the list and showing the layout; every other
                // error only shows its message, and page is left unchanged so the same page is
                // requested again.
                if (errorNo == 80001) {
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setVisibility(View.VISIBLE)
                } else {
                    Toaster.showCenter(strMsg)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        val layoutParams =
            requireView().findViewById<View>(R.id.v_bar).layoutParams
        // Sizes the v_bar view to the status bar height on every resume.
        layoutParams.height = statusBarHeight
        requireView().findViewById<View>(R.id.v_bar).layoutParams = layoutParams
    }
}
