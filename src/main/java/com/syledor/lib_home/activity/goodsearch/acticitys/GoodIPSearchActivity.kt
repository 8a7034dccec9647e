/*
 * Shows goods search results for one IP whose id arrives in the launch bundle, with the IP header,
 * role and derived-word chips, and site, sort, category and more-options filter panels above a
 * two-column result list. The flow is getBundle stores ip_id, then initData fetches the three
 * filter configs and builds their panels while seeding searchCriteriaMap, then initView wires the
 * lists and calls initSearch, which loads the IP header and asks for a translation of the IP name.
 * Every filter, chip and paging action ends in loadData, which merges keyword, ipKeyword and
 * hotKeyword into one search term and combines it with searchCriteriaMap, specifyOptionsMap and
 * the current site into a JSON body for getSearch2List. All filter panels share the single overlay
 * frameLayoutTwo, which holds at most one panel at a time.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.AnimateIPBean
import com.syledor.app_base.http.bean.home.AnimateRolesInfoBean
import com.syledor.app_base.http.bean.home.AnimateSeriesInfoBean
import com.syledor.app_base.http.bean.home.AnimateWordDerivativeInfoBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.CustomizeSiteOtherInfoBean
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
import com.syledor.lib_home.activity.goodsearch.adapter.SearchConditions1Adapter
import com.syledor.lib_home.activity.goodsearch.adapter.SearchConditions2Adapter
import com.syledor.lib_home.activity.goodsearch.data.OptionsProvider
import com.syledor.lib_home.activity.goodsearch.views.ScreenMoreView
import com.syledor.lib_home.activity.goodsearch.views.ScreenSiteView
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.activity.views.ScreenClassificationView
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.lib_home.databinding.GoodIpSearchBinding
import com.syledor.lib_home.databinding.RecommendedSeriesBinding
import com.orhanobut.logger.Logger
import jp.wasabeef.glide.transformations.BlurTransformation

import java.util.stream.Collectors

import com.syledor.app_base.utils.UmengUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * 搜索列表页
 */
class GoodIPSearchActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout. Every other method reads it, so it must not be used before
     * bindingLayout has run.
     */
    private lateinit var binding: GoodIpSearchBinding
    /**
     * Read from the bundle in getBundle. When it is empty, initSearch returns at once, so no
     * header loads, keyword stays empty and every loadData call returns without a request.
     */
    private var ip_id: String = ""
    /**
     * The base search term, set to the IP name in initSearch. loadData returns silently while this
     * is empty, so nothing is searched before the IP info arrives.
     */
    var keyword = ""
    /**
     * The term for the selected role chip. It is cleared when a chip with an empty name is tapped,
     * and loadData puts it in place of keyword.
     */
    var ipKeyword = ""
    /**
     * The term for the selected derived-word chip. loadData appends it after either ipKeyword or
     * keyword.
     */
    var hotKeyword = ""
    /**
     * Sent as searchCriteria. It holds the sort value under the sort bean's param_key, the
     * category option key under the category bean's param_key, and "keyword".
     */
    private val searchCriteriaMap = HashMap<String, String>()
    /**
     * Copied into every per-site specifyOptions group in loadData. Entries with an empty key or
     * value are removed before each request, which is how the page-1 "last_id" of "" is left out.
     */
    private val specifyOptionsMap = HashMap<String, String>()

    /**
     * The next page to request on load-more. After every handled response, loadData sets it to the
     * requested page plus one.
     */
    private var page = 1
    /**
     * Selects the sort group in screenSort and the option set in screenMore, and is sent as
     * indexPageSearchKey. "label_site_all_4_all" is the only key that leaves the site button
     * unchecked.
     */
    private var currentSiteKey: String = "label_second_hands_personal_4_mercari"
    /**
     * A comma-joined list of site values. loadData splits it, so "a,b" yields websiteType
     * ["a","b"] and two specifyOptions groups.
     */
    private var currentSiteValue: String = "mercari"
    /**
     * Set from the websiteTypeFilter response in initData and by the site panel. screenMore
     * dereferences it with !!, so it must be set before that panel opens.
     */
    private var currentSiteBean: WebsiteTypeFilterOptionsInfoBean? = null
    private var screenSiteView: ScreenSiteView? = null
    private var screenMoreView: ScreenMoreView? = null
    private var screenSortBean: SortOrderFilterBean? = null
    private var screenSortView: ScreenSortView? = null
    private var screenClassificationView: ScreenClassificationView? = null
    private var screenClassificationBean: CategoryPlatformFilterBean? = null

    /**
     * The result adapter. Page 1 replaces its data and later pages append to it; its last item
     * also supplies the paging cursor.
     */
    private var adapter: GoodAdapter? = null

    private var searchConditions1Adapter: SearchConditions1Adapter? = null
    private var searchConditions2Adapter: SearchConditions2Adapter? = null

    /**
     * The selected role chip. The placeholder inserted at index 0 by initSearch starts as the
     * selected one, and the click handler moves selection by clearing this bean's flag.
     */
    private var currencAnimateRoles: AnimateRolesInfoBean? = null
    /**
     * The selected derived-word chip, kept the same way as currencAnimateRoles.
     */
    private var currencAnimateWordDerivative: AnimateWordDerivativeInfoBean? = null

    /**
     * A public entry point that reruns the current search from the first page.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun commit() {
        loadData(1)
    }

    /**
     * The panel's callback writes the chosen option key under bean.param_key into the map passed
     * in. initData passes searchCriteriaMap, so the category goes into searchCriteria, not
     * specifyOptions. The callback then updates the label, hides the overlay and reloads page 1.
     */
    private fun initClassification(bean: CategoryPlatformFilterBean, specifiedOptionsDataMap: HashMap<String, String>) {
        screenClassificationView = ScreenClassificationView(this).apply {
            initView { option, summary ->
                binding.tvClassification.text = summary
                hideScreen()
                specifiedOptionsDataMap[bean.param_key] = option.key
                loadData(1)
            }
            // The map passed in already holds the first child key seeded in initData, so the new
            // panel starts from that state.
            restoreClassification(bean, specifiedOptionsDataMap)
        }
    }

    /**
     * Builds a fresh ScreenMoreView. It is called again after a site change so the panel is
     * rebuilt from the new site's option list the next time screenMore runs.
     */
    private fun initMore() {
        screenMoreView = ScreenMoreView(this)
    }

    /**
     * Selecting the site that is already current returns early, without hiding the overlay or
     * reloading. Any other site resets the dependent filters and reloads page 1.
     */
    private fun initScreenSite(bean: WebsiteTypeFilterBean, specifiedOptionsDataMap: HashMap<String, String>) {
        screenSiteView = ScreenSiteView(this).apply {
            initView({ option, siteSummary ->
                currentSiteBean = option
                if (currentSiteKey == currentSiteBean!!.key) {
                    return@initView
                }
                currentSiteKey = currentSiteBean!!.key
                // The bean's search_value list is joined with commas here and split back in
                // loadData to build one group per site.
                currentSiteValue = currentSiteBean!!.search_value.stream().collect(
                        Collectors.joining(",")
                )
                // Options are site-specific, so every entry is dropped, the onSaleShow entry set
                // in initSearch included.
                specifyOptionsMap.clear()

                binding.tvSiteName.text = siteSummary
                binding.tvSort.text = "上新排序"
                binding.tvClassification.text = "全部分类"
                // The category is reset to the first child of the first group, the same default
                // initData seeds, and the classification panel is restored from that map.
                searchCriteriaMap[screenClassificationBean!!.param_key] = screenClassificationBean!!.data[0].children[0].key
                screenClassificationView!!.restoreClassification(screenClassificationBean!!, searchCriteriaMap)

                // The sort and category buttons revert to the grey unchecked icon here. loadData
                // recomputes all button states when page 1 arrives.
                setButtonState(
                        binding.tvSort,
                        resources.getDrawable(R.mipmap.icon_unchecked_screen),
                        R.color.color_868585,
                )
                setButtonState(
                        binding.tvClassification,
                        resources.getDrawable(R.mipmap.icon_unchecked_screen),
                        R.color.color_868585,
                )


                initMore()

                hideScreen()
                // Runs after the state above is reset, so the request uses the new site's values.
                loadData(1)
            })
            restoreClassification(bean, specifiedOptionsDataMap)
        }

    }

    /**
     * Fetches the IP info for ip_id. Its callback fills the header through setIPInfo, fixes
     * keyword to the IP name and asks for that name's translation. It also fills both chip lists,
     * each with an "all" placeholder in front.
     */
    private fun initSearch() {
        if (ip_id.isEmpty()) {
            return
        }
        specifyOptionsMap.clear()
        // A fresh IP search starts with only this option. loadData sends it in every site group
        // until a site change or reset clears the map.
        specifyOptionsMap["onSaleShow"] = "Y"

        getHomeModel()?.animateIPSearch(
            ip_id,
            {
                // A null response leaves the screen blank. keyword then stays empty, so later
                // loadData calls do nothing.
                if (it == null) return@animateIPSearch
                setIPInfo(it)
                if (it.ip != null) {
                    binding.textViewFour.text = it.ip!!.name
                    keyword = it.ip!!.name
                    // The translation request sends translate_id "1" and the IP name. Its result
                    // goes to the two callback objects, which hold this activity.
                    val bodyMap: MutableMap<String, Any> =
                        HashMap()
                    bodyMap["translate_id"] = "1"
                    bodyMap["search"] = it.ip!!.name
                    getHomeModel()?.translation(
                        Gson().toJson(bodyMap),
                        GoodIPSearchInitSearchKeywordCallback(this),
                        GoodIPSearchInitSearchRefreshCallback(this)
                    )

                    // The toggle icon follows the currency that is current when the IP info
                    // arrives; switchCurrencies changes it afterwards.
                    if (Constant.currency == "jpy") {
                        binding.imageViewClose.setImageResource(R.mipmap.icon_switch_currencies_jpy_f_1)
                    } else {
                        binding.imageViewClose.setImageResource(R.mipmap.icon_switch_currencies_cny_f_1)
                    }
                }

                // The placeholder bean is inserted into the response list itself, which is then
                // handed to the adapter, so position 0 is always the preselected "all" chip.
                if (it.roles != null && it.roles!!.isNotEmpty()) {
                    binding.recyclerViewTwo.visibility = View.VISIBLE
                    currencAnimateRoles =
                        AnimateRolesInfoBean(
                            "-1",
                            selected = true
                        )
                    it.roles!!.add(0, currencAnimateRoles!!)
                    searchConditions1Adapter?.setNewInstance(it.roles)
                } else {
                    // With no roles, the whole chip row is hidden instead of showing a lone
                    // placeholder.
                    binding.recyclerViewTwo.visibility = View.GONE
                }

                // Same pattern as the roles row, for derived words.
                if (it.word_derivatives != null && it.word_derivatives!!.isNotEmpty()) {
                    binding.recyclerViewThree.visibility = View.VISIBLE
                    currencAnimateWordDerivative =
                        AnimateWordDerivativeInfoBean(
                            "-1",
                            selected = true
                        )
                    it.word_derivatives!!.add(0, currencAnimateWordDerivative!!)
                    searchConditions2Adapter?.setNewInstance(it.word_derivatives)
                } else {
                    binding.recyclerViewThree.visibility = View.GONE
                }
            }
        )
    }

    private fun initSort() {
        screenSortView = ScreenSortView(this)
    }

    /**
     * Sets the content view through data binding and exposes this activity to the layout as its
     * activity variable.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView<GoodIpSearchBinding>(
            this,
            R.layout.good_ip_search
        )
            .apply {
                activity = this@GoodIPSearchActivity
            }
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Installs the HomeModel that every getHomeModel() request in this class goes through.
        setHomeModel(HomeModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key gives "", which initSearch treats as no IP.
        ip_id = bundle.getString("ip_id", "")
    }

    /**
     * Starts three independent requests, for site types, sort orders and categories. Each builds
     * its own panel and seeds its defaults when its response arrives, in whatever order they
     * return.
     */
    override fun initData() {
        super.initData()
        getHomeModel()?.websiteTypeFilter({
            if (it == null) return@websiteTypeFilter
            // Resets to the same key and value as the field initializers before looking up the
            // matching option bean.
            currentSiteKey = "label_second_hands_personal_4_mercari"
            currentSiteValue = "mercari"

            // Scans the personal second-hand label group for the default site key. If no option
            // matches, currentSiteBean stays unset.
            it.data.forEach { data ->
                if (data.label?.key == "label_second_hands_personal") {
                    data.options.forEach { option ->
                        if (option.key == "label_second_hands_personal_4_mercari") {
                            currentSiteBean = option
                        }
                    }
                }
            }
            initMore()
            //筛选网站
            initScreenSite(it, specifyOptionsMap)
        })

        getHomeModel()?.sortOrderFilter({
            if (it == null) return@sortOrderFilter
            screenSortBean = it
            // The sort defaults to "new" under the bean's param_key, which matches the site
            // panel's reset of the sort label.
            searchCriteriaMap[screenSortBean!!.param_key] = "new"
            initSort()
        })

        getHomeModel()?.categoryPlatformFilter({
            if (it == null) return@categoryPlatformFilter
            screenClassificationBean = it
            // Seeds the category with the first child of the first group. Empty data or children
            // lists would throw here.
            searchCriteriaMap[screenClassificationBean!!.param_key] = screenClassificationBean!!.data[0].children[0].key
            initClassification(screenClassificationBean!!, searchCriteriaMap)
        })
    }

    override fun initView() {
        // Only the first layout pass with a measured toolbar is acted on, so the added height is
        // not applied again on later passes.
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered until a layout pass reports a nonzero toolbar
                // height. That pass removes it, so the status bar height plus dp_10 is added to the
                // layout height once.
                if (binding.toolbar.height == 0) return
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = binding.toolbar.layoutParams
                params.height = params.height + statusBarHeight +
                        resources.getDimensionPixelSize(R.dimen.dp_10)
                binding.toolbar.layoutParams = params
            }
        })

        // The horizontal row of role chips. Its data is filled later by initSearch.
        searchConditions1Adapter = SearchConditions1Adapter()
        binding.recyclerViewTwo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@GoodIPSearchActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = searchConditions1Adapter
        }
        // Tapping a chip clears the previous chip's flag, redraws that row, then marks the tapped
        // one. A non-empty name is translated and the result goes to the callback object; an empty
        // name clears ipKeyword and reloads at once.
        searchConditions1Adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data[position] as AnimateRolesInfoBean
            currencAnimateRoles?.selected = false
            searchConditions1Adapter!!.notifyItemChanged(searchConditions1Adapter!!.data.indexOf(currencAnimateRoles))
            item.selected = true
            currencAnimateRoles = item
            val name = item.name

            if (!name.isNullOrEmpty()) {
                val bodyMap: MutableMap<String, Any> =
                    HashMap()
                bodyMap["translate_id"] = "1"
                bodyMap["search"] = name
                // No reload happens on this branch itself; the translation callback receives the
                // result.
                getHomeModel()?.translation(
                    Gson().toJson(bodyMap),
                    GoodIPSearchInitViewIpKeywordCallback(this)
                )
            } else {
                ipKeyword = ""
                hideScreen()
                loadData(1)
            }
            // Redraws the tapped row so its new selected flag shows.
            searchConditions1Adapter!!.notifyItemChanged(position)
        }

        searchConditions2Adapter = SearchConditions2Adapter()
        binding.recyclerViewThree.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@GoodIPSearchActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = searchConditions2Adapter
        }

        // Same selection logic as the role row. A non-empty word_zh is translated; an empty one
        // clears hotKeyword and reloads page 1.
        searchConditions2Adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data[position] as AnimateWordDerivativeInfoBean
            currencAnimateWordDerivative?.selected = false
            searchConditions2Adapter!!.notifyItemChanged(searchConditions2Adapter!!.data.indexOf(currencAnimateWordDerivative))
            item.selected = true
            currencAnimateWordDerivative = item
            val wordZh = item.word_zh

            if (!wordZh.isNullOrEmpty()) {
                val bodyMap: MutableMap<String, Any> =
                    HashMap()
                bodyMap["translate_id"] = "1"
                bodyMap["search"] = wordZh
                getHomeModel()?.translation(
                    Gson().toJson(bodyMap),
                    GoodIPSearchInitViewHotKeywordCallback(this)
                )
            } else {
                hotKeyword = ""
                hideScreen()
                loadData(1)
            }
            searchConditions2Adapter!!.notifyItemChanged(position)
        }


        // The result grid is a staggered layout with two vertical columns.
        adapter = GoodAdapter(true)
        binding.recyclerViewOne.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = this@GoodIPSearchActivity.adapter
        }

        // Tapping a result opens goods details with the goods id, its source and the tag
        // "search_list".
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)

            val searchGoodBean = (adapter.data as ArrayList<SearchGoodBean>)[position]
            // Items with this product_source value do not react to taps.
            if (searchGoodBean.product_source == "合作专区") {
                return@setOnItemClickListener
            }

            // Recommended items also record an analytics tag event carrying the clicked id.
            if (searchGoodBean.isRecommend) {
                val map = HashMap<String, Any>()
                map["click_id"] = searchGoodBean.id
                UmengUtils.uploadTag(this, "search_recommended", map)
            }

            val bundle = Bundle()
            bundle.putString("goods_id", searchGoodBean.id)
            bundle.putString("goods_site", searchGoodBean.source)
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }

        // Pull-to-refresh is off. New searches come only from filters and chips, and paging only
        // from load-more, which requests the stored page.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadData(page)
            // Schedules the load-more indicator to end as failed after 5000 ms, so it stops even
            // if no response handler finishes it first.
            binding.smartRefreshLayout.finishLoadMore(5000, false, false)
        }

        // Tapping the overlay outside a panel closes whichever panel is open.
        binding.frameLayoutTwo.setOnClickListener {
            binding.frameLayoutTwo.visibility = View.GONE
        }

        // Runs last because its callback fills searchConditions1Adapter and
        // searchConditions2Adapter, which are created above.
        initSearch()
    }

    override fun onResume() {
        super.onResume()
        // Sets the height of viewThree to the status bar height each time the screen resumes.
        val layoutParams = binding.viewThree
            .layoutParams as ViewGroup.LayoutParams
        layoutParams.height = statusBarHeight
        binding.viewThree.layoutParams = layoutParams
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData(pageNum: Int, showLoading: Boolean = true) {
        if (keyword.isEmpty()) return
        if (pageNum == 1) {
            binding.smartRefreshLayout.setNoMoreData(false)
            // An empty value is stripped before sending, so the first page carries no last_id.
            specifyOptionsMap["last_id"] = ""
        } else {
            // Later pages use the item id of the last loaded product as the `last_id` cursor, so
            // an empty adapter leaves the cursor bean null.
            val customizeSiteOtherInfoBean: CustomizeSiteOtherInfoBean? = adapter!!.data.lastOrNull()?.customizeSiteOtherInfo
            specifyOptionsMap["last_id"] = "${customizeSiteOtherInfoBean?.itemId}"
        }

        // When offline, both indicators stop as failed. An empty list hides the result area;
        // otherwise the old results stay and a toast explains.
        if (!isNet()) {
            binding.smartRefreshLayout.finishLoadMore(false)
            binding.smartRefreshLayout.finishRefresh(false)
            if (adapter!!.data.size == 0) {
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                Toaster.showCenter("网络连接出问题了，请检查网络后重试")
            }
            return
        }
        val parent = view?.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        if (binding.smartRefreshLayout.visibility == View.GONE) {
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }

        // Worked cases: keyword "A", ipKeyword "B", hotKeyword "C" gives "B C". With ipKeyword
        // empty it gives "A C", and with hotKeyword empty it gives "B".
        var searchKeyWord = keyword
        if (ipKeyword.isNotEmpty()) {
            searchKeyWord = ipKeyword
        }

        if (hotKeyword.isNotEmpty()) {
            if (ipKeyword.isNotEmpty()) {
               searchKeyWord = "$ipKeyword $hotKeyword"
            } else {
                searchKeyWord += " $hotKeyword"
            }
        }

        // A term made only of spaces is refused with a toast instead of being sent.
        if (searchKeyWord.trim().toString().isEmpty()) {
            Toaster.showCenter("请输入要搜索的内容")
            binding.smartRefreshLayout.finishLoadMore(false)
            binding.smartRefreshLayout.finishRefresh(false)
            return
        }
        searchCriteriaMap.put("keyword", searchKeyWord)

        // Removes through the entry iterator so the map can be edited while it is iterated. An
        // entry whose key or value is "" is dropped.
        specifyOptionsMap.run {
            entries.iterator().let {
                it.forEach { entry ->
                    if (entry.key == "" || entry.value == "") {
                        it.remove()
                    }
                }
            }
        }

        // This string form is only logged; the request body serializes the map itself.
        val searchCriteria = JSONObject(searchCriteriaMap as Map<*, *>?).toString()

        val websiteTypeArray = currentSiteValue.split(",")

        // Builds one group per site. For example, sites "x,y" with condition "1,2" and priceMin
        // "100" give two groups, each with condition ["1","2"], priceMin 100 and siteName "x" or
        // "y".
        val tempSpecifyOptionsArray =
            ArrayList<HashMap<String, Any?>>().apply {
                websiteTypeArray.forEach { websiteType ->
                    val tempGroups = HashMap<String, Any?>().apply {
                        specifyOptionsMap.forEach {  keyItem ->
                            if (keyItem.key == "condition") {
                                put(keyItem.key, specifyOptionsMap[keyItem.key]!!.split(","))
                            } else {
                                put(keyItem.key, specifyOptionsMap[keyItem.key] as Any)
                            }

                            // Prices are sent as numbers
                            if (keyItem.key == "priceMax" || keyItem.key == "priceMin") {
                                // Prices are sent as Int, so priceMin and priceMax must hold
                                // integer strings or toInt throws.
                                put(keyItem.key, specifyOptionsMap[keyItem.key]!!.toInt())
                            }
                        }
                        // siteName is put last, so it wins over any option with the same key.
                        put("siteName", websiteType)
                    }

                    this.add(tempGroups)
                }
            }

        JSONArray(tempSpecifyOptionsArray)

        // Each group is turned into a JSON string here only for the log line below.
        val specifyOptions = ArrayList<String>().apply {
            (tempSpecifyOptionsArray)
                    .map { tempGroup -> JSONObject(tempGroup as Map<*, *>).toString() }
                    .forEach { item -> this.add(item) }
        }

        // The full-screen loading indicator is used only for the first page; later pages rely on
        // the load-more indicator.
        if(pageNum == 1)
        showLoading()
        Logger.e("   ------   搜索请求 currentSiteValue = $currentSiteValue")
        Logger.e("   ------   搜索请求 searchCriteriaJson = $searchCriteria")
        Logger.e("   ------   搜索请求 specifyOptionsMap = $specifyOptions")
        Logger.e("   ------   搜索请求 searchKeyWord = $searchKeyWord")
        // The body sends the page as a Long with a limit of 20, plus both the criteria map and the
        // per-site option groups.
        val tempJsonMap = HashMap<String, Any?>().apply {
            put("reqSource", "index_page")
            put("indexPageSearchKey", currentSiteKey)
            put("websiteType", websiteTypeArray)
            put("page", pageNum.toLong())
            put("limit", 20)
            put("searchCriteria", searchCriteriaMap)
            put("specifyOptions", tempSpecifyOptionsArray)
        }

        val jsonDataBody = Gson().toJson(tempJsonMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        getHomeModel()?.getSearch2List(
            jsonDataBody,
            searchKeyWord,
            {
                // Responses of these types carry no result list for this page
                if (it!!.dataType == "requestProductDetails" || it.dataType == "request" || it.dataType == "productDetails") {
                    return@getSearch2List
                }

                hiddenLoading()
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()


                // Only a first-page response recomputes the filter button states, each from
                // whether its value is present.
                if (pageNum == 1) {
                    // 根据分类字段替换筛选图标状态
                    if (currentSiteKey != "label_site_all_4_all") {
                        setButtonState(
                            binding.tvSiteName,
                            resources.getDrawable(R.mipmap.icon_checked_screen),
                            R.color.color_ff3672,
                        )
                    } else {
                        setButtonState(
                            binding.tvSiteName,
                            resources.getDrawable(R.mipmap.icon_unchecked_screen),
                            R.color.color_868585,
                        )
                    }

                    if (searchCriteriaMap.containsKey("sortOrder")) {
                        setButtonState(
                            binding.tvSort,
                            resources.getDrawable(R.mipmap.icon_checked_screen),
                            R.color.color_ff3672,
                        )
                    } else {
                        setButtonState(
                            binding.tvSort,
                            resources.getDrawable(R.mipmap.icon_unchecked_screen),
                            R.color.color_868585,
                        )
                    }

                    if (searchCriteriaMap.containsKey("categoryPlatform")) {
                        setButtonState(
                            binding.tvClassification,
                            resources.getDrawable(R.mipmap.icon_checked_screen),
                            R.color.color_ff3672,
                        )
                    } else {
                        setButtonState(
                            binding.tvClassification,
                            resources.getDrawable(R.mipmap.icon_unchecked_screen),
                            R.color.color_868585,
                        )
                    }

                    // The more-options icon is checked if any listed key is present. Because &&
                    // binds tighter than ||, priceMin counts only when it is not "0".
                    if (specifyOptionsMap.containsKey("shippingPayer")
                        || specifyOptionsMap.containsKey("itemsType")
                        || specifyOptionsMap.containsKey("newPublish")
                        || specifyOptionsMap.containsKey("pstagefree")
                        || specifyOptionsMap.containsKey("new")
                        || specifyOptionsMap.containsKey("conditionId")
                        || specifyOptionsMap.containsKey("discountId")
                        || specifyOptionsMap.containsKey("priceMin") && specifyOptionsMap["priceMin"] != "0"
                        || specifyOptionsMap.containsKey("conditionIds")
                        || specifyOptionsMap.containsKey("priceMax")
                    ) {
                        binding.imageViewSearch.setImageResource(R.mipmap.icon_more_screen_checked)
                    } else {
                        binding.imageViewSearch.setImageResource(R.mipmap.icon_more_screen_unchecked)
                    }

                    // A null list only shows a toast and leaves the current results in place.
                    if (it!!.list != null) {
                        //去重
                        if (it.list!!.isNotEmpty() && it.list is ArrayList<*>) {
                            // distinct relies on SearchGoodBean equality to drop repeats within
                            // this page.
                            it.list = it.list!!.stream().distinct().collect(Collectors.toList())
                        }

                        // A non-empty page scrolls to the top and replaces the data. An empty one
                        // clears the list, shows a toast and installs the no-results empty view.
                        if (!it.list.isNullOrEmpty()) {
                            binding.recyclerViewOne.scrollToPosition(0)
                            adapter!!.setNewInstance(it.list as ArrayList<SearchGoodBean>?)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                                Toaster.showCenter("没有搜索结果")

                            val emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_search_goods, null)
                            adapter!!.setEmptyView(emptyView)
                        }
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                    } else {
                        Toaster.showCenter("没有搜索结果")
                    }
                } else {
                    // Items already shown are removed from the new page, and repeats within it are
                    // dropped, before appending.
                    if (it!!.list!!.isNotEmpty() && it.list is ArrayList<*>) {
                        (it.list as ArrayList<SearchGoodBean>).removeAll(adapter!!.data)

                        //去重
                        it.list = it.list!!.stream().distinct().collect(Collectors.toList())
                    }

                    adapter!!.addData(it.list!!)
                    // The full redraw runs 200 ms after the append.
                    binding.recyclerViewOne.postDelayed( {
                        adapter!!.notifyDataSetChanged()
                    },200)


                    // hasNext false locks load-more until the next page-1 request calls
                    // setNoMoreData(false).
                    if (!it.hasNext) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }
                // Advances for both page 1 and later pages, so the next load-more asks for the
                // page after the one just handled.
                this@GoodIPSearchActivity.page = (pageNum + 1)
            },
                    { _, message ->
                        hiddenLoading()
                        // On failure, both indicators end as failed and the server message is
                        // shown. page is not advanced, so load-more retries the same page.
                        binding.smartRefreshLayout.finishRefresh(false)
                        binding.smartRefreshLayout.finishLoadMore(false)
                        Toaster.showCenter(message)
                    }
            )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun reset(json: String = "") {
        specifyOptionsMap.clear()
    }


    /**
     * 设置按钮状态
     */
    private fun setButtonState(view: TextView, drawable: Drawable, @ColorRes colorId: Int, isCurrentSelect: Boolean = false) {
        //setBounds(left, top, right, bottom) 设置图片的矩形区域，也即是指定显示的图片在什么地方，以及显示图片的大小，
        // 如果不设置，图片将不会被显示。四个参数分别指定图片左、上、右、下边所在的 position
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)

        // colorId is a resource id, resolved here to a color int against this context.
        view.setTextColor(ContextCompat.getColor(this, colorId))
    }

    /**
     * 筛选更多
     */
    fun screenMore(v: View) {
        // mark is true when the overlay already holds the more-options panel. In that case the tap
        // only toggles visibility and keeps the panel's state; otherwise the panel is rebuilt for
        // the current site.
        var mark = false
        if (binding.frameLayoutTwo.childCount >= 1) {
            mark = try {
                binding.frameLayoutTwo.getChildAt(0) is ScreenMoreView
            } catch (ignored: Exception) {
                false
            }
        }
        if (!mark) {
            binding.frameLayoutTwo.removeAllViews()

            // Recomputes the site values from currentSiteBean, which must be non-null here.
            currentSiteValue = currentSiteBean!!.search_value.stream().collect(
                    Collectors.joining(",")
            )

            // The option list comes from OptionsProvider, keyed by the current site key.
            val options = OptionsProvider.getOptions(currentSiteKey)
            // Both callbacks merge the returned entries into specifyOptionsMap, overwriting same
            // keys but never removing others, and reload page 1. A null result only hides the
            // overlay.
            screenMoreView!!.initView(
                    options.list,
                    { specifyOptions ->
                        binding.frameLayoutTwo.visibility = View.GONE
                        specifyOptions?.let {
                            it.forEach {
                                specifyOptionsMap[it.key] = it.value
                            }
                            loadData(1)
                        }
                    }
            ) { specifyOptions ->
                binding.frameLayoutTwo.visibility = View.GONE
                specifyOptions?.let {
                    it.forEach {
                        specifyOptionsMap[it.key] = it.value
                    }

                    loadData(1)
                }
            }
            binding.frameLayoutTwo.addView(screenMoreView)
            binding.frameLayoutTwo.visibility = View.VISIBLE
        } else {
            if (binding.frameLayoutTwo.visibility != View.VISIBLE) {
                binding.frameLayoutTwo.visibility = View.VISIBLE
            } else {
                binding.frameLayoutTwo.visibility = View.GONE
            }
        }

    }

    /**
     * 排序
     */
    fun screenSort(v: View) {
        // A null screenSortBean, before the sort config arrives, makes the tap do nothing at all.
        var mark = false
        if (binding.frameLayoutTwo.childCount >= 1) {
            mark = try {
                binding.frameLayoutTwo.getChildAt(0) is ScreenSortView
            } catch (e: Exception) {
                false
            }
        }

        screenSortBean?.apply {
            if (!mark) {
                binding.frameLayoutTwo.removeAllViews()
                // Picks the sort group whose key equals the current site key, falling back to the
                // "default" group. If neither exists, the overlay opens with no panel in it.
                var tempSortList = data.stream().filter { option -> option?.key == currentSiteKey }.collect(Collectors.toList())
                if (tempSortList.isEmpty()) {
                    tempSortList = data.stream().filter { option -> option?.key == "default" }.collect(Collectors.toList())
                }
                if (tempSortList.isNotEmpty()) {
                    screenSortView!!.initView(tempSortList[0].options) {
                        binding.tvSort.text = it?.title
                        binding.frameLayoutTwo.visibility = View.GONE
                        // The chosen value is stored under the sort param_key in
                        // searchCriteriaMap, replacing the seeded "new".
                        searchCriteriaMap[screenSortBean!!.param_key] = it?.value.toString()
                        loadData(1)
                    }
                    binding.frameLayoutTwo.addView(screenSortView)
                }

                binding.frameLayoutTwo.visibility = View.VISIBLE
            } else {
                if (binding.frameLayoutTwo.visibility != View.VISIBLE) {
                    binding.frameLayoutTwo.visibility = View.VISIBLE
                } else {
                    binding.frameLayoutTwo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 筛选分类
     */
    fun screenClassification(v: View) {
        // Same toggle rule as screenMore, but the classification panel is reused as built in
        // initClassification and not rebuilt.
        var mark = false
        if (binding.frameLayoutTwo.childCount >= 1) {
            mark = try {
                binding.frameLayoutTwo.getChildAt(0) is ScreenClassificationView
            } catch (e: Exception) {
                false
            }
        }
        if (!mark) {
            binding.frameLayoutTwo.removeAllViews()
            binding.frameLayoutTwo.addView(screenClassificationView)

            binding.frameLayoutTwo.visibility = View.VISIBLE
        } else {
            if (binding.frameLayoutTwo.visibility != View.VISIBLE) {
                binding.frameLayoutTwo.visibility = View.VISIBLE
            } else {
                binding.frameLayoutTwo.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the other panels, a second tap never hides the overlay; it is only shown.
     */
    fun screenSite(v: View) {
        var mark = false
        if (binding.frameLayoutTwo.childCount >= 1) {
            mark = try {
                binding.frameLayoutTwo.getChildAt(0) is ScreenSiteView
            } catch (e: Exception) {
                false
            }
        }
        if (!mark) {
            binding.frameLayoutTwo.removeAllViews()
            binding.frameLayoutTwo.addView(screenSiteView)
        }

        binding.frameLayoutTwo.visibility = View.VISIBLE
    }

    fun hideScreen() {
        // Callers hide the overlay before reloading so the results are visible while the request
        // runs.
        binding.frameLayoutTwo.visibility = View.GONE
    }

    /**
     * Flips the global currency between "jpy" and "cny", saves it under "search_content_currency"
     * in the "syledor_user" preferences, updates the toggle icon, redraws the list and posts
     * SwitchCurrenciesEvent.
     */
    fun switchCurrencies(view: View) {
        fastClickChecked(view)
        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }

        SPUtils.getInstance().init("syledor_user")
                .saveValue("search_content_currency", Constant.currency)
        if (Constant.currency == "jpy") {
            binding.imageViewClose.setImageResource(R.mipmap.icon_switch_currencies_jpy_f_1)
        } else {
            binding.imageViewClose.setImageResource(R.mipmap.icon_switch_currencies_cny_f_1)
        }

        adapter?.notifyDataSetChanged()

        postEvent(SwitchCurrenciesEvent())
    }

    override fun setBar() {
        // Uses a transparent status bar with dark icons over the header image, and a white
        // navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_00000000)
                .navigationBarColor(R.color.color_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()

    }

    /**
     * Fills the IP header. The background image is shown both plain and blurred, with a
     * transparent-to-white gradient over it. The two buttons open IP details at index 0 or 1 and
     * are hidden when their total is "0", and one cover card is added per series.
     */
    private fun setIPInfo(it: AnimateIPBean) {
        if (it.ip != null) {
            Glide.with(this).load(it.ip!!.bg_url).into(binding.radiusImageView)
            Glide.with(this)
                    .load(it.ip!!.bg_url)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 5)))
                    .into(binding.imageViewBack)
            binding.viewTwo.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#00000000"), Color.parseColor(
                            "#ffffffff"
                        )
                    )
            )


            // Opens IP details at index 0; this button is labelled with the series total.
            binding.radiusTextViewThree.setOnClickListener { view ->
                fastClickChecked(view)
                val bundle = Bundle()
                bundle.putString("ip_id", it.ip?.ip_id)
                bundle.putString("ip_title", it.ip?.name)
                bundle.putInt("index", 0)
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_IP_DETAILS,
                    bundle
                )
            }

            // Opens IP details at index 1; this button is labelled with the role total.
            binding.radiusTextViewTwo.setOnClickListener { view ->
                fastClickChecked(view)
                val bundle = Bundle()
                bundle.putString("ip_id", it.ip?.ip_id)
                bundle.putString("ip_title", it.ip?.name)
                bundle.putInt("index", 1)
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_IP_DETAILS,
                    bundle
                )
            }
        }

        // The totals are strings, so only the exact text "0" hides a button.
        if (it.series_total == "0") {
            binding.radiusTextViewThree.visibility = View.GONE
        } else {
            binding.radiusTextViewThree.visibility = View.VISIBLE
        }

        if (it.role_total == "0") {
            binding.radiusTextViewTwo.visibility = View.GONE
        } else {
            binding.radiusTextViewTwo.visibility = View.VISIBLE
        }

        binding.radiusTextViewThree.text = "系列 " + it.series_total
        binding.radiusTextViewTwo.text = "角色 " + it.role_total
        // Tag names are joined with " / ", so tags a and b show as "a / b".
        binding.textViewTwo.text = it.tags.stream().map {
            it.name
        }.collect(Collectors.joining(" / "))
        binding.textViewThree.text = it.ip?.name
        if (it.series != null && it.series!!.isNotEmpty()) {
            binding.horizontalScrollView.visibility = View.VISIBLE
            it.series?.forEach { series: AnimateSeriesInfoBean? ->
                val recommendedSeriesBinding = RecommendedSeriesBinding.inflate(LayoutInflater.from(this))
                // A series with a null or empty imgs list gets the fixed fallback cover instead.
                Glide.with(this).load(if (!series?.imgs.isNullOrEmpty()) series?.imgs!![0] else "https://images.example/idcard/cms_image/17343709995311.jpg")
                        .into(recommendedSeriesBinding.rimgSeriesCover)
                recommendedSeriesBinding.tvSeriesName.text = series?.name
                val root = recommendedSeriesBinding.root
                root.setOnClickListener {
                    fastClickChecked(it)
                    val bundle = Bundle()
                    bundle.putString("series_id", series?.series_id)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_SERIES_DETAILS,
                        bundle
                    )
                }
                // The card is inflated without a parent, so it has layout params only after this
                // addView. The MarginLayoutParams casts below depend on that order.
                binding.linearLayout.addView(root)
                if (series == it.series?.first()) {
                    // The first card gets a 12dp left margin and the last card a 12dp right
                    // margin, matched by equality with the list's first and last elements.
                    val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.dp_12), 0, 0, 0)
                    root.layoutParams = layoutParams
                }
                if (series == it.series?.last()) {
                    val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.dp_12), 0)
                    root.layoutParams = layoutParams
                }
            }
        } else {
            binding.horizontalScrollView.visibility = View.GONE
        }
    }
}
