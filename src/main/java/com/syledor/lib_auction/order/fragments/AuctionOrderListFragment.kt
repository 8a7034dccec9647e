/*
 * Shows one tab of auction orders, filtered by typeBean.key, as a list that fetches 20 orders per
 * page through HomeModel and appends more on load-more. Fetching starts only after two things:
 * initView has run (isCreate) and setUserVisibleHint has first reported the fragment visible
 * (isShow). Whichever happens second starts the first real call to loadData, and the earlier call
 * does nothing. The page field holds the next page to ask for and is shared by loadData, the
 * load-more listener and onRefreshData, which resets it to 1 and clears the adapter before
 * reloading. Row taps and footer buttons lead to order cancellation, the goods or order detail
 * screen, or a settlement screen fed with the server's settlement result as JSON.
 */
package com.syledor.lib_auction.order.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.app_ui_base.dialog.MoreOperationDialog
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.AuctionOrderListBinding
import com.syledor.lib_auction.order.adapters.AuctionOrderListAdapter
import com.syledor.lib_auction.order.dialog.AuctionAdjustPriceDialog
import kotlinx.android.synthetic.main.auction_order_list.*

class AuctionOrderListFragment(private var typeBean: AuctionOrderTypeBean) : BaseMvvmFragment() {
    // The no-argument constructor starts from an empty AuctionOrderTypeBean; initView then takes
    // the type from the arguments bundle when one is stored there.
    constructor() : this(AuctionOrderTypeBean())

    private lateinit var binding: AuctionOrderListBinding

    var adapter: AuctionOrderListAdapter? = null

    // Set in initView once the list views exist; loadData refuses to fetch before that.
    private var isCreate = false

    // Set by setUserVisibleHint the first time it is called with true, and never cleared
    // afterwards.
    private var isShow = false

    // Next page number to request, starting at 1; after each successful fetch it is one past the
    // page just loaded.
    private var page = 1

    init {
        // Runs for both constructors, since the secondary one delegates to the primary, so
        // typeBean always goes into the arguments bundle under the key typeBean.
        arguments = Bundle().apply { putSerializable("typeBean", typeBean) }
    }

    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = AuctionOrderListBinding.inflate(
                inflater,
                container,
                false
        )
        // Gives the layout's data-binding variable a reference to this fragment.
        this.binding.fragment = this

        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Each fragment gets its own HomeModel; every call below goes through homeModel?., so no
        // request is sent while it is null.
        homeModel = HomeModel()
    }

    override fun initView() {
        super.initView()
        // Prefers the bean stored in arguments and keeps the constructor value only when the
        // bundle or the entry is missing.
        typeBean = arguments?.getSerializable("typeBean") as AuctionOrderTypeBean? ?: typeBean
        isCreate = true
        this.adapter = AuctionOrderListAdapter(typeBean)

        rv_order_list.setHasFixedSize(true)
        rv_order_list.isNestedScrollingEnabled = false
        rv_order_list.layoutManager = LinearLayoutManager(activity)
        rv_order_list.adapter = adapter
        // Only these four child views report clicks to the listener below.
        adapter!!.addChildClickViewIds(
                R.id.tv_goods_order_more_operation,
                R.id.tv_updata_time,
                R.id.rl_good_layout, R.id.tv_order_tip
        )

        // The order is read by position from the adapter's current data, so the tapped row decides
        // which order is acted on.
        adapter!!.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val good = baseQuickAdapter.data[position] as AuctionOrderBean
            when (view.id) {
                R.id.tv_goods_order_more_operation -> {
                    fastClickChecked(view)
                    // Edit is hidden and edit() does nothing, so cancel is the only action this
                    // menu performs.
                    val cartOrderMorePopWindow = MoreOperationDialog(requireActivity()).builder()!!
                            .setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .isShowEdit(View.GONE)!!
                            .setEvent(object : MoreOperationDialog.SelectorListener {
                                override fun edit() {

                                }

                                override fun cancel() {
                                    DialogProvider.getInstance()
                                            .showIYahooOfferTipDialog(requireActivity(), "是否取消订单？") {
                                                // order_id goes through a string template, so a
                                                // missing header or id becomes the text null. On
                                                // success the row is removed locally and the list is
                                                // not reloaded.
                                                homeModel?.cancelOrder("${good.header?.order_id}", {
                                                    adapter!!.remove(good)
                                                })
                                            }
                                }
                            })!!
                    cartOrderMorePopWindow.show()
                }
                R.id.rl_good_layout -> {
                    fastClickChecked(view)
                    //跳转商品详情页面
                    val good = baseQuickAdapter.data[position] as AuctionOrderBean
                    val bundle = Bundle()
                    // The detail screen gets the site's product id and the proxy site name; both
                    // are null when body is null.
                    bundle.putString("aution_good_id", good.body?.website_product_id)
                    bundle.putString("aution_good_site", good.body?.site_proxy_name)
                    JumpRoutingUtils.jump(
                            requireActivity(),
                            RoutingConfig.MODEL_AUCTION,
                            RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL,
                            bundle
                    )
                }
                R.id.tv_order_tip -> {
                    // The order tip opens order detail only on the bidded tab; on other tabs
                    // tapping it does nothing.
                    if (typeBean.key == "bidded") {
                        fastClickChecked(view)
                        val bundle = Bundle()
                        bundle.putString("service", "item")
                        bundle.putString("itemId", good.body?.item_id)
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
        // Footer buttons are told apart by key; any key other than paidNow and adjustBid is
        // ignored.
        adapter!!.click = { footerButtonInfoData, auctionOrderBean ->
            when (footerButtonInfoData.key) {
                "paidNow" -> {
                    // The loading indicator is hidden again on both the success and the failure
                    // path.
                    showLoading()
                    homeModel?.auctionSettlement2("auctionPlaceListPaidNow", "aucnet", auctionOrderBean.body?.product_id, "${auctionOrderBean.header?.order_id}",
                            {
                                hiddenLoading()
                                // A null result keeps the user on this list and shows nothing
                                // further.
                                if (it != null) {
                                    val bundle = Bundle()
                                    bundle.putString("type", "list_paidNow")
                                    // The settlement screen receives the whole result serialized
                                    // with Gson, as a string next to the type and the order id.
                                    bundle.putString("settlement_json", Gson().toJson(it))
                                    bundle.putString("order_id", "${auctionOrderBean.header?.order_id}")
                                    JumpRoutingUtils.jump(
                                            requireActivity(),
                                            RoutingConfig.MODEL_AUCTION,
                                            RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT,
                                            bundle
                                    )
                                }
                            }, { _, str ->
                        Toaster.showCenter(str)
                        hiddenLoading()
                    })
                }
                "adjustBid" -> {
                    AuctionAdjustPriceDialog(requireActivity()).builder()!!
                            .setData(auctionOrderBean)!!
                            .setEvent(object : AuctionAdjustPriceDialog.SelectorListener {
                                override fun ok(extra: Long, price: Long) {
                                    // Only price is sent, and it is also passed on as
                                    // adjust_bid_price.
                                    homeModel?.auctionSettlement("auctionPlaceListAdjustBid", "aucnet", auctionOrderBean.body?.product_id, "${auctionOrderBean.header?.order_id}", "$price",
                                            {
                                                hiddenLoading()
                                                if (it != null) {
                                                    val bundle = Bundle()
                                                    // The type adjustBid tells this settlement apart
                                                    // from the list_paidNow one above.
                                                    bundle.putString("type", "adjustBid")
                                                    bundle.putString("settlement_json", Gson().toJson(it))
                                                    bundle.putString("order_id", "${auctionOrderBean.header?.order_id}")
                                                    bundle.putString("adjust_bid_price", "$price")
                                                    JumpRoutingUtils.jump(
                                                            requireActivity(),
                                                            RoutingConfig.MODEL_AUCTION,
                                                            RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT,
                                                            bundle
                                                    )
                                                }
                                            }, { _, str ->
                                        Toaster.showCenter(str)
                                        hiddenLoading()
                                    })
                                }

                                override fun cancel() {

                                }
                            })!!.show()
                }
                else -> {

                }
            }
        }

        // Pull-to-refresh is off, so the layout serves load-more only; a full reload goes through
        // onRefreshData.
        swipe_refresh_layout.setEnableRefresh(false)
        swipe_refresh_layout.setOnLoadMoreListener {
            //加载当前页码的数据
            loadData(page)
        }
        // First attempt to load; it fetches nothing unless setUserVisibleHint has already set
        // isShow.
        loadData(page)
    }

    // Fetches one page of 20 orders for typeBean.key. Example: after the first success page is 2,
    // the next load-more asks for page 2, and a success there moves page to 3.
    fun loadData(page: Int) {
        if (isNet()) {
            // Without both flags the call returns without fetching and without finishing a pending
            // load-more.
            if (isShow && isCreate) {
                // Storing the requested page here is what lets the callback test this.page == 1
                // for the page it just received.
                this.page = page
                homeModel?.auctionOrderList(
                        typeBean.key,
                        "${this.page}",
                        "20", { listDates ->
                    swipe_refresh_layout.finishLoadMore()
                    if (this.page == 1) {
                        if (listDates.result!!.isNotEmpty()) {
                            //下拉成功
                            adapter!!.getDataTime = SystemClock.elapsedRealtime()
                            adapter!!.setNewInstance(listDates.result!!)
                            swipe_refresh_layout.finishLoadMore()
                        } else {
                            //显示空页面
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()

                            adapter!!.setEmptyView(EmptyOrderView(requireActivity()) {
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
                    } else {
                        //获取更多分页数据
                        adapter!!.addData(listDates.result!!)
                        // An empty later page closes load-more; addData above has already run with
                        // the empty list.
                        if (listDates.result!!.isEmpty()) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            swipe_refresh_layout.finishLoadMore()
                        }
                    }
                    // This runs after the first page too, even an empty one, so page moves to 2
                    // when nothing was found.
                    this.page += 1

                }) { _, _ ->
                    swipe_refresh_layout.finishLoadMore(false)
                }
            }
        } else {
            // Offline: a toast is shown and any pending load-more is marked as failed; the view is
            // reached with ?. here because it may not exist.
            Toaster.showCenter("页面跑丢了")
            swipe_refresh_layout?.finishLoadMore(false)
        }
    }

    // Public reload entry point that acts only while userVisibleHint is true. It resets paging,
    // lets load-more run again, clears the rows, calls the adapter's onRefreshData and then
    // fetches page 1.
    fun onRefreshData() {
        if (userVisibleHint) {
            page = 1
            swipe_refresh_layout?.setNoMoreData(false)
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            adapter?.onRefreshData()
            // The fetch is posted on the view after 20 ms; when view is null nothing is posted and
            // no reload happens.
            view?.postDelayed({
                loadData(page)
            }, 20)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds its own adapter, so this one's countdowns end with this view.
        adapter?.onRefreshData()
    }

    // Only calls made while isShow is false run the body. A call with false leaves isShow false,
    // so a later true call still loads. Once isShow is true, later visibility changes neither
    // reset it nor reload.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isShow) {
            isShow = isVisibleToUser
            loadData(page)
        }
    }
}
