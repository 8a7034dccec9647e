/*
 * Shows an IP's cover and name above a two-column list of goods found by searching for that IP,
 * with site, sort, category and advanced filter panels. The IP arrives as JSON in the launch
 * bundle; initView asks HomeModel to translate its name, and the translated keyword starts the
 * first loadData(1). initData fetches the site, sort and category filter definitions, and each
 * response seeds searchCriteriaMap with a default and builds its panel. All panels share the
 * flScreen overlay, and their callbacks write into searchCriteriaMap or specifyOptionsMap before
 * reloading page 1. Load-more calls loadData with the next page number, and the last loaded item
 * id serves as the cursor.
 */
package com.syledor.lib_home.activity.ips.activitys

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.AnimateRolesInfoBean
import com.syledor.app_base.http.bean.home.AnimateWordDerivativeInfoBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.SortOrderFilterBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterOptionsInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.goodsearch.data.OptionsProvider
import com.syledor.lib_home.activity.goodsearch.views.ScreenMoreView
import com.syledor.lib_home.activity.goodsearch.views.ScreenSiteView
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.activity.views.ScreenClassificationView
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.lib_home.databinding.RoleDetailsBinding

import java.util.stream.Collectors

import com.syledor.app_base.utils.UmengUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class RoleDetailsActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout, so every method that touches views must run after that.
     */
    private lateinit var binding: RoleDetailsBinding
    /**
     * Panel views are created lazily, once their filter data has arrived. They stay null until
     * then, and the click handlers check for that before showing a panel.
     */
    private var screenClassificationView: ScreenClassificationView? = null
    private var screenMoreView: ScreenMoreView? = null
    private var screenSiteView: ScreenSiteView? = null
    private var screenSortView: ScreenSortView? = null

    /**
     * Filter definitions returned by initData. Their param_key values are the keys used in
     * searchCriteriaMap.
     */
    private var screenSortBean: SortOrderFilterBean? = null
    private var screenClassificationBean: CategoryPlatformFilterBean? = null
    /**
     * Site option that is currently selected. Its search_value list is the source of
     * currentSiteValue.
     */
    private var currentSiteBean: WebsiteTypeFilterOptionsInfoBean? = null

    private var currencAnimateRoles: AnimateRolesInfoBean? = null
    private var currencAnimateWordDerivative: AnimateWordDerivativeInfoBean? = null

    private var ipInfo: RolesIPInfoBean? = null
    private var adapter: GoodAdapter? = null

    private var keyword = ""        // 搜索关键字

    private var ipKeyword = ""        // ip关键字

    private var hotKeyword = ""        // 热门key

    /**
     * Sent as the searchCriteria object of each request. It holds the sort key, the category key
     * and the keyword.
     */
    private var searchCriteriaMap = HashMap<String, String>()   //搜索条件

    /**
     * Advanced options such as onSaleShow, last_id, condition and price bounds. Each one is copied
     * into every per-site entry of specifyOptions.
     */
    private var specifyOptionsMap = HashMap<String, String>()   // 高级选项

    /**
     * Next page to request on load-more. It is set to i + 1 after each successful response.
     */
    private var page = 1

    /**
     * The key selects the option set and the sort list for the site. The value is a
     * comma-separated list of site names, and each name becomes one specifyOptions entry.
     */
    private var currentSiteKey = "label_second_hands_personal_4_mercari"
    private var currentSiteValue = "mercari"

    private fun hideScreen() {
        // Hiding the overlay leaves its child in place, so the panel toggles can tell which panel
        // was shown last.
        binding.flScreen.visibility = View.GONE
    }

    private fun initClassification(
        categoryPlatformFilterBean:
        CategoryPlatformFilterBean,
        searchCriteriaMap:
        HashMap<String, String>
    ) {
        // When a category is picked, the label is updated, the overlay is hidden, the chosen key
        // is written under the filter's param_key and the search restarts from page 1.
        screenClassificationView = ScreenClassificationView(this)
        screenClassificationView?.initView({ classificationBean, text ->
            binding.tvClassification.text = text
            hideScreen()
            searchCriteriaMap[categoryPlatformFilterBean.param_key] = classificationBean.key
            loadData(1)
        })
        // Marks the panel's selection from the value already in searchCriteriaMap, which initData
        // filled with the default category.
        screenClassificationView?.restoreClassification(categoryPlatformFilterBean, searchCriteriaMap)
    }

    private fun initIPInfo() {
        // ipInfo may be null here, for example when the bundle carried no JSON. In that case Glide
        // gets a null model and the name is set to null.
        Glide.with(this).load(ipInfo?.img_url).into(binding.rimgRoleCover)
        binding.tvRoleName.setText(ipInfo?.name)
    }

    private fun initMore() {
        screenMoreView = ScreenMoreView(this)
    }

    /**
     * Builds the site panel from the full filter response and marks the entry held in
     * searchCriteriaMap as selected.
     */
    private fun initScreenSite(lastLabel: WebsiteTypeFilterBean, searchCriteriaMap: HashMap<String, String>) {
        screenSiteView = ScreenSiteView(this)
        screenSiteView?.initView({ classificationBean, text ->

            currentSiteBean = classificationBean
            // Picking the site that is already active returns early, so no filter reset and no
            // reload happen.
            if (currentSiteKey == currentSiteBean!!.key) {
                return@initView
            }
            currentSiteKey = currentSiteBean!!.key
            // Joins search_value with commas. For example, ["a", "b"] becomes "a,b", which
            // loadData splits back into two site names.
            currentSiteValue = currentSiteBean!!.search_value.stream().collect(Collectors.joining(","))
            // Advanced options belong to the old site and are dropped. Because this removes
            // onSaleShow too, later requests go out without it.
            specifyOptionsMap.clear()
            binding.tvSiteName.text = text

            binding.tvSort.text = "上新排序"
            binding.tvClassification.text = "全部分类"
            // The sort and category criteria go back to their defaults. The category panel is
            // restored only once the category filter has loaded.
            screenSortBean?.let { searchCriteriaMap[it.param_key] = "new" }
            screenClassificationBean?.let {
                // The default category is the first child of the first top-level group, which is
                // the same default initData applies.
                searchCriteriaMap[it.param_key] = it.data[0].children[0].key
                screenClassificationView?.restoreClassification(it, searchCriteriaMap)
            }
            // Sort and category buttons go back to the unchecked icon and grey text to match their
            // defaults.
            setButtonState(binding.tvSort, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585)
            setButtonState(binding.tvClassification, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585)

            // Creates a new ScreenMoreView so the next screenMore call builds its options for the
            // new site key.
            initMore()
            binding.flScreen.visibility = View.GONE
            loadData(1)
        })
        screenSiteView?.restoreClassification(lastLabel, searchCriteriaMap)
    }

    /**
     * Starts the search by translating the IP name. Until the translation answers, keyword stays
     * empty and loadData does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initSearch() {
        // Set before the first request, so every search includes onSaleShow = Y until a site
        // change or reset clears the map.
        specifyOptionsMap["onSaleShow"] = "Y"
        // With no IP name, no translation is requested, keyword stays empty and the list never
        // loads.
        if (!ipInfo?.name.isNullOrEmpty()) {

            val params = mutableMapOf<String, Any>()
            params["translate_id"] = "1"
            params["search"] = ipInfo!!.name

            // Both the success path and the error path set keyword and call loadData(1). As a
            // result, the first page loads even when translation fails.
            homeModel?.translation(Gson().toJson(params), { translateBeam ->
                translateBeam?.let {
                    // The first translated source string becomes the search keyword. A result with
                    // an empty source list falls back to the IP name.
                    keyword = translateBeam.source.firstOrNull() ?: ipInfo?.name.orEmpty()

                    hideScreen()
                    loadData(1)

                }
            }, { errorCode: Int, errorMessage: String ->
                keyword = ipInfo?.name.orEmpty()
                hideScreen()
                loadData(1)
            })

            // Shows the icon for the currency held in Constant.currency. switchCurrencies keeps
            // the same mapping.
            if (Constant.currency == "jpy") {
                binding.ivCurrency.setImageResource(R.mipmap.icon_switch_currencies_jpy_f_1)
            } else {
                binding.ivCurrency.setImageResource(R.mipmap.icon_switch_currencies_cny_f_1)
            }
        }
    }

    private fun initSort() {
        screenSortView = ScreenSortView(this)
    }

    //加载数据
    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData(i: Int, isClearKeyword: Boolean = true) {

        // keyword is only assigned once the translation request returns, so no search is sent
        // before that.
        if (keyword.isNullOrEmpty()) {
            return
        }

        // Page 1 makes sure a category value exists. When the category filter has not loaded yet,
        // the default goes under the key "categoryPlatform" instead of the filter's param_key. It
        // also clears the no-more-data state of the footer.
        if (i == 1) {
            if (screenClassificationBean != null) {
                // A category chosen earlier by the user is kept, and the fixed value "37" is only
                // a fallback.
                if (!searchCriteriaMap.containsKey(screenClassificationBean!!.param_key)) {
                    searchCriteriaMap[screenClassificationBean!!.param_key] = "37"
                }
            } else {
                searchCriteriaMap["categoryPlatform"] = "37"
            }
            binding.swipeRefreshLayout.setNoMoreData(false)
            // On page 1 this is set blank, and the empty-value pass below then removes it, so the
            // first request sends no cursor.
            specifyOptionsMap["last_id"] = ""
        } else {
            // Later pages use the item id of the last loaded good as the cursor. With no items in
            // the adapter the cursor is left blank.
            specifyOptionsMap["last_id"] = adapter!!.data.lastOrNull()?.let { it.customizeSiteOtherInfo?.itemId.toString() } ?: ""
        }
        // Offline with an empty list, the list is hidden. With items already shown, a toast
        // appears and the list is left as it is.
        if (!isNet()) {
            binding.swipeRefreshLayout.finishLoadMore(false)
            binding.swipeRefreshLayout.finishRefresh(false)
            if (adapter!!.data.size == 0) {
                binding.swipeRefreshLayout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }

        } else {
            val parent = view?.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            // Shows the list again in case an earlier offline attempt hid it.
            if (binding.swipeRefreshLayout.visibility == View.GONE) {
                binding.swipeRefreshLayout.visibility = View.VISIBLE
            }

            //组合关键字
            var keywordString: String = keyword
            keywordString = if (ipKeyword.isNotEmpty()) {
                ipKeyword
            } else {
                keyword
            }
            if (hotKeyword.isNotEmpty()) {
                keywordString = if (ipKeyword.isNotEmpty()) {
                    ipKeyword + " " + hotKeyword
                } else {
                    keywordString + " " + hotKeyword
                }
            }

            if (keywordString.trim().isNotEmpty()) {

                // The combined keyword is also stored in searchCriteriaMap, so it travels inside
                // the request body as well.
                searchCriteriaMap["keyword"] = keywordString

                //移除无用值
                val iterator = specifyOptionsMap.iterator()
                // Drops every entry whose key or value is empty. A blank last_id or a cleared
                // option is therefore left out of the request instead of being sent as "".
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.key == "" || entry.value == "") {
                        iterator.remove() // 使用迭代器的remove()方法删除元素
                    }
                }
                //构建requestbody
                val searchRequestBody = JSONObject(searchCriteriaMap)

                // Each site name gets its own option map. For example, currentSiteValue "a,b"
                // gives two maps that are identical except for siteName.
                val siteNames = currentSiteValue.split(",")

                val specifyOptions = siteNames.map { item ->
                    val specifyMap = mutableMapOf<String, Any>()
                    specifyOptionsMap.forEach {
                        when (it.key) {
                            "condition" -> specifyMap[it.key] = specifyOptionsMap["condition"]!!.split(",")
                            else -> specifyMap[it.key] = it.value
                        }
                    }
                    specifyMap["siteName"] = item
                    specifyMap
                }

                val JsonArr = JSONArray(specifyOptions)
                val attributes = ArrayList<String>()


                specifyOptions.forEach {
                    val attribute = JSONObject(it).toString()
                    attributes.add(attribute)
                }


                // The loading indicator is shown only for page 1. Load-more relies on the refresh
                // footer instead.
                if (i == 1) {
                    showLoading()
                }

                // Body fields are reqSource, the site key, the site names, the page number, a page
                // size of 20, searchCriteria and the per-site specifyOptions.
                val requestBody =
                    Gson().toJson(mutableMapOf<String, Any>().apply {
                        this["reqSource"] = "role_detail"
                        this["indexPageSearchKey"] = currentSiteKey
                        this["websiteType"] = siteNames
                        this["page"] = i.toLong()
                        this["limit"] = 20
                        this["searchCriteria"] = searchCriteriaMap
                        this["specifyOptions"] = specifyOptions
                    })
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                homeModel?.getSearch2List(requestBody, keywordString, { searchContentBean: SearchContentBean? ->

                    (searchContentBean as SearchContentBean).let { searchContentBean ->
                        val dataType = searchContentBean.dataType
                        // Responses with these dataType values return before anything changes.
                        // Loading and footer state stay as they are until a response of another
                        // type arrives.
                        if (dataType == "requestProductDetails" || dataType == "request" || dataType == "productDetails") {
                            return@let
                        }
                        hiddenLoading()
                        binding.swipeRefreshLayout.finishRefresh()
                        binding.swipeRefreshLayout.finishLoadMore()
                        // Only page 1 updates the filter button highlights and replaces the list.
                        // Later pages append to it.
                        if (i == 1) {
                            // Any site other than label_site_all_4_all counts as an active filter
                            // and gets the highlighted style.
                            if (currentSiteKey != "label_site_all_4_all") {
                                setButtonState(binding.tvSiteName, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672)
                            } else {
                                setButtonState(binding.tvSiteName, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585)
                            }

                            if (searchCriteriaMap.containsKey("sortOrder")) {
                                setButtonState(binding.tvSort, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672)
                            } else {
                                setButtonState(binding.tvSort, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585)
                            }

                            if (searchCriteriaMap.containsKey("category_platform")) {
                                setButtonState(binding.tvClassification, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672)
                            } else {
                                setButtonState(binding.tvClassification, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585)
                            }

                            // The more button shows as checked when any advanced key in this list
                            // is present. A priceMin of "0" still counts as unset.
                            if (!specifyOptionsMap.containsKey("shippingPayer") && !specifyOptionsMap.containsKey("itemsType")
                                && !specifyOptionsMap.containsKey("newPublish") && !specifyOptionsMap.containsKey("pstagefree")
                                && !specifyOptionsMap.containsKey("new") && !specifyOptionsMap.containsKey("conditionId")
                                && !specifyOptionsMap.containsKey("discountId") && (!specifyOptionsMap.containsKey("priceMin") || specifyOptionsMap["priceMin"] == "0")
                                && !specifyOptionsMap.containsKey("conditionIds") && !specifyOptionsMap.containsKey("priceMax")
                            ) {
                                binding.ivMore.setImageResource(R.mipmap.icon_more_screen_unchecked)
                             } else {
                                binding.ivMore.setImageResource(R.mipmap.icon_more_screen_checked)
                            }

                            if (searchContentBean.list != null) {
                                if (searchContentBean.list!!.isNotEmpty() && searchContentBean.list is java.util.ArrayList<SearchGoodBean>) {
                                    // distinct() removes repeated goods within the page, using
                                    // SearchGoodBean's equals.
                                    searchContentBean.list = searchContentBean.list!!.stream().distinct().collect(Collectors.toList())
                                }
                                if (searchContentBean.list!!.isNotEmpty()) {
                                    binding.rvGoodsList.scrollToPosition(0)
                                    // setNewInstance replaces the whole list, and the scroll to
                                    // position 0 keeps the first result in view.
                                    adapter!!.setNewInstance(searchContentBean.list as ArrayList<SearchGoodBean>)
                                } else {
                                    // An empty result clears the old goods and shows the no-goods
                                    // layout as the adapter's empty view.
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    Toaster.showCenter("没有搜索结果")
                                    adapter!!.setEmptyView(
                                        LayoutInflater.from(this)
                                            .inflate(R.layout.view_no_search_goods, null),
                                    )
                                }
                                binding.swipeRefreshLayout.visibility = View.VISIBLE
                            } else {
                                Toaster.showCenter("没有搜索结果")
                            }
                        } else {
                            // Goods already in the adapter are removed from the new page, and
                            // repeats inside the page are collapsed, so appended pages add no
                            // duplicates.
                            if (searchContentBean.list?.isNotEmpty() == true && searchContentBean.list is java.util.ArrayList<SearchGoodBean>) {
                                (searchContentBean.list as java.util.ArrayList<SearchGoodBean>).removeAll(adapter!!.data)
                                searchContentBean.list = searchContentBean.list!!.stream().distinct().collect(Collectors.toList())
                            }
                            searchContentBean.list?.let { adapter!!.addData(it) }
                            // The full rebind is delayed 200 ms after addData.
                            binding.rvGoodsList.postDelayed({ adapter!!.notifyDataSetChanged() }, 200L)
                            // hasNext == false switches the footer to no-more-data, which stops
                            // further load-more calls until page 1 clears it again.
                            if (!searchContentBean.hasNext) {
                                binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.swipeRefreshLayout.finishLoadMore()
                            }
                        }
                        // The next load-more asks for the page after this one. For example, after
                        // page 1 loads, page becomes 2.
                        page = i + 1
                    }
                }, { errorCode: Int, errorMessage: String ->
                    hiddenLoading()
                    binding.swipeRefreshLayout.finishRefresh(false)
                    binding.swipeRefreshLayout.finishLoadMore(false)
                    Toaster.showCenter(errorMessage)
                })
            } else {
                // A blank keyword finishes both footers as failed and sends nothing.
                Toaster.showCenter("请输入要搜索的内容")
                binding.swipeRefreshLayout.finishLoadMore(false)
                binding.swipeRefreshLayout.finishRefresh(false)
                return
            }
        }
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.role_details)
        // Exposes the activity to the layout's binding variable, which the View-taking handlers
        // such as screenSort and switchCurrencies depend on.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // homeModel is created here. initSearch, loadData and initData all reach it through a
        // null-safe call, so nothing is requested while it is null.
        homeModel = HomeModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.N)
    fun commit() {
        loadData(1)
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // The IP comes from the "ip_json" string. A missing key gives "", which Gson parses to
        // null, and that leaves ipInfo null.
        ipInfo = Gson().fromJson(bundle.getString("ip_json", ""), RolesIPInfoBean::class.java)
    }

    override fun initData() {
        super.initData()
        // The three filter requests answer independently. Each one stores its bean, writes its
        // default into searchCriteriaMap and builds its own panel.
        homeModel?.websiteTypeFilter({ websiteTypeFilterBean ->
            websiteTypeFilterBean?.let {
                // The site resets to the mercari default on each filter response. currentSiteBean
                // is found by scanning the second-hand personal options for that key. screenMore
                // takes the site value from currentSiteBean when this match is found.
                currentSiteKey = "label_second_hands_personal_4_mercari"
                currentSiteValue = "mercari"
                websiteTypeFilterBean.data.forEach { filterInfoBean ->
                    if (filterInfoBean.label?.key == "label_second_hands_personal") {
                        filterInfoBean.options.forEach { filterOptionsInfoBean ->
                            if (filterOptionsInfoBean.key == "label_second_hands_personal_4_mercari") {
                                currentSiteBean = filterOptionsInfoBean
                            }
                        }
                    }
                }
                initMore()
                initScreenSite(websiteTypeFilterBean, searchCriteriaMap)
            }
        })

        homeModel?.sortOrderFilter({ bean ->
            bean?.let {
                screenSortBean = bean
                // Default sort value "new". The site-change handler restores the same default.
                searchCriteriaMap[screenSortBean!!.param_key] = "new"
                initSort()
            }
        })

        homeModel?.categoryPlatformFilter({ bean ->
            bean?.let {
                screenClassificationBean = bean
                // Takes the first child of the first group as the default category, the same
                // choice the site handler makes.
                searchCriteriaMap[screenClassificationBean!!.param_key] = bean.data[0].children[0].key
                initClassification(it, searchCriteriaMap)
            }
        })
    }

    override fun initView() {
        adapter = GoodAdapter(true)
        // A two-column staggered grid with nested scrolling off. Scrolling and load-more are left
        // to the refresh layout.
        binding.rvGoodsList.setHasFixedSize(true)
        binding.rvGoodsList.isNestedScrollingEnabled = false
        binding.rvGoodsList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvGoodsList.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data[position] as SearchGoodBean
            // Items whose product_source equals that marker string do not open the details page.
            if (item.product_source != "合作专区") {
                // For recommended items, a "search_recommended" event with the item id is reported
                // before navigating.
                if (item.isRecommend) {
                    val map1: MutableMap<String, Any> =
                        HashMap()
                    map1["click_id"] = item.id
                    UmengUtils.uploadTag(this@RoleDetailsActivity, "search_recommended", map1)
                }
                // The details page receives the goods id, its source site and the tag
                // "search_list".
                var bundle = Bundle()
                bundle.putString("goods_id", item.id)
                bundle.putString("goods_site", item.source)
                bundle.putString("tag", "search_list")
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }

        }
        // Pull-to-refresh is disabled, so the list only grows through load-more.
        binding.swipeRefreshLayout.setEnableRefresh(false)
        binding.swipeRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadData(page)
            // Schedules the load-more to finish as unsuccessful after 5000 ms. This keeps the
            // footer from spinning when loadData returns without finishing it, for example when
            // keyword is still empty.
            binding.swipeRefreshLayout.finishLoadMore(5000, false, false)
        }
        binding.flScreen.setOnClickListener {
            // Tapping the dim overlay closes whichever panel is open without changing any filter.
            hideScreen()
        }
        // initSearch runs before initIPInfo. The header is filled right away, while the
        // translation request runs in the background.
        initSearch()
        initIPInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.N)
    fun reset(json: String = "") {
        // Only clears the advanced options and does not reload. The next loadData call then goes
        // out without onSaleShow.
        specifyOptionsMap.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun screenClassification(v: View) {
        // The overlay holds one panel at a time. Tapping the button of the panel already shown
        // toggles its visibility, and any other panel is swapped out for this one.
        var isEqual = false
        if (binding.flScreen.childCount >= 1) {
            try {
                isEqual = binding.flScreen.getChildAt(0) is ScreenClassificationView
            } catch (e: Exception) {
            }
        }
        if (!isEqual) {
            binding.flScreen.removeAllViews()
            binding.flScreen.addView(screenClassificationView)
            binding.flScreen.visibility = View.VISIBLE
        } else {
            if (binding.flScreen.visibility != View.VISIBLE) {
                binding.flScreen.visibility = View.VISIBLE
            } else {
                binding.flScreen.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun screenMore(v: View) {
        var isEqual = false
        if (binding.flScreen.childCount >= 1) {
            try {
                isEqual = binding.flScreen.getChildAt(0) is ScreenMoreView
            } catch (e: Exception) {
            }
        }
        if (!isEqual) {
            // Does nothing until initMore has run, which happens once the site filter arrives.
            if (screenMoreView == null) return
            binding.flScreen.removeAllViews()

            // Rebuilds currentSiteValue from currentSiteBean, so the panel and the next search use
            // the selected site's names.
            currentSiteBean?.let { currentSiteValue = it.search_value.stream().collect(Collectors.joining(",")) }

            // Options are chosen by the current site key, so each site can offer a different set
            // of advanced filters.
            val option: FilterBean = OptionsProvider.getOptions(currentSiteKey)
            // Both callbacks merge the returned map into specifyOptionsMap, overwriting keys that
            // already exist, and reload page 1. A null map only closes the overlay.
            screenMoreView!!.initView(option.list, { map ->
                hideScreen()
                map?.let {
                    map.forEach { key, value ->
                        specifyOptionsMap[key] = value
                    }
                    loadData(1)
                }
            }, { map ->
                hideScreen()
                map?.let {
                    map.forEach { key, value ->
                        specifyOptionsMap[key] = value
                    }
                    loadData(1)
                }

            })
            binding.flScreen.addView(screenMoreView)
            binding.flScreen.visibility = View.VISIBLE
        } else {
            if (binding.flScreen.visibility != View.VISIBLE) {
                binding.flScreen.visibility = View.VISIBLE
            } else {
                binding.flScreen.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun screenSite(v: View) {
        var isEqual = false
        if (binding.flScreen.childCount >= 1) {
            try {
                isEqual = binding.flScreen.getChildAt(0) is ScreenSiteView
            } catch (e: Exception) {
            }
        }
        // Unlike the other panels, the site panel does not toggle. Its button always leaves the
        // overlay visible.
        if (!isEqual) {
            binding.flScreen.removeAllViews()
            binding.flScreen.addView(screenSiteView)
        }
        binding.flScreen.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun screenSort(v: View) {
        var isEqual = false
        if (binding.flScreen.childCount >= 1) {
            try {
                isEqual = binding.flScreen.getChildAt(0) is ScreenSortView
            } catch (e: Exception) {
            }
        }
        // Nothing happens until the sort filter has loaded.
        if (screenSortBean != null) {
            if (!isEqual) {
                binding.flScreen.removeAllViews()
                // Sort options are listed per site. The entry whose key matches currentSiteKey
                // supplies this panel's choices.
                val list = screenSortBean!!.data.stream().filter { it.key == currentSiteKey }.collect(Collectors.toList())
                // With no entry for the current site, no panel is added, but the overlay below is
                // still made visible.
                if (!list.isNullOrEmpty()) {
                    screenSortView!!.initView(list[0].options, { optionsInfoBean ->
                        binding.tvSort.text = optionsInfoBean?.title
                        hideScreen()
                        // The option value is stored under the sort filter's param_key. A null
                        // option would be stored as the string "null".
                        searchCriteriaMap[screenSortBean!!.param_key] = optionsInfoBean?.value.toString()
                        loadData(1)
                    })
                    binding.flScreen.addView(screenSortView)
                }
                binding.flScreen.visibility = View.VISIBLE
            } else {
                if (binding.flScreen.visibility != View.VISIBLE) {
                    binding.flScreen.visibility = View.VISIBLE
                } else {
                    binding.flScreen.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //设置状态栏高度
        val topBarParams = binding.vTopBar.layoutParams
        topBarParams.height = statusBarHeight
        binding.vTopBar.layoutParams = topBarParams
        val barParams = binding.vBar.layoutParams
        barParams.height = statusBarHeight
        binding.vBar.layoutParams = barParams
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    private fun setButtonState(view: TextView, drawable: Drawable, @ColorRes i: Int, fill: Boolean = false) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
        view.setTextColor(ContextCompat.getColor(this, i))
    }

    public fun switchCurrencies(view: View) {
        fastClickChecked(view)
        // Flips between "jpy" and "cny". Any value other than "jpy" switches to "jpy".
        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }
        // The choice is saved under "search_content_currency" in the "syledor_user" preferences.
        SPUtils.getInstance().init("syledor_user").saveValue("search_content_currency", Constant.currency)

        if (Constant.currency == "jpy") {
            binding.ivCurrency.setImageResource(R.mipmap.icon_switch_currencies_jpy_f_1)
        } else {
            binding.ivCurrency.setImageResource(R.mipmap.icon_switch_currencies_cny_f_1)
        }

        // Rebinds the items already shown, then posts SwitchCurrenciesEvent for other subscribers.
        adapter?.notifyDataSetChanged()
        postEvent(SwitchCurrenciesEvent())
    }

}
