/*
 * Shows the auction goods of one brand in a two-column staggered grid, with a three-column
 * category picker that filters the search. A brand arrives as JSON in the launch bundle, either as
 * a NavBrandBean or as a SearchBrandBean, and the NavBrandBean wins when both are present. The
 * category list is fetched once and given a leading selected entry. Every load, refresh, paging or
 * category change goes through loadData. loadData builds a JSON body from the brand and the
 * selected categories, posts it through the HomeModel, and on success either replaces the grid
 * (page 1) or appends to it. The shared page counter advances only after a successful response.
 */
package com.syledor.lib_auction.auction.activitys

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.auction.NavBrandBean
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.http.bean.home.auction.SearchBrandBean
import com.syledor.app_base.http.bean.home.auction.SearchCategoryBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.auction.adapter.GoodClassificationAdapter
import com.syledor.lib_auction.databinding.AuctionBrandGoodsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.stream.Collectors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 品牌商品列表页面
 */
class AuctionBrandGoodsActivity : BaseMvvmActivity() {
    private lateinit var binding: AuctionBrandGoodsBinding
    /**
     * Parsed in getBundle from "brand_json"; when non-null it takes precedence over searchBrand in
     * both the title and the request body.
     */
    private var brand: NavBrandBean? = null    //品牌信息
    private var searchBrand: SearchBrandBean? = null
    /**
     * Created in initClassification; loadData reads its data with !!, so initClassification must
     * run before the first loadData.
     */
    private var goodClassificationAdapter: GoodClassificationAdapter? = null //分类列表适配器
    var adapter: AuctionGoodsAdapter? = null

    /**
     * 访问分页
     */
    var page = 1

    @SuppressLint("NewApi")
    private fun initClassification() {
        goodClassificationAdapter = GoodClassificationAdapter()
        findViewById<RecyclerView>(R.id.rv_classification).setHasFixedSize(true);
        findViewById<RecyclerView>(R.id.rv_classification).isNestedScrollingEnabled = false;
        val manager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_classification).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_classification).adapter = goodClassificationAdapter
        //分类列表点击事件
        goodClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SearchCategoryBean
            // Selection is single-choice by label: every entry whose trans equals the clicked one
            // is marked, and all others are cleared. This includes the "全部分类" entry added in
            // initData.
            goodClassificationAdapter!!.data.forEach {
                it.isSelected = it.trans == bean.trans;
            }
            findViewById<TextView>(R.id.tv_classification).text = bean.trans
            goodClassificationAdapter!!.notifyDataSetChanged()
            // A category change restarts paging, so the grid is rebuilt from page 1 with the new
            // filter.
            page = 1
            loadData(page)
            hiddenOptions()
        }
    }


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.auction_brand_goods)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields the "" default, and an empty string is skipped, so brand stays null
        // rather than being parsed from nothing.
        bundle.getString("brand_json", "").let {
            if (!it.isNullOrEmpty()) {
                brand = Gson().fromJson(it, NavBrandBean::class.java)
            }
        }
        bundle.getString("search_brand_json", "").let {
            if (!it.isNullOrEmpty()) {
                searchBrand = Gson().fromJson(it, SearchBrandBean::class.java)
            }
        }
    }

    //隐藏筛选菜单
    fun hiddenOptions(){
        findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
        findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility = View.GONE
    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        getHomeModel()?.auctionSearchCategory("aucnet", { bean ->
            if (bean.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_classification).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.tv_classification).visibility = View.VISIBLE
                (bean as ArrayList<SearchCategoryBean>).add(0, SearchCategoryBean(isSelected = true, trans = "全部分类"))
                goodClassificationAdapter!!.setNewInstance(bean)
            }
        })

    }

    override fun initView() {
        if (brand != null) {
            binding.setBrandName(brand?.name)
        } else {
            binding.setBrandName(searchBrand?.name)
        }
        initClassification()
        // Must be assigned before loadData runs below, because loadData's callbacks dereference
        // adapter with !!.
        this.adapter = AuctionGoodsAdapter(true)
        findViewById<RecyclerView>(R.id.rv_goods_list)!!.setHasFixedSize(true);
        findViewById<RecyclerView>(R.id.rv_goods_list).isNestedScrollingEnabled = false;
        findViewById<RecyclerView>(R.id.rv_goods_list)!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter

        this.adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            // 跳转到竞拍详情页面
            var bundle = Bundle().also {
                it.putString("aution_good_id", (adapter.data[position] as SearchAuctionGoodBean).id)
                it.putString(
                    "aution_good_site",
                    (adapter.data[position] as SearchAuctionGoodBean).site_info?.proxy_name.toString()
                )
                // The jump happens inside the also block, after both extras are put, so the detail
                // page receives the good id and the site proxy name.
                JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_AUCTION,
                    RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, it
                )
            }

        }

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            page=1
            loadData(page)
            // Schedules a failed finish after 5 seconds as a fallback. The success callback's
            // finishRefresh() normally ends the refresh earlier.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(5 * 1000,false,false)
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            // No reset here: load-more requests whatever page the last successful response left,
            // e.g. 2 after the first page loaded.
            loadData(page)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(5 * 1000,false,false)
        }
        page = 1
        loadData(page)

    }

    /**
     * 加载数据
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData(pageNum: Int, hideOption:Boolean = true){
        // Re-enables load-more for a fresh first page, undoing a previous
        // finishLoadMoreWithNoMoreData.
        if(pageNum == 1){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(false)
        }
        if (isNet()) {
            if (brand == null && searchBrand == null) {
                Toaster.showCenter("品牌为空")
                return
            }
            val map = HashMap<String, Any>()
            val params = ArrayList<HashMap<String, Any?>>()
            if (brand != null) {
                // One params entry per search_data element, each carrying that element's brand
                // ids. For example, two elements yield two filter objects in a single request.
                brand!!.search_data.forEach { sd ->
                    val data = HashMap<String, Any?>().also {
                        it["site_name"] = "aucnet"
                        it["page"] = pageNum
                        it["per_page"] = "20"
                        // Joins the site_category_id of every selected entry with commas. If the
                        // joined string is empty, no category key is sent and the search is not
                        // filtered by category.
                        val selectCategory = goodClassificationAdapter!!.data.stream()
                            .filter { it.isSelected }
                            .map { it.site_category_id }
                            .collect(Collectors.joining(","))
                        if (selectCategory.isNotEmpty()) {
                            it["category"] = selectCategory.toString()
                        }
                        it["keyword"] = brand!!.keyword

                        // This local shadows the brand field for the rest of the block. It holds
                        // the website brand ids joined by commas, e.g. ids 12 and 34 give "12,34".
                        val brand = sd.website_brand_info.stream().map { it.website_brand_id }
                            .collect(Collectors.joining(","))
                        it["brand"] = brand
                    }
                    params.add(data)
                }
            } else {
                // The SearchBrandBean path sends exactly one filter object built from all its
                // website brand ids, and it sends no keyword.
                val brand_id = searchBrand!!.website_brand_info.stream()
                    .map { it.website_brand_id }
                    .collect(Collectors.joining(","))
                val data = HashMap<String, Any?>().also {
                    it["site_name"] = "aucnet"
                    it["page"] = pageNum
                    it["per_page"] = "20"
                    val selectCategory = goodClassificationAdapter!!.data.stream()
                        .filter { it.isSelected }
                        .map { it.site_category_id }
                        .collect(Collectors.joining(","))
                    if (selectCategory.isNotEmpty()) {
                        it["category"] = selectCategory.toString()
                    }
                    it["brand"] = brand_id
                }
                params.add(data)
            }
            map["params"] = params
            // The resulting body has the shape {"params":[{site_name, page, per_page, category?,
            // keyword?, brand}, ...]}.
            val json = Gson().toJson(map)
            var body =
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            getHomeModel()?.auctionSearch(body, { it ->
                if(hideOption){
                    this@AuctionBrandGoodsActivity.hiddenOptions()
                }
                this.hiddenLoading()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                if (it != null) {
                    if (pageNum == 1) {
                        if (it.list != null) {
                            if (!it.list!!.isEmpty()) {
                                // Page 1 removes duplicates within the response itself, by equals,
                                // before the list replaces the grid.
                                it.list = it.list!!.stream().distinct().collect(Collectors.toList()) as ArrayList<SearchAuctionGoodBean>
                            }
                            if (!it.list!!.isEmpty()) {
                                // Scrolls back to the top and clears the old items before
                                // setNewInstance, so a new filter never shows stale goods.
                                findViewById<RecyclerView>(R.id.rv_goods_list)!!.scrollToPosition(0)
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(it.list)
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                Toaster.showCenter("没有搜索结果")
                                // An empty first page clears the grid and installs a full-size
                                // EmptyGoodsView as the adapter's empty view.
                                val empty = EmptyGoodsView(this)
                                empty.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                adapter!!.setEmptyView(empty)
                            }
                            // Restores the refresh layout, which the offline branch may have
                            // hidden when the grid was empty.
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                View.VISIBLE
                        } else {
                            Toaster.showCenter("没有搜索结果")
                        }
                    } else {
                        if (it.list != null && !it.list!!.isEmpty()) {
                            // Later pages drop items already shown and then remove duplicates
                            // within the page. For example, a page of 20 that repeats 3 shown
                            // goods adds 17.
                            it.list!!.removeAll(adapter!!.data)
                            it.list =
                                it.list!!.stream().distinct().collect(Collectors.toList()) as ArrayList<SearchAuctionGoodBean>
                        }
                        if (it.list != null) {
                            adapter!!.addData(it.list!!)
                        }
                        // Refreshes the whole grid again 200 ms after appending, on top of
                        // addData's own update.
                        findViewById<RecyclerView>(R.id.rv_goods_list)!!.postDelayed({
                            adapter!!.notifyDataSetChanged()
                        }, 200)
                        // When has_next is false, load-more is disabled until a page-1 load calls
                        // setNoMoreData(false).
                        if (!it.has_next!!) {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMoreWithNoMoreData()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMore()
                        }
                    }
                }
                // Runs on any successful callback, including a null body, so the next load-more
                // asks for the following page.
                page = pageNum+1
            }, { code, msg ->
                if(hideOption){
                    this@AuctionBrandGoodsActivity.hiddenOptions()
                }
                this.hiddenLoading()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                // Error code 80001 is treated like an empty result: the grid is cleared and the
                // empty view is shown instead of a toast. Any other code shows the server message.
                if (code == 80001) {
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    val empty = EmptyGoodsView(this)
                    empty.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    adapter!!.setEmptyView(empty)
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                        View.VISIBLE
                } else {
                    Toaster.showCenter(msg)
                }

            })
        } else {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            // Offline with nothing loaded hides the list entirely. Offline with goods already
            // shown keeps them and only shows a toast.
            if(adapter!!.data.size==0){
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
            }else{
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }

        }
    }

    /**
     * 分类按钮点击事件
     */
    fun showClassification(view: View) {
        // Toggles based on the category panel's visibility alone and applies the same value to
        // both views, so they always open and close together.
        val visibility =
            if (findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility != View.VISIBLE) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = visibility
        findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility = visibility
    }

}
