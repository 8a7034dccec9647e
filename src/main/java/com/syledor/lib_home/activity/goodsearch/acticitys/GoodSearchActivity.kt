/*
 * Runs a goods search screen: the typed, passed-in or history keyword is sent with the selected
 * site, sort, category and extra filters as one JSON request through
 * getHomeModel()?.getSearch2List, and results fill a two-column staggered grid page by page. In
 * initData, three filter-config requests each build a filter panel when their callback arrives.
 * The site, sort, category and "more" panels take turns as the single child of
 * binding.flSearchClear; each pick writes into searchCriteriaMap or specifyOptionsMap and then
 * calls loadData(1). The page field holds the next page to fetch and only advances after a list
 * response. A global layout listener compares visible-frame heights to place the search-history
 * box above the soft keyboard.
 */
package com.syledor.lib_home.activity.goodsearch.acticitys

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterChildrenInfoBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.SortOrderFilterBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterOptionsInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.flow.FlowAdapter
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.goodsearch.data.OptionsProvider
import com.syledor.lib_home.activity.goodsearch.views.ScreenMoreView
import com.syledor.lib_home.activity.goodsearch.views.ScreenSiteView
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.activity.views.ScreenClassificationView
import com.syledor.lib_home.activity.views.ScreenSortView
import com.syledor.lib_home.databinding.GoodSearchBinding
import com.orhanobut.logger.Logger

import java.util.stream.Collectors

import com.syledor.app_base.utils.UmengUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every network call goes through getHomeModel() with a safe call, so a request is silently
 * skipped whenever that returns null.
 */
class GoodSearchActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GoodSearchBinding

    /**
     * 标记获取焦点状态
     */
    private var mFocusChangeState = false

    /**
     * Baseline visible-frame height, taken on the first layout pass as the height with no
     * keyboard; 0 means not measured yet.
     */
    private var mWindowHeight = 0

    /**
     * Runs on every global layout pass of the decor view, so it must stay cheap; it is registered
     * in initView and removed in onDestroy.
     */
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()

        //获取当前界面可视部分
        window.decorView.getWindowVisibleDisplayFrame(r)

        //可视区域高度
        val screenHeight = r.height()

        // The first pass only records the baseline and keeps the history box hidden.
        if (mWindowHeight == 0) {
            mWindowHeight = screenHeight
            binding.llSearchHistory.visibility = View.GONE
        } else if (mWindowHeight != screenHeight && mFocusChangeState) {
            //高度不一致
            val keyboardHeight = mWindowHeight - screenHeight

            // Example: a 2000 px baseline and a 1200 px visible frame give keyboardHeight 800, so
            // the box gets an 800 px + dp_22 bottom margin and sits just above the keyboard.
            binding.llSearchHistory.visibility = View.VISIBLE

            // The input may have changed while the keyboard was opening, so the translate/search
            // buttons are re-synced from its current text.
            setTranslationState(binding.rebSearchInput.text.toString().isNotEmpty())

            val layoutParams = binding.llSearchHistory.layoutParams

            // This cast requires llSearchHistory to sit in a RelativeLayout; any other parent type
            // makes it throw ClassCastException.
            val boxLayoutParams = layoutParams as RelativeLayout.LayoutParams

            boxLayoutParams.setMargins(0, 0, 0, keyboardHeight + resources.getDimensionPixelSize(R.dimen.dp_22))

            binding.llSearchHistory.layoutParams = boxLayoutParams

        } else {
            // Reached when the heights match again (keyboard closed) or the input has no focus, so
            // the history box never stays visible without the keyboard.
            binding.llSearchHistory.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard and the filter container but keeps its child, so tapping the same filter
     * button again reopens the same panel instance.
     */
    private fun hideScreen() {
        SoftKeyboardUtils.hideInputForce(this)
        binding.flSearchClear.visibility = View.GONE
    }

    /**
     * Next page to request on load-more; loadData sets it to its page argument + 1 after a list
     * response, e.g. 2 after page 1 has loaded.
     */
    private var page = 1

    /**
     * Filled by the categoryPlatformFilter callback; the site panel's callback dereferences it
     * with !!, so that callback needs this set first.
     */
    private var screenClassificationBean: CategoryPlatformFilterBean? = null

    /**
     * Created in initScreenSite; it stays null until the websiteTypeFilter response arrives.
     */
    private var screenSiteView: ScreenSiteView? = null

    /**
     * Created in initClassification; it stays null until the categoryPlatformFilter response
     * arrives.
     */
    private var screenClassificationView: ScreenClassificationView? = null

    /**
     * Rebuilt by initMore whenever the site changes, so earlier "more" selections in the panel are
     * dropped with the old instance.
     */
    private var screenMoreView: ScreenMoreView? = null

    /**
     * Created in initSort after the sort config arrives; screenSort uses it with !! only after
     * checking screenSortBean.
     */
    private var screenSortView: ScreenSortView? = null

    /**
     * Its param_key is the searchCriteriaMap key under which the chosen sort value is stored.
     */
    private var screenSortBean: SortOrderFilterBean? = null

    /**
     * Starts as the option with the default site key found in initData and is replaced on each
     * site pick; screenMore reads its search_value with !!.
     */
    private var currentSiteBean: WebsiteTypeFilterOptionsInfoBean? = null

    //当前选中网站的标签
    private var currentSiteKey = "label_second_hands_personal_4_mercari"

    //当前选中网站的搜索值
    private var currentSiteValue = "mercari"

    //初始化 二级筛选
    private fun initClassification(bean: CategoryPlatformFilterBean, map: HashMap<String, String>) {
        // A fresh view replaces any earlier one. Its pick callback updates the label, hides the
        // panel, stores the child key and reloads from page 1.
        screenClassificationView = ScreenClassificationView(this)
        screenClassificationView?.let { screenClassificationView ->
            screenClassificationView.initView { childBean: CategoryPlatformFilterChildrenInfoBean, title: String ->
                binding.tvClassification.text = title
                binding.flSearchClear.visibility = View.GONE
                // In the only shown caller, map is searchCriteriaMap, so the chosen category key
                // is sent inside searchCriteria under the config's param_key.
                map[bean.param_key] = childBean.key
                loadData(1)
            }
            // Runs after initView has installed the pick callback, and gets the same config and
            // map.
            screenClassificationView.restoreClassification(bean, map)
        }
    }

    //初始化更多
    private fun initMore() {
        // Dropping the old instance is how "more" filter state is reset on a site change.
        screenMoreView = ScreenMoreView(this)
    }

    //初始化网站
    private fun initScreenSite(bean: WebsiteTypeFilterBean, map: HashMap<String, String>) {
        // The pick callback resets every per-site filter before searching again, because options
        // from one site are not carried over to another.
        screenSiteView = ScreenSiteView(this)
        screenSiteView?.let { screenSiteView ->
            screenSiteView.initView { siteBean: WebsiteTypeFilterOptionsInfoBean, title: String ->
                currentSiteBean = siteBean
                // Picking the already-selected site does nothing: no reset and no reload.
                if (currentSiteKey == currentSiteBean!!.key) return@initView
                currentSiteKey = currentSiteBean!!.key
                // search_value is a list joined with commas, e.g. ["a","b"] becomes "a,b";
                // loadData splits it back so each value gets its own specifyOptions entry.
                currentSiteValue = currentSiteBean!!.search_value
                    .stream().collect(Collectors.joining(","))
                // Per-site extra options (and any onSaleShow or lastID) are dropped;
                // searchCriteriaMap is left as it is.
                specifyOptionsMap.clear()
                binding.tvSiteName.text = title
                // Only the sort and category button texts are set back to their default text here;
                // the values stored in searchCriteriaMap are not changed.
                binding.tvSort.text = "上新排序"
                binding.tvClassification.text = "全部分类"
                // Here map is the specifyOptionsMap passed from initData, which was cleared just
                // above.
                screenClassificationView!!.restoreClassification(this.screenClassificationBean!!, map)
                // Sort and category buttons go back to the unchecked icon and grey text;
                // loadData's page-1 response sets them again from the map contents.
                setButtonState(
                    binding.tvSort, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585, false
                )
                setButtonState(
                    binding.tvClassification, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585, false
                )
                initMore()
                binding.flSearchClear.visibility = View.GONE
                //选择了不同的网站后,要重新执行一次搜索动作
                loadData(1)

            }
            // Called after initView, with the map that initData passed in (specifyOptionsMap).
            screenSiteView.restoreClassification(bean, map)
        }
    }

    /**
     * Keyword of the current search; loadData does nothing at all while it is empty.
     */
    var keyword = ""

    /**
     * When non-empty it replaces keyword in the request; a new typed search or a history tap
     * clears it.
     */
    var TranslationKeyword = ""

    /**
     * Takes precedence over both keyword and TranslationKeyword in loadData.
     */
    private var ipKeyword = ""

    /**
     * Appended after the chosen keyword with a space, e.g. "bag" + "red" gives "bag red".
     */
    private var hotKeyword = ""

    private var adapter: GoodAdapter? = null

    /**
     * Starts a new search from the input text: options are reduced to onSaleShow=Y, the IP banner
     * is requested and page 1 is loaded. Empty input does nothing.
     */
    fun initSearch() {
        keyword = binding.rebSearchInput.text.toString()
        if (keyword.isNotEmpty()) {
            specifyOptionsMap.clear()
            specifyOptionsMap["onSaleShow"] = "Y"
            // This runs alongside the loadData call below, which does not wait for it; a null
            // result or an empty ip_id hides the banner.
            getHomeModel()?.getIPInfo(keyword, { result ->
                if (result == null || result.ip_id.isNullOrEmpty()) {
                    binding.rlSearchResult.visibility = View.GONE
                } else {
                    binding.rlSearchResult.visibility = View.VISIBLE
                    Glide.with(this).load(result.logo_url)
                        .into(binding.rivSearchCover)
                    binding.tvSearchHot2.text = "查看「${result.name}」更多信息"
                    // The listener is replaced on each search, so it always captures the latest
                    // result's ip_id.
                    binding.rlSearchResult.setOnClickListener {
                        fastClickChecked(it)
                        val bundle = Bundle()
                        bundle.putString("ip_id", result.ip_id)
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH, bundle)
                    }
                }
            })
            loadData(1)
        }
    }

    //初始化排序
    private fun initSort() {
        // Built only once the sort config has arrived; before then screenSort does nothing.
        screenSortView = ScreenSortView(this)
    }

    /**
     * Sent as searchCriteria; it holds the sort value, the category key and "keyword". reset()
     * leaves it untouched, so these survive a filter reset.
     */
    private var searchCriteriaMap: HashMap<String, String> = HashMap()

    /**
     * Sent as specifyOptions. Entries with an empty key or value are stripped before each request;
     * condition is split into a list and priceMin/priceMax become Ints.
     */
    private var specifyOptionsMap: HashMap<String, String> = HashMap()

    /**
     * binding.activity exposes this activity to the layout's data-binding expressions.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.good_search)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    /**
     * Keyword handed in by the caller, or "" if absent; the sort-config callback in initData uses
     * it to prefill the input and request a translation.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        keyword = bundle.getString("keyword", "")

    }

    /**
     * Fires three independent requests; their callbacks may arrive in any order, and each one sets
     * up only its own panel.
     */
    override fun initData() {
        super.initData()
        getHomeModel()?.websiteTypeFilter({
            if (it != null) {
                // Resets to the default site before looking up its option bean.
                currentSiteKey = "label_second_hands_personal_4_mercari"
                currentSiteValue = "mercari"
                // Searches the group with the fixed label key for the default option; if none
                // matches, currentSiteBean stays null and screenMore's !! on it would throw.
                it.data.forEach { item ->
                    if (item.label?.key == "label_second_hands_personal") {
                        item.options.forEach { option ->
                            if (option.key == "label_second_hands_personal_4_mercari") {
                                currentSiteBean = option
                            }
                        }
                    }
                }
                // initMore runs before initScreenSite so a "more" panel exists by the time a site
                // can be picked.
                initMore()
                initScreenSite(it, specifyOptionsMap)
            }
        })
        getHomeModel()?.sortOrderFilter({
            if (it != null) {
                //初始化排序
                screenSortBean = it
                // Default sort value "new" is stored under the config's param_key before any
                // search runs.
                searchCriteriaMap[screenSortBean!!.param_key] = "new"
                initSort()

                // A keyword passed in the bundle is put into the input and sent for translation;
                // GoodSearchInitDataTranslationCallback receives the result.
                if (keyword.isNotEmpty()) {
                    binding.rebSearchInput.setText(keyword)
                    val tMap = HashMap<String, String>()
                    tMap["translate_id"] = "1"
                    tMap["search"] = keyword
                    getHomeModel()?.translation(Gson().toJson(tMap), GoodSearchInitDataTranslationCallback(this))

                }
            }
        })
        getHomeModel()?.categoryPlatformFilter({
            if (it != null) {
                //初始化分类
                screenClassificationBean = it
                // The first child of the first category group becomes the default; an empty data
                // or children list throws IndexOutOfBoundsException here.
                searchCriteriaMap[screenClassificationBean!!.param_key] =
                    screenClassificationBean!!.data[0].children[0].key
                initClassification(screenClassificationBean!!, searchCriteriaMap)
            }
        })
    }

    /**
     * Wires the input, the buttons, the result list and pull-to-refresh; the panels themselves
     * come later from the initData callbacks.
     */
    override fun initView() {
        // Paired with removeOnGlobalLayoutListener in onDestroy, so the listener does not outlive
        // the activity.
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(mGlobalLayoutListener)

        // The filter icon shows the currency currently held in Constant.currency; switchCurrencies
        // keeps it in sync.
        if (Constant.currency == "jpy") {
            binding.ivSearchFilter.setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            binding.ivSearchFilter.setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }

        // Clearing the text also disables the translate/search buttons through
        // setTranslationState(false).
        binding.ivSearchClear.setOnClickListener {
            binding.rebSearchInput.setText("")
            setTranslationState(binding.rebSearchInput.text.toString().isNotEmpty())
        }
        binding.rebSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The text is trimmed, so whitespace-only input hides the clear icon and disables the
            // translate/search buttons.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString().trim()
                if (keyword.isNotEmpty()) {
                    binding.ivSearchClear.visibility = View.VISIBLE
                } else {
                    binding.ivSearchClear.visibility = View.GONE
                }

                setTranslationState(keyword.isNotEmpty())
            }
        })
        // Handles the keyboard's search key; other editor actions fall through untouched.
        binding.rebSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the watcher, this check does not trim, so whitespace-only text passes
                // here; loadData then rejects it because its trimmed search keyword is empty.
                keyword = binding.rebSearchInput.text.toString()
                if (keyword.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["search_keywords"] = keyword
                    UmengUtils.uploadTag(this, "event_search", map)

                    //清楚掉其他所有的搜索关键词
                    TranslationKeyword = ""
                    // Overrides from earlier translation, IP or hot-word picks are dropped, so the
                    // typed text alone is searched.
                    ipKeyword = ""
                    hotKeyword = ""

                    initSearch()

                    // clearFocus fires the focus listener with hasFocus false, which hides the
                    // history box.
                    binding.rebSearchInput.isFocusable = true
                    binding.rebSearchInput.isFocusableInTouchMode = true
                    binding.rebSearchInput.clearFocus()
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    // Empty input keeps focus on the field so the user can type at once.
                    binding.rebSearchInput.isFocusable = true
                    binding.rebSearchInput.isFocusableInTouchMode = true
                    binding.rebSearchInput.requestFocus()
                }
            }
            // Returning false lets the default editor-action handling run as well.
            false
        }
        // Focus gain switches to the search-bar view with history; focus loss hides only the
        // history box.
        binding.rebSearchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //获取焦点
                mFocusChangeState = true
                binding.rlSearchBar.visibility = View.VISIBLE
                binding.llSearchHistory.visibility = View.VISIBLE
                binding.llSearchHotWords.visibility = View.GONE
                binding.rlSearchTop.visibility = View.GONE
            } else {
                //失去焦点
                mFocusChangeState = false
                binding.llSearchHistory.visibility = View.GONE
            }
        }
        // Initial state: search bar shown, hot words and result header hidden until a page-1
        // response arrives.
        binding.llSearchHotWords.visibility = View.GONE
        binding.rlSearchTop.visibility = View.GONE
        binding.rlSearchBar.visibility = View.VISIBLE

        binding.llSearchHistory.visibility = View.GONE

        // Fills the history chips from the "moe_goods" history store.
        setHistorySearchContent()

        adapter = GoodAdapter(true)

        binding.rvSearchResults.setHasFixedSize(true)

        binding.rvSearchResults.setNestedScrollingEnabled(false);
        // Two columns in a vertical staggered grid.
        binding.rvSearchResults.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        binding.rvSearchResults.adapter = adapter

        // Every clicked item is cast to SearchGoodBean, so the adapter must hold only that type.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)

            val bean = adapter.data[position] as SearchGoodBean

            // Items whose product_source equals this fixed literal do not open the details page.
            if (bean.product_source != "合作专区") {
                // Recommended items also send a click event carrying the item id before
                // navigating.
                if (bean.isRecommend) {
                    val map = HashMap<String, String>()
                    map["click_id"] = bean.id
                    UmengUtils.uploadTag(this, "search_recommended", map)
                }

                val bundle = Bundle()
                bundle.putString("goods_id", bean.id)
                bundle.putString("goods_site", bean.source)
                bundle.putString("tag", "search_list")
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }
        }

        // Pull-down reloads page 1 through commit; finishRefresh(5000, false, false) closes the
        // header as failed after 5 s at the latest if the response has not closed it first.
        binding.swipeRefreshLayout.setOnRefreshListener {
            commit()
            //自动结束刷新
            binding.swipeRefreshLayout.finishRefresh(5000, false, false)
        }
        // Load-more asks for the stored next page; the footer is closed after 5 s at the latest in
        // the same way.
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            loadData(page, true)
            //自动结束加载更多
            binding.swipeRefreshLayout.finishLoadMore(5000, false, false)
        }

        // Tapping the filter overlay closes it along with the keyboard.
        binding.flSearchClear.setOnClickListener {
            hideScreen()
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; the drawable goes on the right side.
     */
    private fun setButtonState(view: TextView, drawable: Drawable, @ColorRes color: Int, reverse: Boolean = false) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)//设置到控件中
        view.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Sets the divider height to the status bar height on every resume.
     */
    override fun onResume() {
        super.onResume()
        val layoutParams = binding.vSearchDivider.getLayoutParams()
        layoutParams.height = getStatusBarHeight()
        binding.vSearchDivider.setLayoutParams(layoutParams)
    }

    /**
     * Removes the listener added in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    /**
     * Transparent status bar with dark text, and a navigation bar with dark icons.
     */
    override fun setBar() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Clears the history stored under "moe_goods", the same key loadData writes to, then rebuilds
     * the chips, which hides the history view.
     */
    fun clearSiteSearchContentHistory(view: View) {
        fastClickChecked(view)
        SearchHistoryProvider.getInstance().clearSiteSearchContentHistory("moe_goods")
        setHistorySearchContent()
    }

    /**
     * Rebuilds the history chips from scratch each time; an empty history hides the view.
     */
    fun setHistorySearchContent() {
        val history = SearchHistoryProvider.getInstance().querySiteSearchContentHistory("moe_goods")
        val size = history.size
        if (size > 0) {
            binding.rlSearchBar.visibility = View.VISIBLE
            binding.historySearchContent.visibility = View.VISIBLE

            binding.historySearchContent.setRefresh()

            // The old adapter is detached before a new one is attached.
            binding.historySearchContent.setAdapter(null)

            val adapter: FlowAdapter<SearchRecordContentBean> = object : FlowAdapter<SearchRecordContentBean>() {
                override fun getView(parent: ViewGroup?, item: SearchRecordContentBean, position: Int): View? {
                    return LayoutInflater.from(this@GoodSearchActivity).inflate(R.layout.item_history_search_content, parent, false)
                }

                override fun initView(view: View?, item: SearchRecordContentBean, position: Int) {
                    val tv: TextView? = view?.findViewById<RadiusTextView>(R.id.rtv_content)
                    tv?.text = item.content
                    // A history tap reruns that search: overrides cleared, text restored, extra
                    // options reset, then initSearch.
                    tv?.setOnClickListener {
                        TranslationKeyword = ""
                        ipKeyword = ""
                        hotKeyword = ""
                        keyword = item.keyword
                        binding.rebSearchInput.setText(keyword)
                        setTranslationState(keyword.isNotEmpty())

                        // reset clears specifyOptionsMap, and initSearch then seeds it with
                        // onSaleShow=Y again.
                        reset(item.filterItemJson)

                        binding.rebSearchInput.isFocusable = true
                        binding.rebSearchInput.isFocusableInTouchMode = true
                        binding.rebSearchInput.clearFocus()

                        initSearch()
                    }
                }
            }
            // setNewData gets the history list exactly as the store returned it.
            adapter.setNewData(history)
            binding.historySearchContent.setAdapter(adapter)
        } else {
            // The history list is empty, so its view is hidden.
            binding.historySearchContent.visibility = View.GONE
        }
    }

    /**
     * Both branches set the same backgrounds; only the click listeners differ, and without text
     * both buttons get no-op listeners.
     */
    fun setTranslationState(haveText: Boolean) {
        if (haveText) {
            binding.flSearchScreen.setBackgroundResource(R.mipmap.bg_translation_search_no)
            binding.flSearchResult.setBackgroundResource(R.mipmap.bg_translation_search_yes)
            // This button searches with the raw input text and logs the search event.
            binding.flSearchScreen.setOnClickListener {
                fastClickChecked(it)
                keyword = binding.rebSearchInput.text.toString()
                val map = HashMap<String, String>()
                map["search_keywords"] = keyword
                UmengUtils.uploadTag(this, "event_search", map)
                initSearch()
                binding.rebSearchInput.isFocusable = true
                binding.rebSearchInput.isFocusableInTouchMode = true
                binding.rebSearchInput.clearFocus()
            }
            // This button sends the input for translation; GoodSearchSetTranslationStateCallback
            // handles the result.
            binding.flSearchResult.setOnClickListener {
                fastClickChecked(it)
                val map = HashMap<String, String>()
                map["translate_id"] = "1"
                map["search"] = binding.rebSearchInput.text.toString()
                getHomeModel()?.translation(Gson().toJson(map), GoodSearchSetTranslationStateCallback(this))
            }
        } else {
            binding.flSearchScreen.setBackgroundResource(R.mipmap.bg_translation_search_no)
            binding.flSearchResult.setBackgroundResource(R.mipmap.bg_translation_search_yes)
            binding.flSearchScreen.setOnClickListener {}
            binding.flSearchResult.setOnClickListener {}
        }
    }

    @RequiresApi(24)
    fun loadData(page: Int, isJump: Boolean = true) {
        if (keyword.isNotEmpty()) {
            SoftKeyboardUtils.hideInputForce(this)
            binding.rebSearchInput.clearFocus()
            // Page 1 resets the no-more-data footer and sets lastID to "", which the empty-value
            // strip below removes, so no cursor is sent.
            if (page == 1) {
                binding.swipeRefreshLayout.setNoMoreData(false)
                specifyOptionsMap["lastID"] = ""
            } else {
                // For later pages the last shown item's itemId is the paging cursor, so the
                // adapter is expected to hold data; an empty list yields no item to read from.
                specifyOptionsMap["lastID"] = adapter!!.data.lastOrNull()?.customizeSiteOtherInfo?.itemId.toString()
            }
            // Without network, the list is hidden if it is empty; otherwise a toast is shown and
            // the current items stay.
            if (isNet()) {
                val rootView: View? = view
                val parent = rootView?.parent
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(view)
                }

                // Brings the list back if an earlier offline call with no data hid it.
                if (binding.swipeRefreshLayout.visibility == View.GONE) {
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                }

                // Precedence: ipKeyword over TranslationKeyword over keyword, then hotKeyword is
                // appended. Example: keyword "a", translation "b", hot word "c" gives "b c".
                var searchKeyWord = keyword
                if (TranslationKeyword.isNotEmpty()) {
                    searchKeyWord = TranslationKeyword
                }
                if (ipKeyword.isNotEmpty()) {
                    searchKeyWord = ipKeyword
                }
                if (hotKeyword.isNotEmpty()) {
                    searchKeyWord = "$searchKeyWord $hotKeyword"
                }

                // A blank search keyword stops the request with a toast and closes both refresh
                // indicators.
                if (searchKeyWord.trim().isNotEmpty()) {
                    searchCriteriaMap["keyword"] = searchKeyWord
                    //删除键或值为空的配置
                    val iterator = specifyOptionsMap.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.key == "" || next.value == "")
                            iterator.remove()
                    }
                    //搜索关键词
                    val searchCriteriaJson = JSONObject(searchCriteriaMap as Map<*, *>)

                    val specifyOptions = ArrayList<Map<String, Any>>()

                    // Example: "x,y" produces two specifyOptions entries, each holding every
                    // option plus siteName "x" or "y".
                    val currentSiteValues = currentSiteValue.split(",")

                    currentSiteValues.forEach { siteValue ->
                        val specifyOptionItem = HashMap<String, Any>()
                        for (key in  specifyOptionsMap.keys) {
                            when (key) {
                                "condition" -> {
                                    // condition is sent as a list, e.g. "1,3" becomes ["1","3"].
                                    specifyOptionItem["condition"] = specifyOptionsMap["condition"]!!.split(",")
                                }

                                else -> {
                                    specifyOptionItem[key] = specifyOptionsMap[key]!!
                                }
                            }
                            when (key) {
                                "priceMin",
                                "priceMax" -> {
                                    // priceMin/priceMax replace the string copy written above with
                                    // an Int; non-numeric text throws NumberFormatException.
                                    specifyOptionItem[key] = specifyOptionsMap[key]!!.toInt()
                                }
                            }
                        }
                        specifyOptionItem["siteName"] = siteValue
                        specifyOptions.add(specifyOptionItem)
                    }

                    val specifyOptionsArray = JSONArray(specifyOptions)

                    val strings = ArrayList<String>()

                    // The string forms are built for the request log line.
                    specifyOptions.forEach { item ->
                        strings.add(JSONObject(item).toString())
                    }


                    // The loading dialog is shown only for page 1; load-more relies on the footer.
                    if (page == 1) {
                        showLoading()
                    }
                    Logger.e("   ------   搜索请求 currentSiteValue = $currentSiteValue")
                    Logger.e("   ------   搜索请求 searchCriteriaJson = $searchCriteriaJson")
                    Logger.e("   ------   搜索请求 specifyOptionsMap = $strings")
                    Logger.e("   ------   搜索请求 searchKeyWord = $searchKeyWord")
                    // The body carries the site key and values, the page as a Long, a fixed limit
                    // of 20, searchCriteria and the per-site specifyOptions list.
                    val body = Gson().toJson(HashMap<String, Any>().apply {
                        put("reqSource", "index_page")
                        put("indexPageSearchKey", currentSiteKey)
                        put("websiteType", currentSiteValues)
                        put("page", page.toLong())
                        put("limit", 20)
                        put("searchCriteria", searchCriteriaMap)
                        put("specifyOptions", specifyOptions)
                    }).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    // bean is dereferenced with !!, so a null response throws. Responses with the
                    // three skipped dataTypes leave loading, the indicators and page as they are.
                    getHomeModel()?.getSearch2List(body, searchKeyWord, { bean: SearchContentBean? ->
                        val dataType = bean!!.dataType
                        // 这几种数据类型不刷新列表
                        if (dataType != "requestProductDetails" && dataType != "request" && dataType != "productDetails") {
                            hiddenLoading()
                            binding.swipeRefreshLayout.finishRefresh()
                            binding.swipeRefreshLayout.finishLoadMore()
                            // Page 1 updates the filter button states, switches to the results
                            // view, saves history and replaces the list; later pages append.
                            if (page == 1) {
                                // The site button counts as active for every site except the
                                // all-sites key.
                                if (currentSiteKey != "label_site_all_4_all") {
                                    setButtonState(
                                        binding.tvSiteName, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672
                                    )
                                } else {
                                    setButtonState(
                                        binding.tvSiteName, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585
                                    )
                                }
                                // These checks use the literal keys sortOrder and
                                // categoryPlatform, not the param_key values used when storing.
                                if (searchCriteriaMap.containsKey("sortOrder")) {
                                    setButtonState(
                                        binding.tvSort, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672
                                    )
                                } else {
                                    setButtonState(
                                        binding.tvSort, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585
                                    )
                                }
                                if (searchCriteriaMap.containsKey("categoryPlatform")) {
                                    setButtonState(
                                        binding.tvClassification, resources.getDrawable(R.mipmap.icon_checked_screen), R.color.color_ff3672
                                    )
                                } else {
                                    setButtonState(
                                        binding.tvClassification, resources.getDrawable(R.mipmap.icon_unchecked_screen), R.color.color_868585
                                    )
                                }
                                // The "more" icon is unchecked only when none of these keys is set
                                // and priceMin is absent or "0".
                                if (!specifyOptionsMap.containsKey("shippingPayer")
                                    && !specifyOptionsMap.containsKey("itemsType")
                                    && !specifyOptionsMap.containsKey("newPublish")
                                    && !specifyOptionsMap.containsKey("pstagefree")
                                    && !specifyOptionsMap.containsKey("new")
                                    && !specifyOptionsMap.containsKey("conditionId")
                                    && !specifyOptionsMap.containsKey("discountId")
                                    && (!specifyOptionsMap.containsKey("priceMin") || specifyOptionsMap["priceMin"] == "0")
                                    && !specifyOptionsMap.containsKey("conditionIds")
                                    && !specifyOptionsMap.containsKey("priceMax")
                                ) {
                                    binding.ivScreenMore.setImageResource(R.mipmap.icon_more_screen_unchecked)
                                } else {
                                    binding.ivScreenMore.setImageResource(R.mipmap.icon_more_screen_checked)
                                }
                                binding.llSearchHotWords.visibility = View.VISIBLE
                                binding.rlSearchTop.visibility = View.VISIBLE
                                binding.rlSearchBar.visibility = View.GONE
                                binding.llSearchHistory.visibility = View.GONE
                                // History is saved only after a page-1 response, with keyword as
                                // both content and keyword and empty extra fields.
                                SearchHistoryProvider.getInstance().addSearchContentHistory(
                                    SearchRecordContentBean(keyword, "moe_goods", keyword, "", "")
                                )
                                setHistorySearchContent()
                                if (bean.list != null) {
                                    // distinct relies on SearchGoodBean equality and keeps the
                                    // first occurrence of each item.
                                    if (bean.list!!.isNotEmpty() && bean.list is ArrayList<*>) {
                                        bean.list = bean.list!!.stream().distinct().collect(Collectors.toList())
                                    }
                                    if (bean.list!!.isNotEmpty()) {
                                        binding.rvSearchResults.scrollToPosition(0)
                                        // Replaces the whole list and scrolls to the top.
                                        adapter!!.setNewInstance(bean.list as ArrayList<SearchGoodBean>)
                                    } else {
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                        // An empty result clears the list and shows the no-results
                                        // layout as the adapter's empty view.
                                        adapter!!.setEmptyView(
                                            LayoutInflater.from(this).inflate(R.layout.view_no_search_goods, null)
                                        )
                                    }
                                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                                } else {
                                    Toaster.showCenter("没有搜索结果")
                                }
                            } else {
                                // Items already in the adapter are removed, then duplicates, so
                                // load-more appends only new items.
                                if (bean.list!!.isNotEmpty() && bean.list is ArrayList<*>) {
                                    (bean.list as ArrayList<SearchGoodBean>).removeAll(adapter!!.data)
                                    bean.list = bean.list!!.stream().distinct().collect(Collectors.toList())
                                }
                                adapter!!.addData(bean.list!!)
                                // An extra full refresh runs 200 ms after the append.
                                binding.rvSearchResults.postDelayed({ adapter!!.notifyDataSetChanged() }, 200L)
                                // hasNext false shows the no-more-data footer, which stops further
                                // load-more calls.
                                if (!bean.hasNext) {
                                    binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.swipeRefreshLayout.finishLoadMore()
                                }
                            }
                            // Runs for every non-skipped response, so load-more requests page+1;
                            // the error callback leaves page unchanged.
                            this.page = page + 1
                        }
                    }, { code, msg ->
                        hiddenLoading()
                        // Failure closes both indicators as failed and shows the server message.
                        binding.swipeRefreshLayout.finishRefresh(false)
                        binding.swipeRefreshLayout.finishLoadMore(false)
                        Toaster.showCenter(msg)
                    })
                } else {
                    // Reached when the trimmed override or keyword is blank.
                    Toaster.showCenter("请输入要搜索的内容")
                    binding.swipeRefreshLayout.finishLoadMore(false)
                    binding.swipeRefreshLayout.finishRefresh(false)
                }
            } else {
                // No network: both indicators are closed as failed.
                binding.swipeRefreshLayout.finishLoadMore(false)
                binding.swipeRefreshLayout.finishRefresh(false)
                //没有数据时隐藏列表
                if (adapter!!.data.size == 0) {
                    // An empty list is hidden so that no empty grid is left on screen.
                    binding.swipeRefreshLayout.visibility = View.GONE
                } else {
                    Toaster.showCenter("网络连接出问题了，请检查网络后重试")
                }
            }

        }
    }

    /**
     * Same as loadData(1); the pull-down refresh uses it.
     */
    @RequiresApi(24)
    fun commit(){
        loadData(1)
    }

    /**
     * Clears only specifyOptionsMap; sort, category and keyword in searchCriteriaMap are kept. The
     * json argument is not read.
     */
    @RequiresApi(24)
    fun reset(json: String = "") {
        //重置筛选标记
        specifyOptionsMap.clear()
    }

    /**
     * Toggles Constant.currency between "jpy" and "cny", saves it under "search_content_currency"
     * in the "syledor_user" preferences, redraws prices and posts SwitchCurrenciesEvent.
     */
    fun switchCurrencies(view: View) {
        fastClickChecked(view)

        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }

        SPUtils.getInstance().init("syledor_user").saveValue("search_content_currency", Constant.currency)

        if (Constant.currency == "jpy") {
            binding.ivSearchFilter.setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            binding.ivSearchFilter.setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }

        adapter?.notifyDataSetChanged()

        postEvent(SwitchCurrenciesEvent())
    }

    /**
     * If the container holds another panel, or nothing, it swaps in the category panel and shows
     * it; if it already holds this panel, a tap toggles its visibility.
     */
    fun screenClassification(view: View) {
        var isContains = false
        try {
            if (binding.flSearchClear.childCount >= 1) {
                isContains = binding.flSearchClear.getChildAt(0) is ScreenClassificationView
            }
        } catch (e: Exception) {
        }

        if (!isContains) {
            binding.flSearchClear.removeAllViews()
            binding.flSearchClear.addView(screenClassificationView)
            binding.flSearchClear.visibility = View.VISIBLE
        } else {
            if (binding.flSearchClear.visibility != View.VISIBLE) {
                binding.flSearchClear.visibility = View.VISIBLE
            } else {
                hideScreen()
            }
        }
    }

    fun screenMore(view: View) {
        var isContains = false
        try {
            if (binding.flSearchClear.childCount >= 1) {
                isContains = binding.flSearchClear.getChildAt(0) is ScreenMoreView
            }
        } catch (e: Exception) {
        }

        if (!isContains) {
            binding.flSearchClear.removeAllViews()
            // Recomputes the comma-joined site values from the selected bean before building the
            // panel.
            currentSiteValue = currentSiteBean!!.search_value
                .stream().collect(Collectors.joining(","))

            // Option groups come from OptionsProvider for the selected site key.
            val options: FilterBean = OptionsProvider.getOptions(currentSiteKey)
            // Both callbacks do the same: hide the panel, merge every returned key into
            // specifyOptionsMap (overwriting same keys), reload page 1; a null item only hides it.
            screenMoreView!!.initView(options.list, { item ->
                binding.flSearchClear.visibility = View.GONE
                if (item != null) {
                    item.keys.forEach { key ->
                        specifyOptionsMap[key] = item.getValue(key)
                    }
                    loadData(1)
                }
            }, { item ->
                binding.flSearchClear.visibility = View.GONE
                if (item != null) {
                    item.keys.forEach { key ->
                        specifyOptionsMap[key] = item.getValue(key)
                    }
                    loadData(1)
                }
            })
            binding.flSearchClear.addView(screenMoreView)
            binding.flSearchClear.visibility = View.VISIBLE
        } else {
            if (binding.flSearchClear.visibility != View.VISIBLE) {
                binding.flSearchClear.visibility = View.VISIBLE
            } else {
                hideScreen()
            }
        }
    }

    /**
     * Unlike the other filter buttons, this one never toggles: it always leaves the site panel
     * visible.
     */
    fun screenSite(view: View) {
        var isContains = false
        try {
            if (binding.flSearchClear.childCount >= 1) {
                isContains = binding.flSearchClear.getChildAt(0) is ScreenSiteView
            }
        } catch (e: Exception) {
        }

        if (!isContains) {
            binding.flSearchClear.removeAllViews()
            binding.flSearchClear.addView(screenSiteView)
        }

        binding.flSearchClear.visibility = View.VISIBLE
    }

    /**
     * Does nothing until the sort config has arrived and screenSortBean is set.
     */
    fun screenSort(view: View) {
        var isContains = false
        if (binding.flSearchClear.childCount >= 1) {
            try {
                isContains = binding.flSearchClear.getChildAt(0) is ScreenSortView
            } catch (e: Exception) {
            }
        }
        if (screenSortBean != null) {
            if (!isContains) {
                binding.flSearchClear.removeAllViews()
                // Uses the sort options for the selected site key, falling back to the entry keyed
                // "default".
                var sortOrderFilterInfoBean = screenSortBean!!.data
                    .stream()
                    .filter { bean -> bean.key == currentSiteKey }
                    .collect(Collectors.toList())
                if (sortOrderFilterInfoBean == null || sortOrderFilterInfoBean.isEmpty()) {
                    sortOrderFilterInfoBean = screenSortBean!!.data
                        .stream()
                        .filter { bean -> bean.key == "default" }
                        .collect(Collectors.toList())
                }
                // If neither entry exists, no panel is added and the container is shown empty.
                if (sortOrderFilterInfoBean != null && sortOrderFilterInfoBean.isNotEmpty()) {
                    screenSortView!!.initView(sortOrderFilterInfoBean[0].options) {
                        binding.tvSort.text = it?.title
                        binding.flSearchClear.visibility = View.GONE
                        // The chosen value goes into searchCriteriaMap under the config's
                        // param_key, then page 1 is reloaded.
                        searchCriteriaMap[screenSortBean!!.param_key] = it?.value.toString()
                        loadData(1)
                    }
                    binding.flSearchClear.addView(screenSortView)
                }
                binding.flSearchClear.visibility = View.VISIBLE
            } else {
                if (binding.flSearchClear.visibility != View.VISIBLE) {
                    binding.flSearchClear.visibility = View.VISIBLE
                } else {
                    hideScreen()
                }
            }
        }
    }
}
