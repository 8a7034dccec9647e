/*
 * Runs a goods search for the fixed site "colleize", with a search box, stored history tags, a
 * sort panel, a screening dialog and a two-column result list. initView wires the views and
 * callbacks, and initData fetches the filter definition through HomeModel.filterItem. On success,
 * initSot builds the sort rows and initScreening builds the screening dialog and its chip row. All
 * of these write into the shared searchCriteriaMap. commit copies the dialog's selections into
 * that map and reloads page 1. loadData sends the map as JSON to getSearchList. Depending on the
 * response's dataType, it then opens another screen or fills the list and the history. initSot and
 * initScreening dereference filter with !!, so they must run only after filterItem has delivered a
 * non-null result.
 */
package com.syledor.lib_home.activity.cooperation.activitys

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusEditText
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.databinding.ViewComponentSortBinding
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.app_ui_base.screening.dialog.ScreeningDialog
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.CooperationSearchBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.stream.Collectors
import org.json.JSONObject

/**
 * #Description 协作搜索
 * <p>CooperationSearchActivity
 */
class CooperationSearchActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout. The activity is also handed to the layout through setActivity.
     */
    private var binding: CooperationSearchBinding? = null

    /**
     * Current search text. It is set by the IME search action or a history tap, and initView seeds
     * the edit box with it. loadData does nothing while it is empty.
     */
    var keyword = ""

    private var searchScreen1State = false
    private var searchScreen2State = false
    private var searchScreen3State = false

    /**
     * Built lazily by initScreening. A new search sets it back to null, so the next initScreening
     * call constructs a fresh dialog and the old selections are dropped. While it is null, commit
     * does nothing and showScreening ignores taps.
     */
    var screeningDialog: ScreeningDialog? = null

    /**
     * Criteria sent with every search. Keys come from the chosen sort option, from the dialog's
     * selections and from "keyword". Entries with an empty key or empty value are removed in
     * loadData before the map is serialised.
     */
    var searchCriteriaMap = hashMapOf<String, String>()

    /**
     * Next page to request. Load-more passes it to loadData, and the list branch of the success
     * callback sets it to the loaded page plus one. For example, loading page 1 leaves it at 2,
     * and loading page 2 leaves it at 3.
     */
    var page = 1

    /**
     * Used for filterItem, for getSearchList and for the history preference key. With this value
     * the key is "colleize_search_history".
     */
    var site = "colleize"

    /**
     * Filter definition last returned by filterItem. It is replaced on every fetch, including the
     * dialog's reset.
     */
    var filter: FilterBean? = null

    /**
     * Binding of the sort row that is currently marked selected. A click on another row updates
     * it, then replaces it.
     */
    private var sortView: ViewComponentSortBinding? = null

    /**
     * Created in initView. loadData and its callbacks use it with !!, so initView must have run
     * before any search.
     */
    var adapter: GoodAdapter? = null

    private var category: HashMap<String, String> = hashMapOf(
        Pair("0", "全部分类"),
        Pair("1", "玩具周边"),
        Pair("2", "女装服饰"),
        Pair("3", "电器数码")
    )

    private var selectedCategoryKey = "0"

    /**
     * Asks the model for this site's filter groups. On a non-null result it builds the sort rows
     * first and the screening dialog second. If getHomeModel returns null, nothing is fetched and
     * neither the sort rows nor the dialog are created.
     */
    private fun getFilterItem() {
        getHomeModel()?.filterItem(site, success = {
            filter = it
            if (filter != null) {
                //排序
                initSot()
                //刷选
                initScreening()
            }
        })
    }

    /**
     * Creates the dialog once, registering three callbacks. getView renders each option as a chip
     * in ll_screening, setViewState restyles a chip when its dialog tag toggles, and the listener
     * handles commit and reset. After that, each call clears the chip row and loads the current
     * filter into the dialog.
     */
    fun initScreening() {
        if (screeningDialog == null) {
            // The dialog cannot be dismissed by back or by an outside touch. It is closed through
            // its own buttons or by showScreening.
            screeningDialog = ScreeningDialog(context = this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSite("colleize")
                .setView(
                    getView = { bean, tagView, isScreeningSelected ->
                        val textView = LayoutInflater.from(this)
                            .inflate(R.layout.view_screening, null) as RadiusTextView
                        if (isScreeningSelected) {
                            // Selected chips get the red stroke, background and text colours.
                            // Unselected chips use the grey pair with the default text colour. The
                            // same two colour sets are repeated in setViewState and commit.
                            textView.delegate.strokeColor =
                                ContextCompat.getColor(this, R.color.color_0ff14f46)
                            textView.delegate.backgroundColor =
                                ContextCompat.getColor(this, R.color.color_ff6a5b)
                            textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                        } else {
                            textView.delegate.strokeColor =
                                ContextCompat.getColor(this, R.color.color_f4f5f7)
                            textView.delegate.backgroundColor =
                                ContextCompat.getColor(this, R.color.color_f4f5f7)
                            textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                        }
                        textView.tag = "${bean.paramsKey}-${bean.paramsValue}"
                        findViewById<LinearLayout>(R.id.ll_screening).addView(textView)
                        val params = textView.layoutParams as ViewGroup.MarginLayoutParams
                        params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                        params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                        textView.layoutParams = params
                        textView.text = bean.titleName
                        textView.setOnClickListener { view ->
                            fastClickChecked(view)
                            (tagView.parent as? ViewGroup)?.performClick()
                            // This lambda is not inside the listener object, so commit here
                            // resolves to the activity's method.
                            commit()
                        }
                    }
                )
                .setViewState(
                    getViewState = { view ->
                        val itemView = view as RadiusTextView
                        var llScreening = findViewById<LinearLayout>(R.id.ll_screening)
                        llScreening?.children?.forEach {
                            // Finds every chip whose text equals the toggled dialog item and
                            // styles it from that item's tag, where "true" means selected.
                            // Matching is by title, so chips that share a title change together.
                            if (it is RadiusTextView) {
                                // Text comparison works because getView set each chip's text to
                                // bean.titleName.
                                if (it.text == itemView.text) {
                                    if (itemView.tag == "true") {
                                        //选中
                                        it.delegate.strokeColor =
                                            ContextCompat.getColor(this, R.color.color_0ff14f46)
                                        it.delegate.backgroundColor =
                                            ContextCompat.getColor(this, R.color.color_ff6a5b)
                                        it.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.color_ff6a5b
                                            )
                                        )
                                    } else {
                                        //未选中
                                        it.delegate.strokeColor =
                                            ContextCompat.getColor(this, R.color.color_f4f5f7)
                                        it.delegate.backgroundColor =
                                            ContextCompat.getColor(this, R.color.color_f4f5f7)
                                        it.setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.text_color_3
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                .setEvent(object : ScreeningDialog.SelectorListener {
                    // On the dialog's confirm, each chip is restyled from the dialog's criteria
                    // map before the search reloads.
                    override fun commit() {
                        val map = screeningDialog?.getSearchCriteriaMap()
                        if (map != null) {
                            var llScreening = findViewById<LinearLayout>(R.id.ll_screening)
                            llScreening?.children?.forEach {
                                if (it is RadiusTextView) {
                                    // A tag like "brand-5" splits into ["brand", "5"]. The chip is
                                    // selected only when the map holds key "brand" with value "5".
                                    val tagSplitList = it.tag.toString().split("-")
                                    if (map.containsKey(tagSplitList[0]) && map[tagSplitList[0]] == tagSplitList[1]
                                    ) {
                                        //选中
                                        it.delegate.strokeColor =
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.color_0ff14f46
                                            )
                                        it.delegate.backgroundColor =
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.color_ff6a5b
                                            )
                                        it.setTextColor(
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.color_ff6a5b
                                            )
                                        )
                                    } else {
                                        //未选中
                                        it.delegate.strokeColor =
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.color_f4f5f7
                                            )
                                        it.delegate.backgroundColor =
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.color_f4f5f7
                                            )
                                        it.setTextColor(
                                            ContextCompat.getColor(
                                                this@CooperationSearchActivity,
                                                R.color.text_color_3
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // The outer qualifier is required. A bare commit() here would call this
                        // listener's own commit and recurse.
                        this@CooperationSearchActivity.commit()
                    }

                    // Fetches the filter again, rebuilds the chips through initScreening and
                    // reruns the search. The dialog already exists at this point, so only its data
                    // and chips are renewed.
                    override fun reset() {
                        getHomeModel()?.filterItem(filterSite = "colleize", success = {
                            filter = it
                            if (filter != null) {
                                initScreening()
                                this@CooperationSearchActivity.commit()
                            }
                        })
                    }
                })
        }
        // Chips are appended to ll_screening by the getView callback, so the old ones are
        // removed first. Without this, every refresh of the screening data would add a duplicate
        // set of chips.
        findViewById<LinearLayout>(R.id.ll_screening).removeAllViews()
        // Requires filter to be non-null. Every shown caller checks filter before calling this
        // method.
        screeningDialog!!.setScreeningData(filter!!, true)
    }

    /**
     * Builds the sort dropdown rows from the "sort" group, selects the first option and stores it
     * as the default criterion.
     */
    fun initSot() {
        //排序
        filter!!.list!!.forEach { filterBean ->
            if (filterBean.group.equals("sort")) {
                // The sort options are built while tv_sort is still hidden or no sort key is
                // stored. Otherwise later calls leave the existing rows and the stored criteria untouched.
                if (findViewById<TextView>(R.id.tv_sort).visibility != View.VISIBLE ||
                    filterBean.option.orEmpty().none { searchCriteriaMap.containsKey(it.paramsKey) }
                ) {

                    // Showing tv_sort here is what makes later calls skip the rebuild, as long as
                    // a sort key stays in the map.
                    findViewById<TextView>(R.id.tv_sort).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_sort).text = "排序"

                    // If the sort group has no options, tv_sort is shown with the plain label and
                    // no rows or default are set.
                    if (filterBean.option.isNullOrEmpty().not()) {
                        // Old rows are removed first because rows are appended below. Without
                        // this, a rebuild would stack a second set of rows.
                        findViewById<RadiusLinearLayout>(R.id.rll_sort).removeAllViews()
                        filterBean.option!!.forEach { option ->
                            val sortBinding =
                                ViewComponentSortBinding.inflate(LayoutInflater.from(this@CooperationSearchActivity))
                            // The row binding renders the option, and setSelectedTitle marks which
                            // title is currently chosen.
                            sortBinding.setOption(option)
                            // A click shows the option's title on tv_sort with the selected icon
                            // and bold text. It then replaces any stored "sortOrderInvalid" or
                            // "sortOrder" entry with this option's key and value.
                            sortBinding.root.setOnClickListener {

                                findViewById<TextView>(R.id.tv_sort).text = option.titleName
                                val drawable = resources.getDrawable(
                                    R.drawable.icon_search_selected_pack_up
                                )
                                setButtonState(
                                    findViewById<TextView>(R.id.tv_sort),
                                    drawable,
                                    R.color.color_333333,
                                    true
                                )
                                searchCriteriaMap.remove("sortOrderInvalid")
                                searchCriteriaMap.remove("sortOrder")
                                searchCriteriaMap[option.paramsKey] = option.paramsValue
                                // Both the previous row and the clicked row receive the new title,
                                // and then the clicked row becomes current.
                                sortView?.setSelectedTitle(option.titleName)
                                sortBinding.setSelectedTitle(option.titleName)
                                sortView = sortBinding
                                // A sort change restarts paging. commit reloads page 1 only when
                                // the dialog exists, and hiddenOptions then closes the panel.
                                page = 1
                                commit()
                                hiddenOptions()
                            }
                            // The last row drops its divider, so the list ends without a trailing
                            // line.
                            if (filterBean.option!!.last() == option) {
                                sortBinding.divider.visibility = View.GONE
                            }
                            // The first option starts as the selected row, which matches the
                            // default criterion stored below.
                            if (filterBean.option!!.first() == option) {
                                sortBinding.setSelectedTitle(option.titleName)
                                sortView = sortBinding
                            }
                            findViewById<RadiusLinearLayout>(R.id.rll_sort)
                                .addView(sortBinding.root)
                        }
                        //设置默认值
                        searchCriteriaMap.remove(filterBean.option!![0].paramsKey)
                        searchCriteriaMap[filterBean.option!![0].paramsKey] =
                            filterBean.option!![0].paramsValue

                        // tv_sort shows the default option's title in the selected style. On the
                        // first build this replaces the plain label set above.
                        findViewById<TextView>(R.id.tv_sort).text = filterBean.option!![0].titleName
                        val drawable = resources.getDrawable(
                            R.drawable.icon_search_selected_pack_up
                        )
                        setButtonState(
                            findViewById<TextView>(R.id.tv_sort),
                            drawable,
                            R.color.color_333333,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout through data binding and exposes this activity to it.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.cooperation_search)
        binding?.setActivity(this)
    }

    /**
     * Registers the HomeModel that getHomeModel returns to getFilterItem and loadData.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
    }

    /**
     * Merges the dialog's current criteria into searchCriteriaMap, turning null values into "" so
     * loadData drops them, and then reloads from page 1. Keys already in searchCriteriaMap that
     * the dialog no longer reports are left as they are.
     */
    fun commit() {
        val map = screeningDialog?.getSearchCriteriaMap()
        if (map != null) {
            for (key in map.keys) {
                searchCriteriaMap[key] = map[key] ?: ""
            }
            loadData(1)
        }
    }

    /**
     * Collapses the history, classification and sort panels. It then styles tv_sort as selected
     * only when the map holds the key "sortOrder". A chosen option with a different paramsKey
     * leaves the button in the unselected style.
     */
    fun hiddenOptions() {
        findViewById<RelativeLayout>(R.id.rl_history_search_layout).visibility = View.GONE
        findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility = View.GONE
        findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = View.GONE
        if (searchCriteriaMap.containsKey("sortOrder")) {
            setButtonState(
                findViewById<TextView>(R.id.tv_sort),
                resources.getDrawable(
                    R.drawable.icon_search_selected_pack_up
                ),
                R.color.color_333333,
                true
            )
        } else {
            setButtonState(
                findViewById<TextView>(R.id.tv_sort),
                resources.getDrawable(
                    R.drawable.icon_search_pack_up
                ),
                R.color.color_666666,
                false
            )
        }
    }

    /**
     * The filter fetch starts after the base class's data setup. initSot and initScreening wait
     * for it through getFilterItem's callback.
     */
    override fun initData() {
        super.initData()
        getFilterItem()
    }

    /**
     * Wires the search box, the history tags, the result list and the pull-to-refresh callbacks.
     */
    override fun initView() {
        // Clearing the text also hides this button through the text watcher below.
        findViewById<ImageView>(R.id.img_clear_content).setOnClickListener {
            findViewById<RadiusEditText>(R.id.edit_search).setText("")
        }
        findViewById<RadiusEditText>(R.id.edit_search).setText(keyword)
        findViewById<RadiusEditText>(R.id.edit_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button shows only when the trimmed text is non-empty, so whitespace alone
            // keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isNotEmpty()) {
                    findViewById<ImageView>(R.id.img_clear_content).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.img_clear_content).visibility = View.GONE
                }
            }
        })
        // On the keyboard's search action, the raw text becomes the keyword.
        findViewById<RadiusEditText>(R.id.edit_search).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                keyword = findViewById<RadiusEditText>(R.id.edit_search).text.toString()
                // A whitespace-only keyword passes this check. loadData's trimmed check then shows
                // the prompt toast instead of searching.
                if (keyword.isNotEmpty()) {

                    findViewById<RadiusEditText>(R.id.edit_search).isFocusable = true
                    findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode = true
                    findViewById<RadiusEditText>(R.id.edit_search).clearFocus()

                    // A new search resets all criteria. Because the map is now empty, initSot
                    // rebuilds the sort rows and restores the default option even though tv_sort
                    // is already visible.
                    searchCriteriaMap.clear()
                    if (filter != null) initSot()
                    // Dropping the dialog makes initScreening build a new one, so the previous
                    // screening choices are discarded.
                    screeningDialog = null
                    if (filter != null) initScreening()
                    loadData(1)

                } else {
                    // With empty input, a prompt toast is shown and focus returns to the box so
                    // the keyboard stays usable.
                    Toaster.showCenter("请输入要搜索的内容")

                    findViewById<RadiusEditText>(R.id.edit_search).isFocusable = true
                    findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode = true
                    findViewById<RadiusEditText>(R.id.edit_search).requestFocus()
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
        // Gaining focus switches to history mode: the history shows while classification and
        // results hide. loadData clears focus again when a search starts.
        findViewById<RadiusEditText>(R.id.edit_search).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {

                findViewById<RelativeLayout>(R.id.rl_history_search_layout).visibility = View.VISIBLE
                findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_search_content).visibility = View.GONE
            }
        }
        // History is stored as one comma-joined string. Splitting "a,,b" gives "a", "" and "b",
        // and the filter leaves ["a", "b"]. The ArrayList cast relies on Kotlin's filter returning
        // an ArrayList.
        val historyList =
            SPUtils.getInstance().init("syledor_user")
                .getString("${site}_search_history", "").split(",")
                .filter { it.isNotEmpty() } as ArrayList<String>
        findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter = object :
            TagAdapter<String>(historyList) {
            // Inflates one tag without attaching it, since the flow layout adds it itself.
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val view = LayoutInflater.from(this@CooperationSearchActivity).inflate(
                    R.layout.site_history_search,
                    findViewById<TagFlowLayout>(R.id.tfl_history_search_layout),
                    false
                )
                view.findViewById<RadiusTextView>(com.syledor.me.R.id.rtv_content).text = t
                //长按删除
                view.setOnLongClickListener {
                    historyList.remove(t)
                    SPUtils.getInstance().init("syledor_user")
                        .saveValue(
                            "${site}_search_history",
                            historyList.stream().collect(Collectors.joining(","))
                        )
                    findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.date.clear()
                    findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.notifyDataChanged()
                    val savedHistory = SPUtils.getInstance().init("syledor_user")
                        .getString("${site}_search_history", "").split(",")
                        .filter { it.isNotEmpty() }
                    findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.date.addAll(
                        savedHistory
                    )
                    findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.notifyDataChanged()
                    // Returning true consumes the long press, so the tag's click handler does not
                    // also run a search.
                    true
                }
                //点击
                view.setOnClickListener {
                    findViewById<RadiusEditText>(R.id.edit_search).setText(t)
                    keyword = t
                    page = 1
                    searchCriteriaMap.clear()
                    if (filter != null) initSot()
                    screeningDialog = null
                    if (filter != null) initScreening()
                    loadData(page)
                }
                return view
            }
        }
        // Clearing history stores an empty string. On the next read it splits to [""], which the
        // empty filter reduces to nothing.
        findViewById<TextView>(R.id.tv_delete_history_search).setOnClickListener {
            SPUtils.getInstance().init("syledor_user").saveValue("${site}_search_history", "")
            findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.date.clear()
            findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.notifyDataChanged()
        }
        // Results show in two staggered vertical columns. Nested scrolling is disabled so the list
        // scrolls within its parent.
        adapter = GoodAdapter(true)
        findViewById<RecyclerView>(R.id.rv_goods_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_goods_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_goods_list).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter
        // Opens the goods detail screen with the tapped item's id and source, tagged as coming
        // from the search list.
        adapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            fastClickChecked(view)
            val searchGoodBean = baseQuickAdapter.data[i] as SearchGoodBean
            var bundle = Bundle()
            bundle.putString("goods_id", searchGoodBean.id)
            bundle.putString("goods_site", searchGoodBean.source)
            //搜索列表
            bundle.putString("tag", "search_list")
            JumpRoutingUtils.jump(
                context = this,
                moduleId = RoutingConfig.MODEL_HOME,
                activityId = RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }
        // A pull-down reloads page 1. The finish call schedules the refresh indicator to end after
        // 5 seconds, marked unsuccessful, so it ends even if no callback finishes it sooner.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { refreshLayout ->
            loadData(1)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(5 * 1000, false, false)
        }
        // Load-more requests the stored next page, with the same 5-second fallback for ending the
        // indicator.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener { refreshLayout ->
            loadData(page)
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(5 * 1000, false, false)
        }
        //分类
        initClassification()
    }

    /**
     * #Description 搜索数据
     */
    fun loadData(page: Int, hideOption: Boolean = true) {
        // With an empty keyword nothing is requested. Any refresh indicator then ends only through
        // the 5-second fallback set by the caller.
        if (keyword.isNotEmpty()) {
            // The keyboard hides and the box loses focus, which prevents the focus listener from
            // switching back to history mode.
            SoftKeyboardUtils.hideInputForce(this)
            findViewById<RadiusEditText>(R.id.edit_search).clearFocus()

            // A first-page load clears the no-more-data flag left by a previous search, so
            // load-more works again.
            if (page == 1) {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(false)
            }
            if (isNet()) {
                if (findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility == View.GONE) {
                    //只读取状态，列表在结果返回后再显示
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility
                }
                // The trimmed check catches whitespace-only input that the IME handler let
                // through.
                if (keyword.trim().isNotEmpty()) {
                    // The keyword is sent both inside the criteria JSON and as a separate
                    // argument.
                    searchCriteriaMap["keyword"] = keyword

                    // Removing through the iterator is needed because deleting from the HashMap
                    // while looping over it otherwise throws ConcurrentModificationException. For
                    // example, {"keyword":"cup","brand":""} becomes {"keyword":"cup"}.
                    val iterator = searchCriteriaMap.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.key == "" || item.value == "") {
                            iterator.remove()
                        }
                    }

                    //添加查询参数
                    val params = JSONObject(searchCriteriaMap as Map<*, *>)
                    // The blocking loading view appears only on the first page. Later pages rely
                    // on the load-more indicator.
                    if (page == 1) {
                        //展示Loading
                        showLoading()
                    }

                    // Requests 20 items per page. The response's dataType decides whether a list
                    // is shown or another screen is opened.
                    getHomeModel()?.getSearchList(
                        site = site,
                        pageType = "",
                        limit = 20L,
                        page = page,
                        searchCriteria = params.toString(),
                        keyword = keyword,
                        success = {

                            if (hideOption) {
                                // With the default hideOption true, every response collapses the
                                // option panels.
                                hiddenOptions()
                            }

                            it as SearchContentBean
                            when (it.dataType) {
                                "request" -> {
                                    // For "request", the request object is forwarded to the buy
                                    // screen, with the keyword as the search link and this page
                                    // marked as the origin. The page counter is not advanced on
                                    // this path.
                                    val bundle = Bundle()
                                    bundle.putSerializable("request", it.request)
                                    //商品来源 -  搜索页面
                                    bundle.putString("activity_type", "search")
                                    bundle.putString("search_link", keyword)

                                    bundle.putString("source", "贴链接")
                                    JumpRoutingUtils.jump(
                                        context = this,
                                        moduleId = RoutingConfig.MODEL_ME,
                                        activityId = RoutingConfig.ME.ACTIVITY_LADING_BUY,
                                        bundle
                                    )
                                    // Focus returns to the search box, so the user is back in
                                    // history mode when they come back from the opened screen.
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusable =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).requestFocus()
                                    hiddenLoading()

                                    // Both indicators are ended here, because this path skips the
                                    // list handling that would otherwise end them.
                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                                }

                                "productDetails" -> {
                                    // For "productDetails", the goods detail screen opens with the
                                    // returned product's id and site.
                                    val bundle = Bundle()
                                    //商品
                                    bundle.putString("goods_id", it.productDetails?.id)
                                    //goods_site 商品站点
                                    bundle.putString("goods_site", it.productDetails?.site)
                                    //source 商品来源
                                    bundle.putString("source", "贴链接")
                                    bundle.putString("search_link", keyword)
                                    JumpRoutingUtils.jump(
                                        context = this,
                                        moduleId = RoutingConfig.MODEL_HOME,
                                        activityId = RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                                        bundle
                                    )
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusable =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).requestFocus()
                                    hiddenLoading()

                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                                }

                                "requestProductDetails" -> {
                                    // For "requestProductDetails", the same detail screen opens,
                                    // using the id and site of the requestProductDetails object.
                                    val bundle = Bundle()
                                    //商品
                                    bundle.putString("goods_id", it.requestProductDetails?.id)
                                    //goods_site 商品站点
                                    bundle.putString(
                                        "goods_site", it.requestProductDetails?.site
                                    )
                                    bundle.putString("source", "贴链接")
                                    bundle.putString("search_link", keyword)
                                    JumpRoutingUtils.jump(
                                        context = this,
                                        moduleId = RoutingConfig.MODEL_HOME,
                                        activityId = RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                                        bundle
                                    )
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusable =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).isFocusableInTouchMode =
                                        true
                                    findViewById<RadiusEditText>(R.id.edit_search).requestFocus()
                                    hiddenLoading()

                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                                }

                                else -> {
                                    // Any other dataType is treated as a list result.
                                    hiddenLoading()

                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

                                    // On the first page, the keyword moves to the front of the
                                    // stored history. History "b,a" with keyword "a" becomes
                                    // "a,b", and keyword "c" gives "c,b,a".
                                    if (page == 1) {

                                        var history =
                                            SPUtils.getInstance().init("syledor_user")
                                                .getString("${site}_search_history", "")
                                                .split(",")
                                                .filter { i -> i.isNotEmpty() }
                                        var historyList = arrayListOf<String>()
                                        historyList.addAll(history)

                                        if (!historyList.contains(keyword)) {
                                            historyList.add(0, keyword)
                                        } else {
                                            historyList.remove(keyword)
                                            historyList.add(0, keyword)
                                        }
                                        SPUtils.getInstance().init("syledor_user").saveValue(
                                            "${site}_search_history",
                                            historyList.stream().collect(Collectors.joining(","))
                                        )
                                        // The tags are redrawn from the updated list, so the new
                                        // order appears right away.
                                        findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.date.clear()
                                        findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.notifyDataChanged()
                                        findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.date.addAll(
                                            historyList
                                        )
                                        findViewById<TagFlowLayout>(R.id.tfl_history_search_layout).adapter.notifyDataChanged()
                                        // A null list shows only a toast, and the visible panels
                                        // and list stay as they were.
                                        if (it.list == null) {
                                            Toaster.showCenter("没有搜索结果")
                                        } else {
                                            // Duplicates are removed with distinct, which relies
                                            // on SearchGoodBean's equals. This runs only when the
                                            // list is an ArrayList.
                                            if (it.list!!.isNotEmpty()) {
                                                if (it.list is ArrayList<*>) {
                                                    it.list =
                                                        it.list!!.stream().distinct()
                                                            .collect(Collectors.toList())
                                                }
                                            }

                                            if (it.list!!.isNotEmpty()) {
                                                findViewById<RelativeLayout>(R.id.rl_history_search_layout).visibility =
                                                    View.GONE
                                                findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility =
                                                    View.GONE
                                                findViewById<RelativeLayout>(R.id.ll_search_content).visibility =
                                                    View.VISIBLE
                                                // The old results are cleared at once. The new data
                                                // is set 200 ms later, after scrolling back to the
                                                // first position.
                                                adapter!!.data.clear()
                                                adapter!!.notifyDataSetChanged()
                                                findViewById<RecyclerView>(R.id.rv_goods_list)
                                                    .postDelayed(Runnable {
                                                        findViewById<RecyclerView>(R.id.rv_goods_list).scrollToPosition(
                                                            0
                                                        )
                                                        adapter!!.setNewInstance(it.list as ArrayList<SearchGoodBean>)
                                                    }, 200)
                                            } else {
                                                findViewById<RelativeLayout>(R.id.rl_history_search_layout).visibility =
                                                    View.GONE
                                                findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility =
                                                    View.GONE
                                                findViewById<RelativeLayout>(R.id.ll_search_content).visibility =
                                                    View.VISIBLE
                                                // An empty result clears the list and sets
                                                // EmptyGoodsView as the adapter's empty view.
                                                adapter!!.data.clear()
                                                adapter!!.notifyDataSetChanged()
                                                Toaster.showCenter("没有搜索结果")

                                                val emptyGoodsView =
                                                    EmptyGoodsView(this)
                                                emptyGoodsView.setLayoutParams(
                                                    ViewGroup.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.MATCH_PARENT
                                                    )
                                                )
                                                adapter!!.setEmptyView(emptyGoodsView)
                                            }
                                            //展示搜索结果
                                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                                View.VISIBLE
                                        }
                                    } else {

                                        // On later pages, items that are already shown are removed
                                        // before appending. The remaining list is then
                                        // de-duplicated, so each good appears once.
                                        if (!it.list.isNullOrEmpty()) {
                                            if (it.list is ArrayList<*>) {
                                                val iterator =
                                                    (it.list as ArrayList<SearchGoodBean>).iterator()
                                                iterator.forEach {
                                                    if (adapter!!.data.contains(it)) {
                                                        iterator.remove()
                                                    }
                                                }

                                                it.list =
                                                    it.list!!.stream().distinct()
                                                        .collect(Collectors.toList())
                                            }
                                        }

                                        // The append is followed by a full refresh 200 ms later.
                                        it.list?.let { list -> adapter!!.addData(list) }
                                        findViewById<RecyclerView>(R.id.rv_goods_list).postDelayed(
                                            Runnable { adapter!!.notifyDataSetChanged() },
                                            200
                                        )

                                        //如果返回hasnext 是false 给上拉加载到底

                                        if (!it.hasNext) {
                                            // A false hasNext ends load-more in the no-more-data
                                            // state, which the next first-page load resets.
                                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                                        } else {
                                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                                        }
                                    }
                                    // The parameter page shadows the field, so this.page sets the
                                    // field. It advances on both first and later pages of the list
                                    // path, including when the list is null.
                                    this.page = page + 1
                                }
                            }
                        },
                        error = { code, msg ->
                            if (hideOption) {
                                // Errors end both indicators as failed and close the loading view.
                                hiddenOptions()
                            }
                            hiddenLoading()
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                            if (code == 80001) {
                                // Error code 80001 is shown the same way as an empty result set.
                                // Any other code shows the server message as a toast.
                                findViewById<RelativeLayout>(R.id.rl_history_search_layout).visibility =
                                    View.GONE
                                findViewById<RadiusLinearLayout>(R.id.rll_classification).visibility =
                                    View.GONE
                                findViewById<RelativeLayout>(R.id.ll_search_content).visibility =
                                    View.VISIBLE
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()

                                val emptyGoodsView = EmptyGoodsView(this)
                                emptyGoodsView.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                )
                                adapter!!.setEmptyView(emptyGoodsView)
                                //展示搜索结果
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                                    View.VISIBLE
                            } else {
                                Toaster.showCenter(msg)
                            }
                        }
                    )
                } else {
                    // Whitespace-only input ends both indicators as failed after the prompt toast.
                    Toaster.showCenter("请输入要搜索的内容")
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                }
            } else {
                // With no network, both indicators end as failed. The list is hidden when nothing
                // has loaded yet, and otherwise a toast is shown.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
                if (adapter!!.data.size == 0) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                        View.GONE
                } else {
                    Toaster.showCenter("网络连接出问题了，请检查网络后重试")
                }
            }
        }
    }

    /**
     * #Description  分类
     */
    private fun initClassification() {
    }

    /**
     * #Description 分类
     */
    fun showClassification(view: View) {
        // Classification is not implemented yet and only shows a placeholder toast.
        fastClickChecked(view)
        Toaster.showCenter("正在开发中~")
    }

    /**
     * #Description 筛选
     */
    fun showScreening(view: View) {
        // Toggles the screening dialog. Taps before the filter has loaded, or after a search reset
        // before rebuilding, do nothing because the dialog is null.
        fastClickChecked(view)
        SoftKeyboardUtils.hideInputForce(this)
        if (screeningDialog != null) {
            // getDialog is dereferenced with !!, so a built dialog is expected to always hold its
            // dialog.
            if (screeningDialog!!.getDialog()!!.isShowing) {
                screeningDialog!!.getDialog()!!.dismiss()
            } else {
                screeningDialog!!.show()
            }
        }
    }

    /**
     * Toggles the sort panel and restyles tv_sort.
     */
    fun showSort(view: View) {
        fastClickChecked(view)

        val drawablePackUp = resources.getDrawable(
            R.drawable.icon_search_selected_pack_up
        )
        val drawableSelectedPackUp = resources.getDrawable(
            R.drawable.icon_search_pack_up
        )
        val redOpenImg: Drawable
        val openImg: Drawable
        val visibility: Int
        // Both branches pick the same two icons, and only the panel visibility flips.
        if (findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility != View.VISIBLE) {
            redOpenImg = resources.getDrawable(R.drawable.icon_search_selected_pack_up)
            openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
            redOpenImg = resources.getDrawable(R.drawable.icon_search_selected_pack_up)
            openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
        }
        findViewById<FrameLayout>(R.id.rl_conditions_layout).visibility = visibility
        // The selected style depends only on the "sortOrder" key, the same rule that hiddenOptions
        // follows.
        if (searchCriteriaMap.containsKey("sortOrder")) {
            //选中
            setButtonState(
                findViewById<TextView>(R.id.tv_sort),
                redOpenImg,
                R.color.color_333333,
                true
            )
        } else {
            //未选中
            setButtonState(
                findViewById<TextView>(R.id.tv_sort),
                openImg,
                R.color.color_666666,
                false
            )
        }
    }

    /**
     * Applies bold, a right-hand icon and a text colour resource to a text button.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setButtonState(
        button: TextView,
        drawable: Drawable,
        @ColorRes color: Int,
        isFake: Boolean
    ) {
        button.paint.isFakeBoldText = isFake
        button.invalidate()
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size here. Without this the icon would not appear.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        // The icon is placed on the right, and the other three sides are cleared.
        button.setCompoundDrawables(null, null, drawable, null)
        // The colour argument is a resource id, which is resolved to an actual colour here.
        button.setTextColor(ContextCompat.getColor(this@CooperationSearchActivity, color))
    }
}
