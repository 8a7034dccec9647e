/*
 * Shows one auction category's goods as a two-column paged grid and opens a good's detail screen
 * when it is tapped. The category passes through the fragment arguments so it survives recreation.
 * Loading waits for two flags: initView sets isCreate, and setUserVisibleHint sets isShow. Until
 * both are true, loadData does nothing. Each successful response moves page forward, and the
 * load-more listener then asks for that next page.
 */
package com.syledor.lib_auction.auction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.auction.AuctionCategoryBean
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.databinding.AuctionBrandBinding
import kotlinx.android.synthetic.main.auction_brand.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AuctionBrandFragment(category: AuctionCategoryBean) : BaseMvvmFragment() {
    constructor() : this(AuctionCategoryBean())

    private var category: AuctionCategoryBean? = category

    init {
        // Putting the category in the arguments lets initView read it back after the system
        // recreates the fragment through the no-argument constructor.
        arguments = Bundle().apply { putSerializable("category", category) }
    }

    private lateinit var dataBind: AuctionBrandBinding

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuctionBrandBinding.inflate(inflater, container, false).run {
            dataBind = this
            root
        }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // loadData calls auctionSearch on this model, so it has to be set before the first load.
        this.homeModel = HomeModel()
    }

    private var adapter: AuctionGoodsAdapter? = null

    override fun initView() {
        super.initView()
        // Prefers the category stored in the arguments and falls back to the constructor value
        // only when the bundle has none.
        category = arguments?.getSerializable("category") as AuctionCategoryBean? ?: category
        isCreate = true
        adapter = AuctionGoodsAdapter()
        rv_goods_list.setHasFixedSize(true)
        rv_goods_list.isNestedScrollingEnabled = false
        rv_goods_list.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )

        rv_goods_list.adapter = adapter
        // Sends the tapped good's id and its site proxy name as extras to the auction detail
        // route.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("aution_good_id", (adapter.data as ArrayList<SearchAuctionGoodBean>)[position].id)
            bundle.putString("aution_good_site", (adapter.data as ArrayList<SearchAuctionGoodBean>)[position].site_info?.proxy_name.toString())
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, bundle)
        }


        swipe_refresh_layout.setEnableRefresh(false)
        // Refresh is off, so paging only moves forward, and each load-more asks for the page that
        // the last success advanced to.
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
        }
        if (isShow && isCreate) {
            showLoading()
        }
        // This first call does nothing if the fragment is not yet visible; setUserVisibleHint
        // starts the load later.
        loadData(page)
    }

    private var page = 1
    fun loadData(page: Int) {
        if (isNet()) {

            // Both flags must be true, so a hidden or not-yet-inflated fragment never sends a
            // request.
            if (isShow && isCreate){
                this.page = page;
                if (this.page == 1) showLoading()

                // The body becomes
                // {"params":[{"site_name":"aucnet","page":n,"per_page":10,"category":ids}]}, one
                // object wrapped in a list.
                val map = HashMap<String, Any>()
                val list = ArrayList<Any>()
                val paramsMap = HashMap<String, Any?>()

                paramsMap["site_name"] = "aucnet"
                paramsMap["page"] = this.page
                paramsMap["per_page"] = 10
                paramsMap["category"] = category!!.source_cate_ids
                list.add(paramsMap)
                map["params"] = list
                val jsonStr = Gson().toJson(map)
                val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                homeModel?.auctionSearch(body,{
                    hiddenLoading()
                    swipe_refresh_layout.finishRefresh()
                    swipe_refresh_layout.finishLoadMore()
                    if (it != null) {
                        // On page 1 the list is replaced, or the empty view is shown. On later
                        // pages the new items are appended.
                        if (this.page == 1) {
                            if (it.list != null) {
                                if (it.list!!.isNotEmpty()) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list!!)
                                } else {

                                    adapter!!.setEmptyView(
                                        LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                    )

                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    Toaster.showCenter("没有搜索结果")
                                }
                                swipe_refresh_layout.visibility = View.VISIBLE

                            }  else Toaster.showCenter("没有搜索结果")
                        } else {
                            if (it.list != null) {
                                adapter!!.addData(it.list!!)
                                // With 10 old and 10 new items, data.size is 20, so the range
                                // starts at 9 and covers 11 items: the last old row plus the new
                                // ones.
                                adapter!!.notifyItemRangeChanged(adapter!!.data.size - it.list!!.size - 1,it.list!!.size + 1)
                            }
                            if (!it.has_next) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            }
                        }

                    }
                    // This runs on every success, even when the response is null, so the next
                    // load-more asks for the following page.
                    this.page++
                },{ code , msg ->
                    swipe_refresh_layout.finishRefresh(false)
                    swipe_refresh_layout.finishLoadMore(false)
                    hiddenLoading()
                    Toaster.show(msg)
                })
            }

        }
        else {
            Toaster.showCenter("页面跑丢了")
            // The safe calls are needed because this branch can run from setUserVisibleHint before
            // the view exists.
            swipe_refresh_layout?.finishRefresh(false)
            swipe_refresh_layout?.finishLoadMore(false)
        }

    }
    private var isShow = false
    private var isCreate = false
    override fun setUserVisibleHint(isShow: Boolean) {
        super.setUserVisibleHint(isShow)
        // Only the first visible hint counts: once isShow is true, later hints neither reset it
        // nor load again.
        if (!this.isShow) {
            this.isShow = isShow
            if (isShow && isCreate) showLoading()
            loadData(page)
        }

    }
}
