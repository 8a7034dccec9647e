/*
 * Shows one tab of lading-buy orders, chosen by typeBean.key, as a paged RecyclerView list, and
 * lets the user select sites or products and pay for them. initView builds the adapter, wires its
 * item, child and action callbacks, and makes the first loadData call. loadData only sends a
 * request once both isCreate (set by initView) and isShow (set by setUserVisibleHint) are true, so
 * the first load happens after whichever of those two comes last. Each selection change runs
 * commit, which gathers the selected ids into selectedWebGoodIdList, fetches a price summary into
 * orderPriceInfoBean and shows the bottom bar; payDetail and toPay then reuse those ids and the
 * button bean to reach toSettlement. EventBus subscribers reload page 1, remove a cleared order,
 * or hand an edited order back through updateSuccess.
 */
package com.syledor.me.activity.ladingbuy.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderWebBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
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
import com.syledor.me.activity.ladingbuy.adapter.LadingBuyOrderAdapter
import com.syledor.me.databinding.LadingBuyFragmentOrderBinding
import com.syledor.me.event.ApplyRefundEvent
import com.syledor.me.event.ClearLadingBuyEvent
import com.syledor.me.event.EditEvent
import com.syledor.me.event.RefreshDataEvent
import com.syledor.me.event.UpdateLadingBuyOrderEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe

class LadingBuyOrderFragment(private var typeBean: LadingBuyTypeBean) : BaseMvvmFragment() {
    /**
     * The no-arg constructor starts with an empty LadingBuyTypeBean; initView replaces it with the
     * bean serialized in arguments under "typeBean" when one is there.
     */
    constructor() : this(LadingBuyTypeBean())

    /**
     * Runs for both constructors, so arguments always holds whichever bean the constructor
     * received; initView reads it back from there.
     */
    init {
        arguments = Bundle().apply { putSerializable("typeBean", typeBean) }
    }

    /**
     * Set by initView once the view exists; loadData does nothing while this is false.
     */
    private var isCreate: Boolean = false
    /**
     * Latched by the first setUserVisibleHint(true) and never reset, so later hint changes do not
     * trigger another load.
     */
    private var isShow: Boolean = false
    /**
     * Rebuilt on every initView; the event handlers use it through null-safe calls or !!, so they
     * rely on initView having run.
     */
    var adapter: LadingBuyOrderAdapter? = null
    private lateinit var binding: LadingBuyFragmentOrderBinding
    /**
     * Last successful price summary from commit; its ids are the list that payDetail, toPay and
     * showPreferChoose settle.
     */
    private var orderPriceInfoBean: LadingBuyOrderPriceInfoBean? = null

    /**
     * Bottom-bar bean from the first list response that has one; it is never replaced afterwards.
     * Its key "paidNow" picks between the two bottom layouts in commit and setButton, and between
     * the two payment paths in toPay.
     */
    private var button: LadingBuyOrderListBottomBean? = null

    /**
     * Groups by thousands with no fraction digits, so a cost of 1234567.8 is shown as 1,234,568.
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")

    /**
     * Holds the success callback from setEditGoodClick until onUpdateLadingBuyOrderEvent consumes
     * it; a no-op otherwise.
     */
    private var updateSuccess: ((bean: LadingBuyWaitSubmitOrderDetailBean) -> Unit) = {}

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Fresh models for this fragment; every request below goes through userModel, and it is
        // called with ?. so nothing is sent while it is null.
        setHomeModel(HomeModel())
        setUserModel(UserModel())
    }

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LadingBuyFragmentOrderBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding variable this fragment, so the layout can reach its
        // public members.
        binding.setFragment(this)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // A bean of the right type in arguments wins; otherwise the constructor's bean is kept.
        typeBean = arguments?.getSerializable("typeBean") as? LadingBuyTypeBean ?: typeBean
        isCreate = true
        // The listener stays attached and runs on every layout pass until navigationBarHeight is
        // nonzero. Only then does it size the bar view to that height and remove itself; while the
        // height is zero the bar keeps its layout height.
        requireView().findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (navigationBarHeight != 0) {
                        requireView().findViewById<View>(R.id.v_navigation_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val linearParams: LinearLayout.LayoutParams =
                            requireView().findViewById<View>(R.id.v_navigation_bar).layoutParams as LinearLayout.LayoutParams
                        linearParams.height = navigationBarHeight
                        requireView().findViewById<View>(R.id.v_navigation_bar).layoutParams =
                            linearParams
                    }
                }
            })
        }
        // Built with typeBean so the adapter knows which tab it is rendering.
        adapter = LadingBuyOrderAdapter(typeBean)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list).let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        // Only views registered here reach the child-click listener below.
        adapter!!.addChildClickViewIds(
            R.id.img_order_select_state,
            R.id.tv_web_site_name,
            R.id.tv_web_instructions
        )
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean: LadingBuyOrderWebBean =
                adapter.data[position] as LadingBuyOrderWebBean
            when (view.id) {
                // Both views open the instructions screen, passing the site's match type and
                // relevant value.
                R.id.tv_web_site_name,
                R.id.tv_web_instructions -> {
                    val bundle = Bundle()
                    bundle.putString("web_instructions_type", bean.matchSiteType)
                    bundle.putString(
                        "web_instructions_relevant_val", bean.matchSiteRelevantVal
                    )
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                        bundle
                    )
                }

                // Toggles the whole site. The flag lives on the bean, so commit sees the change
                // even when the row is not rebound.
                R.id.img_order_select_state -> {
                    val selectBean = bean
                    selectBean.isAllSelectedState = !selectBean.isAllSelectedState

                    val imageView = view as ImageView
                    // When the first product has showRadio "1", products are selectable one by
                    // one. The site toggle is copied to each product and the row is rebound so
                    // every product checkbox updates. Otherwise only the site checkbox image is
                    // swapped in place. Either way commit recalculates the bottom bar.
                    if (bean.product != null && bean.product!!.size > 0) {
                        if (bean.product!![0].showRadio == "1") {
                            bean.product?.forEach {
                                it.isSelectedState = bean.isAllSelectedState
                            }
                            adapter.notifyItemChanged(position)
                            commit()
                        } else {
                            imageView.setImageResource(if (bean.isAllSelectedState) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck)
                            commit()
                        }
                    } else {
                        // A site with no products toggles only its own checkbox image.
                        imageView.setImageResource(if (bean.isAllSelectedState) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck)
                        commit()
                    }
                }
            }
        }

        //订单条目点击，进入详情
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val bean: LadingBuyOrderWebBean =
                adapter.data[position] as LadingBuyOrderWebBean
            // Rows without showDetails ignore item clicks; the others open the detail screen with
            // the tab key and the order id.
            if (bean.showDetails) {
                val bundle = Bundle()
                bundle.putString("details_service", typeBean.key)
                bundle.putString("details_id", bean.id)
                JumpRoutingUtils.jump(
                    requireActivity(),
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_DETAIL,
                    bundle
                )
            }
        }

        // Dispatches a row action button by its key; keys not listed here do nothing.
        adapter!!.setClick { it, bean ->
            when (it.key) {
                "unpaidPaidRightAway", "unpaidPaidNowAll" -> {

                    // An empty preference map and only this order's id; storageType falls back to
                    // "" when the button has no paramData.
                    val map = mapOf<String, Any>()
                    val storageType =
                        if (it.paramData!= null) it.paramData!!.storageType else ""
                    toSettlement(map, storageType, arrayListOf(bean.id))
                }


                "cancelCheck" -> {
                    // Runs the cancel request only after the user confirms. On success the row is
                    // removed, and its index is taken before removal so notifyItemRemoved targets
                    // the right position.
                    DialogProvider.instance.showCancelLadingBuyOrderDialog(
                        requireActivity(),
                        "确认取消审核订单？"
                    ) { sure ->
                        if (sure) {
                            userModel?.cancelLadingBuyOrder(bean.id, {
                                val i = adapter!!.data.lastIndexOf(bean)
                                adapter!!.data.remove(bean)
                                adapter!!.notifyItemRemoved(i)
                            })
                        }
                    }
                }


                "reedit" -> {
                    val bundle = Bundle()
                    bundle.putString("order_id", bean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER,
                        bundle
                    )

                }
                "cancelRefund" -> {
                    // The "cancelRefund" key opens the apply-refund screen for this order.
                    val bundle = Bundle()
                    bundle.putString("order_id", bean.id)
                    JumpRoutingUtils.jump(
                        requireActivity(),
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND,
                        bundle
                    )
                }
            }
        }

        //删除商品
        adapter!!.setDeleteGoodClick { id, success ->
            userModel?.deleteLadingBuyWaitSubmitOrder(id, {
                // The adapter's own success callback runs only after the delete request succeeds.
                success()
            })
        }

        //选择订单提交
        adapter!!.setCommitClick {
            // Any selection change made inside the adapter recomputes the totals.
            commit()
        }


        //编辑修改数量
        adapter!!.setEditGoodNumberClick { id, quantity, success ->
            showLoading()
            // Only the quantity is sent; the other fields are passed as null. Loading is hidden on
            // both success and failure. A null result skips the adapter callback, and a failure
            // shows the server message.
            userModel?.updateLadingBuyWaitSubmitOrderDetail(
                id,
                null,
                null,
                null,
                quantity,
                null,
                {
                    hiddenLoading()
                    if (it != null) {
                        success(it)
                    }
                },
                { _, msg ->
                    hiddenLoading()
                    Toaster.showCenter(msg)
                })
        }

        //刷新数据
        adapter!!.setRefreshDataClick { bean ->
            val position = adapter!!.data.indexOf(bean)
            // A site row that has no products left is removed entirely; any other row is just
            // rebound at its position.
            if (adapter!!.data[position] is LadingBuyOrderWebBean) {

                if ((adapter!!.data[position].product == null) || adapter!!.data[position].product!!.size <= 0) {
                    adapter!!.remove(adapter!!.data[position])
                } else {
                    adapter!!.notifyItemChanged(position)
                }
            } else {
                adapter!!.notifyItemChanged(position)
            }
        }

        //编辑商品
        adapter!!.setEditGoodClick { id, success ->
            updateSuccess = success

            // The adapter callback is parked in updateSuccess, then the lading-buy screen opens in
            // "edit" mode for this id; the result comes back as an UpdateLadingBuyOrderEvent.
            val bundle = Bundle()
            bundle.putString("request_order_id", id)
            bundle.putString("activity_type", "edit")
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY,
                bundle
            )
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // Pull-to-refresh is off. Load more is offered only when styleType is not "1", and it
            // requests page, which loadData has already advanced to the next page.
            setEnableRefresh(false)
            if (typeBean.styleType != "1") {
                setOnLoadMoreListener {
                    loadData(page)
                }
            } else {
                setEnableLoadMore(false)
            }
        }

        // Returns without a request if the tab has not been shown yet; setUserVisibleHint makes
        // the call later.
        loadData(page)
    }

    //汇总已选站点或商品，并刷新底部价格栏
    private fun commit() {
        // Rebuilds the id list from scratch on every call. Example: site A with showRadio "1" and
        // only product p1 ticked, site B with showRadio "0" and ticked, site C with no products
        // and unticked gives [p1.id, B.id].
        selectedWebGoodIdList.clear()
        adapter!!.data.forEach { ladingBuyOrderWebBean ->
            val b: LadingBuyOrderWebBean = ladingBuyOrderWebBean

            if (b.product != null && b.product!!.size > 0) {
                if (b.product!![0].showRadio == "1") {
                    b.product!!.forEach {
                        if (it.isSelectedState) selectedWebGoodIdList.add(it.id)
                    }
                } else {
                    if (b.isAllSelectedState) selectedWebGoodIdList.add(b.id)
                }
            } else if (b.isAllSelectedState) {
                selectedWebGoodIdList.add(b.id)
            }
        }

        // Needs button, which is set from the first list response, to pick the bar that matches
        // its key.
        val rl_selected_goods_layout =
            if (button!!.key == "paidNow") requireView().findViewById<RelativeLayout>(R.id.rl_selected_goods_layout) else requireView().findViewById<RelativeLayout>(
                R.id.rl_selected_goods_layout1
            )
        if (selectedWebGoodIdList.size > 0) {
            // The success callback stores the summary, attaches the current id list to it, and
            // shows the bar. A failed request hides the bar.
            userModel?.getLadingBuyOrderPriceInfo(selectedWebGoodIdList, typeBean.key, {
                orderPriceInfoBean = it
                orderPriceInfoBean!!.ids = selectedWebGoodIdList
                rl_selected_goods_layout.visibility = View.VISIBLE
                // The "paidNow" bar shows site and product counts plus JPY and RMB totals
                // formatted with df; the other bar shows the three server-provided description
                // strings from body1.
                if (button!!.key == "paidNow") {
                    requireView().findViewById<TextView>(R.id.tv_selected_number).text =
                        StringBuilder().append("站点：").append(it?.body?.siteNum).append("\n商品：")
                            .append(
                                it?.body?.productNum
                            ).toString()
                    requireView().findViewById<TextView>(R.id.tv_selected_price_jpy).text =
                        StringBuilder().append("")
                            .append(df.format(it?.body?.jpyCost?.toDouble())).append(" 日元")
                            .toString()
                    requireView().findViewById<TextView>(R.id.tv_selected_price_rmb).text =
                        StringBuilder().append("(约 ").append(df.format(it?.body?.rmbCost?.toDouble()))
                            .append(" 元)").toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tv_selected_price).text =
                        StringBuilder().append(it?.body1?.requestSumDescribe).append('\n')
                            .append(
                                it?.body1?.siteSumDescribe
                            ).append(' ').append(it?.body1?.productSumDescribe
                        ).toString()
                }
            }, { _, _ ->
                rl_selected_goods_layout.visibility = View.GONE
            })
        } else {
            // With nothing selected the bar is hidden, but orderPriceInfoBean keeps its previous
            // value.
            rl_selected_goods_layout.visibility = View.GONE
        }
    }

    /**
     * Delivers the edited order to the parked callback, if any. It then resets the callback to a
     * no-op so a later event cannot reach the same row again.
     */
    @Subscribe
    fun onUpdateLadingBuyOrderEvent(event: UpdateLadingBuyOrderEvent) {
        if (event.bean != null) {
            updateSuccess(event.bean!!)
        }
        updateSuccess = {}
    }

    /**
     * The next page to request, starting at 1; every successful response advances it by one.
     */
    private var page = 1
    /**
     * Page size sent with each list request.
     */
    private var pageCount = 20

    private var selectedWebGoodIdList: ArrayList<String> = arrayListOf()

    /**
     * Shows a message when there is no connection. Otherwise it silently returns until the tab is
     * both created and shown.
     */
    private fun loadData(page: Int) {
        if (isNet()) {
            if (!isShow) return
            if (!isCreate) return

            this.page = page
            userModel?.getLadingBuyOrderList(typeBean.key, pageCount, this.page, {
                // The success path assumes a non-null response body.
                it!!

                // Only the first response that has a bottom bean sets button and styles the pay
                // button; later responses are ignored for this.
                if (button == null) {
                    if (it.bottom != null) {
                        button = it.bottom
                        setButton()
                    }
                }

                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore()

                // The remind banner is shown only on the "unSubmit" tab, and hidden again below
                // when the response has no process link.
                if (typeBean.key == "unSubmit") {
                    requireView().findViewById<RelativeLayout>(R.id.rl_remind_layout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_remind_layout).visibility =
                        View.GONE
                }

                if (it.shoppingProcessLink != null && it.shoppingProcessLink!!.isNotEmpty()) {
                    // Opening the link or closing the banner both store is_show_lading_buy_remind
                    // = true in the "syledor_user" preferences; the banner opens the link in the
                    // in-app web screen.
                    requireView().findViewById<RelativeLayout>(R.id.rl_remind_layout)
                        .setOnClickListener { _ ->
                            SPUtils.instance.init("syledor_user")
                                .saveValue("is_show_lading_buy_remind", true)
                            val bundle = Bundle()
                            bundle.putString("show_url", it.shoppingProcessLink)
                            JumpRoutingUtils.jump(
                                requireActivity(),
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                bundle
                            )
                        }

                    requireView().findViewById<ImageView>(R.id.img_close_remind).setOnClickListener {
                        requireView().findViewById<RelativeLayout>(R.id.rl_remind_layout).visibility =
                            View.GONE
                        SPUtils.instance.init("syledor_user")
                            .saveValue("is_show_lading_buy_remind", true)
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_remind_layout).visibility =
                        View.GONE
                }

                // Page 1 replaces the list. A non-empty page gives the adapter the current
                // SystemClock.elapsedRealtime() along with the new orders. An empty page clears
                // the list and marks paging finished.
                if (this.page == 1) {
                    // The old list's countdowns stop; its orders are replaced below.
                    adapter!!.cancelTimers()
                    if (it.result!!.isNotEmpty()) {
                        adapter!!.setGetDataTime(SystemClock.elapsedRealtime())
                        adapter!!.setNewInstance(it.result!!)

                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                    } else {
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()

                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMoreWithNoMoreData()
                    }
                    // Makes the list visible on the first page's response, whether or not it is
                    // empty.
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .visibility = View.VISIBLE

                } else {
                    // Later pages are appended; an empty page ends load more.
                    adapter!!.addData(it.result!!)

                    if ((it.result!!).isEmpty()) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMoreWithNoMoreData()

                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore()
                    }
                }
                // Set again on every response; the empty view's action opens the main screen with
                // index 0.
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
                // Example: page 1 loads, page becomes 2, and the next load more requests page 2.
                this.page++

            }, { _, _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore(false)
            })


        } else {
            Toaster.showCenter("页面跑丢了")
            // Uses view?. because this branch can run before the view exists.
            view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                ?.finishLoadMore(false)
        }
    }


    /**
     * Only the first call that finds isShow false records the hint and tries a load. Once isShow
     * is true, later hints are ignored. If the view is not built yet, loadData returns early and
     * initView loads instead.
     */
    override fun setUserVisibleHint(isShow: Boolean) {
        super.setUserVisibleHint(isShow)

        if (!this.isShow) {
            this.isShow = isShow
            loadData(page)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The next view builds its own adapter, so this one's countdowns end with this view.
        adapter?.cancelTimers()
    }

    @Subscribe
    fun onRefreshDataEvent(event: RefreshDataEvent) {
        // Only the tab that is currently visible resets to page 1, clears its list and reloads.
        if (userVisibleHint) {
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            loadData(page)
        }
    }

    @Subscribe
    fun onApplyRefundEvent(event: ApplyRefundEvent) {
        // Only the "unPending" tab reloads from page 1 after a refund is applied.
        if (typeBean.key == "unPending") {
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            loadData(page)
        }
    }

    @Subscribe
    fun onEditEvent(event: EditEvent) {
        // Same reload as after a refund, again only on the "unPending" tab.
        if (typeBean.key == "unPending") {
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            loadData(page)
        }
    }


    @Subscribe
    fun onClearLadingBuyEvent(event: ClearLadingBuyEvent) {
        // Only the "unpaid" tab removes the order whose id matches the event. The return leaves
        // the whole function right after the removal, so forEach never continues over the changed
        // list.
        if (typeBean.key == "unpaid") {
            adapter!!.data.forEach {
                val bean = it
                if (bean.id == event.id) {
                    val i = adapter!!.data.lastIndexOf(bean)
                    adapter!!.data.remove(it)
                    adapter!!.notifyItemRemoved(i)
                    return
                }
            }
        }
    }

    private fun setButton() {
        // Picks the same button view as the bar chosen in commit, based on button.key.
        val btn_paid = if (button!!.key == "paidNow") requireView().findViewById<RadiusTextView>(
            R.id.rtv_pay_selected_goods
        ) else requireView().findViewById<RadiusTextView>(R.id.rtv_pay_selected_goods1)

        // Filled style when is_fill_color is true, otherwise a 1-unit grey outline with grey
        // text.
        if (button!!.is_fill_color) {
            btn_paid.delegate.backgroundColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_ff6a5b
            )
            btn_paid.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_color_6
                )
            )
        } else {
            btn_paid.delegate.borderWidth = 1
            btn_paid.delegate.strokeColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_cccccc
            )
            btn_paid.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_666666
                )
            )
        }
    }


    fun payDetail(view: View) {
        // The detail dialog opens only once a price summary exists; confirming it goes straight to
        // toPay.
        fastClickChecked(view)
        if (orderPriceInfoBean != null) {
            DialogProvider.instance.showLadingBuyPriceDetailDialog(
                requireActivity(),
                orderPriceInfoBean!!
            ) {
                toPay(view)
            }
        }
    }

    fun toPay(view: View) {
        fastClickChecked(view)

        // "paidNow" first fetches preference options for the selected ids and lets the user
        // choose. Every other key settles at once with an empty preference map. Both paths need
        // orderPriceInfoBean to be set.
        if (button!!.key == "paidNow") {

            userModel?.getPreferenceConfig(
                orderPriceInfoBean!!.ids,
                if (button!!.paramData != null) button!!.paramData!!.storageType else "",
                {
                    if (it != null) {
                        showPreferChoose(it)
                    }
                })
        } else {
            val map = mapOf<String, Any>()
            val storageType = if (button!!.paramData != null) button!!.paramData!!.storageType else ""
            toSettlement(map, storageType, orderPriceInfoBean!!.ids)
        }


    }

    private fun showPreferChoose(preferenceConfigBean: PreferenceConfigBean) {
        // The first callback settles with the chosen preference map; the second opens the given
        // URL in the in-app web screen.
        DialogProvider.instance.showPreferChooseDialog(
            requireActivity(), preferenceConfigBean,
            { map ->
                val storageType = if (button!!.paramData != null) button!!.paramData!!.storageType else ""
                toSettlement(map, storageType, orderPriceInfoBean!!.ids)
            }) {
            val bundle = Bundle()
            bundle.putString("show_url", it)
            JumpRoutingUtils.jump(
                requireActivity(),
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                bundle
            )
        }
    }

    private fun toSettlement(map: Map<String, Any>, storageType: String?, selectBean: ArrayList<String>) {

        // The map is sent as JSON, and a null storageType is sent as "". On a non-null result the
        // settlement screen receives the response JSON, the same map JSON, the storageType as
        // passed in, and the ids.
        userModel?.settlement(Gson().toJson(map), storageType ?: "", selectBean, {
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("info_data", Gson().toJson(it))
                bundle.putString("info_quest_map", Gson().toJson(map))
                bundle.putString("info_quest_storage_type", storageType)
                bundle.putStringArrayList("request_cart_ids", selectBean)
                JumpRoutingUtils.jump(
                    requireActivity(),
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                    bundle
                )
            }
        })
    }
}
