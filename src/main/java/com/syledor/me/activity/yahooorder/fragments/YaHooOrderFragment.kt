/*
 * Shows one tab of the user's Yahoo auction orders, picked by typeBean.key, as a paged list with
 * an optional reminder banner above it. initView builds the adapter, wires its row, child-view and
 * button clicks to dialogs, network calls and routed screens, then asks for page 1. loadData only
 * sends a request once the tab has been shown (isShow) and has built its view (isCreate), so
 * whichever of setUserVisibleHint and initView runs second starts the first load. Each request
 * sends the page number plus the last row's update_time, and each accepted reply advances page.
 * onRefreshData restarts the auction tab from page 1, and yaHooAdjustBidYahooSettlement turns an
 * adjusted bid into a settlement screen.
 */
package com.syledor.me.activity.yahooorder.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.app_ui_base.dialog.MoreOperationDialog
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.yahooorder.adapter.YaHooOrderAdapter
import com.syledor.me.databinding.FragmentYahooOrderBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref

/**
 * Holds the order type for this tab. Every list request, tip lookup and click rule branches on
 * typeBean.key.
 */
class YaHooOrderFragment(
    private var typeBean: OrderTypeBean) : BaseMvvmFragment() {
    /**
     * The no-argument constructor starts with an empty OrderTypeBean. initView then takes the real
     * value from the arguments bundle when one is stored there.
     */
    constructor() : this(OrderTypeBean())

    init {
        // Storing typeBean in the arguments lets initView read it back from the bundle. It falls
        // back to the constructor's value only when the bundle has no such entry.
        arguments = Bundle().apply { putSerializable("typeBean", typeBean) }
    }

    private lateinit var binding: FragmentYahooOrderBinding
    /**
     * Latches to true the first time setUserVisibleHint reports the tab as visible, and is never
     * reset to false.
     */
    private var isShow = false
    /**
     * Set in initView once the view exists. loadData needs it so that its requireView calls have a
     * view to find.
     */
    private var isCreate = false
    /**
     * page holds the next page number to request. It starts at 1 and is reset by
     * onRefreshData and when the view is created.
     */
    var page = 1
    /**
     * Built in initView and null before that, which is why most uses go through ?.
     */
    var adapter: YaHooOrderAdapter? = null


    /**
     * Looks up one reminder entry by key in the shared reminder map. When the map is not cached
     * yet, it fetches the config first. If the config reply is null, nothing is shown or hidden.
     */
    private fun getReminderInfo(key: String) {
        if (Constant.reminderInfo == null) {
            homeModel?.let { it ->
                it.getConfig({ data ->
                    if (data != null) {
                        // Caching in Constant lets later calls, from any tab, read the map without
                        // a new request.
                        Constant.reminderInfo = data.reminder_info
                        setTipContent(Constant.reminderInfo!![key])
                    }
                })
            }
        } else {
            setTipContent(Constant.reminderInfo!![key])
        }
    }

    /**
     * Only these four order types have a reminder. For any other key setTipContent is never
     * called, so the banner keeps whatever visibility the layout gives it.
     */
    private fun setTip() {
        when (typeBean.key) {
            "bidded" -> {
                getReminderInfo("13")
            }
            "auction" -> {
                getReminderInfo("12")
            }
            "unbid" -> {
                getReminderInfo("14")
            }
            "refundCancel" -> {
                getReminderInfo("15")
            }
        }
    }

    /**
     * A null entry hides the banner. Otherwise the banner shows the title, and a tap opens the
     * entry's content.
     */
    private fun setTipContent(bean: reminderInfoBean?) {
        bean?.let { item ->
            requireView().findViewById<LinearLayout>(R.id.ll_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip).text = item.title
            requireView().findViewById<LinearLayout>(R.id.ll_tip).setOnClickListener { tipView ->
                this.fastClickChecked(tipView)
                // Type "2" shows content as dialog text. Any other type treats content as a URL
                // and opens it in the web screen.
                if (item.type == "2") {
                    DialogProvider.getInstance().showTipDialog(
                        requireActivity(),
                        item.content,
                        "确 认",
                        "取 消",
                        false,
                        true,
                        {}
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", item.content)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            }
        } ?: let {
            requireView().findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
        }
    }

    /**
     * setFragment hands this fragment to the binding, so the layout can refer to it.
     */
    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYahooOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    /**
     * Both models are created here. Calls later in the class use ?. on them, so a null model skips
     * the request silently.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()
        // Prefers the copy stored in the arguments, so the tab keeps its order type even when it
        // was built through the no-argument constructor.
        typeBean = arguments?.getSerializable("typeBean") as? OrderTypeBean ?: typeBean
        isCreate = true
        setTip()

        adapter = YaHooOrderAdapter(typeBean)

        // Inside this with block, a plain `adapter` means the RecyclerView's own property. That is
        // why the fragment's adapter is named through this@YaHooOrderFragment.
        with(requireView().findViewById<RecyclerView>(R.id.rv_order_list)) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            adapter = this@YaHooOrderFragment.adapter
        }

        adapter?.let {
            // Only the views listed here raise child clicks. A view added to the item layout needs
            // its id here before the listener below ever sees it.
            it.addChildClickViewIds(
                R.id.tv_goods_order_more_operation,
                R.id.tv_goods_order_more_operation_1,
                R.id.tv_updata_time,
                R.id.tv_win_price_tip,
                R.id.rl_good_layout,
                R.id.tv_order_tip,

                )
            // Casts the row to YahooOrderBean. The when below then acts on which child view was
            // tapped.
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as YahooOrderBean
                when (view!!.id) {
                    R.id.tv_goods_order_more_operation,
                    R.id.tv_goods_order_more_operation_1 -> {
                        this.fastClickChecked(view)
                        // The cancel option is visible only when footer and footer.order_cancel
                        // are both present and is_show is true. In every other case it is hidden.
                        MoreOperationDialog(requireActivity()).builder()!!
                            .setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .isShowCancel(if (data.footer != null && data.footer?.order_cancel != null && data.footer?.order_cancel!!.`is_show`) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            })!!
                            .setEvent(YahooOrderSelectorListener(Ref.ObjectRef<YahooOrderBean>().apply { element = data }, this, position))!!
                            .show()
                    }

                    // Copies the row's auction_order_id, turned into text, to the clipboard.
                    R.id.tv_updata_time -> {
                        ContentUtils.copy(
                            requireActivity(),
                            "" + data.body?.auction_order_id
                        )
                    }

                    R.id.rl_good_layout -> {
                        this.fastClickChecked(view)
                        // On the refundCancel tab, the goods area opens the refund/cancel detail
                        // screen, just like a whole-row tap. Every other tab opens the goods
                        // detail screen.
                        if (typeBean.key != "refundCancel") {
                            val bundle = Bundle()
                            bundle.putString("goods_id", data.body?.product_id)
                            bundle.putString("goods_site", "yahooauction")
                            bundle.putString("source", "yahoo订单列表")
                            bundle.putString("tag", "order_list")
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString(
                                "service_id",
                                data.body?.auction_order_id.toString()
                            )
                            // is_refund true gives "yahooRefund", false gives "yahooCancel". The
                            // detail screen receives that as page_type.
                            bundle.putString(
                                "page_type",
                                if (data.body!!.`is_refund`) "yahooRefund" else "yahooCancel"
                            )
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL,
                                bundle
                            )
                        }
                    }

                    R.id.tv_win_price_tip -> {
                        this.fastClickChecked(view)
                        // The explanation dialog appears only when line_price exists and
                        // is_question is true. Otherwise the tap does nothing.
                        data.body?.line_price?.let {
                            if (it.`is_question`) {
                                DialogProvider.getInstance().showIYahooTipDialog(
                                    requireActivity(),
                                    "关于得标价",
                                    "<span style='color: #666666'>Q：得标价是不含税价，我需要缴纳消费税吗？</span><br/>" +
                                            "<span style='color: #666666'>A：取决于您得标的商品的出品者。</span>" +
                                            "<span style='color: #F14F46'>当出品者为Yahoo Store雅虎店铺时，您可能需要缴纳商品价格10％的日本国内消费税</span>" +
                                            "<span style='color: #666666'>，消费税将会以补款的形式添加（部分雅虎店铺无需缴纳消费税，具体请以实际补款为准）；" +
                                            "当出品者为个人卖家时则无需缴纳。</span><br/><br/>" +
                                            "<span style='color: #666666'>Q：为什么得标价与我的出价金额不一样？</span><br/>" +
                                            "<span style='color: #666666'>A：</span>" +
                                            "<span style='color: #F14F46'>由于最小加价单位拍卖机制的存在，得标价可能会低于您的出价</span><span" +
                                            " style='color: #666666'>；在您选用“全款出价”并产生差价的情况下，差价会在确认后退还给您。</span><br/>",
                                    {}
                                )
                            }
                        }

                    }
                    R.id.tv_order_tip -> {
                        this.fastClickChecked(view)
                        // Only the bidded tab reacts to this tip, and it opens the order detail
                        // screen by item_id.
                        if (typeBean.key == "bidded") {
                            val bundle = Bundle()
                            bundle.putString("service", "item")
                            bundle.putString("itemId", data.body?.item_id)
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                                bundle
                            )
                        }
                    }
                }
            }
            // A whole-row tap does something only on the refundCancel tab. On other tabs, rows
            // respond only through their child views.
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as YahooOrderBean
                if (typeBean.key == "refundCancel") {
                    val bundle = Bundle()
                    bundle.putString(
                        "service_id",
                        data.body?.auction_order_id.toString()
                    )
                    bundle.putString(
                        "page_type",
                        if (data.body!!.`is_refund`) "yahooRefund" else "yahooCancel"
                    )
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL,
                        bundle
                    )
                }
            }
            // Action buttons are matched by btnBean.key. A key not listed here does nothing.
            it.setClick { btnBean, orderListBean ->
                when (btnBean.key) {
                    "onePrice" -> {
                        val bundle = Bundle()
                        bundle.putString("good_id", orderListBean.body?.product_id)
                        bundle.putString(
                            "auctionOrderId",
                            orderListBean.body?.auction_order_id.toString()
                        )
                        JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT,
                            bundle
                        )
                    }
                    "paidNow" -> {
                        // 立即付款
                        showLoading()
                        // The loading indicator shown just before is hidden by the failure lambda
                        // here. On success, SettlementCallback receives this fragment and the
                        // order.
                        homeModel?.yaHooUnpaidYahooSettlement(
                            "unpaidYahoo",
                            orderListBean.body?.auction_order_id.toString(),
                            SettlementCallback(this, orderListBean),
                            { _: Int, msg: String ->
                                Toaster.showCenter(msg)
                                hiddenLoading()
                            }
                        )
                    }
                    "adjustBid" -> {
                        // The adjust-bid info is fetched first. AdjustPriceDialogCallback receives
                        // the result together with this fragment and the order.
                        userModel?.getYahooOrderAdjustBidInfo(
                            orderListBean.body?.auction_order_id.toString(),
                            AdjustPriceDialogCallback(this, orderListBean)
                        )
                    }
                    "bidNow" -> {
                        // The bid is placed through BidNowYahooAction only after the user confirms
                        // in this dialog.
                        DialogProvider.getInstance().showIYahooOfferTipDialog(
                            requireActivity(),
                            "是否确认立即出价？",
                            BidNowYahooAction(this, orderListBean)
                        )
                    }
                }
            }
        }

        // Pull-to-refresh is turned off. Only load-more and onRefreshData fetch data after the
        // first load.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                loadData(page)
            }

        // Does nothing if the tab has not been shown yet. In that case setUserVisibleHint starts
        // the first load later.
        loadData(1)

    }

    /**
     * Fetches one page of orders for typeBean.key. Page 1 replaces the list; later pages are
     * appended.
     */
    fun loadData(page: Int) {
        if (isNet()) {
            // The isCreate check keeps the requireView calls below from running before initView.
            // setUserVisibleHint can reach this method before the view exists.
            if (isShow && isCreate) {
                // The last row's update_time is sent as a cursor. With 3 rows loaded, the third
                // row's update_time is sent; with an empty adapter, "0" is sent.
                var pageTime =
                    if (adapter?.data?.size!! > 0) adapter?.data!![adapter!!.data.size - 1].body?.update_time.toString() else "0"
                // Recorded before the request, so the reply can compare its own page against it
                // and drop itself if a refresh has started over since.
                this.page = page
                userModel?.getYahooLists(
                    typeBean.key,
                    this.page.toString(),
                    pageTime.toString(),
                    { data ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                        // A reply for a page no longer awaited (a refresh started over) is dropped.
                        if (page != this.page) return@getYahooLists
                        // A first page replaces the whole list, so rows from before a refresh are
                        // gone.
                        if (this.page == 1) {
                            if (data!!.result!!.isNotEmpty()) {
                                // Records when this first page arrived, using the boot-time clock,
                                // which changes to the wall clock do not move.
                                adapter!!.setGetDataTime(SystemClock.elapsedRealtime())
                                adapter!!.setNewInstance(data.result!!)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMore()
                            } else {
                                // An empty first page clears the list, shows the empty-order view,
                                // and turns load-more off for good.
                                adapter?.data!!.clear()
                                adapter?.notifyDataSetChanged()
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                                adapter?.setEmptyView(EmptyOrderView(requireActivity()) { })
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .visibility = View.VISIBLE
                        } else {
                            // Appends before checking for emptiness. An empty page adds nothing
                            // and marks the end of the list.
                            adapter?.addData(data!!.result!!)
                            if (data!!.result!!.isEmpty()) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMore()
                            }
                        }
                        // Runs only for accepted replies. After page 2 is appended, page becomes
                        // 3, so the next load-more asks for 3.
                        this.page++
                    },
                    { _: Int, _: String ->
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                    }
                )
            }
        } else {
            // Offline, no request is sent. view? is used because this path can run before the view
            // exists.
            Toaster.showCenter("页面跑丢了")
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                ?.finishLoadMore(false)
        }
    }

    /**
     * 刷新数据
     */
    fun onRefreshData() {
        // Only the visible tab refreshes, and only the auction tab reloads. Calls for any other
        // tab are ignored.
        if (userVisibleHint) {
            if (typeBean.key == "auction") {
                page = 1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.onRefreshData()
                // Page 1 is loaded from a posted runnable 20 ms later. If the view is already
                // gone, view? skips the reload.
                view?.postDelayed({ loadData(page) }, 20)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds its own adapter, so this one's countdowns end with this view.
        adapter?.onRefreshData()
    }

    /**
     * Once isShow is true, later visibility changes no longer trigger loads. Until then, each call
     * records the new visibility and tries a load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }

    // 提交 YaHoo 调整出价结算，成功后跳转结算页
    fun yaHooAdjustBidYahooSettlement(
        formType: String,
        orderId: String,
        price: String,
        isAlipayEmpower: Boolean = false
    ) {
        // Loading is shown here and hidden on both the success and the failure path.
        showLoading()
        homeModel?.yaHooAdjustBidYahooSettlement(formType, orderId, price,
            { bean ->
                hiddenLoading()
                // With isAlipayEmpower, the serialized settlement result goes to the authorization
                // settlement screen. Otherwise it goes to the regular settlement screen with
                // pay_index "1".
                if (isAlipayEmpower) {
                    val bundle = Bundle()
                    bundle.putString(
                        "pay_info",
                        Gson().toJson(bean)
                    )
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("pay_index", "1")
                    bundle.putString(
                        "pay_info",
                        Gson().toJson(bean)
                    )
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                        bundle
                    )
                }
            }, { _: Int, msg: String ->
                Toaster.showCenter(msg)
                hiddenLoading()
            }
        )
    }


}
