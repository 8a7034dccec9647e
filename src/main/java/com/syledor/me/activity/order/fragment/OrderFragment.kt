/*
 * Shows one tab of the user's order list. It pages orders from getLists into an OrderAdapter and
 * lets the user select orders to pay for or ship together. initView sets up the bottom bar for the
 * tab's key, wires the adapter's clicks and requests the first page, but loadData only runs once
 * isCreate and isShow are both true. If the tab is not visible yet, the first fetch comes later
 * from setUserVisibleHint through refresh. The selection lives in selectedList, mirrored by each
 * OrderBean's isChoose, and setSelectedGoods redraws the bar from it. Event-bus events and the
 * parent's visibility reset page to 1 and reload, and toNext turns the selection into a settlement
 * or shipping request.
 */
package com.syledor.me.activity.order.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.http.bean.me.order.OrderButtonBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.reminderInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyOrderView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.adapter.OrderAdapter
import com.syledor.me.activity.order.dialog.NetWeightTipDialog
import com.syledor.me.activity.order.dialog.WeightTipDialog
import com.syledor.me.activity.order.event.RefreshNumberEvent
import com.syledor.me.databinding.FragmentOrderBinding
import com.syledor.me.event.ApplyRefundEvent
import com.syledor.me.event.ClearOrderEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.DecimalFormat
import java.util.stream.Collectors
import com.syledor.app_base.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe

/**
 * 订单列表Fragment
 */
class OrderFragment(private var typeBean: OrderTypeBean) : BaseMvvmFragment() {
    /**
     * Android recreates fragments through a no-argument constructor, so the placeholder
     * OrderTypeBean here is replaced in initView by the one restored from the saved arguments.
     */
    constructor() : this(OrderTypeBean())

    /**
     * Stores the tab under "typeBean" so it survives recreation; initView reads it back before
     * anything depends on typeBean.key.
     */
    init {
        arguments = Bundle().apply { putSerializable("typeBean", typeBean) }
    }

    /**
     * Set in bindingLayout; the layout also receives this fragment through setFragment.
     */
    private lateinit var binding: FragmentOrderBinding
    /**
     * Built anew in every initView; its countdowns are cancelled on a page-1 reload and in
     * onDestroyView.
     */
    var adapter: OrderAdapter? = null
    /**
     * Orders the user has ticked, each with isChoose set to true. The click and select-all paths
     * here never add an order whose isGrouping is true.
     */
    var selectedList = arrayListOf<OrderBean>()
    /**
     * Paging info from the last successful response. current_page equal to last_page means every
     * order is loaded, which the select-all logic relies on.
     */
    private var pagination: PaginationBean? = null
    /**
     * Taken from the first response's bottom and then kept. Its key, paidNowAll or deliveryAll,
     * picks what the bar shows and what toNext does. While it is null, setSelectedGoods and toNext
     * do nothing.
     */
    private var button: OrderButtonBean? = null
    /**
     * Set by initView; until then loadData and refresh refuse to run because the views do not
     * exist.
     */
    private var isCreate = false
    /**
     * Next page to request. loadData moves it forward only after a successful response; callers
     * set it to 1 to start over.
     */
    var page = 1
    /**
     * Id of the last loaded order, sent with each request as a cursor; "0" when the list is empty.
     */
    private var lastId = "0"
    /**
     * Latched: setUserVisibleHint sets it to true once and never back to false, so after the first
     * showing, loads only depend on the other gates.
     */
    private var isShow = false
    /**
     * Whether the enclosing page is visible, as passed to setParentVisibleHint; starts true.
     */
    private var isParentShow = true
    /**
     * Keeps one request in flight at a time. loadData skips while it is set, and both callbacks
     * clear it.
     */
    private var isLoading = false
    /**
     * Inflates without attaching; the framework adds the returned root to the container.
     */
    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        return binding.root
    }

    /**
     * Each view binding gets fresh HomeModel and UserModel instances, which the network calls
     * below go through.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setHomeModel(HomeModel())
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        // Falls back to the constructor's value when the argument is missing or is not an
        // OrderTypeBean.
        typeBean = arguments?.getSerializable("typeBean") as? OrderTypeBean ?: typeBean
        isCreate = true
        setTip()
        // The "unDelivery_unDelivery" tab gets a select-all box, the delivery assistant and a ship
        // button. Every other tab gets a selected-count label and a pay button instead.
        if (typeBean.key == "unDelivery_unDelivery") {
            val df = DecimalFormat("##,###,###")
            val content = "0 日元\n" + "(已选 0件)"
            val builder = SpannableString(content)
            builder.setSpan(RelativeSizeSpan(1.3333334f), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.tv_selected_number).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_selected_goods_layout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.VISIBLE
            // Logs the tap, then either shows the usage notice or goes straight to the address
            // preference screen.
            requireView().findViewById<ImageView>(R.id.img_delivery_assistant).setOnClickListener {
                val tag = hashMapOf<String, String>()
                tag["shipping_assistant_click "] = "click"
                UmengUtils.uploadTag(activity, "shipping_assistant_element_click", tag)
                // The flag defaults to true, so the notice appears until something stores false
                // under is_show_assistant_tip in "syledor_user".
                if (SPUtils.getInstance().init("syledor_user").getBoolean("is_show_assistant_tip", true)) {
                    DialogProvider.getInstance().showTipDialog(requireActivity(), Html.fromHtml("<b><font size=\"16sp\" color=\"#333333\">发货助手使用须知</font></b><br/><br/>发货助手暂不支持用户自定义商品信息，默认使用系统填写的商品信息。<br/><br/>计算结果仅供参考，请以结算页为准。"), "我已知晓并确认", "取 消", false, false, InitViewAddressJump(this))
                } else {
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADDRESS_PREFERENCE)
                }
            }
            // Attached only after the box is set up, so that setup does not trigger it.
            setCheckedChangeListener()
            requireView().findViewById<TextView>(R.id.tv_selected_price_tip).text = "总价值:"
            requireView().findViewById<TextView>(R.id.tv_selected_price_tip).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
            requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods).text = "去发货"
        } else {
            requireView().findViewById<TextView>(R.id.tv_selected_number).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_selected_price_tip).text = "合计:"
            requireView().findViewById<TextView>(R.id.tv_selected_price_tip).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_4))
            requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods).text = "去支付"
        }
        // Sizes the spacer to navigationBarHeight. The listener removes itself only once that
        // height is non-zero, so it runs on every layout pass until then.
        requireView().findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    requireView().findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val linearParams = requireView().findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams
                    linearParams.height = navigationBarHeight
                    requireView().findViewById<View>(R.id.v_navigation_bar).layoutParams = linearParams
                }
            }
        })
        adapter = OrderAdapter(typeBean)
        // Changes in the adapter's content do not change the RecyclerView's own size in the
        // layout.
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).adapter = adapter
        // Only these three child views report through setOnItemChildClickListener.
        adapter!!.addChildClickViewIds(R.id.img_order_select_state, R.id.tv_goods_weight_tip, R.id.tv_goods_net_weight_tip)
        // Handles the per-order radio button and the two weight tip labels.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            fastClickChecked(view)
            val item = adapter.data[position] as OrderBean
            when (view.id) {
                R.id.img_order_select_state -> {
                    val imageView = view as ImageView
                    // An order whose header has show_radio "2" ignores taps on its radio button.
                    if (item.header?.show_radio == "2") {
                        return@setOnItemChildClickListener
                    }
                    // Toggles the order in and out of selectedList. Grouped orders cannot be
                    // toggled either way, but the bar is still redrawn.
                    if (selectedList.contains(item)) {
                        if (!item.isGrouping) {
                            item.isChoose = false
                            imageView.setImageResource(R.drawable.icon_cb_uncheck)
                            selectedList.remove(item)
                            // Unticking one order unticks select-all. The listener is detached
                            // while isChecked changes so its handler does not fire and clear the
                            // whole selection.
                            if (requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility == View.VISIBLE) {
                                if (requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked) {
                                    clearCheckedChangeListener()
                                    requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked = false
                                    setCheckedChangeListener()
                                }
                            }
                        }
                    } else {
                        if (!item.isGrouping) {
                            item.isChoose = true
                            imageView.setImageResource(R.drawable.icon_cb_selected)
                            selectedList.add(item)
                        }
                    }
                    setSelectedGoods()
                    // Ticks select-all once every loaded order is selected on the last page. For
                    // example, with 3 orders loaded and all 3 selected, the box is ticked. If any
                    // order is grouped, the count cannot reach the list size and the box stays
                    // unticked.
                    if (requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility == View.VISIBLE) {
                        if (!requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked) {
                            if(pagination?.current_page==pagination?.last_page){
                                if (selectedList.size == adapter.data.size) {
                                    clearCheckedChangeListener()
                                    requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked = true
                                    setCheckedChangeListener()
                                }
                            }

                        }
                    }
                }
                R.id.tv_goods_weight_tip -> {
                    // This parses as (total_throwing_weight ?: "") != "1". A null or any value
                    // other than "1" shows WeightTipDialog with the footer, and "1" shows
                    // NetWeightTipDialog.
                    if(item.footer?.total_throwing_weight ?: "" != "1"){
                        val dialog = WeightTipDialog(requireActivity()).builder()!!.setCancelable(false)!!.setCanceledOnTouchOutside(false)!!
                            .setData(item.footer)!!
                            .setEvent(object : WeightTipDialog.SelectorListener {
                                override fun cancel() {}
                                override fun deliverGood(layoutView: View) {
                                }
                            })!!
                        dialog.show()
                    }else{
                        val dialog = NetWeightTipDialog(requireActivity()).builder()!!.setCancelable(false)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setEvent(object : NetWeightTipDialog.SelectorListener {
                                override fun cancel() {
                                }

                                override fun deliverGood(layoutView: View) {
                                }
                            })!!
                        dialog.show()
                    }

                }
                // Always shows the net weight dialog; no data is passed to it.
                R.id.tv_goods_net_weight_tip -> {
                    val dialog = NetWeightTipDialog(requireActivity()).builder()!!.setCancelable(false)!!.setCanceledOnTouchOutside(false)!!
                        .setEvent(object : NetWeightTipDialog.SelectorListener {
                            override fun cancel() {
                            }

                            override fun deliverGood(layoutView: View) {
                            }
                        })!!
                    dialog.show()
                }
            }
        }
        // Opens the order detail only for orders with is_id_for_detail, passing the tab key as
        // "service" and the order id as "itemId".
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderBean
            if (item.is_id_for_detail) {
                val bundle = Bundle()
                bundle.putString("service", typeBean.key)
                bundle.putString("itemId", item.id)
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, bundle)
            }
        }
        // Handles the action buttons drawn under each order. data.key names the action, and item
        // is the order it belongs to.
        adapter!!.click = { view, data, item ->
            fastClickChecked(view)
            when (data.key) {
                "paidNow" -> {
                    // Settles either the order id itself or its body's item_ids joined by commas.
                    // For example, items a, b and c give "a,b,c". If body is null, nothing
                    // happens. paidNow passes state 0.
                    if(item.is_id_for_detail){
                        settlement(item.id, 0, "${typeBean.key}paidNow")
                    }else{
                        var str = ""
                        if (item.body != null) {
                            for (i in item.body!!) {
                                str += i.item_id
                                if (item.body!!.indexOf(i) < item.body!!.size - 1) {
                                    str += ","
                                }
                            }
                            settlement(str, 0, "${typeBean.key}paidNow")
                        }
                    }
                }
                "fillMoney" -> {
                    // Same id building as paidNow, but with state 1 and the fillMoney source tag.
                    if(item.is_id_for_detail){
                        settlement(item.id, 1, "${typeBean.key}fillMoney")
                    }else{
                        var str = ""
                        if (item.body != null) {
                            for (i in item.body!!) {
                                str += i.item_id
                                if (item.body!!.indexOf(i) < item.body!!.size - 1) {
                                    str += ","
                                }
                            }
                            settlement(str, 1, "${typeBean.key}fillMoney")
                        }
                    }
                }
                "confirmSign" -> {
                    // Receipt is confirmed only through the dialog's ConfirmSign callback.
                    DialogProvider.getInstance().showTipDialog(requireActivity(), "是否确认收货？", "确 认", "取 消", false, true, ConfirmSign(this, item))
                }
                "choiceLogisitcs", "confirmDelivery" -> {
                }
                "cancelPackage" -> {
                    // Cancelling a package goes through CancelPackageConfirm once the dialog is
                    // confirmed.
                    DialogProvider.getInstance().showCancelPackageDialog(requireActivity(), CancelPackageConfirm(this, item))
                }
                "confirmOrder" -> {
                    // The dialog text comes from the button's click_confirm_content, not from a
                    // fixed string.
                    DialogProvider.getInstance().showConfirmOrderDialog(requireActivity(), data.click_confirm_content, ConfirmReceiveItem(this, item))
                }
                "applyRefund" -> {
                    // Opens the refund application for this order; an ApplyRefundEvent reaching
                    // this fragment reloads the list.
                    val bundle = Bundle()
                    bundle.putString("itemId", item.id)
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION, bundle)
                }
                "dlv_pdfg_choiceLogisitcs" -> {
                    // These package actions call toDelivery with no order ids and the order's id
                    // as the ship id.
                    toDelivery("", item.id)
                }
                "dlv_pdfg_cancelPackage" -> {
                    // Same dialog as cancelPackage, with a different confirm callback.
                    DialogProvider.getInstance().showCancelPackageDialog(requireActivity(), CancelPackageConfirmSecond(this, item))
                }
                "dlv_pdfg_fillMoney" -> {
                    val bundle = Bundle()
                    bundle.putString("shipId", item.id)
                    // Opens the package settlement screen keyed by "shipId".
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle)
                }
                "dlv_pdfg_paidNow" -> {
                    toDelivery("", item.id)
                }
                "singleDLV" -> {
                    // Sends site_id and item_id as a JSON body to getOriginShip; OriginShipResult
                    // receives the outcome.
                    val map = hashMapOf<String, String>()
                    map["site_id"] = "126"
                    map["item_id"] = item.id
                    showLoading()
                    getHomeModel()?.getOriginShip(Gson().toJson(map), OriginShipResult(this, item))
                }
                "cancelOrder" -> {
                    // Cancelling the order goes through CancelItemConfirm once the dialog is
                    // confirmed.
                    DialogProvider.getInstance().showCancelOrderDialog(requireActivity(), CancelItemConfirm(this, item))
                }
            }
        }
        // Pull-to-refresh is off; only load-more is used. Full reloads come from refresh and the
        // event handlers.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData(page)

        }
        // Does nothing until isShow is true; if the tab is not visible yet, the load happens later
        // through setUserVisibleHint.
        loadData(page)
    }

    /**
     * Requests a page of orders for the tab. Page 1 replaces the list and the selection, while
     * later pages are appended. On success page moves on by one; on failure it stays, so the next
     * load-more retries the same page.
     */
    fun loadData(page: Int) {
        // When offline, this shows a toast and ends the load-more spinner as failed.
        if (isNet()) {
            // Skipped while hidden, before initView, or while a request is in flight; it only
            // hides the loader.
            if (isShow && isCreate && !isLoading) {
                this.page = page
                // Callers clear adapter data before a page-1 reload, so the cursor falls back to
                // "0" there.
                this.lastId=if(adapter!!.data.size>0){
                    adapter!!.data[adapter!!.data.size-1].id
                }else{
                    "0"
                }
                // A fresh start drops the selection first, so the bar shows zero until new data
                // arrives.
                if (this.page == 1) {
                    selectedList.clear()
                    setSelectedGoods()
                    showLoading()
                }
                // While select-all is ticked, up to 10000 orders are requested in one page, so the
                // whole list arrives at once and can be selected together. Otherwise pages hold
                // 20.
                val perPage =
                    if (requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility == View.VISIBLE
                        && requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked) {
                        "10000"
                    } else {
                        "20"
                    }
                isLoading = true
                getUserModel()?.getLists(typeBean.key, this.page.toString(), lastId, perPage, {
                    hiddenLoading()
                    isLoading = false
                    // If page was reset while this request was in flight, the response is
                    // discarded and the current page is loaded instead.
                    if (this.page != page) {
                        loadData(this.page)
                        return@getLists
                    }
                    // Stored before any selection logic runs, because the select-all checks
                    // compare current_page with last_page.
                    pagination = it.pagination
                    // Only the first response's bottom is kept; later responses cannot change the
                    // bar's mode.
                    if (button == null) {
                        button = it.bottom
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                    if (this.page == 1) {
                        // The old list's countdowns stop; its orders are replaced below.
                        adapter!!.cancelTimers()
                        // An empty first page clears the list, hides the assistant, stops
                        // load-more and shows the empty view.
                        if (it.result.isNullOrEmpty()) {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            if (typeBean.key == "unDelivery_unDelivery") {
                                requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.GONE
                            } else {
                                requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.GONE
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            adapter!!.setEmptyView(EmptyOrderView(requireActivity(), LoadDataMainJump(this)))
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                            if (typeBean.key == "unDelivery_unDelivery") {
                                requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.VISIBLE
                            }
                            // Records when this data arrived, using elapsedRealtime, which
                            // wall-clock changes do not affect.
                            adapter!!.getDataTime = SystemClock.elapsedRealtime()
                            if (requireView().findViewById<CheckBox>(R.id.cb_select_all).visibility == View.VISIBLE
                                && requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
                            ) {
                                // An order counts as grouped when any of its goods_id values is in
                                // pool_goodsids; both the goods and the order get the flag. For
                                // example, with pool [7] and goods 3 and 7, the order is grouped.
                                // body must not be null.
                                it.result!!.forEach{i->
                                    var isGrouping=false
                                    i.body!!.forEach { j->
                                        if(it.pool_goodsids.contains(j.goods_id)){
                                            j.isGrouping=true
                                            isGrouping=true
                                        }
                                    }
                                    i.isGrouping=isGrouping
                                }
                                // With select-all ticked, every non-grouped order of the fresh
                                // list is selected again.
                                selectedList.clear()
                                it.result!!.forEach { i ->
                                    if(!i.isGrouping){
                                        i.isChoose=true
                                        selectedList.add(i)
                                    }
                                }
                                setSelectedGoods()
                                adapter!!.setNewInstance(it.result!!)
                            } else {
                                it.result!!.forEach{i->
                                    var isGrouping=false
                                    i.body!!.forEach { j->
                                        if(it.pool_goodsids.contains(j.goods_id)){
                                            j.isGrouping=true
                                            isGrouping=true
                                        }
                                    }
                                    i.isGrouping=isGrouping
                                }
                                adapter!!.setNewInstance(it.result!!)
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setVisibility(View.VISIBLE)
                        // A single page (current_page equal to last_page) stops further load-more.
                        if (it.pagination!!.current_page == it.pagination!!.last_page) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        }
                    } else {
                        // Appended pages get the same grouping marks but are never selected
                        // automatically.
                        it.result!!.forEach{i->
                            var isGrouping=false
                            i.body!!.forEach { j->
                                if(it.pool_goodsids.contains(j.goods_id)){
                                    j.isGrouping=true
                                    isGrouping=true
                                }
                            }
                            i.isGrouping=isGrouping
                        }
                        adapter!!.addData(it.result!!)
                        if (it.pagination!!.current_page == it.pagination!!.last_page) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                        }
                    }
                    // Only a successful response moves the page forward.
                    this.page = this.page + 1
                }, { _: Int, _: String ->
                    hiddenLoading()
                    isLoading = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
                    if (this.page != page) {
                        loadData(this.page)
                    }
                })
            } else {
                hiddenLoading()
            }
        } else {
            Toaster.showCenter("页面跑丢了")
            hiddenLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        }
    }

    /**
     * Nothing else here stops the adapter's countdowns once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds its own adapter, so this one's countdowns end with this view.
        adapter?.cancelTimers()
    }

    /**
     * Clearing the data first makes loadData send lastId "0". Unlike refresh, this does not post
     * RefreshNumberEvent and ignores isParentShow.
     */
    @Subscribe
    fun onApplyRefundEvent(applyRefundEvent: ApplyRefundEvent) {
        page = 1
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        loadData(page)

    }

    /**
     * Removes the order with the given id from the selection and the list without a reload. If
     * several orders share the id, the last one is chosen.
     */
    @Subscribe
    fun onClearOrderEvent(clearOrderEvent: ClearOrderEvent) {
        var temp: OrderBean? = null
        adapter?.data?.forEach {
            if (it.id == clearOrderEvent.itemId) {
                temp = it
            }
        }
        if (temp != null) {
            if (selectedList.contains(temp)) {
                selectedList.remove(temp)
                setSelectedGoods()
            }
            adapter!!.remove(temp!!)
        }
    }

    /**
     * Reloads only if this tab and its parent are both visible.
     */
    @Subscribe
    fun onRefreshCartEvent(event: RefreshCartEvent) {
        refresh(isParentShow,userVisibleHint)
    }

    /**
     * Restarts the list from page 1 and posts RefreshNumberEvent, but only when the parent and the
     * tab are shown and the view exists.
     */
    fun refresh(isParentShow: Boolean, isItShow: Boolean) {
        if (isParentShow && isItShow && isCreate && isShow) {
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            postEvent(RefreshNumberEvent())
            loadData(page)
        }
    }

    /**
     * Remembers the parent's visibility, then reloads if the tab can now be seen.
     */
    fun setParentVisibleHint(isParentShow: Boolean) {
        this.isParentShow = isParentShow
        refresh(isParentShow,userVisibleHint)
    }

    /**
     * Lets code set isChecked without running the select-all handler.
     */
    private fun clearCheckedChangeListener() {
        requireView().findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener(null)
    }

    /**
     * When every page is loaded, ticking selects all non-grouped orders in place and unticking
     * clears the selection. Otherwise the list reloads from page 1: ticked, it then asks for 10000
     * per page and selects everything on arrival; unticked, it asks for 20.
     */
    private fun setCheckedChangeListener() {
        requireView().findViewById<CheckBox>(R.id.cb_select_all).setOnCheckedChangeListener { buttonView, isChecked ->
            if(pagination?.current_page==pagination?.last_page){
                adapter?.data!!.forEach{
                    if(!it.isGrouping){
                        it.isChoose=isChecked
                        if(isChecked && !selectedList.contains(it)){
                            selectedList.add(it)
                        }
                    }

                }
                if (!isChecked) {
                    selectedList.clear()
                }
                setSelectedGoods()
                adapter?.notifyDataSetChanged()
            }else{
                page=1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                loadData(page)
            }
        }
    }

    /**
     * Redraws the bottom bar from selectedList and the kept button. This needs a view, and it does
     * nothing before the first response.
     */
    fun setSelectedGoods() {
        if (button != null) {
            // The bar shows whenever something is selected. With nothing selected, the delivery
            // tab keeps the bar and shows the assistant only for a non-empty list; other tabs hide
            // both.
            if (selectedList.size > 0) {
                requireView().findViewById<RelativeLayout>(R.id.rl_selected_goods_layout).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.GONE
            } else {
                if (typeBean.key == "unDelivery_unDelivery") {
                    requireView().findViewById<RelativeLayout>(R.id.rl_selected_goods_layout).visibility = View.VISIBLE
                    if (adapter!!.data.size > 0) {
                        requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_selected_goods_layout).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.img_delivery_assistant).visibility = View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.tv_selected_number).text = "已选 ${selectedList.size}件"
            if (typeBean.key == "unDelivery_unDelivery") {
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).text = "总价值:"
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_3))
            } else {
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).text = "合计:"
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_4))
            }

            // Sums sum_jpy and sum_rmb over the selection. Both must be present and numeric, or
            // this throws. For example, 1200 and 3500 yen format as "4,700". The first line,
            // including its newline, is enlarged by 4/3 and bolded.
            if (button!!.key == "paidNowAll") {
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_selected_price).visibility = View.VISIBLE
                var sumJPY = 0.0
                var sumRMB = 0.0
                for (bean in selectedList) {
                    sumRMB += bean.footer?.sum_rmb!!.toDouble()
                    sumJPY += bean.footer?.sum_jpy!!.toDouble()
                }
                val df = DecimalFormat("##,###,###")
                val content = df.format(sumJPY) + " 日元\n" + "(约 ${df.format(sumRMB)} 元)"
                val builder = SpannableString(content)
                builder.setSpan(
                    RelativeSizeSpan(1.3333334f),
                    0,
                    (0 + (df.format(sumJPY) + " 日元\n").length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    (0 + (df.format(sumJPY) + " 日元\n").length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.tv_selected_price).text = builder
                requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods).text = "去支付"
            } else if (typeBean.key == "unpaid_purchase") {
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_selected_price).visibility = View.VISIBLE
                var sumJPY = 0.0
                var sumRMB = 0.0
                for (bean in selectedList) {
                    sumRMB += bean.footer?.sum_rmb!!.toDouble()
                    sumJPY += bean.footer?.sum_jpy!!.toDouble()
                }
                val df = DecimalFormat("##,###,###")
                val content = df.format(sumJPY) + " 日元\n" + "(约 ${df.format(sumRMB)} 元)"
                val builder = SpannableString(content)
                builder.setSpan(
                    RelativeSizeSpan(1.3333334f),
                    0,
                    (0 + (df.format(sumJPY) + " 日元\n").length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    (0 + (df.format(sumJPY) + " 日元\n").length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<TextView>(R.id.tv_selected_price).text = builder
                requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods).text = "去支付"
            } else if (button!!.key == "deliveryAll") {
                requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods).text = "去发货"
                requireView().findViewById<TextView>(R.id.tv_selected_price_tip).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_selected_price).visibility = View.GONE
                if (typeBean.key == "unDelivery_unDelivery") {
                    requireView().findViewById<TextView>(R.id.tv_selected_price_tip).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_selected_price).visibility = View.VISIBLE
                    var sumJPY = 0.0
                    var sumRMB = 0.0
                    for (bean in selectedList) {
                        sumRMB += bean.footer?.total_weight!!.toInt()
                        sumRMB += bean.footer?.sum_rmb!!.toDouble()
                        sumJPY += bean.footer?.sum_goods_jpy!!.toDouble()
                    }
                    val df = DecimalFormat("##,###,###")
                    val content = df.format(sumJPY) + " 日元\n" + "(已选 ${selectedList.size}件)"
                    val builder = SpannableString(content)
                    builder.setSpan(
                        RelativeSizeSpan(1.3333334f),
                        0,
                        (0 + (df.format(sumJPY) + " 日元\n").length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        (0 + (df.format(sumJPY) + " 日元\n").length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    requireView().findViewById<TextView>(R.id.tv_selected_price).text = builder
                }
            }
        }
    }

    /**
     * Sends the selection onward according to the tab and the button's key; it needs at least one
     * selected order.
     */
    fun toNext() {
        if (button != null) {
            if (selectedList.size == 0) {
                Toaster.showCenter("请勾选至少一件商品")
                return
            }
            when {
                // Collects the order id for detail-style orders and otherwise every body item_id.
                // For example, an order with items x and y plus a detail order 9 give "x,y,9".
                typeBean.key == "unpaid_purchase" -> {
                    val idList = arrayListOf<String>()
                    for (i in selectedList) {
                        if (i.is_id_for_detail) {
                            idList.add(i.id)
                        } else {
                            if (i.body != null) {
                                for (j in i.body!!) {
                                    idList.add(j.item_id)
                                }
                            }
                        }
                    }
                    val str = idList.stream().collect(Collectors.joining(","))
                    settlement(str, 1, "${typeBean.key}fillMoney")
                }
                // Checks the item ids of every selected order's body through checkItemService
                // first. Only on its success are the order ids sent to settlement or toDelivery.
                // Each body must be non-null.
                typeBean.key == "unDelivery_unDelivery" -> {
                    val map = hashMapOf<String, String>()
                    map["go_shipping_click"] = "click"
                    UmengUtils.uploadTag(activity, "shipping_assistant_element_click", map)
                    val itemIdList = arrayListOf<String>()
                    selectedList.forEach {
                        itemIdList.add(it.body!!.stream().map { th -> th.item_id }.collect(Collectors.joining(",")))
                    }
                    val itemIds = itemIdList.stream().collect(Collectors.joining(","))
                    getUserModel()?.checkItemService(itemIds, {
                        val shipIds = selectedList.stream().map { t -> t.id }.collect(Collectors.joining(","))
                        if (button!!.key == "paidNowAll") {
                            settlement(shipIds, 1, "${typeBean.key}paidNowAll")
                        } else if (button!!.key == "deliveryAll") {
                            toDelivery(shipIds, "")
                        }
                    })
                }
                else -> {
                    // Other tabs use the order ids directly. A button key other than the two
                    // handled ones does nothing.
                    val idStream = selectedList.stream().map { t -> t.id }
                    val orderIds = idStream.collect(Collectors.joining(","))
                    if (button!!.key == "paidNowAll") {
                        settlement(orderIds, 1, "${typeBean.key}paidNowAll")
                    } else if (button!!.key == "deliveryAll") {
                        toDelivery(orderIds, "")
                    }
                }
            }
        }

    }

    /**
     * isShow is latched to true once, but refresh still receives the current value, so hiding the
     * tab blocks reloads.
     */
    override fun setUserVisibleHint(isShow: Boolean) {
        super.setUserVisibleHint(isShow)
        if (!this.isShow) {
            this.isShow = isShow
        }
        refresh(isParentShow,isShow)
    }

    /**
     * The reminder map is cached in Constant.reminderInfo for the whole app. Only the first caller
     * fetches the config; a null response leaves the tip as the layout has it.
     */
    private fun getReminderInfo(type: String) {
        if (Constant.reminderInfo == null) {
            getHomeModel()?.getConfig({
                if (it != null) {
                    Constant.reminderInfo = it.reminder_info
                    setTipContent(Constant.reminderInfo!![type])
                }
            })
        } else {
            setTipContent(Constant.reminderInfo!![type])
        }
    }

    /**
     * Picks the reminder entry for this tab; any other key leaves the tip unchanged.
     */
    private fun setTip() {
        when (typeBean.key) {
            "unpaid_unpaid" -> getReminderInfo("1")
            "unpaid_purchase" -> getReminderInfo("2")
            "unPutIn" -> getReminderInfo("3")
            "unDelivery_unpaid" -> getReminderInfo("4")
            "unDelivery_unDelivery" -> getReminderInfo("5")
            "unDelivery_unPaidFreight" -> getReminderInfo("6")
            "unDelivery_originShip" -> getReminderInfo("7")
            "unTakeDelivery" -> getReminderInfo("8")
            "finish" -> getReminderInfo("32")
        }
    }

    /**
     * A null entry hides the tip. Type "2" shows content in a dialog, and any other type opens
     * content as a web page URL.
     */
    private fun setTipContent(data: reminderInfoBean?) {
        if(data!=null){
            requireView().findViewById<LinearLayout>(R.id.ll_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_tip).text = data.title
            requireView().findViewById<LinearLayout>(R.id.ll_tip).setOnClickListener {
                fastClickChecked(it)
                if (data.type == "2") {
                    DialogProvider.getInstance()
                        .showTipDialog(requireActivity(), data.content, "确 认", "取 消", false, true, TipContentNoop)
                } else {
                    val bundle = Bundle()
                    bundle.putString("show_url", data.content)
                    JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                }
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
        }
    }
    /**
     * Always settles under "unpaid" with a null second argument. state and from pass unchanged to
     * SettlementResult along with the ids.
     */
    private fun settlement(ids: String, state: Int, from: String = "") {
        getHomeModel()?.settlement("unpaid", null, ids, SettlementResult(from, ids, state, this))
    }

    /**
     * Takes either comma-joined order ids or a single ship id. On success it opens address
     * selection with one declaration row built from the package's amount and jpy_sum. A null
     * result only hides the loader.
     */
    private fun toDelivery(ids: String, shipId: String) {
        showLoading()
        getUserModel()?.getPackageInfo(ids, shipId, {
            hiddenLoading()
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("title", "选择收货地址")
                bundle.putInt("address_type",1)
                bundle.putString("shipId", it.shipId)
                val param = arrayListOf(hashMapOf(
                    "declared_amount" to it.amount,
                    "declared_value" to it.jpy_sum,
                    "category" to "系统默认",
                    "battery" to "0"
                ))
                bundle.putString("write_content", Gson().toJson(param))
                bundle.putString("declare_source", "system")
                JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER, bundle)
            }
        })
    }
}
