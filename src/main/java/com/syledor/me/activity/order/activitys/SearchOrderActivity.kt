/*
 * Provides an order search screen that searches by keyword and by date and site filters taken from
 * the launch bundle, and keeps a search history. The history is one comma-joined string in the
 * "syledor_user" preferences, shown as tags in a flow layout. Tapping a tag, pressing the keyboard
 * search action or opening the screen with filters calls loadData with page 1. loadData requests
 * 20 orders per page through userModel. The first page replaces the list and records the keyword
 * in history, and later pages append to it. While the search field has focus the history panel is
 * shown; once results arrive, the results panel is shown instead.
 */
package com.syledor.me.activity.order.activitys

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.adapter.AllOrderAdapter
import com.syledor.me.databinding.ActivitySearchOrderBinding
import kotlinx.android.synthetic.main.activity_search_order.*
import java.util.stream.Collectors

/**
 * 订单搜索
 */
class SearchOrderActivity : BaseMvvmActivity() {
    /**
     * Date filter from the launch bundle in the form "start~end"; loadData splits it on "~", and
     * an empty value sends no date range.
     */
    private var time: String = ""
    private var site: String = ""

    private lateinit var binding: ActivitySearchOrderBinding
    private var adapter: AllOrderAdapter? = null

    /**
     * Pagination of the most recent response that passed the sequence check in loadData.
     */
    private var pagination: PaginationBean? = null

    /**
     * Next page to request: it is reset to 1 for each new search and advanced after every accepted
     * response, so load-more asks for the following page.
     */
    var page = 1

    /**
     * Incremented on each page-1 request; the callbacks drop any response whose captured value no
     * longer matches. For example, if search "a" (seq 1) is still running when search "b" (seq 2)
     * starts, the reply for "a" sees 1 != 2 and is ignored.
     */
    private var searchSeq = 0

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_order
        )
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Creates the model loadData calls through a safe call, so no request is made if it is
        // null.
        userModel = UserModel()
    }

    /**
     * Missing keys fall back to empty strings, which means no filter.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        time = bundle.getString("order_screening_time", "")
        site = bundle.getString("order_screening_site", "")
    }

    /**
     * The API level is required because the history is re-joined with stream() and
     * Collectors.joining.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        //加载搜索历史
        val histories = SPUtils.getInstance().init("syledor_user")
            .getString("order_search_history", "").split(",").filterTo(ArrayList()) { it != "" }
        // Empty entries are filtered out, so an empty stored string gives an empty tag list; this
        // mutable list is the one handed to the TagAdapter.
        tfl_history_order_search_layout.adapter =
            object : TagAdapter<String>(histories) {
                override fun getView(layout: FlowLayout?, i: Int, t: String): View {

                    val inflater =
                        LayoutInflater.from(this@SearchOrderActivity)
                            .inflate(
                                R.layout.item_history_order_search,
                                tfl_history_order_search_layout,
                                false
                            )
                    inflater.findViewById<RadiusTextView>(R.id.rtv_content).text = t

                    // A long press removes the tag from the list, saves the re-joined string, then
                    // reloads the adapter data from preferences so the tags match what was stored;
                    // returning true consumes the press so no click follows.
                    inflater.setOnLongClickListener {
                        histories.remove(t)
                        SPUtils.getInstance().init("syledor_user")
                            .saveValue(
                                "order_search_history",
                                histories.stream().collect(Collectors.joining(","))
                            )
                        tfl_history_order_search_layout.adapter.date.clear()
                        tfl_history_order_search_layout.adapter.notifyDataChanged()
                        val data = SPUtils.getInstance().init("syledor_user")
                            .getString("order_search_history", "").split(",")
                            .filter { it != "" }
                        tfl_history_order_search_layout.adapter.date.addAll(data)
                        tfl_history_order_search_layout.adapter.notifyDataChanged()
                        true
                    }
                    // loadData reads the keyword from the search field, so the text has to be set
                    // before the fresh page-1 search starts.
                    inflater.setOnClickListener {
                        //搜索
                        edit_search.setText(t)
                        page = 1
                        loadData(page)
                    }
                    return inflater
                }
            }

        // Saving an empty string clears the stored history, because later reads filter out the
        // empty entry.
        tv_delete_history_order_search.setOnClickListener {
            SPUtils.getInstance().init("syledor_user")
                .saveValue(
                    "order_search_history",
                    ""
                )
            tfl_history_order_search_layout.adapter.date.clear()
            tfl_history_order_search_layout.adapter.notifyDataChanged()
        }

        //绑定搜索回调
        edit_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Blank input is rejected with a toast and focus is kept, so the history panel
                // stays visible.
                if (edit_search.text.toString().isNotEmpty()) {
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    edit_search.clearFocus()
                    page = 1
                    loadData(page)
                } else {
                    Toaster.showCenter("请输入要搜索的内容")
                    edit_search.isFocusable = true
                    edit_search.isFocusableInTouchMode = true
                    edit_search.requestFocus()
                }
            }
            // Returning false leaves the action to the default keyboard handling.
            false
        }

        // Every time the field gains focus, the tags are refreshed from preferences and the
        // history panel replaces the results panel.
        edit_search.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //绑定搜索历史记录
                val data = SPUtils.getInstance().init("syledor_user")
                    .getString("order_search_history", "").split(",")
                    .filter { it != "" }
                tfl_history_order_search_layout.adapter.date.clear()
                tfl_history_order_search_layout.adapter.date.addAll(data)
                tfl_history_order_search_layout.adapter.notifyDataChanged()
                swipe_refresh_layout.visibility = View.GONE
                rl_history_order_search_layout.visibility = View.VISIBLE
            }
        }

        adapter = AllOrderAdapter()
        rv_order_list.setHasFixedSize(true)
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager =
            LinearLayoutManager(this)
        rv_order_list.adapter = adapter
        // Only orders flagged is_id_for_detail open a detail page. A detail_service of "cancel"
        // goes to the cancel detail with service_id, and any other value goes to the order detail
        // with service and itemId.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OrderBean
            if (bean.is_id_for_detail) {
                if (bean.header?.detail_service == "cancel") {
                    val bundle = Bundle()
                    bundle.putString("service_id", bean.id)
                    bundle.putString("page_type", "cancel")
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("service", bean.header?.detail_service)
                    bundle.putString("itemId", bean.id)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                        bundle
                    )
                }
            }
        }

        //刷新加载控件
        swipe_refresh_layout.setEnableRefresh(false)
        // The refresh gesture is disabled; load-more passes the page already advanced by the
        // previous successful response.
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
        }

        // When opened with filters, the screen searches at once with page 1 and an empty keyword.
        if (site.isNotEmpty() || time.isNotEmpty()) {
            loadData(page)
        }
    }

    /**
     * Requests one page of results, with page 1 meaning a new search; the result is applied only
     * if no newer search has started since.
     */
    fun loadData(page: Int) {
        // Clearing focus first keeps the focus listener from reshowing history once results
        // arrive.
        edit_search.isFocusable = true
        edit_search.isFocusableInTouchMode = true
        edit_search.clearFocus()
        if (isNet()) {
            this.page = page
            if (page == 1) {
                // Only page 1 starts a new sequence, so load-more requests share the number of the
                // search they continue.
                searchSeq += 1
            }
            val seq = searchSeq
            if (page == 1) {
                showLoading()
            }
            var endTime = ""
            var startTime = ""
            val key = edit_search.text.toString()
            // A value like "A~B" gives startTime A and endTime B.
            if (time.isNotEmpty()) {
                startTime = time.split("~")[0]
                endTime = time.split("~")[1]
            }
            userModel?.apply {
                getAllLists(
                    page.toString(),
                    "20",
                    startTime,
                    endTime,
                    site,
                    key,
                    done@{
                        // Stale responses are discarded before they touch the loading state or the
                        // list.
                        if (seq != searchSeq) return@done
                        hiddenLoading()
                        pagination = it!!.pagination
                        swipe_refresh_layout.finishLoadMore()
                        // The first page records history and replaces the list; other pages
                        // append.
                        if (this@SearchOrderActivity.page == 1) {
                            val histories = SPUtils.getInstance().init("syledor_user")
                                .getString("order_search_history", "").split(",")
                                .filter { item: String -> item != "" }.toMutableList()

                            val myHistory = mutableListOf<String>()

                            // Entries are copied while the copy holds 10 or fewer, so at most 11
                            // are kept here.
                            histories.forEach {
                                if (myHistory.size <= 10) {
                                    myHistory.add(it)
                                }
                            }

                            // Only a non-empty keyword that is not already in the history is
                            // added, at the front; an existing keyword keeps its place. For
                            // example, history "x,y,z" with key "k" becomes "k,x,y,z". If the list
                            // passes 10, the last entry is dropped.
                            if (key.isNotEmpty() && !myHistory.contains(key)) {
                                myHistory.add(0, key)
                                if (myHistory.size > 10) {
                                    myHistory.removeLast()
                                }
                                SPUtils.getInstance().init("syledor_user")
                                    .saveValue(
                                        "order_search_history",
                                        myHistory.stream().collect(Collectors.joining(","))
                                    )
                                // The tags are only cleared here; the next focus on the field
                                // reloads them from preferences.
                                tfl_history_order_search_layout.adapter.date.clear()
                                tfl_history_order_search_layout.adapter.notifyDataChanged()
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                            rl_history_order_search_layout.visibility = View.GONE
                            // A non-empty first page replaces the list. An empty one clears it and
                            // shows an empty view whose action opens the main screen with index 0.
                            if (it.result!!.isNotEmpty()) {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(it.result!! as ArrayList<OrderBean>)
                                swipe_refresh_layout.finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                adapter!!.setEmptyView(EmptyOrderView(
                                    this@SearchOrderActivity,
                                    {
                                        val bundle = Bundle()
                                        bundle.putInt("index", 0)
                                        JumpRoutingUtils.jump(
                                            this@SearchOrderActivity,
                                            RoutingConfig.MODEL_APP,
                                            RoutingConfig.APP.ACTIVITY_MAIN,
                                            bundle
                                        )
                                    }
                                ))
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                            // Reaching last_page stops further load-more; otherwise another page
                            // may be requested.
                            if (it.pagination!!.current_page == it.pagination!!.last_page) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        } else {
                            // Later pages are appended to the rows already shown.
                            adapter!!.addData(it.result!!)
                            if (it.pagination!!.current_page == it.pagination!!.last_page) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        }
                        // The page is advanced only after an accepted response, so a failed
                        // request leaves it for retry.
                        this@SearchOrderActivity.page += 1
                    },
                    { code, msg ->
                        hiddenLoading()
                        // The load-more is marked as failed. A failed first page still switches to
                        // the results panel so the history is hidden.
                        swipe_refresh_layout.finishLoadMore(false)
                        Toaster.showCenter(msg.toString())
                        if (page == 1) {
                            swipe_refresh_layout.visibility = View.VISIBLE
                            rl_history_order_search_layout.visibility = View.GONE
                        }
                    }
                )
            }
        } else {
            // Without a network no request is sent, and any load-more in progress is marked
            // failed.
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

    /**
     * Sizes the v_bar view to the status bar height, because setBar makes the status bar
     * transparent and content would otherwise sit under it.
     */
    override fun onResume() {
        super.onResume()
        val v_bar =
            findViewById<View>(R.id.v_bar)
        val statusBarHeight = getStatusBarHeight()
        val lp = v_bar.layoutParams
        lp.height = statusBarHeight
        v_bar.layoutParams = lp
    }

    /**
     * Transparent status bar with dark text, and a white navigation bar with dark icons.
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
}
