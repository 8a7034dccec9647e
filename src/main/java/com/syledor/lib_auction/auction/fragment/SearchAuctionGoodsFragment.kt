/*
 * Runs a keyword search over auction goods and shows the results in a two-column staggered list
 * with pull-to-refresh and load-more. The keyword can come from the search box, a tapped history
 * chip, or the keyword field set before the views are built. loadData folds it, together with
 * sort, order, brand and the selected category rows, into one JSON request, and every filter
 * change reaches loadData through commit() with page 1. Each successful reply adds the keyword, if
 * it is absent, to a comma-joined history string in shared preferences, and the history chips read
 * that string back. Category and brand filter data are fetched once in initData. The currency
 * toggle is kept in a shared constant and announced by an event that redraws the icon and the
 * list.
 */
package com.syledor.lib_auction.auction.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.http.bean.home.auction.SearchBrandBean
import com.syledor.app_base.http.bean.home.auction.SearchBrandGroupBean
import com.syledor.app_base.http.bean.home.auction.SearchCategoryBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.adapter.AuctionGoodsAdapter
import com.syledor.lib_auction.auction.activitys.SearchAuctionGoodsActivity
import com.syledor.lib_auction.auction.adapter.AuctionHistorySearchAdapter
import com.syledor.lib_auction.auction.adapter.GoodClassificationAdapter
import com.syledor.lib_auction.auction.dialog.AuctionBrandScreeningDialog
import com.syledor.lib_auction.auction.event.SwitchAuctionCurrenciesEvent
import com.syledor.lib_auction.databinding.SearchAuctionGoodsBinding
import com.syledor.lib_auction.databinding.SearchComponentSortBinding

import java.util.stream.Collectors

import kotlinx.android.synthetic.main.search_auction_goods.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.Subscribe

/**
 * site is copied into mSite, and parentActivity is kept only when it is non-null. The no-argument
 * constructor passes an empty site and null, so the activity is set later in onAttach.
 */
class SearchAuctionGoodsFragment (site :String,parentActivity: SearchAuctionGoodsActivity?) : BaseMvvmFragment() {
    constructor() : this("", null)

    /**
     * Each entry is one sort option. "name" is the label shown on the button and given to the row
     * binding, while "sort" and "order" go into the request unchanged. setSort builds one row per
     * entry, in this order.
     */
    var sortData: ArrayList<Map<String, String>> = arrayListOf(
        mapOf(
            "name" to "竞拍数从多到少",
            "sort" to "bid_count",
            "order" to "desc"
        ),
        mapOf(
            "name" to "竞拍数从少到多",
            "sort" to "bid_count",
            "order" to "asc"
        ),
        mapOf(
            "name" to "当前价高到低",
            "sort" to "current_price",
            "order" to "desc"
        ),
        mapOf(
            "name" to "当前价低到高",
            "sort" to "current_price",
            "order" to "asc"
        ),
        mapOf(
            "name" to "起拍价从高到低",
            "sort" to "init_price",
            "order" to "desc"
        ),
        mapOf(
            "name" to "起拍价从低到高",
            "sort" to "init_price",
            "order" to "asc"
        ),
        mapOf(
            "name" to "品相从高到低",
            "sort" to "condition",
            "order" to "desc"
        ),
        mapOf(
            "name" to "品相从低到高",
            "sort" to "condition",
            "order" to "asc"
        ),
    )

    var adapter: AuctionGoodsAdapter? = null
    var goodClassificationAdapter: GoodClassificationAdapter? = null
    var auctionHistorySearchAdapter: AuctionHistorySearchAdapter? = null
    private lateinit var mSite: String
    private lateinit var dataBind: SearchAuctionGoodsBinding
    /**
     * The raw search text. loadData does nothing while it is empty, and it sends this untrimmed
     * value even though its guard checks the trimmed form.
     */
    var keyword = ""
    /**
     * sort and order stay empty until a sort row is tapped, and they are sent empty until then. An
     * empty brand leaves the brand field out of the request.
     */
    private var sort = ""
    private var order = ""
    private var category = ""
    private var brand = ""
    /**
     * The next page to ask for. After each successful reply loadData sets it to the requested page
     * plus one, so load-more fetches the following page. Filter changes set it back to 1.
     */
    var page = 1
    lateinit var parentActivity: SearchAuctionGoodsActivity
    /**
     * The binding of the sort row chosen last, kept so it can be given the new selected name when
     * another row is tapped.
     */
    private var sortView: SearchComponentSortBinding? = null
    /**
     * Null until the brand groups arrive with at least one entry. While it is null, showScreening
     * does nothing.
     */
    private var brandDialog:AuctionBrandScreeningDialog? = null
    /**
     * Set in initView, so setUserVisibleHint only reruns the search once the views exist.
     */
    private var isCreate = false

    init {
        mSite = site
        if (parentActivity != null) this.parentActivity = parentActivity
    }

    /**
     * The cast throws if the host is any activity other than SearchAuctionGoodsActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system restores is made without its activity: it works against its new host.
        parentActivity = requireActivity() as SearchAuctionGoodsActivity
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = SearchAuctionGoodsBinding.inflate(inflater, container, false)
        // Handing the fragment to the binding lets the layout's expressions reach its public
        // methods.
        dataBind.setFragment(this)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // getHomeModel returns this model for every request made below.
        setHomeModel(HomeModel())
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        super.initData()
        // Category list: when it is non-empty, a leading entry is inserted at index 0 whose only
        // set fields are its label and isSelected true, and the list goes to the category adapter.
        // The cast expects the callback's list to be a java.util.ArrayList. An empty or null list
        // hides the category button.
        getHomeModel()?.auctionSearchCategory("aucnet", { list: List<SearchCategoryBean>? ->
            if (list!==null&&list.isNotEmpty()){
                tv_classification.visibility = VISIBLE
                (list as java.util.ArrayList<SearchCategoryBean>).add(
                    0, SearchCategoryBean(
                    trans = "全部分类",
                    isSelected = true)
                )
                goodClassificationAdapter!!.setNewInstance(list!!)
            }else{
                tv_classification.visibility = INVISIBLE
            }
        })
        // Brand groups: when any arrive, the brand dialog is built from them and the screening
        // button is shown. Otherwise the button becomes invisible and brandDialog stays null.
        getHomeModel()?.auctionSearchBrand("aucnet", { list: List<SearchBrandGroupBean>? ->
            if (list!==null&&list.isNotEmpty()){
                tv_screening.visibility = VISIBLE
                initBrand(list!!)
            }else{
                tv_screening.visibility = INVISIBLE
            }
        })
    }

    private fun initBrand(data:List<SearchBrandGroupBean>){
        // The dialog ignores back presses and outside touches, so it only closes through its own
        // code or through showScreening.
        brandDialog = AuctionBrandScreeningDialog(requireActivity()).builder()!!
            .setCancelable(false)!!
            .setCanceledOnTouchOutside(false)!!
            .setScreeningData(data)
            .setEvent(object : AuctionBrandScreeningDialog.SelectorListener {
                // Each selected group adds its website_brand_id values joined by commas, and the
                // groups are then joined by commas again. For example, groups with ids 1,2 and 7
                // give brand "1,2,7". The group order follows the HashMap's iteration.
                override fun commit(selectedChildBrand: HashMap<String, SearchBrandBean>) {
                    val result = arrayListOf<String>()
                    selectedChildBrand.values.forEach{
                        val brand_ids = it.website_brand_info.stream().map { it.website_brand_id }.collect(Collectors.joining(","))
                        result.add(brand_ids)
                    }
                    brand = result.stream().collect(Collectors.joining(","))
                    page = 1
                    commit()
                }

                // The dialog is dropped and rebuilt from the same data, so the next opening starts
                // from a new instance. The search then reruns with no brand filter.
                override fun reset() {
                    brandDialog = null
                    initBrand(data)
                    brand = ""
                    page = 1
                    commit()
                }

            })!!
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        super.initView()
        isCreate = true
        // "jpy" picks the yen icon and any other value picks the yuan icon. onSwitchCurrencies
        // repeats this test.
        if (Constant.currency.equals("jpy")){
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_jpy_1);
        }else{
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_cny_1);
        }

        img_clear_content.setOnClickListener {
            edit_search.setText("")
        }
        // The text is set before the watcher is added, so the clear button's visibility is not
        // updated for this initial text.
        edit_search.setText(keyword)
        edit_search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button shows only while the trimmed text is non-empty, so whitespace alone
            // hides it.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                if (content.isNotEmpty()){
                    img_clear_content.visibility = VISIBLE
                }else{
                    img_clear_content.visibility = GONE
                }
            }

        })
        // On the search key, an empty box shows a toast and keeps focus. Otherwise the box loses
        // focus, the history panel closes, and a page-1 search runs.
        edit_search.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = edit_search.text.toString()
                if (keyword.isNotEmpty()) {
                    reset()
                    edit_search.setFocusable(true)
                    edit_search.setFocusableInTouchMode(true)
                    edit_search.clearFocus()
                    commit()
                    rl_auction_history_search.visibility = GONE
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    edit_search.setFocusable(true)
                    edit_search.setFocusableInTouchMode(true)
                    edit_search.requestFocus()
                }
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            false
        })
        // On gaining focus, the history panel opens and the chips are read fresh from preferences,
        // so entries saved by later searches appear. Losing focus changes nothing here.
        edit_search.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                val history = SPUtils.getInstance().init("syledor_user").getString("auction_history_search","")
                if (history!==null&&history.isNotEmpty()){
                    rv_auction_history_search_layout.visibility = VISIBLE
                    // The stored string is split on commas, so "a,b" gives the chips a and b.
                    auctionHistorySearchAdapter!!.setNewInstance(history.split(",").toMutableList())
                }else{
                    rv_auction_history_search_layout.visibility = GONE
                }
                rl_auction_history_search.visibility = VISIBLE
            }
        }
        // The category adapter has to exist before any loadData call, because the request reads
        // its selected rows.
        setAuctionHistorySearch()
        setSort()
        initClassification()

        adapter = AuctionGoodsAdapter(true)
        rv_goods_list.setHasFixedSize(true)
        rv_goods_list.isNestedScrollingEnabled = false
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_goods_list.layoutManager = layoutManager
        rv_goods_list.adapter = adapter
        // The opened item passes its id and its site's proxy_name. Because toString is called on
        // the nullable result, a missing site_info is passed as the text "null".
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val data: Bundle = Bundle()
            data.putString("aution_good_id", (adapter.data[position] as SearchAuctionGoodBean).id)
            data.putString("aution_good_site", (adapter.data[position] as SearchAuctionGoodBean).site_info?.proxy_name.toString())
            JumpRoutingUtils.jump(parentActivity, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL, data)
        }

        // Pull-to-refresh restarts from page 1. The delayed finish ends the spinner after 5000 ms
        // even if the search callback never runs.
        swipe_refresh_layout.setOnRefreshListener {
            commit()
            swipe_refresh_layout.finishRefresh(5000, false, false) //传入false表示刷新失败
        }
        // Load-more asks for the page stored by the last success. For example, after pages 1 and 2
        // have loaded, it asks for page 3.
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
            swipe_refresh_layout.finishLoadMore(5000, false, false) //传入false表示加载失败
        }
        // An empty preset keyword shows the history panel, while a preset keyword searches at
        // once.
        if (keyword.isEmpty()){
            rl_auction_history_search.visibility = VISIBLE
        }else{
            rl_auction_history_search.visibility = GONE
            commit()
        }
    }

    @SuppressLint("NewApi")
    private fun initClassification(){
        goodClassificationAdapter = GoodClassificationAdapter()
        rv_classification.setHasFixedSize(true)
        rv_classification.isNestedScrollingEnabled = false
        val layoutManager = GridLayoutManager(context, 2)
        rv_classification.layoutManager = layoutManager
        rv_classification.adapter = goodClassificationAdapter
        goodClassificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = goodClassificationAdapter!!.data[position]
            // Every row whose trans equals the tapped row's trans is selected and all others are
            // cleared, so rows that share a label are selected together. loadData later joins the
            // site_category_id values of the selected rows.
            goodClassificationAdapter!!.data.stream().forEach {
                it.isSelected = it.trans==bean.trans
            }
            tv_classification.text = bean.trans
            goodClassificationAdapter!!.notifyDataSetChanged()
            page = 1
            commit()
            hiddenOptions()
        }
    }

    /**
     * A flexbox layout wraps the history chips across lines.
     */
    private fun setAuctionHistorySearch(){
        auctionHistorySearchAdapter = AuctionHistorySearchAdapter()
        rv_auction_history_search_layout.setHasFixedSize(true)
        rv_auction_history_search_layout.isNestedScrollingEnabled = false
        val layoutManager = FlexboxLayoutManager(activity)
        rv_auction_history_search_layout.layoutManager = layoutManager
        rv_auction_history_search_layout.adapter = auctionHistorySearchAdapter
        auctionHistorySearchAdapter!!.setOnItemClickListener { adapter, view, position ->
            keyword = adapter.data[position] as String
            edit_search.setText(keyword)
            commit()
            rl_auction_history_search.visibility = GONE
        }
        auctionHistorySearchAdapter!!.setOnItemLongClickListener { adapter, _, position ->
            var bean = adapter.data[position] as String
            DialogProvider.getInstance().showTipDialog(
                requireActivity(),
                "删除该条历史？",
                "确认",
                "取消",
                true,
                true,
                {
                    // The stored string is split, the first equal entry is removed, and the rest
                    // are rejoined with commas. For example, "a,b,c" without b becomes "a,c". An
                    // empty result hides the chips.
                    val history = SPUtils.getInstance().init("syledor_user").getString("auction_history_search","").split(",").toMutableList()
                    if (history.contains(bean)){
                        history.remove(bean)
                    }
                    val value = history.stream().map { it }.collect(Collectors.joining(","))
                    SPUtils.getInstance().init("syledor_user").saveValue("auction_history_search",value)
                    if (value.isNotEmpty()) {
                        rv_auction_history_search_layout.visibility = VISIBLE
                        auctionHistorySearchAdapter!!.setNewInstance(value.split(",").toMutableList())
                    } else {
                        rv_auction_history_search_layout.visibility = GONE
                    }
                }
            )
            // Returning true marks the long press as handled.
            true
        }
        // Initial fill of the chips, with the same logic the focus listener uses.
        val history = SPUtils.getInstance().init("syledor_user").getString("auction_history_search","")
        if (history!==null&&history.isNotEmpty()){
            rv_auction_history_search_layout.visibility = VISIBLE
            auctionHistorySearchAdapter!!.setNewInstance(history.split(",").toMutableList())
        }else{
            rv_auction_history_search_layout.visibility = GONE
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadData(page: Int,hideOption:Boolean = true) {
        if (keyword.isNotEmpty()) {
            SoftKeyboardUtils.hideInputForce(parentActivity)
            edit_search.clearFocus()
            if (page==1){
                swipe_refresh_layout.setNoMoreData(false)
            }
            if (isNet()) {
                // When the network is back, the activity's network view is detached from the activity's view
                // parent before the list is shown again.
                val parent = parentActivity.view?.parent
                if (parent!=null&&parent is ViewGroup){
                    parent.removeView(parentActivity.view)
                }
                if (swipe_refresh_layout.visibility == GONE){
                    swipe_refresh_layout.visibility = VISIBLE
                }
                // The trimmed check stops a keyword made only of spaces from being sent.
                val trimmedKeyword = keyword.trim()
                if (trimmedKeyword.isNotEmpty()) {
                    // The body has the form {"params":[{site_name, page, per_page 20, sort, order,
                    // keyword, brand?, category?}]}, with one condition object inside a list.
                    val params = HashMap<String, Any>()
                    val orders: ArrayList<Map<String, Any>> = ArrayList()
                    val condition = HashMap<String, Any>()
                    condition["site_name"] = "aucnet"
                    condition["page"] = page
                    condition["per_page"] = 20
                    condition["sort"] = sort
                    condition["order"] = order
                    condition["keyword"] = keyword
                    if (brand.isNotEmpty()){
                        condition["brand"] = brand
                    }
                    // The selected rows' ids are joined with commas. When the joined result is
                    // empty, the category field is left out.
                    val categorys = goodClassificationAdapter!!.data.stream().filter { it.isSelected }.map { it.site_category_id }.collect(Collectors.joining(","))
                    if (categorys.isNotEmpty()) {
                        condition["category"] = categorys
                    }
                    orders.add(condition)
                    params["params"] = orders
                    val json = Gson().toJson(params)
                    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    getHomeModel()?.auctionSearch(requestBody, { bean ->
                        if(hideOption){
                            hiddenOptions()
                        }
                        hiddenLoading()
                        swipe_refresh_layout.finishRefresh()
                        swipe_refresh_layout.finishLoadMore()
                        // The keyword is appended to the history only when it is not already
                        // present. For example, "a,b" plus c becomes "a,b,c". This runs on every
                        // successful reply, for any page.
                        val history = SPUtils.getInstance().init("syledor_user").getString("auction_history_search","")
                        val historys = history.split(",")
                        if (!historys.contains(keyword)){
                            if (history===null||history.isEmpty()){
                                SPUtils.getInstance().init("syledor_user").saveValue("auction_history_search",keyword)
                            }else{
                                SPUtils.getInstance().init("syledor_user").saveValue("auction_history_search",history+","+keyword)
                            }
                        }
                        // A null bean skips all list handling, but the page still advances below.
                        if (bean != null) {
                            if (page == 1) {
                                if (bean.list != null) {
                                    if (bean.list!!.isNotEmpty()) {
                                        // distinct relies on the bean's equals, so repeated
                                        // entries in one reply collapse to one.
                                        bean.list = bean.list!!.stream().distinct()
                                            .collect(Collectors.toList()) as ArrayList<SearchAuctionGoodBean>
                                    }
                                    // A non-empty page 1 replaces the list and scrolls to the top.
                                    // An empty page 1 clears the list, shows a toast and sets the
                                    // empty goods view.
                                    if (bean.list!!.isNotEmpty()) {
                                        rv_goods_list!!.scrollToPosition(0)
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        adapter!!.setNewInstance(bean.list!!)
                                    } else {
                                        adapter!!.data.clear()
                                        adapter!!.notifyDataSetChanged()
                                        Toaster.showCenter("没有搜索结果")
                                        adapter!!.setEmptyView(EmptyGoodsView(parentActivity).apply {
                                            layoutParams = ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                            )
                                        })
                                    }
                                    swipe_refresh_layout.visibility = VISIBLE
                                } else {
                                    Toaster.showCenter("没有搜索结果")
                                }
                            } else {
                                // On later pages, items already shown and repeats within the reply
                                // are removed before appending, using equals. If has_next is
                                // false, load-more is turned off.
                                if (!bean.list.isNullOrEmpty()) {
                                    bean.list!!.removeAll(adapter!!.data)
                                    bean.list = bean.list!!.stream().distinct().collect(Collectors.toList()) as ArrayList<SearchAuctionGoodBean>
                                }
                                adapter!!.addData(bean.list ?: arrayListOf())
                                // The full redraw 200 ms after appending runs after the adapter's
                                // own insert notification.
                                rv_goods_list.postDelayed({
                                    adapter!!.notifyDataSetChanged()
                                }, 200)
                                if (!bean.has_next) {
                                    swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                } else {
                                    swipe_refresh_layout.finishLoadMore()
                                }
                            }
                        }
                        // The page parameter shadows the field, so this. is needed. The field
                        // advances even when bean is null.
                        this.page = page + 1
                    }, { code: Int, msg: String ->
                        if(hideOption){
                            hiddenOptions()
                        }
                        hiddenLoading()
                        swipe_refresh_layout.finishRefresh(false)
                        swipe_refresh_layout.finishLoadMore(false)
                        if (code == 80001) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            adapter!!.setEmptyView(EmptyGoodsView(parentActivity).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            })
                            swipe_refresh_layout.visibility = VISIBLE
                        } else {
                            Toaster.showCenter(msg)
                        }
                    })
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    swipe_refresh_layout.finishLoadMore(false)
                    swipe_refresh_layout.finishRefresh(false)
                }
            } else {
                // Offline: with nothing loaded, the list is hidden; with items shown, they stay
                // and a toast appears.
                swipe_refresh_layout.finishLoadMore(false)
                swipe_refresh_layout.finishRefresh(false)
                if (adapter!!.data.size==0){
                    swipe_refresh_layout.visibility = GONE
                }else{
                    Toaster.showCenter("网络连接出问题了，请检查网络后重试")
                }
            }
        }
    }

    /**
     * Closes the shared conditions container and both filter panels. Replies and filter picks call
     * it.
     */
    fun hiddenOptions(){
        rl_conditions_layout.visibility = GONE
        rll_classification.visibility = GONE
        rll_sort.visibility = GONE
    }

    /**
     * The bounds must be set before setCompoundDrawables, which draws a drawable at the bounds it
     * already has. The icon is placed to the right of the text, and the colour is resolved against
     * parentActivity.
     */
    private fun setButtonState(buttonView: TextView, drawable: Drawable, @ColorRes colorId: Int)
    {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //绘制边界
        buttonView.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )
        buttonView.setTextColor(ContextCompat.getColor(this.parentActivity, colorId))
    }

    private fun setSort(){
        // Clearing first keeps rows from piling up if setSort runs again.
        rll_sort.removeAllViews()
        sortData.forEachIndexed { index, map ->
            val sortBinding =
                SearchComponentSortBinding.inflate(LayoutInflater.from(activity))
            sortBinding.setItem(map)
            // The tapped row updates the button label, icon and colour, and stores sort and order.
            // Both the tapped row's binding and the previous row's binding get the new selected
            // name before the tapped one becomes sortView. Then a page-1 search runs and the
            // panels close.
            sortBinding.root.setOnClickListener {
                tv_sort.text = map.get("name")
                setButtonState(
                    tv_sort,
                    resources.getDrawable(R.drawable.icon_3_pack_up),
                    R.color.color_333333
                )
                sort =map.get("sort").toString()
                order = map.get("order").toString()
                sortBinding.setSelectedName(map.get("name"))
                sortView?.setSelectedName(map.get("name"))
                sortView = sortBinding
                page = 1
                commit()
                hiddenOptions()
            }
            // The entry equal to the last map hides its divider, so only the bottom row has none.
            if (sortData!!.last() == map) {
                sortBinding.divider.visibility = GONE
            }
            rll_sort.addView(sortBinding.root)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun commit(){
        loadData(1)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun reset(json:String = "") {
        commit()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser&&isCreate){
            reset()
            edit_search.setFocusable(true)
            edit_search.setFocusableInTouchMode(true)
            edit_search.clearFocus()
        }
    }

    @Subscribe
    fun onSwitchCurrencies(event: SwitchAuctionCurrenciesEvent) {
        if (Constant.currency.equals("jpy")){
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_jpy_1);
        }else{
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_cny_1);
        }

       adapter?.let {
           adapter!!.notifyDataSetChanged()
       }
    }

    /**
     * Writes an empty history string and reads it back, which finds it empty and hides the chips.
     */
    fun deleteAuctionHistorySearch(view:View){
        fastClickChecked(view)
        SPUtils.getInstance().init("syledor_user").saveValue("auction_history_search","")
        val history = SPUtils.getInstance().init("syledor_user").getString("auction_history_search","")
        if (history!==null&&history.isNotEmpty()){
            rv_auction_history_search_layout.visibility = VISIBLE
            auctionHistorySearchAdapter!!.setNewInstance(history.split(",").toMutableList())
        }else{
            rv_auction_history_search_layout.visibility = GONE
        }
    }



    /**
     * Toggles the category panel. Opening it closes the sort panel and shows the shared container,
     * and closing it hides both.
     */
    fun showClassification(){
        var drawable1: Drawable = resources.getDrawable(R.drawable.icon_open)
        var drawable: Drawable = resources.getDrawable(R.drawable.icon_open)
        var visible = 0
        if (rll_classification.visibility != VISIBLE) {
            drawable1 = resources.getDrawable(R.drawable.icon_open)
            drawable = resources.getDrawable(R.drawable.icon_open)
            visible = VISIBLE
        } else {
            drawable1 = resources.getDrawable(R.drawable.icon_3_pack_up)
            drawable = resources.getDrawable(R.drawable.icon_3_pack_up)
            visible = GONE
        }
        rll_sort.visibility = GONE
        rl_conditions_layout.visibility = visible
        rll_classification.visibility = visible
    }

    /**
     * Toggles the sort panel and closes categories. tv_sort gets the open icon when the panel
     * opens and the pack-up icon when it closes. Its colour is color_666666 while sort is
     * bid_count desc and color_333333 otherwise.
     */
    fun showSort(){
        var drawable: Drawable = resources.getDrawable(R.drawable.icon_open)
        var drawable1: Drawable = resources.getDrawable(R.drawable.icon_open)
        var visible = 0
        if (rll_sort.visibility != VISIBLE) {
            drawable = resources.getDrawable(R.drawable.icon_open)
            drawable1 = resources.getDrawable(R.drawable.icon_open)
            visible = VISIBLE
        } else {
            drawable = resources.getDrawable(R.drawable.icon_3_pack_up)
            drawable1 = resources.getDrawable(R.drawable.icon_3_pack_up)
            visible = GONE
        }
        rll_classification.visibility = GONE
        rl_conditions_layout.visibility = visible
        rll_sort.visibility = visible
        if (sort=="bid_count"&&order=="desc"){
            setButtonState(
                tv_sort,
                drawable1,
                R.color.color_666666
            )
        }else{
            setButtonState(
                tv_sort,
                drawable,
                R.color.color_333333
            )
        }
    }

    /**
     * Hides the keyboard, then toggles the brand dialog if it has been built.
     */
    fun showScreening(view:View){
        fastClickChecked(view)
        SoftKeyboardUtils.hideInputForce(parentActivity)
        if (brandDialog!==null){
            if (brandDialog!!.getDialog()!!.isShowing){
                brandDialog!!.getDialog()!!.dismiss()
            }else{
                brandDialog!!.show()
            }
        }

    }

    /**
     * Flips the shared currency between "jpy" and "cny" and saves it under
     * auction_search_content_currency. It then posts a SwitchAuctionCurrenciesEvent, the type
     * onSwitchCurrencies subscribes to.
     */
    fun switchCurrencies(view:View){
        fastClickChecked(view)
        if (Constant.currency.equals("jpy")){
            Constant.currency = "cny"
        }else{
            Constant.currency = "jpy"
        }
        SPUtils.getInstance().init("syledor_user").saveValue("auction_search_content_currency",Constant.currency)
        postEvent(SwitchAuctionCurrenciesEvent())
    }

}
