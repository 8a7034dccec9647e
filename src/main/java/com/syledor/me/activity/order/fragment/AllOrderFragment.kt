/*
 * Shows one tab of a paged order list, loading 20 orders per request through UserModel into an
 * AllOrderAdapter and opening detail screens when an order is tapped. A load runs only when three
 * flags allow it: isCreate (views exist), isShow (the tab has been visible once) and isLoading (no
 * request already in flight). The page counter is shared state: refresh paths and events reset it
 * to 1 and clear the adapter, and each successful response advances it. For the unpaid tab a tip
 * banner is also filled from a reminder config that is cached in Constant.
 */
package com.syledor.me.activity.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.activity.order.adapter.AllOrderAdapter
import com.syledor.me.activity.order.event.RefreshNumberEvent
import com.syledor.me.databinding.FragmentAllOrderBinding
import com.syledor.me.event.ApplyRefundEvent
import kotlinx.android.synthetic.main.fragment_all_order.*
import org.greenrobot.eventbus.Subscribe

/**
 * The no-argument constructor supplies an empty OrderTypeBean. The init block copies typeBean into
 * arguments so that initView can read it back from there, keeping the constructor value when the
 * argument is missing or is not an OrderTypeBean.
 */
class AllOrderFragment(private var typeBean: OrderTypeBean) : BaseMvvmFragment() {
    constructor() : this(OrderTypeBean())

    init {
        arguments = Bundle().apply { putSerializable("typeBean", typeBean) }
    }

    /**
     * This is the 1-based page to request next. A successful response increments it, and resets
     * set it back to 1.
     */
    private var page = 1

    private var pagination: PaginationBean? = null

    private var adapter: AllOrderAdapter? = null

    /**
     * This is true while a request is in flight, so load-more or visibility calls made meanwhile
     * are dropped instead of overlapping.
     */
    private var isLoading = false

    /**
     * This becomes true in initView, so calls that arrive before the views exist do not touch the
     * list.
     */
    private var isCreate = false

    /**
     * This is set true the first time the tab becomes visible and is never cleared afterwards.
     */
    private var isShow = false

    /**
     * This holds the parent's last reported visibility, so cart events can reuse it.
     */
    private var isParentShow: Boolean = true

    private lateinit var binding: FragmentAllOrderBinding

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }


    override fun initView() {
        super.initView()
        typeBean = arguments?.getSerializable("typeBean") as? OrderTypeBean ?: typeBean
        isCreate = true

        setTip()

        // The listener fires on every layout pass until navigationBarHeight is nonzero. It then
        // removes itself and sizes the spacer to that height.
        v_navigation_bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    v_navigation_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = v_navigation_bar.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = navigationBarHeight
                    v_navigation_bar.layoutParams = layoutParams
                }
            }
        })

        adapter = AllOrderAdapter()
        rv_order_list.setHasFixedSize(true)
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(activity)
        rv_order_list.adapter = adapter

        // Only orders with is_id_for_detail open a screen. A "cancel" detail_service goes to the
        // cancel-detail screen keyed by service_id; any other value is passed as service to the
        // normal detail screen.
        adapter!!.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as OrderBean
            if (bean.is_id_for_detail) {
                if (bean.header?.detail_service == "cancel") {
                    val bundle = Bundle()
                    bundle.putString("service_id", bean.id)
                    bundle.putString("page_type", "cancel")
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("service", bean.header?.detail_service)
                    bundle.putString("itemId", bean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                        bundle
                    )
                }
            }
        }

        // Pull-to-refresh is off. This layout only drives load-more, which requests the current
        // page.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            loadData(page)
        }

        // If the tab is not yet visible, this call is gated off, and setUserVisibleHint triggers
        // the first load later.
        loadData(page)
    }

    /**
     * The first call fetches the config and caches the whole reminder_info map. Later calls read
     * the cache. If the config comes back null, nothing is cached and the banner is left as it is.
     */
    private fun getReminderInfo(key: String) {
        if (Constant.reminderInfo == null) {
            homeModel?.getConfig({
                if (it != null) {
                    Constant.reminderInfo = it.reminder_info
                    setTipContent(Constant.reminderInfo!![key])
                }
            })
        } else {
            setTipContent(Constant.reminderInfo!![key])
        }
    }

    private fun setTip() {
        if (typeBean.key == "unpaid_unpaid") {
            // Only the unpaid tab shows a tip, and it uses reminder entry "1".
            getReminderInfo("1")
        }
    }

    /**
     * A null entry hides the banner. A type of "2" shows content as dialog text; any other type
     * treats content as a URL for the web screen.
     */
    private fun setTipContent(bean: reminderInfoBean?) {
        if (bean != null) {
            ll_tip.visibility = View.VISIBLE
            tv_tip.text = bean.title
            ll_tip.setOnClickListener {
                fastClickChecked(it)
                if (bean.type == "2") {
                    DialogProvider.getInstance().showTipDialog(requireActivity(), bean.content, "确 认", "取 消",
                        false,
                        true
                    ) {

                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", bean.content)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            }
        } else {
            ll_tip.visibility = View.GONE
        }
    }

    /**
     * Passing 1 restarts the list. Passing the current page appends the next page.
     */
    fun loadData(page: Int) {
        if (isNet()) {
            // When a gate blocks the request, the loading indicator is still hidden so it cannot
            // stay stuck.
            if (isShow && isCreate && !isLoading) {
                this.page = page
                // The full-screen loading indicator appears only for the first page; later pages
                // rely on the load-more footer.
                if (page == 1) {
                    showLoading()
                }

                isLoading = true

                // The page size is fixed at "20", and the other filter arguments are passed empty.
                userModel?.getAllLists(this.page.toString(), "20", "", "",
                    "","", { data ->
                        hiddenLoading()
                        isLoading = false
                        // If page was reset while this request was in flight, the response is
                        // discarded and the current page is loaded instead.
                        if (this.page != page) {
                            loadData(this.page)
                            return@getAllLists
                        }
                        pagination = data.pagination
                        swipe_refresh_layout.finishLoadMore()

                        // Page 1 replaces the whole list. An empty first page clears the list and
                        // shows an empty view whose button opens the main activity at tab index 0.
                        if (this.page == 1) {
                            if (data.result!!.isNotEmpty()) {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                adapter!!.setNewInstance(data.result!! as ArrayList<OrderBean>)
                                swipe_refresh_layout.finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                                adapter!!.setEmptyView(
                                    EmptyOrderView(requireActivity()) {
                                        val bundle = Bundle()
                                        bundle.putInt("index", 0)
                                        JumpRoutingUtils.jump(
                                            requireActivity(),
                                            RoutingConfig.MODEL_APP,
                                            RoutingConfig.APP.ACTIVITY_MAIN,
                                            bundle
                                        )
                                    })
                            }
                            swipe_refresh_layout.visibility = View.VISIBLE
                            // The end is reached when current_page equals last_page. For example,
                            // with last_page 3, the response for page 3 disables further
                            // load-more.
                            if (data.pagination!!.current_page == data.pagination!!.last_page) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        } else {
                            adapter!!.addData(data.result!!)
                            if (data.pagination!!.current_page == data.pagination!!.last_page) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                swipe_refresh_layout.finishLoadMore()
                            }
                        }
                        // The counter moves past the page just shown, so after page 2 loads the
                        // next load-more asks for page 3.
                        this.page++
                    }, { _, _ ->
                        hiddenLoading()
                        isLoading = false
                        // The failure is reported to the footer, and page is not advanced, so the
                        // next load-more retries the same page.
                        swipe_refresh_layout.finishLoadMore(false)
                        if (this.page != page) {
                            loadData(this.page)
                        }
                    })
            } else {
                hiddenLoading()
            }
        } else {
            // Without a network connection, the user gets a toast and the load-more footer is
            // stopped as failed.
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            swipe_refresh_layout?.finishLoadMore(false)
        }
    }

    @Subscribe
    fun onApplyRefundEvent(applyRefundEvent: ApplyRefundEvent) {
        // The list is cleared even if loadData is then skipped. If a request is in flight, its
        // callback sees the reset page and reloads page 1.
        page = 1
        adapter?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        loadData(page)
    }

    @Subscribe
    fun onRefreshCartEvent(event: RefreshCartEvent) {
        // The stored parent flag and the current user-visible hint decide whether the cart event
        // reloads this tab.
        refresh(isParentShow, userVisibleHint)
    }

    fun refresh(isParentShow: Boolean, isUserVisible: Boolean) {
        // Every condition must hold, so hidden or not-yet-created tabs ignore refreshes. The
        // RefreshNumberEvent lets listeners update their order counts.
        if (isParentShow && isUserVisible && isCreate && isShow) {
            page = 1
            adapter?.let {
                it.data.clear()
                it.notifyDataSetChanged()
            }
            postEvent(RefreshNumberEvent())
            loadData(page)
        }
    }

    fun setParentVisibleHint(isParentShow: Boolean) {
        // The value is stored before refreshing so that later cart events use the same parent
        // state.
        this.isParentShow = isParentShow
        refresh(isParentShow, userVisibleHint)
    }

    override fun setUserVisibleHint(isShow: Boolean) {
        super.setUserVisibleHint(isShow)
        // Only the first visibility change loads directly. Because isShow then stays true, hiding
        // the tab later does not block loads. Calls made before initView set isShow only, and
        // initView's own load then runs.
        if (this.isShow == false) {
            this.isShow = isShow
            loadData(page)
        }
        refresh(isParentShow, isShow)
    }
}
