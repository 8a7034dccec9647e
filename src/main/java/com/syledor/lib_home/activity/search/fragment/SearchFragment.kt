/*
 * Runs product search for one website inside the search activity and keeps the query, the filter
 * selections and the result list in step. Text typed in the field, a hot, history or link entry,
 * or a keyword sent by another fragment all end in reset(). reset() clears searchCriteriaMap,
 * setScreeningLayout() writes back the default sort and category values from the loaded filter,
 * and commit() merges in the screening dialog's criteria before loadData(1) sends the request. The
 * filter arrives asynchronously from getFilterItem(), and commit() loads nothing until
 * initScreening() has built the dialog from it. EventBus events carry keywords and currency
 * changes between fragments.
 */
package com.syledor.lib_home.activity.search.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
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
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.event.AddSearchLinkHistoryEvent
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.home.TranslationPermissionsBean
import com.syledor.app_base.http.bean.home.WebsiteBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.utils.keyboard.SoftKeyboardUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.databinding.ViewComponentSortBinding
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.app_ui_base.screening.dialog.ScreeningDialog
import com.syledor.app_ui_base.screening.views.ClassificationView
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.SearchActivity
import com.syledor.lib_home.activity.search.data.SearchRecordContentBean
import com.syledor.lib_home.activity.search.event.RefreshSearchHotEvent
import com.syledor.lib_home.activity.search.event.RefreshSearchLinkHistoryEvent
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.activity.search.event.SynchronizationKeyWordEvent
import com.syledor.lib_home.activity.search.provider.SearchHistoryProvider
import com.syledor.lib_home.databinding.FragmentSearchBinding
import kotlinx.android.synthetic.main.fragment_search.*
import com.syledor.app_base.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The site travels in the arguments bundle, and parentActivity is optional because onAttach
 * rebinds it to whatever activity hosts the fragment.
 */
class SearchFragment constructor(site: WebsiteBean, parentActivity: SearchActivity?) : BaseMvvmFragment() {
    /**
     * No-argument form needed when the system recreates the fragment; initView then reads the real
     * site back from the arguments, and onAttach supplies the activity.
     */
    constructor() : this(WebsiteBean(), null)

    private lateinit var dataBind: FragmentSearchBinding
    private var sortView: ViewComponentSortBinding? = null
    private var classificationView: ClassificationView? = null
    private var screeningDialog: ScreeningDialog? = null
    /**
     * Non-null once a category has been chosen or defaulted; hiddenOptions and showClassification
     * use it to pick the highlighted or plain classification arrow.
     */
    private var categoryView: View? = null
    /**
     * Running sum of every dy reported by the list; the back-to-top button compares it against
     * 3000 and 2000.
     */
    private var scrolledY = 0
    private var isShowBackTop: Boolean = false
    var filter: FilterBean? = null
    var keyword = ""
    /**
     * Keyword received from a SynchronizationKeyWordEvent and not yet applied; setUserVisibleHint
     * consumes it and clears it back to empty.
     */
    private var synchronizationKeyword = ""
    // 1: app bar expanded, 2: app bar collapsed, 0: waiting for the toggle to settle
    private var isExpanded = 1
    /**
     * True while the list is dragged or settling, so the idle state resumes Glide only when it was
     * paused first.
     */
    private var isScrolling = false
    /**
     * Set back to 1 whenever sort or category changes; the load-more listener passes it to
     * loadData.
     */
    var page = 1
    /**
     * Index 0 drives the plain search button and index 1 the translated search button; stays empty
     * until a non-empty response arrives.
     */
    private var translationPermissionsList: List<TranslationPermissionsBean> = mutableListOf()
    /**
     * Parameters of the next request, serialized to JSON in loadData; entries with an empty key or
     * value are removed there before sending.
     */
    private var searchCriteriaMap = HashMap<String, String>()
    var adapter: GoodAdapter? = null
    /**
     * Visible frame height measured on the first layout pass; later passes treat any other height
     * as the keyboard being open.
     */
    private var mWindowHeight = 0
    /**
     * The category criterion last written, so later searches can send it again.
     */
    private var categoryCriterion: Pair<String, String>? = null
    /**
     * Set in init, then replaced in initView by the copy kept in the arguments bundle.
     */
    lateinit var mSite: WebsiteBean
    /**
     * Assigned in init only when an activity was passed; otherwise onAttach is the first
     * assignment, so it must not be read before attach.
     */
    lateinit var parentActivity: SearchActivity

    /**
     * Storing the site in the arguments lets a fragment the system rebuilds through the empty
     * constructor recover it in initView.
     */
    init {
        mSite = site
        if (parentActivity != null) this.parentActivity = parentActivity
        arguments = Bundle().apply { putSerializable("site", site) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system restores is made without its activity: it works against its new host.
        parentActivity = requireActivity() as SearchActivity
    }

    /**
     * Asks HomeModel for this site's filter definition; only a non-null result builds the
     * screening dialog, so commit() does nothing until this callback has run.
     */
    private fun getFilterItem() {
        getHomeModel()?.filterItem(mSite.paramsValue, {
            filter = it
            if (filter != null) {
                initScreening()
            }
        })
    }

    /**
     * Adds the category picker to fl_classification; choosing the value already in the criteria
     * just closes the panel, while a new value is stored, remembered in categoryCriterion, shown
     * in the label and reloaded from page 1.
     */
    @SuppressLint("NewApi")
    private fun initClassification() {
        classificationView = ClassificationView(requireActivity())
        classificationView?.let {
            it.initView { map, title ->
                if (searchCriteriaMap[map.paramsKey] != map.paramsValue) {
                    searchCriteriaMap[map.paramsKey] = map.paramsValue
                    // Kept apart from searchCriteriaMap because reset() clears the map, and
                    // setScreeningLayout writes this pair back on the next search.
                    categoryCriterion = map.paramsKey to map.paramsValue
                } else {
                    hiddenOptions()
                    return@initView
                }
                tv_classification.text = title
                tv_classification.setButtonState(
                    resources.getDrawable(R.drawable.icon_search_selected_pack_up),
                    R.color.color_333333,
                    true
                )
                // Only the field is reset here; commit() always asks loadData for page 1 whatever
                // this holds.
                page = 1
                commit()
            }
            fl_classification.addView(it)
        }
    }

    /**
     * Builds the screening dialog only on the first call; later calls, such as after the dialog's
     * reset, keep the same dialog and only rebuild the quick-filter chips from the current filter.
     */
    fun initScreening() {
        if (screeningDialog == null) {
            // The chip row is shown for three site values and hidden for every other site,
            // although the dialog is still built for all of them.
            when (mSite.paramsValue) {
                "mercari" -> ll_screening.isVisible = true
                "rakuma" -> ll_screening.isVisible = true
                "surugaya" -> ll_screening.isVisible = true
                else -> {
                    ll_screening.isVisible = false
                }
            }
            screeningDialog = ScreeningDialog(parentActivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSite(mSite.paramsValue)
                .setView() { bean, tagView, isScreeningSelected ->
                    val view: RadiusTextView = LayoutInflater.from(context)
                        .inflate(R.layout.view_screening, null) as RadiusTextView
                    if (isScreeningSelected) {
                        view.delegate.setBackgroundColor(
                            ContextCompat.getColor(parentActivity, R.color.color_0ff14f46))
                        view.delegate.setBorderColor(
                            ContextCompat.getColor(parentActivity, R.color.color_ff6a5b))
                        view.setTextColor(ContextCompat.getColor(parentActivity, R.color.color_ff6a5b))
                    } else {
                        view.delegate.setBackgroundColor(
                            ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                        view.delegate.setBorderColor(
                            ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                        view.setTextColor(ContextCompat.getColor(parentActivity, R.color.text_color_3))
                    }
                    // Encodes the option as "key-value" so the dialog's commit can split it on
                    // "-": a tag of "shippingPayer-2" yields key "shippingPayer" and value "2".
                    view.tag = "${bean.paramsKey}-${bean.paramsValue}"
                    // The view was inflated with no root and so has no layout params until it is
                    // added; adding it first gives it params from the container, which the block
                    // below casts and adjusts.
                    ll_screening.addView(view)
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                        rightMargin = resources.getDimensionPixelSize(R.dimen.dp_5)
                        view.layoutParams = this
                    }
                    view.text = bean.titleName
                    // Tapping the chip drives the dialog's own option view, so the chip and the
                    // dialog keep one shared selection.
                    view.setOnClickListener {
                        fastClickChecked(it)
                        // Clicking the parent first updates tagView's tag to "true" or "false". The
                        // colors below read that tag, so this click must come first.
                        tagView.getParent()?.let { parent ->
                            if (parent is ViewGroup) {
                                parent.performClick()
                            }
                        }
                        // After the parent click, tagView's tag reads "true" for a selected
                        // option; any other value paints the chip as unselected.
                        if (tagView.tag.toString() == "true") {
                            view.delegate.setBackgroundColor(
                                ContextCompat.getColor(parentActivity, R.color.color_0ff14f46))
                            view.delegate.setBorderColor(
                                ContextCompat.getColor(parentActivity, R.color.color_ff6a5b))
                            view.setTextColor(
                                ContextCompat.getColor(
                                    parentActivity,
                                    R.color.color_ff6a5b
                                )
                            )
                        } else {
                            view.delegate.setBackgroundColor(
                                ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                            view.delegate.setBorderColor(
                                ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                            view.setTextColor(
                                ContextCompat.getColor(
                                    parentActivity,
                                    R.color.text_color_3
                                )
                            )
                        }
                        // Reloads page 1 at once, so a chip tap applies its filter without opening
                        // the dialog.
                        commit()
                    }
                }
                .setEvent(object : ScreeningDialog.SelectorListener {
                    // Runs when the dialog's selections are confirmed: each chip is recoloured
                    // from the dialog's criteria map, then the fragment's own commit() copies
                    // those criteria and reloads.
                    override fun commit() {
                        val map = screeningDialog?.getSearchCriteriaMap()
                        if (map != null) {
                            ll_screening.children.forEach {
                                if (it is RadiusTextView) {
                                    val array = it.tag.toString().split("-")
                                    // A chip counts as selected only when the map has its key with
                                    // the same value; a tag of "newPublish-1" is highlighted for
                                    // map["newPublish"] == "1" and plain for "0" or a missing key.
                                    if (map.containsKey(array[0]) && map[array[0]] == array[1]) {
                                        it.delegate.setBackgroundColor(ContextCompat.getColor(parentActivity, R.color.color_0ff14f46))
                                        it.delegate.setBorderColor(ContextCompat.getColor(parentActivity, R.color.color_ff6a5b))
                                        it.setTextColor(ContextCompat.getColor(parentActivity, R.color.color_ff6a5b))
                                    } else {
                                        it.delegate.setBackgroundColor(ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                                        it.delegate.setBorderColor(ContextCompat.getColor(parentActivity, R.color.color_f4f5f7))
                                        it.setTextColor(ContextCompat.getColor(parentActivity, R.color.text_color_3))
                                    }
                                }
                            }
                        }
                        this@SearchFragment.commit()
                    }

                    // Loads the filter definition again and passes it to initScreening, which,
                    // since the dialog already exists, only clears the chips and hands the fresh
                    // data to the dialog.
                    override fun reset() {
                        getHomeModel()?.filterItem(mSite.paramsValue, {
                            filter = it
                            if (filter != null) {
                                initScreening()
                            }
                        })
                    }
                })
        }
        // Runs on every call, so old chips go before new data is given to the dialog; chips come
        // back only through the setView callback.
        ll_screening?.removeAllViews()
        // Needs a non-null filter; both callers check it before calling.
        screeningDialog?.let { it.setScreeningData(filter!!) }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentSearchBinding.inflate(inflater, container, false)
        // Gives the layout binding this fragment so click handlers declared in the layout can call
        // its public methods.
        dataBind.setFragment(this)
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every request in this fragment goes through this model via getHomeModel().
        setHomeModel(HomeModel())
    }

    @RequiresApi(24)
    override fun initData() {
        super.initData()
        // The banner is loaded only for the combined "all" site, and only the first banner of the
        // response is shown.
        if (mSite.paramsValue == "all") {
            getHomeModel()?.searchIndexBanners({
                if (!it.isNullOrEmpty()) {
                    rsv_recommend_search.setBannerImg(it[0])
                    rsv_recommend_search.searchBanner { mSite.paramsValue }
                }
            })
        }
        getFilterItem()
        // The permissions are fetched only while the list is empty; an empty response hides both
        // buttons and leaves the list empty, so the next initData fetches again.
        if (translationPermissionsList.isEmpty()) {
            getHomeModel()?.translationPermissions({
                if (it.isEmpty()) {
                    fl_translation_search_n.isGone = true
                    fl_translation_search_y.isGone = true
                } else {
                    translationPermissionsList = it
                    // Each entry's status decides whether its button shows; with a one-entry
                    // response the second button keeps whatever visibility it already had.
                    if (it[0].status) {
                        fl_translation_search_n.isGone = false
                        tv_translation_search_n.text = it[0].button_txt
                    } else {
                        fl_translation_search_n.isGone = true
                    }
                    if (it.size > 1) {
                        if (it[1].status) {
                            fl_translation_search_y.isGone = false
                            tv_translation_search_y.text = it[1].button_txt
                        } else {
                            fl_translation_search_y.isGone = true
                        }
                    }
                }
            })
        }
    }

    // Shows the translation bar above the soft keyboard while the keyboard is open
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        globalLayoutListener()
    }

    /**
     * Compares the current visible height with the first one measured; for a first height of 2000
     * px and a current one of 1200 px, the 800 px difference plus dp_22 becomes the bar's bottom
     * margin, lifting it just above the keyboard.
     */
    private fun globalLayoutListener() {
        val r = Rect()
        // Layout passes can still arrive while the fragment has no activity, and requireActivity()
        // would throw then.
        if (activity != null) {
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            if (mWindowHeight == 0) {
                mWindowHeight = height
                ll_translation_search.isGone = true
            } else {
                if (mWindowHeight != height) {
                    val heightDifference = mWindowHeight - height
                    ll_translation_search.isGone = false
                    // Rebinds the translation button handlers on each pass in which the heights
                    // differ, so they reflect the current text.
                    setTranslationState(edit_search.text.toString().isNotEmpty())
                    val marginLayoutParams = (ll_translation_search.layoutParams as RelativeLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, heightDifference + resources.getDimensionPixelSize(R.dimen.dp_22))
                    }
                    ll_translation_search.layoutParams = marginLayoutParams
                } else {
                    // Same height as the first measurement means the keyboard is closed, so the
                    // bar is hidden.
                    ll_translation_search.isGone = true
                }
            }
        }
    }

    @RequiresApi(24)
    override fun initView() {
        super.initView()
        // A restored fragment takes its site from the arguments; the constructor's value is kept
        // only when the bundle has none.
        mSite = arguments?.getSerializable("site") as WebsiteBean? ?: mSite
        // Registered on the activity's decor view, which outlives this fragment's views, so
        // onDestroy removes it.
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        if (Constant.currency == "jpy") {
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }
        img_clear_content.setOnClickListener {
            edit_search.setText("")
            setTranslationState(edit_search.text.toString().isNotEmpty())
        }
        // Set before the watcher is added, so this initial text does not run afterTextChanged.
        edit_search.setText(keyword)
        edit_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text is trimmed first, so whitespace alone hides the clear button and turns the
            // translation buttons into no-ops.
            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString().trim()
                if (s.isEmpty()) {
                    img_clear_content.isGone = true
                } else {
                    img_clear_content.isGone = false
                }
                setTranslationState(s.isNotEmpty())
            }
        })
        // Only the keyboard's search action is handled; returning false leaves the event
        // unconsumed for default handling.
        edit_search.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The untrimmed text becomes the keyword, so "  " passes the isNotEmpty check here
                // and is then rejected inside loadData by its trimmed check.
                keyword = edit_search.text.toString()
                if (keyword.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["search_keywords"] = keyword
                    UmengUtils.uploadTag(activity, "event_search", map)
                    // reset() clears all criteria, rebuilds the defaults and loads page 1 for the
                    // new keyword.
                    reset()
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    // Focus is dropped after a search, so tapping the field later counts as
                    // gaining focus and shows the recommendations again.
                    edit_search.clearFocus()
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    edit_search.requestFocus()
                }
            }
            false
        }
        // Only gaining focus is handled: it swaps the results and screening label for the
        // recommendation panel.
        edit_search.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                rsv_recommend_search.isVisible = true
                cl_items.isGone = true
                tv_screening.isInvisible = true
            }
        }
        adapter = GoodAdapter(true)
        rv_goods_list.setHasFixedSize(true)
        rv_goods_list.isNestedScrollingEnabled = false
        // Two-column vertical staggered grid; nested scrolling is off so the list's own scroll
        // listener receives the dy values used below.
        rv_goods_list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_goods_list.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)
            val bean = (adapter.data as ArrayList<*>).get(position) as SearchGoodBean
            // Items from that one source label open an external deep link built from
            // product_extra; only the item id is URL-encoded, the appid and page_url go in
            // unchanged.
            if (bean.product_source == "合作专区") {
                val map = HashMap<String, String>()
                map["click_id"] = bean.id
                UmengUtils.uploadTag(activity, "search_recommended", map)
                val weixinUri = Uri.parse("weixin://dl/business/?appid=${bean.product_extra?.appid}&path=${bean.product_extra?.page_url}&query=${URLEncoder.encode(bean.id,"UTF-8")}")
                startActivity(Intent(Intent.ACTION_VIEW, weixinUri))
            } else {
                // Recommended items also record a click tag before opening the detail page.
                if (bean.isRecommend) {
                    val map = HashMap<String, String>()
                    map["click_id"] = bean.id
                    UmengUtils.uploadTag(activity, "search_recommended", map)
                }
                val bundle = Bundle()
                bundle.putString("goods_id", bean.id)
                bundle.putString("goods_site", bean.source)
                bundle.putString("tag", "search_list")
                // The parent activity's source is passed on when it has one; otherwise a fixed
                // label identifies this list.
                if (parentActivity.source.isNullOrEmpty()) {
                    bundle.putString("source", "搜索列表")
                } else {
                        bundle.putString("source", parentActivity.source)
                }
                JumpRoutingUtils.jump(
                    parentActivity,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
            }
        }
        // Moves the back-to-top button 300 px down at start so it is off-screen until the list
        // scrolls far enough.
        ObjectAnimator.ofFloat(img_back_top, "translationY", 0f, 300f).apply {
            duration = 100
            start()
        }
        img_back_top.setOnClickListener {
            // Posting lets the scroll start after any pending layout of the list.
            rv_goods_list.post {
                rv_goods_list.smoothScrollToPosition(0)
            }
        }
        rv_goods_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isScrolling) {
                            Glide.with(this@SearchFragment).resumeRequests()
                        }
                        isScrolling = false
                    }
                    // States 2 and 1 are RecyclerView settling and dragging; image loading is
                    // paused for both and resumed on idle.
                    2, 1 -> {
                        isScrolling = true
                        Glide.with(this@SearchFragment).pauseRequests()
                    }
                    else -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Two thresholds keep the button from flickering: at 3100 it slides in, at 2500
                // nothing changes, and only below 2000 does it slide out again.
                scrolledY += dy
                if (scrolledY > 3000) {
                    if (!isShowBackTop) {
                        isShowBackTop = true
                        ObjectAnimator.ofFloat(img_back_top, "translationY", 300f, 0f).apply {
                            duration = 500
                            start()
                        }
                    }
                } else if (scrolledY < 2000 && isShowBackTop) {
                    isShowBackTop = false
                    ObjectAnimator.ofFloat(img_back_top, "translationY", 0f, 300f).apply {
                        duration = 500
                        start()
                    }
                }
                // The first downward scroll collapses the app bar and locks the state at 0 for
                // 1000 ms, so scroll events during the animation cannot toggle it back; after the
                // delay the state reads collapsed (2), and an upward scroll mirrors this to
                // expand.
                if (dy > 0 && isExpanded == 1) {
                    isExpanded = 0
                    rv_goods_list.postDelayed({ isExpanded = 2 }, 1000)
                    appbar.setExpanded(false)
                } else if (dy < 0 && isExpanded == 2) {
                    isExpanded = 0
                    rv_goods_list.postDelayed({ isExpanded = 1 }, 1000)
                    appbar.setExpanded(true)
                }
            }
        })
        swipe_refresh_layout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1 with the current criteria through commit().
            commit()
            swipe_refresh_layout.finishRefresh(5000, false, false)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            // Passes the page field, which the shown code sets only to 1.
            loadData(page)
            swipe_refresh_layout.finishLoadMore(5000, false, false)
        }
        // Must run before any setScreeningLayout call, which feeds options to classificationView
        // and reaches it only through a safe call.
        initClassification()
        rsv_recommend_search.getSite {
            mSite.paramsValue
        }
        rsv_recommend_search.setHistorySearchContent()
        rsv_recommend_search.setHistorySearchLink()
        // The hot list is owned by the parent activity; when it is not ready yet,
        // onRefreshSearchHotEvent fills the panel later.
        if (parentActivity.getHotList() != null) {
            rsv_recommend_search.setHotSearch(parentActivity.getHotList()!!)
        }
        // Same steps as a keyboard search, apart from the analytics tag.
        rsv_recommend_search.searchHot {
            keyword = it
            edit_search.setText(keyword)
            reset()
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }
        // A history entry carries the filters it was searched with; passing filterItemJson to
        // reset makes setScreeningLayout mark those options again.
        rsv_recommend_search.searchContent {
            keyword = it.keyword
            edit_search.setText(keyword)
            reset(it.filterItemJson)
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }
        // A link entry is searched by putting the link itself in as the keyword.
        rsv_recommend_search.searchLink {
            keyword = it.link
            edit_search.setText(keyword)
            reset()
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }
    }

    @RequiresApi(24)
    fun setSiteKeyword(keyword: String) {
        this.keyword = keyword
        if (keyword.isNotEmpty()) {
            edit_search.setText(keyword)
            reset()
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }
    }

    /**
     * With text present both buttons get working handlers; without text their backgrounds are
     * reset and their clicks are replaced with handlers that do nothing.
     */
    fun setTranslationState(has: Boolean) {
        if (has) {
            // Plain search: same steps as the keyboard action, with the analytics tag.
            fl_translation_search_n.setOnClickListener {
                fastClickChecked(it)
                keyword = edit_search.text.toString()
                val map = HashMap<String, String>()
                map["search_keywords"] = keyword
                UmengUtils.uploadTag(activity, "event_search", map)
                reset()
                edit_search.isFocusable = true
                edit_search.isFocusableInTouchMode = true
                edit_search.clearFocus()
            }
            fl_translation_search_y.setOnClickListener {
                fastClickChecked(it)
                val map = HashMap<String, String>()
                // Reads the second permission entry, which exists only when the permissions
                // response had two or more entries.
                map["translate_id"] = translationPermissionsList[1].translate_id
                map["search"] = edit_search.text.toString()
                getHomeModel()?.translation(Gson().toJson(map), {

                })
            }
        } else {
            fl_translation_search_n.setBackgroundResource(R.drawable.bg_translation_search)
            fl_translation_search_y.setBackgroundResource(R.drawable.bg_translation_search)
            fl_translation_search_n.setOnClickListener {
            }
            fl_translation_search_y.setOnClickListener {
            }
        }
    }

    @RequiresApi(24)
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && keyword != synchronizationKeyword) {
            // When the adapter is null the size is null, which is not 0, so this also returns;
            // with keyword "bag", nothing pending and 12 items shown, the results are kept.
            if (synchronizationKeyword.isEmpty() && adapter?.data?.size != 0) {
                return
            }
            if (synchronizationKeyword.isNotEmpty()) {
                keyword = synchronizationKeyword
                synchronizationKeyword = ""
                edit_search.setText(keyword)
            }
            val map = HashMap<String, String>()
            map["search_keywords"] = keyword
            UmengUtils.uploadTag(activity, "event_search", map)
            reset()
            edit_search.isFocusable = true
            edit_search.isFocusableInTouchMode = true
            edit_search.clearFocus()
        }
    }

    // The form the load callback calls; the JVM name keeps it apart from the extension below.
    @JvmName("setButtonStateOf")
    fun setButtonState(view: TextView, drawable: Drawable, @ColorRes color: Int, isBold: Boolean) = view.setButtonState(drawable, color, isBold)

    /**
     * Shared styling for the sort, classification and screening labels: fake bold on or off, the
     * given drawable on the right and the colour resource resolved against parentActivity.
     */
    fun TextView.setButtonState(drawable: Drawable, @ColorRes color: Int, isBold: Boolean) {
        paint.isFakeBoldText = isBold
        invalidate()
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or nothing would show.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, drawable, null)
        setTextColor(ContextCompat.getColor(parentActivity, color))
    }

    @RequiresApi(24)
    fun commit() {
        val map = screeningDialog?.getSearchCriteriaMap()
        if (map != null) {
            map.forEach { entry ->
                searchCriteriaMap[entry.key] = entry.value ?: ""
            }
            loadData(1)
        }
    }

    fun getSynchronizationKeyword(): String {
        return synchronizationKeyword
    }

    @RequiresApi(24)
    fun reset(filterItemJson: String = "") {
        searchCriteriaMap.clear()
        setScreeningLayout(filterItemJson)
        commit()
    }

    @RequiresApi(24)
    fun loadData(page: Int, b: Boolean = true) {
        if (keyword.isNotEmpty()) {
            SoftKeyboardUtils.hideInputForce(parentActivity)
            edit_search.clearFocus()
            if (page == 1) {
                swipe_refresh_layout.setNoMoreData(false)
                // The empty value is stripped below, so a first-page request carries no last_id at
                // all.
                searchCriteriaMap["last_id"] = ""
            } else {
                // Later pages use the last loaded item's itemId as the cursor; an empty list
                // yields no item to read from.
                searchCriteriaMap["last_id"] =
                    adapter!!.data.lastOrNull()?.customizeSiteOtherInfo?.itemId.toString()
            }
            if (isNet()) {
                parentActivity.view?.parent?.let {
                    if (it is ViewGroup) {
                        it.removeView(view)
                    }
                }
                // The offline branch below hides the list when it has no items; a new request
                // shows it again.
                if (swipe_refresh_layout.visibility == View.GONE) {
                    swipe_refresh_layout.visibility = View.VISIBLE
                }
                val trim = keyword.trim()
                // The trimmed text is checked but the untrimmed keyword is what gets sent.
                if (trim.isNotEmpty()) {
                    searchCriteriaMap["keyword"] = keyword
                    // Strips blank entries: {"keyword":"bag","last_id":"","sortOrder":"new"} is
                    // sent as {"keyword":"bag","sortOrder":"new"}.
                    val iterator = searchCriteriaMap.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.key == "" || next.value == "") {
                            iterator.remove()
                        }
                    }
                    // A non-empty websiteType criterion, as chosen in the "all" site's dialog,
                    // overrides this fragment's own site for the request.
                    val websiteType = if (searchCriteriaMap.containsKey("websiteType") && !searchCriteriaMap["websiteType"].isNullOrEmpty()) {
                        searchCriteriaMap["websiteType"]
                    } else {
                        mSite.paramsValue
                    }
                    // The combined site asks for on-sale items unless the criteria already hold a
                    // statusOnSale value.
                    if (mSite.paramsValue == "all" && !searchCriteriaMap.containsKey("statusOnSale")) {
                        searchCriteriaMap["statusOnSale"] = "1"
                    }
                    // Built only after blank stripping and the default above, so the JSON matches
                    // what the label logic below inspects.
                    val jsonObject = JSONObject(searchCriteriaMap)
                    if (mSite.paramsValue == "all") {
                        // On the combined site the label is highlighted only for a specific
                        // website or a price bound; the statusOnSale default added above does not
                        // count.
                        if ((searchCriteriaMap.containsKey("websiteType") && searchCriteriaMap["websiteType"] != "all")
                            || searchCriteriaMap.containsKey("priceMin")
                            || searchCriteriaMap.containsKey("priceMax")
                        ) {
                            tv_screening.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_screening), R.color.color_ff6a5b, true)
                        } else {
                            tv_screening.setButtonState(resources.getDrawable(R.drawable.icon_search_screening), R.color.color_666666, false)
                        }
                    } else {
                        // Some keys count only when they differ from their default: {"fixed":"3"}
                        // leaves the label plain while {"fixed":"1"} highlights it. Sort and
                        // category keys are not in the list, so choosing them alone never
                        // highlights it.
                        if (searchCriteriaMap.containsKey("statusOnSale")
                            || searchCriteriaMap.containsKey("shippingPayer")
                            || searchCriteriaMap.containsKey("itemsType")
                            || searchCriteriaMap.containsKey("newPublish")
                            || searchCriteriaMap.containsKey("pstagefree")
                            || searchCriteriaMap.containsKey("new")
                            || searchCriteriaMap.containsKey("carriage")
                            || (searchCriteriaMap.containsKey("price_type") && searchCriteriaMap["price_type"] != "currentprice")
                            || (searchCriteriaMap.containsKey("fixed") && searchCriteriaMap["fixed"] != "3")
                            || (searchCriteriaMap.containsKey("conditionId") && searchCriteriaMap["conditionId"] != "1")
                            || searchCriteriaMap.containsKey("haveStock")
                            || (searchCriteriaMap.containsKey("discountId") && searchCriteriaMap["discountId"] != "1")
                            || (searchCriteriaMap.containsKey("priceMin") && searchCriteriaMap["priceMin"] != "0")
                            || searchCriteriaMap.containsKey("conditionIds")
                            || searchCriteriaMap.containsKey("saleDate")
                            || searchCriteriaMap.containsKey("salesStatus")
                            || searchCriteriaMap.containsKey("brand_ids")
                            || searchCriteriaMap.containsKey("priceMax")
                        ) {
                            tv_screening.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_screening), R.color.color_ff6a5b, true)
                        } else {
                            tv_screening.setButtonState(resources.getDrawable(R.drawable.icon_search_screening), R.color.color_666666, false)
                        }
                    }
                    if (page == 1) {
                        showLoading()
                        // Broadcasts the keyword so other site fragments can pick it up when they
                        // become visible; a subscriber whose keyword already matches clears its
                        // pending one instead.
                        postEvent(SynchronizationKeyWordEvent(keyword))
                    }
                    // Requests 20 items per page; websiteType is never null here because it comes
                    // from a non-empty criterion or the site value.
                    getHomeModel()?.getSearchList(
                        websiteType!!,
                        mSite.paramsValue,
                        20,
                        page,
                        jsonObject.toString(),
                        keyword,
                        { onSearchListLoaded(b, page, jsonObject) },
                        { _, _ -> onSearchListFailed(b) }
                    )
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    swipe_refresh_layout.finishLoadMore(false)
                    swipe_refresh_layout.finishRefresh(false)
                }
            } else {
                // Both refresh indicators are stopped; with no items the list is hidden, otherwise
                // the items stay and a toast is shown.
                swipe_refresh_layout.finishLoadMore(false)
                swipe_refresh_layout.finishRefresh(false)
                if (adapter!!.data.size == 0) {
                    swipe_refresh_layout.visibility = View.GONE
                } else {
                    Toaster.showCenter("网络连接出问题了，请检查网络后重试")
                }
            }
        }
    }

    private fun onSearchListLoaded(b: Boolean, page: Int, jsonObject: JSONObject) {

    }

    private fun onSearchListFailed(b: Boolean) {

    }

    @RequiresApi(24)
    fun setScreeningLayout(filterItemJson: String = "") {
        if (filter != null) {
            if (filter!!.list.isNotEmpty()) {
                if (filterItemJson.isNotEmpty()) {
                    // Gson maps the saved JSON into plain values; price entries are cast to
                    // String, so the saved JSON must hold prices as strings.
                    val map: HashMap<Any, Any> = Gson().fromJson(
                        filterItemJson,
                        HashMap::class.java
                    ) as HashMap<Any, Any>
                    map.entries.forEach { entry ->
                        if (mSite.paramsValue == "yahooauction") {
                            if (entry.key == "priceMin" || entry.key == "priceMax") {
                                filter!!.list.forEach { item ->
                                    if (item.option1 != null) {
                                        // Only the first option with a matching key in each group
                                        // is changed.
                                        item.option1!!.textType.stream()
                                            .filter { f -> f.paramsKey == entry.key }
                                            .findFirst()
                                            .let { optional -> if (optional.isPresent) optional.get().paramsValue = entry.value as String }
                                    }
                                }
                            } else if (entry.key == "price_type") {
                                filter!!.list.forEach { item ->
                                    if (item.option1 != null) {
                                        item.option1!!.radioType.forEach { option ->
                                            option.defaultStatus = option.paramsValue == entry.value
                                        }
                                    }
                                }
                            } else {
                                filter!!.list.forEach { item ->
                                    item.option.stream()
                                        .filter { f -> f.paramsKey == entry.key }
                                        .findFirst()
                                        .let { optional -> if (optional.isPresent) optional.get().defaultStatus = true }
                                }
                            }
                        } else {
                            // On other sites price bounds are copied into the matching option's
                            // value, while any other key only marks the option as selected.
                            filter!!.list.forEach { item ->
                                item.option.stream()
                                    .filter { f -> f.paramsKey == entry.key }
                                    .findFirst()
                                    .let { optional ->
                                        if (optional.isPresent) {
                                            if (entry.key == "priceMin" || entry.key == "priceMax") {
                                                optional.get().paramsValue = entry.value as String
                                            } else {
                                                optional.get().defaultStatus = true
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
                if (filter!!.list != null) {
                    filter!!.list.forEach {
                        // When the sort label is already showing, the views exist from an earlier
                        // call: this only puts the chosen row's value, or else the first option's
                        // value, back into the criteria that reset() cleared.
                        if (it.group == "sort") {
                            if (tv_sort.isVisible) {
                                val selected = sortView?.option
                                if (selected != null) {
                                    searchCriteriaMap[selected.paramsKey] = selected.paramsValue
                                } else {
                                    it.option?.firstOrNull()?.let { v -> searchCriteriaMap[v.paramsKey] = v.paramsValue }
                                }
                                return@forEach
                            }
                            tv_sort.isInvisible = false
                            tv_sort.text = "排序"
                            if (it.option != null && it.option.isNotEmpty()) {
                                rll_sort.removeAllViews()
                                it.option.forEach { v ->
                                    if (v.paramsKey == "sortOrderInvalid") {
                                        if (mSite.paramsValue == "mercari") {
                                            return@forEach
                                        }
                                    }
                                    val vs = ViewComponentSortBinding.inflate(LayoutInflater.from(activity))
                                    vs.setItem(v)
                                    vs.root.setOnClickListener {
                                        tv_sort.text = v.titleName
                                        tv_sort.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                                        searchCriteriaMap.remove("sortOrderInvalid")
                                        searchCriteriaMap.remove("sortOrder")
                                        searchCriteriaMap[v.paramsKey] = v.paramsValue
                                        sortView?.setSelectedName(v.titleName)
                                        vs.setSelectedName(v.titleName)
                                        sortView = vs
                                        page = 1
                                        commit()
                                        hiddenOptions()
                                    }
                                    // On that site the "new" row is put at the top and preselected
                                    // as sortView without being checked for a divider.
                                    if (v.paramsValue == "new") {
                                        if (mSite.paramsValue == "mercari") {
                                            vs.setSelectedName(v.titleName)
                                            sortView = vs
                                            rll_sort.addView(vs.root, 0)
                                            return@forEach
                                        }
                                    }
                                    // Dividers are hidden on the first and last rows; a row that
                                    // is both has one check for each.
                                    if (it.option.last() == v) {
                                        vs.divider.isGone = true
                                    }
                                    if (it.option.first() == v) {
                                        vs.divider.isGone = true
                                    }
                                    rll_sort.addView(vs.root)
                                }
                                // That site defaults to sortOrder "new" with a fixed label; other
                                // sites default to their first option's key, value and title.
                                if (mSite.paramsValue == "mercari") {
                                    it.option.forEach { v ->
                                        if (v.paramsKey != "sortOrderInvalid") return@forEach
                                        val vs = ViewComponentSortBinding.inflate(LayoutInflater.from(activity))
                                        vs.setItem(v)
                                        vs.root.setOnClickListener {
                                            tv_sort.text = v.titleName
                                            tv_sort.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                                            searchCriteriaMap.remove("sortOrderInvalid")
                                            searchCriteriaMap.remove("sortOrder")
                                            searchCriteriaMap[v.paramsKey] = v.paramsValue
                                            sortView?.setSelectedName(v.titleName)
                                            vs.setSelectedName(v.titleName)
                                            sortView = vs
                                            page = 1
                                            commit()
                                            hiddenOptions()
                                        }
                                        vs.divider.isGone = true
                                        rll_sort.addView(vs.root)
                                    }
                                    searchCriteriaMap.remove("sortOrder")
                                    searchCriteriaMap["sortOrder"] = "new"
                                    tv_sort.text = "上架日期从近到远"
                                } else {
                                    searchCriteriaMap.remove(it.option[0].paramsKey)
                                    searchCriteriaMap[it.option[0].paramsKey] = it.option[0].paramsValue
                                    tv_sort.text = it.option[0].titleName
                                }
                                tv_sort.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                            }
                        } else if (it.group == "multi_category") {
                            // When the label is already showing, the picker exists and only the
                            // remembered category pair is written back into the cleared criteria.
                            if (tv_classification.isVisible) {
                                categoryCriterion?.let { c -> searchCriteriaMap[c.first] = c.second }
                                return@forEach
                            }
                            // First build starts from a placeholder label; the loops below replace
                            // it only when a child option matches the current criteria.
                            tv_classification.isInvisible = false
                            tv_classification.text = "分类名称"
                            tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_pack_up), R.color.color_666666, false)
                            if (it.option != null && it.option.isNotEmpty() && it.option.size > 0) {
                                it.option.forEach { o ->
                                    o.isSelected = false
                                    if (o.children.size > 0) {
                                        o.children.forEach { or ->
                                            if (searchCriteriaMap[or.paramsKey] == or.paramsValue) {
                                                or.isSelected = true
                                                categoryCriterion = or.paramsKey to or.paramsValue
                                                // A child carrying that catch-all title shows its
                                                // parent's title instead, so the label names the
                                                // top-level category.
                                                if (or.titleName == "全部分类") {
                                                    tv_classification.text = o.titleName
                                                } else {
                                                    tv_classification.text = or.titleName
                                                }
                                                tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                                                categoryView = tv_classification
                                            } else {
                                                or.isSelected = false
                                            }
                                        }
                                    }
                                }
                                // The placeholder text still showing means no child matched, so
                                // the first top-level option is marked selected.
                                if ("分类名称" == tv_classification.text.toString()) {
                                    it.option[0].isSelected = true
                                }
                                classificationView?.setClassificationNewInstance(it.option)
                                // With no match, the first child of the first option becomes the
                                // default criterion; when that option has no children its own key
                                // and value are used.
                                if (it.option[0].children.size > 0) {
                                    if ("分类名称" == tv_classification.text.toString()) {
                                        it.option[0].children[0].isSelected = true
                                        searchCriteriaMap[it.option[0].children[0].paramsKey] = it.option[0].children[0].paramsValue
                                        categoryCriterion = it.option[0].children[0].paramsKey to it.option[0].children[0].paramsValue
                                        tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                                        if (it.option[0].children[0].titleName == "全部分类") {
                                            tv_classification.text = it.option[0].titleName
                                        } else {
                                            tv_classification.text = it.option[0].children[0].titleName
                                        }
                                        categoryView = tv_classification
                                    }
                                } else if ("分类名称" == tv_classification.text.toString()) {
                                    searchCriteriaMap[it.option[0].paramsKey] = it.option[0].paramsValue
                                    categoryCriterion = it.option[0].paramsKey to it.option[0].paramsValue
                                    tv_classification.text = it.option[0].titleName
                                    tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
                                    categoryView = tv_classification
                                }
                                // The picker's child list always starts with the first option's
                                // children.
                                classificationView?.setChileClassificationNewInstance(it.option[0].children)
                            }
                        }
                    }
                }
                // Outside the combined site, the whole sort and category row is hidden when both
                // labels are gone.
                if (mSite.paramsValue != "all") {
                    if (tv_sort.isGone && tv_classification.isGone) {
                        rl_screening_layout.isGone = true
                    } else {
                        rl_screening_layout.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Toggles the screening dialog after hiding the keyboard; needs the dialog already built,
     * since its inner dialog is read with a non-null assertion.
     */
    fun showScreening(view: View) {
        fastClickChecked(view)
        SoftKeyboardUtils.hideInputForce(parentActivity)
        screeningDialog?.let {
            if (it.dialog!!.isShowing) {
                it.dialog!!.dismiss()
            } else {
                it.show()
            }
        }
    }

    /**
     * Toggles the category panel and always closes the sort panel; on opening, the picker is reset
     * from the current criteria so it shows what the last search used.
     */
    fun showClassification() {
        val drawableS =
            resources.getDrawable(R.drawable.icon_search_selected_pack_up)
        val drawableP = resources.getDrawable(R.drawable.icon_search_pack_up)
        val redOpenImg: Drawable
        val openImg: Drawable
        val isVisible =
            if (fl_classification.visibility != View.VISIBLE) {
                redOpenImg =
                    resources.getDrawable(R.drawable.icon_search_selected_pack_up)
                openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
                if (filter != null && filter!!.list.isNotEmpty()) {
                    filter!!.list.forEach {
                        if (it.group == "multi_category") {
                            classificationView?.restoreClassification(it, searchCriteriaMap)
                        }
                    }
                }
                true
            } else {
                redOpenImg =
                    resources.getDrawable(R.drawable.icon_search_selected_pack_up)
                openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
                false
            }
        rll_sort.isGone = true
        rl_conditions_layout.isVisible = isVisible
        fl_classification.isVisible = isVisible
        // The arrow is highlighted whenever a category has been set, whether the panel is opening
        // or closing.
        if (categoryView != null) {
            tv_classification.setButtonState(redOpenImg, R.color.color_333333, true)
        } else {
            tv_classification.setButtonState(openImg, R.color.color_666666, false)
        }
    }

    /**
     * Toggles the sort panel and always closes the category panel; the arrow is highlighted only
     * when the criteria hold a sortOrder key.
     */
    fun showSort() {
        val drawableS =
            resources.getDrawable(R.drawable.icon_search_selected_pack_up)
        val drawableP = resources.getDrawable(R.drawable.icon_search_pack_up)
        val redOpenImg: Drawable
        val openImg: Drawable
        val isVisible =
            if (rll_sort.visibility != View.VISIBLE) {
                redOpenImg =
                    resources.getDrawable(R.drawable.icon_search_selected_pack_up)
                openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
                true
            } else {
                redOpenImg =
                    resources.getDrawable(R.drawable.icon_search_selected_pack_up)
                openImg = resources.getDrawable(R.drawable.icon_search_pack_up)
                false
            }
        fl_classification.isVisible = false
        rl_conditions_layout.isVisible = isVisible
        rll_sort.isVisible = isVisible
        if (searchCriteriaMap.containsKey("sortOrder")) {
            tv_sort.setButtonState(redOpenImg, R.color.color_333333, true)
        } else {
            tv_sort.setButtonState(openImg, R.color.color_666666, false)
        }
    }

    /**
     * Saved under "search_content_currency" in the "syledor_user" prefs and broadcast, so every
     * subscriber updates its icon and list.
     */
    fun switchCurrencies(view: View) {
        // Any value other than "jpy" switches to "jpy": "cny" becomes "jpy" and "jpy" becomes
        // "cny".
        fastClickChecked(view)
        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }
        SPUtils.getInstance().init("syledor_user").saveValue("search_content_currency", Constant.currency)
        postEvent(SwitchCurrenciesEvent())
    }

    /**
     * Closes both option panels and resets each arrow to the collapsed icon, highlighted only when
     * a category or a sortOrder value is set.
     */
    fun hiddenOptions() {
        rl_conditions_layout.isGone = true
        fl_classification.isGone = true
        rll_sort.isGone = true
        if (categoryView != null) {
            tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
        } else {
            tv_classification.setButtonState(resources.getDrawable(R.drawable.icon_search_pack_up), R.color.color_666666, false)
        }
        if (searchCriteriaMap.containsKey("sortOrder")) {
            tv_sort.setButtonState(resources.getDrawable(R.drawable.icon_search_selected_pack_up), R.color.color_333333, true)
        } else {
            tv_sort.setButtonState(resources.getDrawable(R.drawable.icon_search_pack_up), R.color.color_666666, false)
        }
    }

    @Subscribe
    fun onRefreshSearchLinkHistory(refreshSearchLinkHistory: RefreshSearchLinkHistoryEvent) {
        // Reloads the link history panel from storage when another part of the app changes it.
        rsv_recommend_search.setHistorySearchLink()
    }

    @Subscribe
    fun onAddSearchLinkHistoryEvent(event: AddSearchLinkHistoryEvent) {
        // Only the combined-site fragment records links, so the link is saved once however many
        // site fragments exist; an empty name is replaced by a fixed label.
        if (mSite.paramsValue == "all") {
            val name = event.name
            SearchHistoryProvider.getInstance().addSearchLinkHistory(
                SearchRecordContentBean(
                    if (name.isNullOrEmpty()) "商品名称不详" else name,
                    "all", "", event.link
                )
            )
            rsv_recommend_search.setHistorySearchLink()
        }
    }

    @Subscribe
    fun onSwitchCurrencies(event: SwitchCurrenciesEvent) {
        if (Constant.currency == "jpy") {
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_jpy_1)
        } else {
            img_switch_currencies.setImageResource(R.mipmap.icon_switch_currencies_cny_1)
        }
        adapter?.notifyDataSetChanged()
    }

    fun setSynchronizationKeyword(keyword: String) {
        synchronizationKeyword = keyword
    }

    @Subscribe
    fun onRefreshSearchHotEvent(refreshSearchHotEvent: RefreshSearchHotEvent) {
        // The synthetic view can be null when the fragment has no view yet or has lost it, so both
        // it and the hot list are checked first.
        if (rsv_recommend_search != null && parentActivity.getHotList() != null) {
            rsv_recommend_search.setHotSearch(parentActivity.getHotList()!!)
        }
    }

    @Subscribe
    fun onSynchronizationKeyWord(event: SynchronizationKeyWordEvent) {
        if (keyword != event.keyWord) {
            synchronizationKeyword = event.keyWord
        } else {
            synchronizationKeyword = ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView from the activity's decor view.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

}
