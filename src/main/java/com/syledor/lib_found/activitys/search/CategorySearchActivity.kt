/*
 * Shows a two-column grid of goods for either a category (CategoryBean) or a banner topic
 * (BannerBean), both read from the intent's "data" bundle, optionally starting from a keyword.
 * initView wires the search box, the goods list, the recommended-keyword header and
 * pull-to-refresh, and initData fetches the keywords and the first page. Every query goes through
 * loadData, which reads the shared keyword, page and searchCriteriaMap. The sort dropdown
 * (setScreeningLayout) and the drawer panel (commit, reset) write into searchCriteriaMap and then
 * call loadData. The first page-1 response triggers a single filter fetch, whose FilterBean is
 * cached per site in filterMap so reset can rebuild the panel.
 */
package com.syledor.lib_found.activitys.search

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.found.BannerBean
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.app_ui_base.screening.views.GeneralView
import com.syledor.app_ui_base.screening.views.PriceView
import com.syledor.app_ui_base.screening.views.SiteView
import com.syledor.lib_found.JumpRoutingUtils
import com.syledor.lib_found.R
import com.syledor.lib_found.activitys.search.view.category_recommended.CategoryRecommendedView
import com.syledor.lib_found.databinding.ActivityCategorySearchBinding

import java.util.stream.Collectors

import kotlinx.android.synthetic.main.activity_category_search.*

import com.syledor.app_base.utils.UmengUtils

import org.json.JSONObject

/**
 * Activity state lives in fields rather than a view model, so every callback below reads and
 * mutates the same keyword, page and criteria maps.
 */
class CategorySearchActivity : BaseMvvmActivity() {

    /**
     * Recommended-keyword header; it is attached to the adapter only in initData, and the text
     * watcher hides it while the search box holds non-blank text.
     */
    private var categoryView: CategoryRecommendedView? = null
    private var adapter: GoodAdapter? = null
    /**
     * When both bean and bannerBean are set, bean wins everywhere: initView, initData and the
     * id/search_position choice in loadData.
     */
    private var bean: CategoryBean? = null
    private var bannerBean: BannerBean? = null
    private lateinit var binding: ActivityCategorySearchBinding
    /**
     * TextView of the currently highlighted sort option; a new choice resets this one to the
     * normal colour before highlighting itself.
     */
    private var sortView: View? = null
    /**
     * Empty until setFilter stores FilterBean.site. While it is empty, page-1 loads fetch filters,
     * and one site string gets a different sort layout.
     */
    private var site: String = ""
    /**
     * Sent as the "keyword" criterion on every request, and an empty value is stripped before
     * sending.
     */
    private var keyword: String = ""

    /**
     * 搜索条件
     */
    private var searchCriteriaMap = hashMapOf<String, String>()


    /**
     * 筛选条件
     */
    private var filterMap = hashMapOf<String, FilterBean>()

    /**
     * 筛选选择
     */
    private val screeningMap = hashMapOf<String, HashMap<String, String>>()

    /**
     * Next page for load-more. loadData sets it to currentPage + 1 only on success, so after page
     * 1 it is 2 and a failed load-more retries the same page.
     */
    private var page = 1

    /**
     * Assigns homeModel and foundModel before initView/initData run, since loadData and initData
     * call them through null-safe calls.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_search)
        homeModel = HomeModel()
        foundModel = FoundModel()
        binding.setActivity(this)
    }

    /**
     * API N is required because loadData uses java.util.stream, so every caller of loadData
     * carries the same annotation.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // The "data" bundle is read three times with null-safe calls; any missing key simply
        // leaves the field at its default (null or "").
        intent?.getBundleExtra("data")?.apply {
            bean = getSerializable("search_data") as CategoryBean?
        }
        intent?.getBundleExtra("data")?.apply {
            bannerBean = getSerializable("search_banner") as BannerBean?
        }
        intent?.getBundleExtra("data")?.apply {
            keyword = getString("keyword", "")
        }
        // The category mode shows the editable search bar with the category name, while the banner
        // mode shows only the topic title. With neither set, no search request is ever made.
        if (bean != null) {
            rll_search.visibility = View.VISIBLE
            img_clear_content.visibility = View.GONE
            tv_title_name.visibility = View.GONE
            tv_category.text = bean!!.name

            img_clear_content.setOnClickListener {
                edit_search.setText("")
            }

            edit_search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {

                    // Trimming means whitespace-only input counts as empty, so the clear button
                    // hides and the header reappears.
                    val text = editable.toString().trim()
                    if (text.isNotEmpty()) {
                        img_clear_content.visibility = View.VISIBLE
                        categoryView?.visibility = View.GONE
                    } else {
                        img_clear_content.visibility = View.GONE
                        categoryView?.visibility = View.VISIBLE
                    }

                }
            })

            // Only the IME search action is handled; returning false leaves the editor's default
            // action handling in place.
            edit_search.setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is taken untrimmed here, unlike in the text watcher above.
                    keyword = edit_search.text.toString()
                    if (keyword.isNotEmpty()) {
                        val map = HashMap<String, String>()
                        map["search_keywords"] = keyword
                        // Logs the search through UmengUtils.uploadTag under the event
                        // "event_search" with the keyword as "search_keywords".
                        UmengUtils.uploadTag(this, "event_search", map)

                        // reset() clears the criteria and rebuilds the screening panel before
                        // loadData reads searchCriteriaMap, so every page uses the same criteria.
                        reset()

                        loadData(1)

                        // Focusable flags are set before clearFocus so the box can be tapped again
                        // after the keyboard hides.
                        edit_search.isFocusable = true
                        edit_search.isFocusableInTouchMode = true
                        edit_search.clearFocus()

                    } else {
                        // With empty input, no request is made; a toast is shown and focus returns
                        // to the box.
                        Toaster.showCenter("请输入要搜索的内容")
                        edit_search.isFocusable = true
                        edit_search.isFocusableInTouchMode = true
                        edit_search.requestFocus()
                    }
                }

                false
            }
        } else if (bannerBean != null) {
            rll_search.visibility = View.GONE
            img_clear_content.visibility = View.GONE
            tv_title_name.visibility = View.VISIBLE
            tv_title_name.text = bannerBean!!.topic_name
        }

        // A two-column grid; setHasFixedSize is used and nested scrolling is turned off.
        adapter = GoodAdapter()

        rv_goods_list.setHasFixedSize(true)

        rv_goods_list.isNestedScrollingEnabled = false

        rv_goods_list.layoutManager = GridLayoutManager(this@CategorySearchActivity, 2)

        rv_goods_list.adapter = adapter

        // Reads id and source from the tapped SearchGoodBean and routes to the home module's
        // goods-detail screen with a fixed source label and tag.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("goods_id", (adapter.data[position] as SearchGoodBean).id)
            bundle.putString("goods_site", (adapter.data[position] as SearchGoodBean).source)
            bundle.putString("source", "商品分类搜索列表")
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)

        }

        // Created for both modes, but it becomes visible in the list only when initData adds it as
        // a header.
        categoryView = CategoryRecommendedView(this)

        // Tapping a recommended keyword searches at once. Unlike the IME path it does not call
        // reset, so current sort and filter criteria stay in effect; it clears the no-more-data
        // flag so load-more works again.
        categoryView!!.setClick {
            edit_search.setText(it.keyword_search)
            keyword = it.keyword_search
            swipe_refresh_layout.setNoMoreData(false)
            loadData(1)
        }

        // Refresh always restarts at page 1, while load-more asks for page, which the previous
        // successful load advanced.
        swipe_refresh_layout.setOnRefreshListener { loadData(1) }
        swipe_refresh_layout.setOnLoadMoreListener { loadData(page) }

        // A keyword passed in the intent is shown in the box; initData's loadData(1) then searches
        // with it.
        if (keyword.isNotEmpty()) {
            edit_search.setText(keyword)
            categoryView?.visibility = View.GONE
        }

    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        if (bean != null) {
            foundModel?.getSearchWord(bean!!.id, "1", "100", { it ->

                if (it != null && it.result.isNotEmpty()) {

                    categoryView!!.setData(it.result)

                    adapter!!.removeAllHeaderView()

                    adapter!!.addHeaderView(categoryView!!)

                    adapter!!.notifyDataSetChanged()

                }
            })
        }

        // The first page is requested at once, independent of when the keyword response arrives.
        loadData(1)
    }

    /**
     * Builds the request from keyword and searchCriteriaMap, updates the screening indicator, and
     * either replaces the list (page 1) or appends to it. Without a network it only toasts and
     * fails the refresh indicators.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadData(currentPage: Int) {

        // Every load, including pull-to-refresh and load-more, hides the keyboard and drops focus
        // from the search box.
        SoftKeyboardUtils.hideInputForce(this)

        edit_search.clearFocus()

        if (isNet()) {

            // Keyword is written first, then all empty values are dropped; e.g. {keyword:"",
            // sortOrder:"x"} becomes {sortOrder:"x"}.
            searchCriteriaMap["keyword"] = keyword

            // filter builds a separate key list first, so removing from the map does not disturb
            // the iteration.
            searchCriteriaMap.keys.filter { searchCriteriaMap[it] == "" }.forEach {
                searchCriteriaMap.remove(it)
            }

            // Highlights the screening label when any non-default filter is present. Presence
            // alone counts for keys like statusOnSale or priceMax, while price_type, fixed,
            // conditionId, haveStock, discountId and priceMin count only when they differ from
            // their defaults (currentprice, 3, 1, 1, 1, 0). E.g. {priceMin:"0"} stays normal but
            // {priceMin:"100"} turns red.
            if (searchCriteriaMap.containsKey("statusOnSale") || searchCriteriaMap.containsKey("shippingPayer")
                    || searchCriteriaMap.containsKey("itemsType") || searchCriteriaMap.containsKey("newPublish")
                    || searchCriteriaMap.containsKey("pstagefree") || searchCriteriaMap.containsKey("new") || (searchCriteriaMap.containsKey("price_type") && searchCriteriaMap["price_type"] != "currentprice")
                    || (searchCriteriaMap.containsKey("fixed") && searchCriteriaMap["fixed"] != "3")
                    || (searchCriteriaMap.containsKey("conditionId") && searchCriteriaMap["conditionId"] != "1")
                    || (searchCriteriaMap.containsKey("haveStock") && searchCriteriaMap["haveStock"] != "1")
                    || (searchCriteriaMap.containsKey("discountId") && searchCriteriaMap["discountId"] != "1")
                    || (searchCriteriaMap.containsKey("priceMin") && searchCriteriaMap["priceMin"] != "0")
                    || searchCriteriaMap.containsKey("conditionIds") || searchCriteriaMap.containsKey("priceMax")) {

                var drawable = resources.getDrawable(R.drawable.icon_been_screening)

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                tv_screening.setCompoundDrawables(null, null, drawable, null)

                tv_screening.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

            } else {

                val drawable = resources.getDrawable(R.drawable.icon_screening)

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                tv_screening.setCompoundDrawables(null, null, drawable, null)

                tv_screening.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            }


            // Only these four criteria and keyword reach getSearchList; other keys in the map
            // affect only the indicator check above. A missing key is sent as "".
            val sortOrder = if (searchCriteriaMap.containsKey("sortOrder")) searchCriteriaMap["sortOrder"]!! else ""

            val websiteType = if (searchCriteriaMap.containsKey("websiteType")) searchCriteriaMap["websiteType"]!! else ""

            val priceMin = if (searchCriteriaMap.containsKey("priceMin")) searchCriteriaMap["priceMin"]!! else ""
            val priceMax = if (searchCriteriaMap.containsKey("priceMax")) searchCriteriaMap["priceMax"]!! else ""

            if (bean != null || bannerBean != null) {

                // The loading overlay appears only for page 1, so load-more relies on the footer
                // alone.
                if (currentPage == 1) {
                    showLoading()
                }

                foundModel?.getSearchList(if (bean != null) bean!!.id else bannerBean!!.id,
                        if (bean != null) bean!!.search_position else bannerBean!!.search_position,
                        sortOrder, websiteType, priceMin, priceMax, keyword, Constant.goodsLimit,
                        currentPage, {

                    hiddenLoading()

                    swipe_refresh_layout.finishRefresh()
                    swipe_refresh_layout.finishLoadMore()

                    // Page 1 replaces the list, and any other page appends.
                    if (currentPage == 1) {

                        if (it.list != null) {

                            // Duplicates are removed via SearchGoodBean equality, but only when
                            // the list is a non-empty ArrayList.
                            if (it.list!!.isNotEmpty() && it.list is ArrayList<SearchGoodBean>) {
                                it.list = it.list!!.stream().distinct().collect(Collectors.toList())
                            }

                            if (it.list!!.isNotEmpty()) {

                                // Scrolls to the top and clears the old data before the new page-1
                                // list is installed.
                                rv_goods_list.scrollToPosition(0)
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(it.list!! as ArrayList<SearchGoodBean>)

                            } else {

                                // An empty list and a null list both clear the grid, show
                                // EmptyGoodsView and toast.
                                adapter!!.data.clear()

                                adapter!!.notifyDataSetChanged()

                                val emptyDataView = EmptyGoodsView(this)
                                emptyDataView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                adapter!!.setEmptyView(emptyDataView)
                                Toaster.showCenter("没有搜索结果")
                            }

                            swipe_refresh_layout.visibility = View.VISIBLE

                        } else {

                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()

                            val emptyDataView = EmptyGoodsView(this)
                            emptyDataView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            adapter!!.setEmptyView(emptyDataView)
                            Toaster.showCenter("没有搜索结果")
                        }

                        // Filters are fetched only while no FilterBean is cached and site is still
                        // "". After setFilter sets site, later page-1 loads skip this, and the
                        // response's exist_site is passed along.
                        if (filterMap.size == 0 && site == "") {
                            homeModel?.filterItem("all", "",it.exist_site,  {
                                setFilter(it)
                            })
                        }

                    } else {
                        // Drops goods already shown, then duplicates inside the page; e.g. shown
                        // [A,B] and response [B,C,C] append only [C].
                        if (it.list != null && it.list!!.isNotEmpty() && it.list is ArrayList<SearchGoodBean>) {
                            (it.list as ArrayList<SearchGoodBean>).removeAll(adapter!!.data)
                            it.list = it.list!!.stream().distinct().collect(Collectors.toList())
                        }
                        it.list?.let { list -> adapter!!.addData(list) }

                        // A hasNext of false locks load-more; paths that start a new search call
                        // setNoMoreData(false) to unlock it.
                        if (!it.hasNext) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        }
                    }

                    // page advances only on success; the error callback leaves it, so the next
                    // load-more retries the same page.
                    page = currentPage + 1

                    swipe_refresh_layout.finishLoadMore()
                    swipe_refresh_layout.finishRefresh()
                }, { code, msg ->

                    hiddenLoading()

                    swipe_refresh_layout.finishLoadMore()
                    swipe_refresh_layout.finishRefresh()
                    // Code 80001 is handled as an empty result, with an empty view and no toast,
                    // and every other code shows the server message.
                    if (code == 80001) {
                        adapter!!.data.clear()

                        adapter!!.notifyDataSetChanged()

                        val emptyDataView = EmptyGoodsView(this)
                        emptyDataView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        adapter!!.setEmptyView(emptyDataView)

                        swipe_refresh_layout.visibility = View.VISIBLE
                    } else {
                        Toaster.showCenter(msg)
                    }

                })

            }
        } else {
            // Without a network both indicators finish as failed, so the pull gestures end without
            // data.
            Toaster.showCenter("页面跑丢了")

            swipe_refresh_layout.finishLoadMore(false)
            swipe_refresh_layout.finishRefresh(false)
        }
    }

    /**
     * Records the site, caches the FilterBean under it for reset, and builds the panel; loadData
     * calls it only while site is "".
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun setFilter(filterBean: FilterBean) {

        site = filterBean.site

        filterMap[site] = filterBean

        setScreeningLayout(filterBean)

    }

    /**
     * Rebuilds the drawer panel with one view per filter group: common/condition become
     * GeneralView tagged with the group name (commit uses the tag as a screeningMap key), price
     * becomes PriceView, and website becomes SiteView. The sort group instead fills the rll_sort
     * dropdown, and unknown groups are ignored.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun setScreeningLayout(filterBean: FilterBean) {

        ll_screening_layout.removeAllViews()

        filterBean.list?.forEach {

            when (it.group) {

                "common", "condition" -> {
                    val sortItemView = GeneralView(this)
                    sortItemView.setViewData(it)
                    sortItemView.tag = it.group
                    sortItemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ll_screening_layout.addView(sortItemView)

                }

                "price" -> {
                    val priceItemView = PriceView(this)
                    priceItemView.setViewData(it)
                    priceItemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ll_screening_layout.addView(priceItemView)
                }

                "website" -> {
                    val siteItemView = SiteView(this)
                    siteItemView.setViewData(it)
                    siteItemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    ll_screening_layout.addView(siteItemView)
                }

                "sort" -> {

                    if (it.option == null) {
                        // Returning from forEach skips only this group; the other groups are still
                        // built.
                        return@forEach
                    }

                    if (it.option!!.isNotEmpty()) {

                        // The dropdown is cleared before being rebuilt, so reset and repeated
                        // setFilter calls never duplicate options.
                        rll_sort.removeAllViews()

                        it.option!!.forEach { optionBean: FilterItemOptionBean ->

                            if (optionBean.paramsKey == "sortOrderInvalid" && site == "mercari") {
                                return@forEach
                            }

                            // Each option row is a 45dp TextView with 25dp side margins plus a 1dp
                            // divider with 15dp side margins.
                            val lineView = View(this)
                            lineView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    resources.getDimensionPixelSize(R.dimen.dp_1))
                            (lineView.layoutParams as LinearLayout.LayoutParams).leftMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                            (lineView.layoutParams as LinearLayout.LayoutParams).rightMargin = resources.getDimensionPixelSize(R.dimen.dp_15)

                            lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eeeeee))

                            val textView = TextView(this)
                            textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    resources.getDimensionPixelSize(R.dimen.dp_45))
                            (textView.layoutParams as LinearLayout.LayoutParams).leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                            (textView.layoutParams as LinearLayout.LayoutParams).rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                            textView.text = optionBean.titleName
                            textView.textSize = 14F
                            textView.gravity = Gravity.CENTER_VERTICAL
                            // Choosing sortOrderInvalid removes "sortOrder" (no sort), and any
                            // other option stores paramsKey=paramsValue. The previous highlight is
                            // reset, the list reloads from page 1, and the dropdown closes.
                            textView.setOnClickListener { _ ->
                                tv_order.text = optionBean.titleName

                                if ("sortOrderInvalid" == optionBean.paramsKey) {
                                    searchCriteriaMap.remove("sortOrder")

                                    val drawable = resources.getDrawable(R.drawable.icon_pack_up)

                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                    tv_order.setCompoundDrawables(null, null, drawable, null)

                                    tv_order.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))

                                } else {
                                    searchCriteriaMap[optionBean.paramsKey] = optionBean.paramsValue

                                    val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)

                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                    tv_order.setCompoundDrawables(null, null, drawable, null)

                                    tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                                }

                                if (sortView != null) {
                                    (sortView as TextView).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                                }

                                textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                sortView = textView

                                page = 1
                                swipe_refresh_layout.setNoMoreData(false)
                                loadData(page)


                                hiddenOptions()
                            }

                            // For other sites, the first option is preselected. Its parameter goes
                            // into the criteria without a load, so the next loadData uses it, and
                            // after reset() cleared the map this line puts the default sort back.
                            if (site != "mercari") {

                                if (optionBean == it.option!!.first()) {

                                    searchCriteriaMap[optionBean.paramsKey] = optionBean.paramsValue

                                    val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)

                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                    tv_order.setCompoundDrawables(null, null, drawable, null)

                                    tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                    sortView = textView
                                }
                            }

                            // For "mercari", the option whose value is "new" is preselected and
                            // inserted at the top. Adding the divider at 0 and then the text at 0
                            // leaves the text first with its divider second, while other options
                            // are appended text-then-divider.
                            if (optionBean.paramsValue == "new" && site == "mercari") {

                                searchCriteriaMap[optionBean.paramsKey] = optionBean.paramsValue

                                val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)

                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                tv_order.setCompoundDrawables(null, null, drawable, null)

                                tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                sortView = textView

                                rll_sort.addView(lineView, 0)
                                rll_sort.addView(textView, 0)

                            } else {
                                rll_sort.addView(textView)
                                rll_sort.addView(lineView)
                            }

                        }

                        // Second pass for "mercari" that appends the sortOrderInvalid option(s) at
                        // the bottom, with the same click behaviour as above.
                        if (site == "mercari") {
                            it.option!!.forEach { optinBean: FilterItemOptionBean ->

                                if (optinBean.paramsKey == "sortOrderInvalid") {
                                    val mercariTextView = TextView(this)
                                    mercariTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_45))
                                    (mercariTextView.layoutParams as LinearLayout.LayoutParams).leftMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                                    (mercariTextView.layoutParams as LinearLayout.LayoutParams).rightMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                                    mercariTextView.text = optinBean.titleName
                                    mercariTextView.textSize = 14F
                                    mercariTextView.gravity = Gravity.CENTER_VERTICAL
                                    mercariTextView.setOnClickListener { _ ->
                                        tv_order.text = optinBean.titleName

                                        if ("sortOrderInvalid" == optinBean.paramsKey) {
                                            searchCriteriaMap.remove("sortOrder")

                                            val drawable = resources.getDrawable(R.drawable.icon_pack_up)

                                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                            tv_order.setCompoundDrawables(null, null, drawable, null)

                                            tv_order.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))

                                        } else {
                                            searchCriteriaMap[optinBean.paramsKey] = optinBean.paramsValue

                                            val drawable = resources.getDrawable(R.drawable.icon_red_pack_up)

                                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                                            tv_order.setCompoundDrawables(null, null, drawable, null)

                                            tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                                        }

                                        if (sortView != null) {
                                            (sortView as TextView).setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                                        }

                                        mercariTextView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))

                                        sortView = mercariTextView

                                        page = 1
                                        swipe_refresh_layout.setNoMoreData(false)
                                        loadData(page)

                                        hiddenOptions()
                                    }

                                    // This row is added without a divider.
                                    rll_sort.addView(mercariTextView)

                                }
                            }
                        }

                    }

                }
            }


        }

    }

    /**
     * Toggles the dropdown and its rl_conditions_layout backdrop together. Open uses the open
     * icons and closed uses the pack-up icons, each red when "sortOrder" is in the criteria and
     * normal otherwise.
     */
    fun showSort() {

        var icon: Drawable?
        val drawable_red = resources.getDrawable(R.drawable.icon_red_open)

        if (rll_sort.visibility != View.VISIBLE) {
            rl_conditions_layout.visibility = View.VISIBLE

            rll_sort.visibility = View.VISIBLE

            if (searchCriteriaMap.containsKey("sortOrder")) {
                icon = drawable_red
                tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            } else {
                icon = resources.getDrawable(R.drawable.icon_open)
                tv_order.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            }

        } else {
            rl_conditions_layout.visibility = View.GONE

            rll_sort.visibility = View.GONE

            if (searchCriteriaMap.containsKey("sortOrder")) {
                icon = resources.getDrawable(R.drawable.icon_red_pack_up)
                tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            } else {
                icon = resources.getDrawable(R.drawable.icon_pack_up)
                tv_order.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
            }

        }

        // Every branch above assigns icon, so the non-null assertion holds; bounds are needed for
        // setCompoundDrawables to draw it.
        icon!!.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)

        tv_order.setCompoundDrawables(null, null, icon, null)

    }

    /**
     * Always closes the dropdown and backdrop and restores the collapsed icon, red only when
     * "sortOrder" is set; each sort click calls it after loading.
     */
    fun hiddenOptions() {

        rl_conditions_layout.visibility = View.GONE
        rll_sort.visibility = View.GONE

        var icon: Drawable? = null
        val drawable_red = resources.getDrawable(R.drawable.icon_red_pack_up)

        if (searchCriteriaMap.containsKey("sortOrder")) {
            icon = drawable_red
            tv_order.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
        } else {
            icon = resources.getDrawable(R.drawable.icon_pack_up)
            tv_order.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
        }

        icon!!.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)

        tv_order.setCompoundDrawables(null, null, icon, null)

    }

    /**
     * Opens the right drawer only when it is closed, and hides the keyboard so it does not cover
     * the panel.
     */
    fun openDrawer() {

        if (!dl_drawer.isDrawerOpen(menu_layout_right)) {

            dl_drawer.openDrawer(menu_layout_right)

            SoftKeyboardUtils.hideInputForce(this)
        }

    }

    /**
     * Clears all selections and criteria, then rebuilds the panel from the cached FilterBean of
     * the current site, which also re-applies the default sort. It does not load data itself; the
     * IME search path calls loadData right after.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.N)
    fun reset() {

        screeningMap.clear()

        searchCriteriaMap.clear()

        if (filterMap[site] != null) {
            setScreeningLayout(filterMap[site]!!)
        }
    }


    /**
     * Merges each panel view's selection into searchCriteriaMap, overwriting equal keys without
     * removing keys no longer selected. It then checks the price range, closes the drawer and
     * reloads from page 1.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.N)
    fun commit() {

        val count = ll_screening_layout.childCount

        var i = 0

        while (i < count) {

            val view = ll_screening_layout.getChildAt(i)

            if (view is SiteView) {
                // SiteView and GeneralView selections are also kept in screeningMap (under
                // "website" or the view's tag), while PriceView selections go only into the
                // criteria.
                val selectMap = view.getSelectMap() as HashMap<String, String>
                screeningMap["website"] = selectMap

                selectMap.keys.forEach {
                    searchCriteriaMap[it] = selectMap.getValue(it)
                }

                val params = JSONObject(searchCriteriaMap)

            } else if (view is PriceView) {
                val selectMap = view.getSelectMap() as HashMap<String, String>

                selectMap.keys.forEach {
                    searchCriteriaMap[it] = selectMap.getValue(it)
                }
            } else if (view is GeneralView) {

                val selectMap = view.getSelectMap() as HashMap<String, String>

                screeningMap[view.tag.toString()] = selectMap

                selectMap.keys.forEach {
                    searchCriteriaMap[it] = selectMap.getValue(it)
                }
            }

            i++
        }

        // Runs only when both prices are present and non-empty, and they are parsed with toLong,
        // so they must be whole numbers. E.g. min 500 and max 100 toasts and returns with the
        // drawer open and no load, though the merged values stay in searchCriteriaMap.
        if (searchCriteriaMap.containsKey("priceMax") && searchCriteriaMap.containsKey("priceMin")) {
            if (searchCriteriaMap["priceMax"]!!.isNotEmpty()
                    && searchCriteriaMap["priceMin"]!!.isNotEmpty()) {

                if (searchCriteriaMap["priceMax"]!!.toLong() < searchCriteriaMap["priceMin"]!!.toLong()) {
                    Toaster.showCenter("最高价格不能比最低价格低哦")
                    return
                }
            }
        }

        dl_drawer.closeDrawer(menu_layout_right)

        page = 1

        // Unlocks load-more in case the previous search reached its last page.
        swipe_refresh_layout.setNoMoreData(false)

        loadData(page)

    }


}
