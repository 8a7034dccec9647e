/*
 * Shows one seller's goods in a two-column staggered grid and pages through them with one of four
 * site-specific HomeModel requests, chosen by the site string. The constructor stores site and
 * sellerId in the fragment arguments, and initView reads them back, sets up the list and the
 * load-more listener, then makes the first loadData call. Each load-more calls loadData again. The
 * mercari branch pages by the cursor the server returns, rakuma by the last shown item's id, and
 * yahoo and surugaya by a numeric page that goes up after each success. Only for yahoo, the sort
 * and screening dialogs write into searchCriteriaMap, set page back to 1 and reload, so the next
 * response replaces the list. onAttach keeps the host activity so yahoo and surugaya responses can
 * report their product count to it.
 */
package com.syledor.lib_home.activity.details.merchant.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity
import com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity
import com.syledor.lib_home.activity.details.merchant.dialog.MerchantScreeningDialog
import com.syledor.lib_home.activity.details.merchant.dialog.SortDialog
import com.syledor.lib_home.databinding.FragmentDefaultGoodsContentBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.stream.Collectors

/**
 * Takes the site key and the seller id; the init block copies both into fields and into the
 * arguments bundle, so either the fields or the bundle can supply them to initView.
 */
class DefaultGoodsContentFragment(site: String, sellerId: String) :
    BaseMvvmFragment() {
    /**
     * The no-argument form leaves site and sellerId empty; initView reads both back from
     * arguments, so a bundle set on the fragment after construction takes precedence over these
     * values.
     */
    constructor() : this("", "")

    /**
     * Picks the branch in loadData: "mercari", "rakuma" and "yahoo" each have their own request,
     * and any other value, empty included, uses the surugaya request.
     */
    private var site: String = ""
    private var sellerId: String = ""

    init {
        this.site = site
        this.sellerId = sellerId
        // The keys "site" and "sellerId" here must match the ones initView reads.
        arguments = Bundle().apply { putString("site", site); putString("sellerId", sellerId) }
    }

    /**
     * Set in onAttach only when the host is that activity type, otherwise null, so the
     * setGoodNumber calls made through ?. are skipped for other hosts.
     */
    private var yahooActivity: YahooMerchantActivity? = null
    private var surugayaActivity: SurugayaMerchantActivity? = null

    /**
     * Created in initView; loadData and every callback reach it with !!, so loadData must not run
     * before initView has assigned it.
     */
    private var adapter: GoodAdapter? = null
    /**
     * Assigned in bindingLayout, whose returned root is this binding's root; the rest of the code
     * finds views with requireView().findViewById instead of through the binding.
     */
    private lateinit var dataBind: FragmentDefaultGoodsContentBinding
    /**
     * Built on the first tap of the screening button and reused after that; reset() sets it back
     * to null, so the next tap builds a new dialog from commonList and appearanceList.
     */
    var mMerchantScreeningDialog: MerchantScreeningDialog? = null
    private var mSortDialog: SortDialog? = null
    /**
     * Cursor for the mercari request: "0" asks for the first page, and each success replaces it
     * with the cursor from the response. Only the mercari branch updates it, so for other sites it
     * stays "0" and loadData shows the loading indicator on every call.
     */
    private var pageId = "0"
    /**
     * One-based page for the yahoo and surugaya requests; each success increments it, and sort,
     * screening and reset set it back to 1 so that the next response replaces the list.
     */
    var page = 1
    /**
     * Each paramsValue is "field,direction"; the yahoo branch splits it at the comma, so
     * "price,asc" is sent as sort = "price" and order = "asc".
     */
    var sortList = arrayListOf(
        FilterItemOptionBean(
            name = "推荐排序",
            paramsValue = "ranking,desc"
        ),
        FilterItemOptionBean(
            name = "上架日期从近到远",
            paramsValue = "first_start_time,desc"
        ),
        FilterItemOptionBean(
            name = "价格从低到高",
            paramsValue = "price,asc"
        ),
        FilterItemOptionBean(
            name = "价格从高到低",
            paramsValue = "price,desc"
        ),
        FilterItemOptionBean(
            name = "竞拍数从多到少",
            paramsValue = "bid_count,desc"
        ),
        FilterItemOptionBean(
            name = "竞拍数从少到多",
            paramsValue = "bid_count,asc"
        ),
        FilterItemOptionBean(
            name = "剩余时间从短到长",
            paramsValue = "end_time,asc"
        ),
        FilterItemOptionBean(
            name = "剩余时间从长倒短",
            paramsValue = "end_time,desc"
        ),
        FilterItemOptionBean(
            name = "一口价从低到高",
            paramsValue = "buy_now_price,asc"
        ),
        FilterItemOptionBean(
            name = "一口价从高到低",
            paramsValue = "buy_now_price,desc"
        )
    )
    /**
     * The paramsValue of each option is used as a key in searchCriteriaMap, set to "1" when the
     * screening dialog returns that option and removed when it does not.
     */
    var commonList = arrayListOf(
        FilterItemOptionBean(
            name = "新上架",
            paramsValue = "is_new_arrival"
        ),
        FilterItemOptionBean(
            name = "日本国内包邮",
            paramsValue = "is_free_shipping"
        ),
        FilterItemOptionBean(
            name = "只看一口价",
            paramsValue = "is_winner_price"
        )
    )

    /**
     * The first option starts checked and has an empty paramsValue, so choosing it sends
     * item_condition as an empty string; the other two send "new" or "old".
     */
    var appearanceList = arrayListOf(
        FilterItemOptionBean(
            name = "不限", isChecked = true,
            paramsValue = ""
        ),
        FilterItemOptionBean(
            name = "新品",
            paramsValue = "new"
        ),
        FilterItemOptionBean(
            name = "二手",
            paramsValue = "old"
        )
    )
    /**
     * Filter state read only by the yahoo branch of loadData: "sort" is split into sort and order,
     * and every other key (the three flags, item_condition, keyword) is copied into the request
     * body unchanged.
     */
    var searchCriteriaMap = hashMapOf<String, String>()

    /**
     * Requests the next page for the current site and either replaces or appends the adapter data.
     * Every failure callback ends refresh and load-more with a failure, hides the loading
     * indicator and shows the message. It leaves page and pageId as they were, so the next
     * load-more asks for the same page again.
     */
    private fun loadData() {
        // With no network, nothing is requested; ending both refresh and load-more with failure
        // stops the load-more footer from waiting.
        if (isNet()) {
            if (pageId == "0")
                showLoading()
            // mercari pages by cursor: pageId "0" marks the first page, and after every success
            // pageId takes the response's cursor, so the following calls append instead of
            // replacing.
            if (site == "mercari") {
                getHomeModel()?.mercariSellerItems(sellerId,
                    pageId,
                    Constant.goodsLimit.toString(),
                    successCall = {
                        hiddenLoading()
                        if (pageId == "0") {
                            // Both refresh and load-more are finished before the list is filled,
                            // so the footer is reset whatever the response holds.
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishRefresh()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMore()
                            if (it.list != null) {
                                // A non-empty first page replaces the whole list: the data is
                                // cleared and notified, then setNewInstance installs the response
                                // list.
                                if (it.list!!.isNotEmpty()) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    // An empty first page installs view_no_goods as the adapter's
                                    // empty view and clears old data, so the empty view shows
                                    // instead of stale goods.
                                    adapter!!.apply {
                                        val view = LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                        setEmptyView(view)
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                    }
                                }
                                // The refresh layout is made visible only when the response has a
                                // list, empty or not; a null list only shows the toast.
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .visibility = View.VISIBLE
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            // Later pages are appended; a null list appends nothing but still ends
                            // loading after the delay below.
                            adapter!!.addData(it.list ?: arrayListOf())
                            // The two refresh-layout calls and the notify run 200 ms after
                            // addData, posted on the list view, unless the view is gone by then.
                            requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
                                .postDelayed({
                                    if (view == null) return@postDelayed
                                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                        .finishRefresh()
                                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                        .finishLoadMore()
                                    adapter!!.notifyDataSetChanged()
                                }, 200)
                            // When the response reports no further page, the footer switches to
                            // its no-more-data state and stops offering load-more.
                            if (!it.haxNext)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                        }
                        pageId = it.pageId
                    },
                    failCall = { _, msg ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                        hiddenLoading()
                        Toaster.show(msg)
                    })
            } else if (site == "rakuma") {
                // rakuma pages by item id: the cursor is the itemId of the last item in the
                // adapter, or "0" while the adapter is empty. For example, after a page whose last
                // item has id "A1", the next call sends "A1", and the "0" case is what selects the
                // replace path below.
                val id: String = if (adapter!!.let { adapter!!.data.size > 0 })
                    adapter!!.data.last().itemId
                else
                    "0"
                // The response handling matches the mercari branch, but the first-page test uses
                // the id computed above rather than pageId, and no cursor is stored, because the
                // next id is read again from the adapter.
                getHomeModel()?.rakumaSellerGoods(sellerId,
                    id,
                    successCall = {
                        hiddenLoading()
                        if (id == "0") { // TODO 下面的重复代码需要提取
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishRefresh()
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMore()
                            if (it.list != null) {
                                if (it.list!!.isNotEmpty()) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    adapter!!.apply {
                                        val view = LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                        setEmptyView(view)
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                    }
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .visibility = View.VISIBLE
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            adapter!!.addData(it.list ?: arrayListOf())
                            requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
                                .postDelayed({
                                    if (view == null) return@postDelayed
                                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                        .finishRefresh()
                                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                        .finishLoadMore()
                                    adapter!!.notifyDataSetChanged()
                                }, 200)
                            if (!it.haxNext) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                            }
                        }
                    },
                    failCall = { _, msg ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                        hiddenLoading()
                        Toaster.show(msg)
                    })
            } else if (site == "yahoo") {
                // The yahoo request is a JSON body built from sellerId, page, the shared page size
                // and the current filters.
                var map = hashMapOf<String, Any>()
                map["sellerId"] = sellerId
                map["page"] = page
                map["limit"] = Constant.goodsLimit.toString()
                // A stored sort such as "end_time,asc" becomes order = "asc" and sort =
                // "end_time".
                if (searchCriteriaMap.containsKey("sort")) {
                    val sort: String = searchCriteriaMap["sort"].toString()
                    map["order"] = sort.split(",")[1]
                    map["sort"] = sort.split(",")[0]
                }
                // Every other criterion keeps its key and string value, so a checked flag is sent
                // as "1" and the keyword as typed.
                searchCriteriaMap.filter { it.key != "sort" }.forEach { map[it.key] = it.value }
                // The map is serialized with Gson and sent as application/json with UTF-8.
                getHomeModel()?.yahooSellerItems(Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                    successCall = {
                        hiddenLoading()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                        yahooActivity?.setGoodNumber(it.productCount)
                        if (page == 1) {
                            // Before this check, productCount from the response is passed to the
                            // yahoo host activity. page is 1 on the first request after initView,
                            // a sort, a screening change or a reset, so that response replaces the
                            // list; any later page is appended.
                            if (it.list != null) {
                                if (it.list!!.isNotEmpty()) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    adapter!!.apply {
                                        val view = LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                        setEmptyView(view)
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                    }
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .visibility = View.VISIBLE
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            // Appended yahoo pages are notified at once, without the delayed
                            // finish used by the mercari and rakuma branches.
                            adapter!!.addData(it.list ?: arrayListOf())
                            adapter!!.notifyDataSetChanged()
                            // When the response reports no further page, load-more is disabled
                            // through the no-more-data footer.
                            if (!it.haxNext)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                        }
                        page++
                    },
                    failCall = { _, msg ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                        hiddenLoading()
                        Toaster.show(msg)
                    })
            } else { // surugaya
                // Fallback for every site not matched above; pages by number like yahoo, but sends
                // only sellerId, page and page size, so searchCriteriaMap has no effect here.
                getHomeModel()?.surugayaSellerItems(sellerId,
                   page.toString(),
                    Constant.goodsLimit.toString(),
                    successCall = {
                        hiddenLoading()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                        surugayaActivity?.setGoodNumber(it.productCount)
                        if (page == 1) {
                            if (it.list != null) {
                                if (it.list!!.isNotEmpty()) {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    // Each surugaya item gets source "surugaya" and takes its
                                    // siteIcon from stationImgUrl before display; the item click
                                    // listener later passes this source as goods_site.
                                    it.list?.forEach {
                                        it.source = "surugaya"
                                        it.siteIcon = it.stationImgUrl
                                    }
                                    adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)
                                } else {
                                    adapter!!.apply {
                                        val view = LayoutInflater.from(requireActivity())
                                            .inflate(R.layout.view_no_goods, null)
                                        setEmptyView(view)
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                    }
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .visibility = View.VISIBLE
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            // Appended pages get the same source and siteIcon tagging as the first
                            // page, so items open the same way whichever page they came from.
                            if (it.list != null && it.list!!.isNotEmpty()) {
                                it.list?.forEach {
                                    it.source = "surugaya"
                                    it.siteIcon = it.stationImgUrl
                                }
                            }
                            adapter!!.addData(it.list ?: arrayListOf())
                            adapter!!.notifyDataSetChanged()
                            if (!it.haxNext)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                        }
                        page++
                    },
                    failCall = { _, msg ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                        hiddenLoading()
                        Toaster.show(msg)
                    })
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }

    /**
     * Inflates the view binding without attaching it to the container and returns its root as the
     * fragment's view.
     */
    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentDefaultGoodsContentBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    /**
     * Installs a new HomeModel; loadData calls it through getHomeModel()?., so a null model would
     * skip the request silently.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    /**
     * Must run after the view exists, since every step uses requireView(). It restores site and
     * sellerId, sets up the grid and listeners, then starts the first load.
     */
    override fun initView() {
        super.initView()
        // The elvis fallback keeps the constructor values when arguments lack a key.
        site = arguments?.getString("site") ?: site
        sellerId = arguments?.getString("sellerId") ?: sellerId
        // Only yahoo shows the sort and screening bar and gets its click handlers, which matches
        // searchCriteriaMap being read only by the yahoo branch.
        if (site == "yahoo") {
            requireView().findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility = (View.VISIBLE)
            setSort()
            setScreening()
        } else requireView().findViewById<RelativeLayout>(R.id.rl_screening_layout).visibility = (View.GONE)
        adapter = GoodAdapter()
        // The grid has two vertical columns with a fixed size and nested scrolling off.
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter
        // A tap opens goods details through the home routing, passing the tapped item's id and its
        // source site, plus a fixed source label and tag.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bundle = Bundle().apply {
                putString("goods_id", (adapter.data[position] as SearchGoodBean).id)
                putString("goods_site", (adapter.data[position] as SearchGoodBean).source)
                putString("source", "卖家详情页")
                putString("tag", "site_good_list")
            }
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
        }
        // Pull-to-refresh is off; only load-more calls loadData, which continues from the current
        // cursor or page.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                loadData()
            }
        // The first load starts here; loadData also shows the loading indicator itself while
        // pageId is still "0".
        showLoading()
        loadData()
    }

    /**
     * 筛选按钮
     */
    private fun setScreening() {
        // The screening button exists only for yahoo, because initView calls setScreening only in
        // that case.
        requireView().findViewById<TextView>(R.id.tv_screening).setOnClickListener {
            fastClickChecked(it)
            // The dialog is built once with the shared commonList and appearanceList and kept in
            // mMerchantScreeningDialog for later taps.
            if (mMerchantScreeningDialog == null) {
                mMerchantScreeningDialog = MerchantScreeningDialog(requireActivity())
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .initCommonAdapter(commonList)
                    .initAppearanceAdapter(appearanceList)
                    .setEvent(object : MerchantScreeningDialog.SelectorListener {
                        // Receives the options chosen in the dialog and rewrites the matching keys
                        // of searchCriteriaMap, leaving "sort" untouched, then reloads from page
                        // 1.
                        override fun complete(
                            commonList: ArrayList<FilterItemOptionBean>,
                            appearanceList: ArrayList<FilterItemOptionBean>,
                            keyword: String
                        ) {
                            // The returned options are reduced to their paramsValue strings, and
                            // each of the three flags is set to "1" if present or removed if
                            // absent. For example, a result of only is_free_shipping sets that key
                            // to "1" and removes the other two.
                            if (commonList.isNotEmpty()) {
                                val list = commonList.stream().map { it.paramsValue }
                                    .collect(Collectors.toList()) as ArrayList<String>
                                if (list.contains("is_new_arrival")) {
                                    searchCriteriaMap["is_new_arrival"] = "1"
                                } else {
                                    if (searchCriteriaMap.containsKey("is_new_arrival"))
                                        searchCriteriaMap.remove("is_new_arrival")
                                }
                                if (list.contains("is_free_shipping")) {
                                    searchCriteriaMap["is_free_shipping"] = "1"
                                } else {
                                    if (searchCriteriaMap.containsKey("is_free_shipping"))
                                        searchCriteriaMap.remove("is_free_shipping")
                                }
                                if (list.contains("is_winner_price")) {
                                    searchCriteriaMap["is_winner_price"] = "1"
                                } else {
                                    if (searchCriteriaMap.containsKey("is_winner_price"))
                                        searchCriteriaMap.remove("is_winner_price")
                                }
                            } else {
                                // An empty selection clears all three flags.
                                if (searchCriteriaMap.containsKey("is_new_arrival"))
                                    searchCriteriaMap.remove("is_new_arrival")
                                if (searchCriteriaMap.containsKey("is_free_shipping"))
                                    searchCriteriaMap.remove("is_free_shipping")
                                if (searchCriteriaMap.containsKey("is_winner_price"))
                                    searchCriteriaMap.remove("is_winner_price")
                            }
                            // Only the first returned appearance option is used, such as "new"; an
                            // empty result removes item_condition, so no condition is sent.
                            if (appearanceList.isNotEmpty()) {
                                searchCriteriaMap["item_condition"] =
                                    appearanceList[0].paramsValue
                            } else {
                                if (searchCriteriaMap.containsKey("item_condition"))
                                    searchCriteriaMap.remove("item_condition")
                            }
                            // A non-empty keyword is stored as typed; an empty one removes the key
                            // so that no keyword field is sent.
                            if (keyword.isNotEmpty()) {
                                searchCriteriaMap["keyword"] = keyword
                            } else {
                                if (searchCriteriaMap.containsKey("keyword"))
                                    searchCriteriaMap.remove("keyword")
                            }
                            // Setting page back to 1 makes the next yahoo response replace the
                            // list instead of appending to it.
                            page = 1
                            loadData()
                        }

                        // Clears every screening key but keeps "sort", then reloads from page 1.
                        override fun reset() {
                            if (searchCriteriaMap.containsKey("is_new_arrival"))
                                searchCriteriaMap.remove("is_new_arrival")
                            if (searchCriteriaMap.containsKey("is_free_shipping"))
                                searchCriteriaMap.remove("is_free_shipping")
                            if (searchCriteriaMap.containsKey("is_winner_price"))
                                searchCriteriaMap.remove("is_winner_price")
                            if (searchCriteriaMap.containsKey("item_condition"))
                                searchCriteriaMap.remove("item_condition")
                            if (searchCriteriaMap.containsKey("keyword"))
                                searchCriteriaMap.remove("keyword")
                            // Dropping the dialog means the next tap builds a new one from
                            // commonList and appearanceList.
                            mMerchantScreeningDialog = null
                            page = 1
                            loadData()
                        }
                    })
            }
            mMerchantScreeningDialog!!.show()
        }
    }

    /**
     * 排序按钮
     */
    private fun setSort() {
        // The sort button is wired only for yahoo, because initView calls setSort only in that
        // case.
        requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            fastClickChecked(it)
            // Built once with sortList and reused, so later taps reopen the same dialog.
            if (mSortDialog == null) {
                mSortDialog = SortDialog(requireActivity())
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setSortData(sortList)
                    .setEvent(object : SortDialog.SelectorListener {
                        // Stores the chosen "field,direction" string under "sort", where the yahoo
                        // branch splits it, and reloads from page 1 so the sorted results replace
                        // the list.
                        override fun sort(sort: FilterItemOptionBean) {
                            searchCriteriaMap["sort"] =
                                sort.paramsValue
                            page = 1
                            loadData()
                        }
                    })
            }
            mSortDialog!!.show()
        }
    }

    /**
     * Keeps a reference to the host only when it is one of the two merchant activity types; both
     * fields stay null for any other host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is YahooMerchantActivity)
            yahooActivity = context
        if (context is SurugayaMerchantActivity)
            surugayaActivity = context
    }
}
