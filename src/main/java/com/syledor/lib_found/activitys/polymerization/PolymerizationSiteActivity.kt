/*
 * Shows the goods of one site category in a two-column grid, under a header with the site's logo,
 * name, shopping notes and a link to the site itself. getBundle reads the category id and site
 * host, and initView builds the adapter, grid, item-click, scroll and load-more listeners.
 * initData then requests the site info, adds the header and starts loadData. loadData requests
 * pages of 20 goods, which the load-more listener continues. Tapping a good resolves its link
 * through getSearchLink and opens either goods details or the buy-on-behalf screen. The adapter is
 * used with !! inside these callbacks, so initView must have run before any of them fire.
 */
package com.syledor.lib_found.activitys.polymerization

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.found.PolymerizationSiteGoodBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.activitys.polymerization.adapter.PolymerizationSiteGoodsAdapter
import com.syledor.lib_found.databinding.ActivityPolymerizatioSiteBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class PolymerizationSiteActivity : BaseMvvmActivity() {

    /**
     * Sent with both the site-info request and every goods-page request; it is empty when the
     * bundle lacks the key.
     */
    private var platformCategoryId: String = ""
    /**
     * Turned into the URL opened by the three "visit site" links, by the same scheme check that
     * each link repeats.
     */
    private var siteHost: String = ""

    /**
     * Created in initView and dereferenced with !! in the network callbacks and the click handler.
     */
    private var adapter: PolymerizationSiteGoodsAdapter? = null

    private lateinit var bind: ActivityPolymerizatioSiteBinding

    override fun bindingLayout() {
        // Also exposes this activity to the layout's binding variable.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_polymerizatio_site)
        bind.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Calls on both models use ?., so until this runs, a request silently does nothing.
        foundModel = FoundModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        platformCategoryId = bundle.getString("platform_category_id", "")
        siteHost = bundle.getString("request_site_host", "")
    }

    override fun initData() {
        super.initData()
        showLoading()
        // If the site info comes back null, loading is hidden but no header is built and loadData
        // is never called, so no goods appear.
        foundModel?.siteCateBuyUrl(platformCategoryId, {
            hiddenLoading()
            it?.let { siteInfo ->
                val header = LayoutInflater.from(this@PolymerizationSiteActivity)
                    .inflate(R.layout.view_polymerization_site_info, null)
                val rimgSiteLogo: RadiusImageView = header.findViewById(R.id.rimg_site_logo)
                val tvSiteName: TextView = header.findViewById(R.id.tv_site_name)
                val rtvTip: RadiusTextView = header.findViewById(R.id.rtv_tip)
                val tvToSite: TextView = header.findViewById(R.id.tv_to_site)
                // The underline flag is added to the existing paint flags.
                tvToSite.paint?.let { p -> p.flags = p.flags or Paint.UNDERLINE_TEXT_FLAG }
                Glide.with(this@PolymerizationSiteActivity).load(siteInfo.image).into(rimgSiteLogo)
                tvSiteName.text = siteInfo.name
                rtvTip.text = "示例商城购物须知"
                // The bar link and title get their text here, but only the scroll listener in
                // initView shows or hides them.
                findViewById<TextView>(R.id.tv_bar_to_site).text = "访问原站"
                findViewById<TextView>(R.id.tv_title).text = siteInfo.name
                // Opens the shopping-notes page with the site name and description from the
                // response.
                rtvTip.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("web_instructions_site", siteInfo.name)
                    bundle.putString("web_instructions_describe", siteInfo.describe)
                    JumpRoutingUtils.jump(
                        this@PolymerizationSiteActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                        bundle
                    )
                }
                tvToSite.setOnClickListener {
                    var url = siteHost
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "https://$url"
                    }
                    val bundle = Bundle()
                    bundle.putString("show_url", url)
                    JumpRoutingUtils.jump(
                        this@PolymerizationSiteActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
                // Gives the same site link in the top bar for when the header has scrolled out of
                // view.
                findViewById<TextView>(R.id.tv_bar_to_site).setOnClickListener {
                    var url = siteHost
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "https://$url"
                    }
                    val bundle = Bundle()
                    bundle.putString("show_url", url)
                    JumpRoutingUtils.jump(
                        this@PolymerizationSiteActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
                // Added before the first page loads, so the header sits at adapter position 0,
                // which the scroll listener relies on.
                adapter!!.addHeaderView(header)
                loadData()
            }
        })
    }

    /**
     * Next page to request; it advances after every non-null response and is never reset, since
     * pull-to-refresh is disabled.
     */
    private var page = 1

    private fun loadData() {
        // Only the first page shows the full loading view; later pages use the load-more
        // indicator.
        if (page == 1) {
            showLoading()
        }
        foundModel?.siteCateGoods(
            platformCategoryId,
            page.toString(),
            "20",
            { polymerizationGoodsList: ListDataResponse<PolymerizationSiteGoodBean>? ->
                hiddenLoading()
                // Load-more is finished for every non-null or null success, including the first
                // page.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                if (polymerizationGoodsList != null) {
                    // The first page replaces whatever the adapter held instead of appending to
                    // it.
                    if (page == 1) {
                        //第一页数据
                        if (polymerizationGoodsList.result != null) {
                            if (polymerizationGoodsList.result!!.isNotEmpty()) {
                                adapter!!.let {
                                    it.data.clear()
                                    it.notifyDataSetChanged()
                                    it.setNewInstance(polymerizationGoodsList.result!!)
                                }
                            } else {
                                // An empty first page adds a footer with a link to the site
                                // itself, clears the list and shows a "no results" toast.
                                val footer = LayoutInflater.from(this@PolymerizationSiteActivity)
                                    .inflate(R.layout.view_no_polymerization_goods, null)
                                val tvToSite: RadiusTextView = footer.findViewById(R.id.rtv_to_site)
                                tvToSite.setOnClickListener {
                                    var url = siteHost
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "https://$url"
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("show_url", url)
                                    JumpRoutingUtils.jump(
                                        this@PolymerizationSiteActivity,
                                        RoutingConfig.MODEL_APP,
                                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                        bundle
                                    )
                                }
                                adapter!!.let {
                                    it.addFooterView(footer)
                                    it.data.clear()
                                    it.notifyDataSetChanged()
                                }
                                Toaster.showCenter("没有搜索结果")
                            }
                            // The refresh layout is made visible only here, when the first page's
                            // result is non-null, empty or not.
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                        } else {
                            // A null first-page result only shows the toast; page still advances
                            // below, so the next load-more asks for page 2.
                            Toaster.showCenter("没有搜索结果")
                        }
                    } else {
                        // Pages after the first add items only when result is non-null.
                        var start = 0
                        if (polymerizationGoodsList.result != null) adapter!!.let {
                            it.addData(polymerizationGoodsList.result!!)
                            // With 20 items already shown and 20 added, data.size is 40, so start
                            // is 40 - 20 - 1 = 19 and 21 items from there are refreshed, covering
                            // the last old item and all new ones.
                            start = it.data.size - polymerizationGoodsList.result!!.size - 1
                            it.notifyItemRangeChanged(start, polymerizationGoodsList.result!!.size + 1)
                        }
                        // If pagination is null, both sides are null and compare equal, so
                        // finishLoadMoreWithNoMoreData() is called as on the last page.
                        if (polymerizationGoodsList.pagination?.current_page == polymerizationGoodsList.pagination?.last_page) {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }
                    // A null response leaves page unchanged, so the next load-more requests the
                    // same page again.
                    page++
                }
            },
            { code, msg ->
                onFail(code, msg)
                // On failure page is not advanced, so the next load-more retries the same page.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
            }
        )
    }

    override fun initView() {
        adapter = PolymerizationSiteGoodsAdapter()
        findViewById<RecyclerView>(R.id.rv_seller_goods_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_seller_goods_list).isNestedScrollingEnabled = false
        val layoutManager =
            GridLayoutManager(this@PolymerizationSiteActivity, 2)
        // Two goods per row; the header added later takes the first row position.
        findViewById<RecyclerView>(R.id.rv_seller_goods_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_seller_goods_list).adapter = adapter
        // Items are read from adapter.data by the clicked position.
        adapter!!.setOnItemClickListener { _, view, position ->
            val item: PolymerizationSiteGoodBean =
                this@PolymerizationSiteActivity.adapter!!.data[position]
            fastClickChecked(view)
            val params: MutableMap<String, Any?> = HashMap()
            // The good's link is sent as the keyword in a JSON body, and "all" is passed alongside
            // it.
            params["keyword"] = item.link.toString()
            val jsonObject = JSONObject(params)
            homeModel?.getSearchLink(
                jsonObject.toString(),
                "all",
                {
                    // A null response or a dataType other than "productDetails" or "request"
                    // does nothing.
                    if (it != null && it.dataType == "productDetails") {
                        // A product result opens goods details with its id and site, tagged with a
                        // fixed source label.
                        val bundle = Bundle()
                        bundle.putString(
                            "goods_id",
                            it.productDetails?.id
                        )
                        bundle.putString(
                            "goods_site",
                            it.productDetails?.site
                        )
                        bundle.putString(
                            "source",
                            "站点页面（非解析）"
                        )
                        JumpRoutingUtils.jump(
                            this@PolymerizationSiteActivity,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                            bundle
                        )
                    } else if (it?.dataType == "request") {
                        // A request result opens the buy-on-behalf screen with the request and the
                        // tapped good's own title and price, in search mode.
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "request",
                            it?.request
                        )
                        bundle.putSerializable(
                            "request_name",
                            item.title
                        )
                        bundle.putSerializable(
                            "request_price",
                            item.price
                        )
                        bundle.putString("activity_type", "search")
                        JumpRoutingUtils.jump(
                            this@PolymerizationSiteActivity,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_LADING_BUY,
                            bundle
                        )
                    }
                }
            )
        }
        // Position 0 is the header, so the bar's site link and title appear only once the header's
        // row has scrolled off the top.
        findViewById<RecyclerView>(R.id.rv_seller_goods_list).setOnScrollChangeListener { _, _, _, _, _ ->
            val position = layoutManager.findFirstVisibleItemPosition()
            if (position >= 1) {
                findViewById<TextView>(R.id.tv_bar_to_site).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_bar_to_site).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            }
        }
        // Pull-to-refresh is off, so loading happens only through load-more, which calls loadData
        // with the current page.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener { loadData() }
    }
}
