/*
 * Shows one order or one package, fetched with the "service" and "itemId" extras, by adding card
 * views into fixed containers of activity_order_detail. getBundle stores the two ids, initData
 * requests the detail through userModel, and showOrderDetail picks the package or the order layout
 * from page_type. It then fills the goods, status, detail, trade, customize and footer-button
 * sections, hiding each container that has nothing to show. Footer buttons come from addButton and
 * act on their key by opening dialogs, calling models, starting settlement or jumping to other
 * pages; several of them post ClearOrderEvent and finish. itemId and consultTitle are shared
 * state: most requests use itemId, and toCustomerService sends both.
 */
package com.syledor.me.activity.order.activitys

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.order.OrderFooterButtonBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.syledor.app_base.http.bean.me.order_detail.OrderUnpaidDetailBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.syledor.app_base.http.bean.me.order_detail.SubPackageBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.dialog.YahooSingleDLVDialog
import com.syledor.me.activity.order.views.CustomizeInfoCardView
import com.syledor.me.activity.order.views.OrderStateCardView
import com.syledor.me.activity.order.views.OrderTradeCard
import com.syledor.me.activity.order.views.PackageLogisticsStateView
import com.syledor.me.activity.order.views.SellerCardView
import com.syledor.me.activity.order.views.SettlementInfoCardView
import com.syledor.me.activity.order.views.SubPackageCardView
import com.syledor.me.databinding.ActivityOrderDetailBinding
import com.syledor.me.databinding.ViewOrderPackageLogisticsBinding
import com.syledor.me.event.ApplyRefundEvent
import com.syledor.me.event.ClearOrderEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import kotlinx.android.synthetic.main.activity_order_detail.*
import com.syledor.app_base.utils.UmengUtils

import org.greenrobot.eventbus.Subscribe

import java.util.HashMap

/**
 * 订单详情页
 */
class OrderDetailActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout and only used there to hand this activity to the layout; views are
     * otherwise reached through the synthetic ids.
     */
    private var binding: ActivityOrderDetailBinding? = null
    /**
     * Sent to getOrderDetails and checked in showOrderDetail, where only "unTakeDelivery" and
     * "finish" show the logistics-detail link; empty when the extra is missing.
     */
    var service: String = ""
    /**
     * Id of the order or package on screen; used by most model calls, the tracking page, the
     * refund jump, ClearOrderEvent and customer service.
     */
    var itemId: String = ""
    /**
     * Sent as the customer-service title; showOrderDetail sets it to 包裹详情页 for packages and 订单详情页
     * for orders, so before the detail loads it keeps the order value.
     */
    var consultTitle = "订单详情页"

    /**
     * Inflates the layout with data binding and sets its activity variable, so the layout can call
     * public methods of this activity.
     */
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this@OrderDetailActivity, R.layout.activity_order_detail)
        binding?.run {
            activity = this@OrderDetailActivity
        }
    }

    /**
     * Both models are created here; the later calls use ?., so with a null model a request
     * silently does nothing.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    /**
     * Missing extras become empty strings, so later requests never see null ids.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        service = bundle.getString("service", "")
        itemId = bundle.getString("itemId", "")

    }

    /**
     * Requests the detail once; the whole screen is built in the callback by showOrderDetail.
     */
    override fun initData() {
        super.initData()
        userModel?.getOrderDetails(service, itemId, { bean ->
            showOrderDetail(bean)
        })

    }

    /**
     * A null bean leaves the screen as laid out. The page_type branch sets up package-only or
     * order-only parts, and the code after the branch fills the sections both kinds share.
     */
    private fun showOrderDetail(bean: OrderDetailBean?) {
        if (bean != null) {
            if (bean.page_type == "package") {
                ll_package_layout.visibility = View.VISIBLE
                rtv_to_service_detail.visibility = View.GONE
                tv_activity_title.text = "包裹详情"
                consultTitle = "包裹详情页"
                // With an empty sub-package list setPackage is skipped, so no split banner or
                // package cards are drawn.
                if (bean.subPackage.size > 0) {
                    setPackage(bean.subPackage)
                }
                // Both optional containers start hidden; only the logistics one is reopened below,
                // and only when expressInfo is present, so goods info never shows for a package.
                ll_package_logistics_layout.visibility = View.GONE
                ll_goods_info_layout.visibility = View.GONE

                if (bean.expressInfo != null) {
                    // Clearing first keeps at most one logistics card in the container for each
                    // call.
                    ll_package_logistics_layout.removeAllViews()
                    ll_package_logistics_layout.visibility = View.VISIBLE

                    val viewOrderPackageLogisticsBinding =
                        ViewOrderPackageLogisticsBinding.inflate(LayoutInflater.from(this))

                    viewOrderPackageLogisticsBinding.tvLogisticsName.text = bean.expressInfo!!.express_name
                    // Only these two service values get the link; the tracking page it opens is
                    // given itemId as its token.
                    if (service == "unTakeDelivery" || service == "finish") {
                        viewOrderPackageLogisticsBinding.tvJumpLogisticsDetail.visibility = View.VISIBLE
                        viewOrderPackageLogisticsBinding.tvJumpLogisticsDetail.setOnClickListener {
                            fastClickChecked(it)
                            val bundle = Bundle()
                            bundle.putString("show_url", "https://track.example/index/web/result.html?token=$itemId")
                            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                        }
                    } else {
                        viewOrderPackageLogisticsBinding.tvJumpLogisticsDetail.visibility = View.GONE
                    }

                    // With no express number a placeholder text is shown, the state list is hidden
                    // and no tracking request is made.
                    if (bean.expressInfo!!.express_no.isNullOrEmpty()) {
                        viewOrderPackageLogisticsBinding.tvLogisticsNumber.text = "暂无物流号"
                        viewOrderPackageLogisticsBinding.llPackageState.visibility = View.GONE
                        ll_package_logistics_layout.addView(viewOrderPackageLogisticsBinding.root)

                    }
                    else {
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // bounds are set to the icon's minimum size before it is placed right of
                        // the number; tapping the number copies it.
                        val copyIcon = resources.getDrawable(R.drawable.icon_copy)
                        copyIcon.setBounds(0, 0, copyIcon.getMinimumWidth(), copyIcon.getMinimumHeight())
                        viewOrderPackageLogisticsBinding.tvLogisticsNumber.setCompoundDrawables(null, null, copyIcon, null)
                        viewOrderPackageLogisticsBinding.tvLogisticsNumber.text = bean.expressInfo!!.express_no
                        viewOrderPackageLogisticsBinding.tvLogisticsNumber.setOnClickListener {
                            fastClickChecked(it)
                            ContentUtils.copy(this@OrderDetailActivity, bean.expressInfo!!.express_no)
                        }

                        // Tracking arrives asynchronously: the card is added to the container at
                        // once, and the state view is appended to llPackageState when the callback
                        // runs.
                        userModel?.showTrackingInfo(itemId, { trackData ->
                            val packageLogisticsStateView = PackageLogisticsStateView(this@OrderDetailActivity)
                            packageLogisticsStateView.setData(trackData!!)
                            viewOrderPackageLogisticsBinding.llPackageState.visibility = View.VISIBLE
                            viewOrderPackageLogisticsBinding.llPackageState.addView(packageLogisticsStateView)
                        })
                        ll_package_logistics_layout.addView(viewOrderPackageLogisticsBinding.root)
                    }

                }
            } else {
                // Order mode: the package list is hidden and the service-detail button is shown
                // instead.
                ll_package_layout.visibility = View.GONE
                tv_activity_title.text = "订单详情"
                consultTitle = "订单详情页"

                ll_package_logistics_layout.visibility = View.GONE
                ll_goods_info_layout.visibility = View.GONE
                rtv_to_service_detail.visibility = View.VISIBLE
                // A tap fetches the service list. On success the list is passed as JSON in
                // "service_list"; on failure the same page opens with only the product image and
                // name.
                rtv_to_service_detail.setOnClickListener {
                    fastClickChecked(it)
                    userModel?.systemDetail(itemId, { serviceList ->
                        val bundle = Bundle()
                        if (bean.product.size > 0) {
                            // The first product supplies the
                            // image and name shown on the service page.
                            bundle.putString("service_good_img", bean.product[0].product_img)
                            bundle.putString("service_good_name", bean.product[0].product_name)
                        }
                        bundle.putString("service_list", Gson().toJson(serviceList))
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVIRY_ORDER_SERVICE_STATE, bundle)
                    }, { _, _ ->
                        val bundle = Bundle()
                        if (bean.product.size > 0) {
                            bundle.putString("service_good_img", bean.product[0].product_img)
                            bundle.putString("service_good_name", bean.product[0].product_name)
                        }
                        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVIRY_ORDER_SERVICE_STATE, bundle)
                    })
                }
                // The goods summary card is built only in order mode.
                if (bean.goodsInfo != null) {
                    ll_goods_info_layout.visibility = View.VISIBLE
                    val settlementInfoCardView = SettlementInfoCardView(this)
                    settlementInfoCardView.setData(bean.goodsInfo!!)
                    ll_goods_info_layout.addView(settlementInfoCardView)
                }
            }

            // Each product is cast to OrderUnpaidDetailBean? and handed to setGood, which skips
            // nulls, so each non-null product becomes its own seller card.
            if (bean.product.size > 0) {
                ll_goods_layout.visibility = View.VISIBLE
                for (item in bean.product) {
                    setGood(item as OrderUnpaidDetailBean?)
                }
            } else {
                ll_goods_layout.visibility = View.GONE
            }


            // Each section container starts hidden and is reopened only when its list has entries.
            ll_state_layout.visibility = View.GONE
            if (!bean.statusInfo.isNullOrEmpty()) {
                ll_state_layout.visibility = View.VISIBLE
            }

            for (item in bean.statusInfo) {
                val orderStateCardView = OrderStateCardView(this)
                orderStateCardView.setData(item)
                ll_state_layout.addView(orderStateCardView)

            }

            ll_info_layout.visibility = View.GONE
            if (!bean.detailedInfo.isNullOrEmpty()) {
                ll_info_layout.visibility = View.VISIBLE
            }

            // Only the entry signed "feeInfo" gets the shipment total weight; every other entry
            // gets an empty string.
            for (item in bean.detailedInfo) {
                if (item.sign == "feeInfo") {
                    val settlementInfoCardView = SettlementInfoCardView(this)

                    settlementInfoCardView.setData(item, bean.ship_total_weight)
                    ll_info_layout.addView(settlementInfoCardView)

                } else {
                    val settlementInfoCardView = SettlementInfoCardView(this)
                    settlementInfoCardView.setData(item, "")
                    ll_info_layout.addView(settlementInfoCardView)
                }

            }

            // The trade card is added, and its container shown, only when tradeInfo is present.
            ll_trade_layout.visibility = View.GONE
            if (bean.tradeInfo != null) {
                val orderTradeCard = OrderTradeCard(this)
                orderTradeCard.setData(bean.tradeInfo!!)
                ll_trade_layout.addView(orderTradeCard)
                ll_trade_layout.visibility = View.VISIBLE
            }

            // The customize card follows the same rule, shown only when customizeInfo is present.
            ll_customize_layout.visibility = View.GONE
            if (bean.customizeInfo != null) {
                val customizeInfoCardView = CustomizeInfoCardView(this)
                customizeInfoCardView.setData(bean.customizeInfo!!)
                ll_customize_layout.addView(customizeInfoCardView)
                ll_customize_layout.visibility = View.VISIBLE
            }

            // Null entries in buttons are skipped; with no entries the whole button bar is hidden.
            if (bean.buttons.size > 0) {
                rl_button_layout.visibility = View.VISIBLE
                for (item in bean.buttons) {
                    if (item != null) {
                        addButton(item)
                    }
                }
            } else {
                rl_button_layout.visibility = View.GONE
            }

        }


    }

    /**
     * Builds one footer button 130 by 36 dp with 3 dp margins on every side. It is added first and
     * sized after. is_fill_color chooses a filled red pill or an outlined grey one, both with an
     * 18 dp radius.
     */
    private fun addButton(bean: OrderFooterButtonBean) {
        val radiusTextView = RadiusTextView(this)

        ll_button_layout.addView(radiusTextView)
        val layoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_130),
            resources.getDimensionPixelSize(R.dimen.dp_36)
        )
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp_3)
        layoutParams.setMargins(
            dimensionPixelSize,
            dimensionPixelSize,
            dimensionPixelSize,
            dimensionPixelSize
        )
        radiusTextView.layoutParams = layoutParams
        radiusTextView.apply {
            gravity = Gravity.CENTER
            text = bean.text
            textSize = 14f
        }
        if (bean.is_fill_color) {
            radiusTextView.delegate.setRadius(resources.getDimensionPixelSize(R.dimen.dp_18))
            radiusTextView.delegate.setBackgroundColor(
                ContextCompat.getColor(this@OrderDetailActivity, R.color.color_ff6a5b)
            )
            radiusTextView.setTextColor(
                ContextCompat.getColor(
                    this@OrderDetailActivity,
                    R.color.text_color_6
                )
            )
        } else {
            radiusTextView.delegate.setRadius(resources.getDimensionPixelSize(R.dimen.dp_18))
            radiusTextView.delegate.setStrokeWidth(1)
            radiusTextView.delegate.setStrokeColor(
                ContextCompat.getColor(this@OrderDetailActivity, R.color.color_cccccc)
            )
            radiusTextView.setTextColor(
                ContextCompat.getColor(
                    this@OrderDetailActivity,
                    R.color.text_color_3
                )
            )
        }
        // The tap is handled by matching the button key; keys that match no branch do nothing.
        radiusTextView.setOnClickListener {
            when (bean.key) {
                "cancelOrder" -> {
                    // After the user confirms, cancels with type "item", posts ClearOrderEvent so
                    // the order list drops itemId, and closes this page.
                    DialogProvider.getInstance()
                        .showCancelOrderDialog(this@OrderDetailActivity,
                            { bool ->
                                if (bool) {
                                    userModel?.cancel("item", itemId, {
                                        /**
                                         *   清除订单页面的订单数据
                                         */
                                        postEvent(ClearOrderEvent(itemId))
                                        finish()
                                    })
                                }
                            })

                }
                "cancelPackage" -> {
                    // Same flow as order cancel, but through cancelPackage.
                    DialogProvider.getInstance()
                        .showCancelPackageDialog(this@OrderDetailActivity,
                            { bool ->
                                if (bool) {
                                    userModel?.cancelPackage(itemId, {
                                        /**
                                         *   清除订单页面的订单数据
                                         */
                                        postEvent(ClearOrderEvent(itemId))
                                        finish()
                                    })
                                }
                            })
                }
                "fillMoney" -> {

                    // fillMoney and paidNow both start settlement with the form type and id from
                    // paramData; without paramData the tap does nothing.
                    bean.paramData?.let {
                        settlement(it.formType, it.id)
                    }

                }
                "paidNow" -> {

                    bean.paramData?.let {
                        settlement(it.formType, it.id)
                    }

                }
                "choiceLogisitcs" -> {

                }
                "confirmDelivery" -> {

                }
                "applyRefund" -> {
                    // Opens refund application for itemId; this page closes later when an
                    // ApplyRefundEvent reaches onApplyRefundEvent.
                    val bundle = Bundle()
                    bundle.putString("itemId", itemId)
                    JumpRoutingUtils.jump(this@OrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION, bundle)

                }
                "confirmOrder" -> {
                    // The dialog shows the button's click_confirm_content; after confirmItem
                    // succeeds the page finishes without posting ClearOrderEvent.
                    DialogProvider.getInstance()
                        .showConfirmOrderDialog(this@OrderDetailActivity, bean.click_confirm_content,
                            { bool ->
                                if (bool) {
                                    userModel?.confirmItem(itemId, {
                                        finish()
                                    })
                                }
                            })
                }
                //包裹按钮
                "dlv_pdfg_paidNow" -> {
                    // Package pay and logistics choice both run toDelivery with an empty order
                    // number and itemId.
                    toDelivery("", itemId)
                }
                "dlv_pdfg_fillMoney" -> {
                    // Without paramData the listener returns early; otherwise package settlement
                    // opens with paramData.id as shipId.
                    val paramData = bean.paramData ?: return@setOnClickListener
                    val bundle = Bundle()
                    bundle.putString("shipId", paramData.id)
                    JumpRoutingUtils.jump(this@OrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle)
                }
                "dlv_pdfg_cancelPackage" -> {
                    DialogProvider.getInstance()
                        .showCancelPackageDialog(this@OrderDetailActivity,
                            { bool ->
                                if (bool) {
                                    userModel?.cancelPackage(itemId, {
                                        /**
                                         *   清除订单页面的订单数据
                                         */
                                        postEvent(ClearOrderEvent(itemId))
                                        finish()
                                    })
                                }
                            })
                }
                "dlv_pdfg_choiceLogisitcs" -> {
                    toDelivery("", itemId)
                }
                "singleDLV" -> {//更改发货模式
                    // The body is sent as JSON with a fixed site_id and itemId. When on_off is
                    // "1", the dialog lets the user pick a state, which updateOriginShip saves
                    // before a success toast; any other value shows close_reason. A null result
                    // only hides the loading view.
                    val bodyRequest = hashMapOf<String, Any>()
                    bodyRequest["site_id"] = "126"
                    bodyRequest["item_id"] = itemId

                    showLoading()
                    homeModel?.getOriginShip(
                        Gson().toJson(bodyRequest),
                        { bean ->
                            hiddenLoading()
                            bean?.let {
                                if (it.on_off == "1") {
                                    val builder = YahooSingleDLVDialog(this).builder()
                                    builder!!.setData(it)!!
                                        .setEvent(object : YahooSingleDLVDialog.SelectorListener {
                                            override fun ok(state: String) {
                                                showLoading()
                                                homeModel?.updateOriginShip(itemId, state, {
                                                    hiddenLoading()
                                                    Toaster.showCenter("修改成功")
                                                })
                                            }

                                            override fun cancel() {}
                                        })!!
                                        .show()
                                } else {
                                    Toaster.showCenter(it.close_reason)
                                }
                            }
                        })

                }
                //确认收货
                "confirmSign" -> {

                    // Two steps: after confirmSign succeeds, a second dialog either opens the
                    // awaiting-evaluation list, leaving this page open, or finishes this page.
                    DialogProvider.getInstance().showTipDialog(this, "是否确认收货？", "确 认", "取 消", false, true, {
                        userModel?.confirmSign(itemId, {
                            DialogProvider.getInstance().showTipDialog(this, "收货成功，是否立即进行评价？", "立即评价", "稍后再说", false, true, {
                                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_AWAIT_EVALUATE_LIST)
                            }, {
                                finish()
                            })
                        })
                    })
                }

            }

        }

    }

    /**
     * The itemId parameter shadows the field and carries paramData.id. The second settlement
     * argument is always null here. The result is serialized into "pay_info" together with
     * pay_index "1", formType and itemIds for the home settlement page, and the checkout tag is
     * reported through UmengUtils first.
     */
    private fun settlement(formType: String, itemId: String) {
        homeModel?.settlement(
            formType,
            null,
            itemId,
            { bean ->

                val data = HashMap<String, String>()
                data["event_checkoutpage"] = "event_checkoutpage"
                UmengUtils.uploadTag(this, "event_checkoutpage", data)

                val bundle = Bundle()
                bundle.putString("pay_index", "1")
                bundle.putString("pay_info", Gson().toJson(bean))
                bundle.putString("formType", formType)
                bundle.putString("itemIds", itemId)
                JumpRoutingUtils.jump(
                    this@OrderDetailActivity,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                    bundle
                )
            })

    }

    /**
     * Wraps one product in a SettlementGoodsBean holding one SettlementGoodDetailBean, so
     * SellerCardView can show it like a checkout seller group. Fields the product lacks get fixed
     * empty or zero values. A null product adds nothing.
     */
    private fun setGood(it: OrderUnpaidDetailBean?) {
        if (it != null) {
            val bean = SettlementGoodsBean(
                it.siteLogo,
                it.site,
                it.site_name,
                it.seller_name,
                "",
                arrayListOf(
                    SettlementGoodDetailBean(
                        it.productId, it.site, it.site_name, it.product_name,
                        it.product_img, it.tag, 0, it.unitPriceJpy, it.unitPriceRmb, 0, it.amount, it.itemId, it.page_type, it.service, it.specs, it.product_link
                    )
                )
            )
            val sellerAuctionsCardView = SellerCardView(this)
            sellerAuctionsCardView.setData(bean)
            ll_goods_layout.addView(sellerAuctionsCardView)
        }
    }

    /**
     * Rebuilds the package list: a 45 dp banner giving the package count, then one
     * SubPackageCardView per sub-package.
     */
    private fun setPackage(subBean: ArrayList<SubPackageBean>) {
        ll_package_layout.removeAllViews()
        val textView = TextView(this)
        // The TextView gets its layoutParams from the parent only after addView, so the add must
        // come before the params are read.
        ll_package_layout.addView(textView)
        val layoutParams = textView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_45)
        textView.layoutParams = layoutParams
        textView.apply {
            text = "因为物流限制，商品被拆分为${subBean.size}个包裹发出"
            textSize = 12f
            setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.text_color_4))
            gravity = Gravity.CENTER
        }

        for (item in subBean) {
            val subPackageCardView = SubPackageCardView(this)
            // Position is 1-based from indexOf, and the flag is true only for the last one; with 3
            // packages the positions are 1, 2, 3 and only position 3 passes 3 <= 3.
            subPackageCardView.setData(item, subBean.indexOf(item) + 1, subBean.size <= subBean.indexOf(item) + 1)
            // Tapping a sub-package opens another detail page for it, keyed by its service and
            // relatedId.
            subPackageCardView.setClick {

                if (it != null) {
                    val bundle = Bundle()
                    bundle.putString("service", it.service)
                    bundle.putString("itemId", it.relatedId)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, bundle)
                }

            }
            ll_package_layout.addView(subPackageCardView)
        }
    }

    /**
     * Loads package info and opens address selection for that shipment, passing a one-entry system
     * declaration built from the package amount and yen sum. A null result only hides the loading
     * view.
     */
    private fun toDelivery(orderNumber: String, itemId: String) {
        showLoading()
        userModel?.getPackageInfo(orderNumber, itemId, {
            hiddenLoading()
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("title", "选择收货地址")
                bundle.putInt("address_type", 1)
                bundle.putString("shipId", it.shipId)
                // Battery "0" and the default category are fixed values; only the amount and value
                // come from the package info.
                val writeContent = arrayListOf(
                    hashMapOf(
                        "declared_amount" to it.amount,
                        "declared_value" to it.jpy_sum,
                        "category" to "系统默认",
                        "battery" to "0"
                    )
                )
                bundle.putString("write_content", Gson().toJson(writeContent))
                bundle.putString("declare_source", "system")
                //选择地址 申报商品
                JumpRoutingUtils.jump(this@OrderDetailActivity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER, bundle)
            }
        })
    }

    /**
     * Sets the v_navigation_bar height to navigationBarHeight. The listener runs on each layout
     * pass and removes itself only once that height is non-zero, so a zero height leaves it
     * waiting.
     */
    override fun initView() {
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
    }

    /**
     * Closes this page when an ApplyRefundEvent is delivered through EventBus.
     */
    @Subscribe
    fun onApplyRefundEvent(applyRefundEvent: ApplyRefundEvent) {
        finish()
    }

    /**
     * Logged-in users get a customer-service session whose source carries consultTitle and itemId,
     * with the product detail set to be sent by the user and always sent; other users are sent to
     * the authorization page first.
     */
    fun toCustomerService() {
        if (UserProvider.getInstance().isLogin()) {
            /**
             *   初始化打开客服
             */
            val source = ConsultSource("", consultTitle, itemId)
            source.productDetail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }

}
