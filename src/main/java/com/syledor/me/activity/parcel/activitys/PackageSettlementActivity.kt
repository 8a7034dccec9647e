/*
 * Runs the parcel settlement screen, from loading the settlement quote through to payment.
 * getBundle stores the extras, and initData sends them, with express_id and carton_id, to
 * userModel.settlement. The response fills the address, delivery, settlement-info and instructions
 * containers. Each card is rebuilt only when its part of the response differs from the previous
 * one, which is kept in data. The pay button calls toBuy, which checks the form and then calls
 * toPay; that either finishes on the server or starts Alipay on a worker thread. After Alipay,
 * mHandler calls queryPayment and routes to the results screen.
 */
package com.syledor.me.activity.parcel.activitys

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.syledor.app_base.dialog.TipDialog
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.syledor.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.PopupsBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.parcel.views.AddressCardView
import com.syledor.me.activity.parcel.views.DeliveryWayCardView
import com.syledor.me.activity.parcel.views.ParcelSettlementTipCardView
import com.syledor.me.activity.parcel.views.SettlementInfoCardView
import com.syledor.me.databinding.ActivityPackageSettlementBinding
import com.syledor.me.event.RefreshOrderEvent
import kotlinx.android.synthetic.main.activity_package_settlement.*
import java.text.DecimalFormat

class PackageSettlementActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityPackageSettlementBinding
    /**
     * Kept whole so queryPayment can forward it as "pay_bundle" when the order status comes back
     * as "-1".
     */
    private var bundle: Bundle? = null

    /**
     * Exposed as a plain Java field without accessors. It is set true only when the bundle carries
     * no address, and while true, delivery-option clicks and clearance edits are ignored.
     */
    @JvmField
    var isEdit = false

    @JvmField
    var address = ""
    /**
     * Each of these defaults to an empty string when its extra is absent and is sent unchanged
     * with every settlement or pay request.
     */
    private var shipId = ""      // 发货地id
    private var writeContent = "" // 下单标注信息
    private var declare_source = "" // 通关信息填写来源

    /**
     * Forwarded by queryPayment on a "-1" order status; when empty, "package_settlement" is sent
     * instead.
     */
    private var payType: String = ""

    /**
     * Empty until the delivery card's id callback or an option click sets it; toBuy refuses to
     * continue while it is still empty.
     */
    @JvmField
    var express_id = ""
    /**
     * Picked from the latest express list in initData; toBuy reads its require_identity flag.
     */
    private var logisticsDataBean: LogisticsDataBean? = null
    /**
     * Passed to every settlement request as it stands.
     */
    private var carton_id = ""
    /**
     * Hands the Alipay result from the worker thread to queryPayment, which clears it before
     * querying and puts it back on failure.
     */
    private var paymentBean: PaymentBean? = null

    /**
     * Null means no coupon is chosen. It is reset whenever the settlement card is rebuilt, and
     * toPay sends a coupon id and sign only while it is set.
     */
    @JvmField
    var currentCoupon: CouponBean? = null

    /**
     * The last successful settlement response. It is assigned only at the very end of the success
     * callback, so every comparison during a load sees the previous response.
     */
    @JvmField
    var data: PackageSettlementInfoBean? = null

    /**
     * Mirrors the instructions card's checkbox; toBuy will not pay while it is false.
     */
    @JvmField
    var tipState = false

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_settlement)
        // Hands this activity to the binding so the layout can reach its fields and methods.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        this.bundle = bundle
        payType = (bundle.getString("pay_type") ?: "")
        address = bundle.getString("address") ?: ""
        writeContent = bundle.getString("write_content") ?: ""
        shipId = bundle.getString("shipId") ?: ""
        declare_source = bundle.getString("declare_source") ?: ""
        // No address in the extras switches the screen into edit mode.
        if (address == "") {
            isEdit = true
        }
    }

    /**
     * Sends the total as Double.toString (1234.0 becomes "1234.0") to get the available pay types.
     * The given pay type and installment count are passed to the view before setData receives the
     * list.
     */
    fun getPaymentMethod(sum_price: Double, payType: String? = null, payNper: String? = null) {
        userModel?.choicePayType(sum_price.toString(), success = {
            pmv_payment_method.setPayType(payType)
            pmv_payment_method.setPayNper(payNper)
            pmv_payment_method.setData(it!!)
        })
    }

    /**
     * Reloads the whole screen. It runs on start, after a delivery option is clicked, after
     * clearance info is modified, and on onNewIntent.
     */
    override fun initData() {
        super.initData()
        // Until this load succeeds, the pay button is greyed and its listener does nothing, so it
        // cannot pay with the previous quote.
        rtv_to_pay.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
        rtv_to_pay.setOnClickListener {
        }
        showLoading()
        userModel?.settlement(
            address, shipId, express_id, carton_id, writeContent,
            success = {
                hiddenLoading()
                if (it != null) {
                    // The address card is rebuilt on the first load or when the address id differs
                    // from the previous response.
                    if (it.addressInfo != null) {
                        //地址卡片
                        val addressUnchanged =
                            this.data != null && this.data?.addressInfo?.id == it.addressInfo?.id
                        if (!addressUnchanged) {
                            fl_address_area.removeAllViews()
                            val addressCardView = AddressCardView(this)
                            addressCardView.setAddress(it.addressInfo!!)
                            fl_address_area.addView(addressCardView)
                        }
                    }
                    if (it.express != null) {

                        // The entry matching express_id wins; the default is used only when no entry
                        // matches express_id. If nothing matches, the previous logisticsDataBean is kept.
                        val idMatches = it.express!!.expressData.any { e -> e.id == express_id }
                        // Example: entries A (default) and B (id "7"). With express_id "7",
                        // idMatches is true, A is skipped and B is chosen. With express_id "", A
                        // is chosen. If several entries are default, the last one wins, and
                        // express_id itself is not changed here.
                        it.express!!.expressData.forEach { logisticsData ->
                            if (logisticsData.defaultStatus && !idMatches) {
                                logisticsDataBean = logisticsData
                            }
                            if (logisticsData.id == express_id) {
                                logisticsDataBean = logisticsData
                            }
                        }

                        // The delivery card is rebuilt only when Gson().toJson gives different results
                        // for the old and new express. An unchanged card keeps its current state.
                        val expressUnchanged =
                            this.data != null && Gson().toJson(this.data?.express) == Gson().toJson(it.express)
                        if (!expressUnchanged) {

                            fl_delivery_way_area.removeAllViews()
                            val deliveryWayCardView = DeliveryWayCardView(this)
                            // The id callback only records express_id and does not reload;
                            // setClick below both records it and reloads.
                            deliveryWayCardView.setData(
                                it.express!!,
                                it.clearanceInfo,
                                express_id,
                                { id ->
                                    express_id = id// 发货方式id
                                })
                            // The reload sends the new express_id, so the response for that
                            // delivery option replaces any card that changed.
                            deliveryWayCardView.setClick { logisticsDataBean ->
                                if (isEdit) return@setClick
                                express_id = logisticsDataBean?.id ?: ""// 发货方式id
                                initData()
                            }
                            // Opens the express-restriction link from the current response in the
                            // in-app web page.
                            deliveryWayCardView.showLimit {
                                val bundle = Bundle()//传递信息的bundle
                                bundle.putString("show_title", "物流发送限制")
                                bundle.putString("show_url", it.linkConfig?.expressRestrict)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_APP,
                                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                    bundle
                                )
                            }
                            deliveryWayCardView.editClearanceInfo { name, id ->
                                if (isEdit) return@editClearanceInfo
                                // Inside the modify callback, "it" still refers to the settlement
                                // response, because the callback's own parameter is unnamed. The
                                // screen reloads only if a previous response with clearance info
                                // exists.
                                userModel?.modify(name, id, address, success = { _ ->
                                    if (it != null && this.data != null && data?.clearanceInfo != null) {
                                        initData()
                                    }
                                })
                            }
                            fl_delivery_way_area.addView(deliveryWayCardView)
                        }

                        // Clearance is compared apart from the express data because the delivery
                        // card may be kept while only its clearance part changes. Its first child
                        // is the card added just above, or the one kept from an earlier load.
                        val clearanceChanged = this.data == null || Gson().toJson(this.data?.clearanceInfo) != Gson().toJson(it.clearanceInfo)
                        if (clearanceChanged) {
                            val deliveryWayCardView = fl_delivery_way_area[0] as DeliveryWayCardView
                            deliveryWayCardView.setClearanceInfo(it.clearanceInfo)
                        }

                    }
                    // The settlement-info card follows the same rule and is rebuilt only when
                    // detailedInfo serializes differently from the previous response.
                    val detailUnchanged =
                        this.data != null && Gson().toJson(this.data?.detailedInfo) == Gson().toJson(it.detailedInfo)
                    if (it.detailedInfo != null && !detailUnchanged) {
                        fl_settlement_info_area.removeAllViews()
                        val settlementInfoCardView = SettlementInfoCardView(this)
                        // The coupon list and amounts belong to the new detailedInfo, so any
                        // earlier choice is dropped.
                        currentCoupon = null
                        // Clicking the coupon row opens the chooser with the invalid list, the
                        // valid list and the current coupon. Its callback receives the chosen
                        // coupon, or null when none is chosen.
                        settlementInfoCardView.setData(it.detailedInfo!!, it.couponCount) { view ->
                            DialogProvider.getInstance().showChooseCouponsDialog(
                                this@PackageSettlementActivity,
                                it.invalidCouponList,
                                it.couponList,
                                currentCoupon
                            ) { coupon_bean ->
                                currentCoupon = coupon_bean
                                var sum_price: Double
                                if (currentCoupon != null) {
                                    view.text =
                                            "" + currentCoupon!!.actualDiscountText
                                    view.setTextColor(
                                        ContextCompat.getColor(
                                            this@PackageSettlementActivity,
                                            R.color.color_ff6a5b
                                        )
                                    )
                                    // "##,###,###" has no fraction digits, so with HALF_EVEN
                                    // rounding 999.6 prints as "1,000".
                                    val decimalFormat = DecimalFormat("##,###,###")
                                    // The coupon value is added to the total: a total of "1200"
                                    // with actualDiscountValue -200 gives 1000.0, shown as "1,000
                                    // 元".
                                    sum_price =
                                            it.totalAmountRmb!!.toDouble() + currentCoupon!!.actualDiscountValue
                                    // If a payment method is already selected, its pay type and
                                    // installment count go with the new total so the refreshed
                                    // list receives them.
                                    if (pmv_payment_method.isSelectedPaymentMethodView()) {
                                        this@PackageSettlementActivity.getPaymentMethod(
                                            sum_price,
                                            pmv_payment_method.getPayType(),
                                            pmv_payment_method.getPayNper()
                                        )
                                    } else {
                                        this@PackageSettlementActivity.getPaymentMethod(
                                            sum_price
                                        )
                                    }
                                    tv_price.text =
                                            "${decimalFormat.format(sum_price)} 元"
                                } else {
                                    view.text =
                                            "有 ${it.couponCount} 张优惠券可用"
                                    view.setTextColor(
                                        ContextCompat.getColor(
                                            this@PackageSettlementActivity,
                                            R.color.color_ff6a5b
                                        )
                                    )
                                    val decimalFormat = DecimalFormat("##,###,###")
                                    // Without a coupon, the total is parsed unchanged.
                                    sum_price =
                                            java.lang.Double.parseDouble(it.totalAmountRmb)
                                    if (pmv_payment_method.isSelectedPaymentMethodView()) {
                                        this@PackageSettlementActivity.getPaymentMethod(
                                            sum_price,
                                            pmv_payment_method.getPayType(),
                                            pmv_payment_method.getPayNper()
                                        )
                                    } else {
                                        this@PackageSettlementActivity.getPaymentMethod(
                                            sum_price
                                        )
                                    }
                                    tv_price.text =
                                            "${decimalFormat.format(sum_price)} 元"
                                }
                            }
                        }
                        fl_settlement_info_area.addView(settlementInfoCardView)
                    }

                    //支付方式
                    if (it.totalAmountRmb != null && currentCoupon == null) {
                        // This runs on every successful load without a chosen coupon, with no pay
                        // type or installment count passed.
                        getPaymentMethod(it.totalAmountRmb!!.toDouble())
                    }


                    //说明卡片
                    fl_instructions_area.removeAllViews()
                    // Unlike the other cards, the instructions card is rebuilt on every successful
                    // load, using mailExpressTipStatus.
                    val parcelSettlementTipCardView = ParcelSettlementTipCardView(this, it.mailExpressTipStatus)
                    // Three callbacks: open the trade-clause page, open the help page, and handle
                    // the checkbox.
                    parcelSettlementTipCardView.setClick({
                        val bundle = Bundle()//传递信息的bundle
                        bundle.putString("show_title", "交易条款")
                        bundle.putString("show_url", it.linkConfig?.tradeClause)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }, {
                        val bundle = Bundle()//传递信息的bundle
                        bundle.putString("show_title", "帮助")
                        bundle.putString("show_url", it.linkConfig?.help)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }, { cb ->
                        cb.isChecked = !cb.isChecked
                        // The checkbox passed in is inverted first. The dialog cannot be closed by
                        // back or an outside tap, hides its cancel button, and both listener
                        // methods are empty.
                        TipDialog(this).builder()!!.setCancelable(false)!!
                            .setCanceledOnTouchOutside(false)!!.setCancelMsg("取 消")!!.setOkMsg("我知道了")!!
                            .setTitle("日本邮政直邮方式寄送的国际包裹，均有可能被海关扣留检查，若您的包裹被抽查，需要您自理通关手续并支付可能由此产生的关税、通关手续费或其他必要的费用，您支付给示例商城的费用当中，不包含任何通关关税和通关手续费用。")!!
                            .showCancel(false)!!.setEvent(object : TipDialog.SelectorListener {
                                override fun ok() {}
                                override fun cancel() {}
                            })!!.show()
                    })
                    // The checkbox state is copied into tipState, which toBuy checks.
                    parcelSettlementTipCardView.setSelectedState {
                        tipState = it
                    }
                    fl_instructions_area.addView(parcelSettlementTipCardView)

                    tv_number.text = "已选 ${it.goodsTotal} 件"
                    // When a coupon is set, the price text written by the coupon callback is kept
                    // rather than replaced with the raw total.
                    if (currentCoupon == null) {
                        tv_price.text = "${it.totalAmountRmb} 元"
                    }

                    // Only after a successful load does the pay button turn active and call toBuy.
                    rtv_to_pay.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                    rtv_to_pay.setOnClickListener { v ->
                        run {
                            toBuy(
                                v
                            )
                        }
                    }

                    // Popups are shown one after another, starting at index 0.
                    if (it.popups.isNotEmpty()) {
                        showTipDialog(0, it.popups)
                    }

                    // Storing the response last lets the next load compare against it.
                    data = it
                }
            },
            failed = { _, msg ->
                run {
                    hiddenLoading()
                    Toaster.showCenter(msg)
                }
            }
        )
    }

    override fun initView() {
        // Posted once when the view is set up.
        postEvent(RefreshOrderEvent())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads using the values already in the fields; getBundle is not called again here.
        initData()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops: delivery
     * option, clearance info, payment method, agreement checkbox.
     */
    fun toBuy(view: View) {
        view.fastClickChecked()

        //没有选择配送方式
        if (express_id == "") {
            Toaster.showCenter("请选择发货方式")
            return
        }

        // When the chosen option requires identity, the clearance id, name, number and
        // encrypt_number must all be non-empty.
        if (logisticsDataBean!!.require_identity) {
            val clearanceInfoData = data?.clearanceInfo?.data
            if (clearanceInfoData == null || clearanceInfoData.id.isNullOrEmpty() || clearanceInfoData.name.isNullOrEmpty() || clearanceInfoData.number.isNullOrEmpty() || clearanceInfoData.encrypt_number.isNullOrEmpty()) {
                Toaster.showCenter("请完善通关信息")
                return
            }
        }

        if (!pmv_payment_method.isSelectedPaymentMethodView()) {
            Toaster.showCenter("请选择支付方式")
            return
        }

        if (!tipState) {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            // Also scrolls the content to its end.
            toFoot()
            return
        }

        // When the response asks for it, a confirm dialog comes first, and only its confirm action
        // calls toPay.
        if (data?.payPopupTipStatus == true) {
            DialogProvider.getInstance().showTipDialog(
                this,
                "是否确认重新支付？\n\n如您已经完成了支付，请稍作等待。\n超过5分钟状态仍未更新，可联系客服核查修正。\n如您还未支付，可点击确定继续提交结算",
                "确 认",
                "取 消",
                false,
                true,
                {
                    toPay()
                })
        } else {
            toPay()
        }
    }

    fun toFoot() {
        // Posting runs the scroll after the pending layout pass, so it reaches the real end of the
        // content.
        nsv_content.post { nsv_content.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    /**
     * Each dialog's callback opens the next one: a list of three shows indices 0, 1 and 2, then
     * stops. Callers pass a non-empty list.
     */
    fun showTipDialog(index: Int, list: List<PopupsBean>) {
        DialogProvider.getInstance().showPackageSettlementDialog(
            this@PackageSettlementActivity,
            list[index].name
        ) { _ ->
            if (list.size > index + 1) {
                showTipDialog(index + 1, list)
            }
        }
    }

    /**
     * Does nothing without a loaded response. The coupon id and couponSign are sent only while a
     * coupon is chosen.
     */
    fun toPay() {
        if (data != null) {
            var couponId: String? = null
            if (currentCoupon != null) {
                couponId = currentCoupon?.id
            }
            var couponSign: String? = null
            if (currentCoupon != null) {
                couponSign = data?.couponSign
            }
            userModel?.pay(
                data!!.settlementSign, data!!.formType,
                pmv_payment_method.getPayType()!!, data!!.clearanceInfo?.data?.id, couponId,
                couponSign, pmv_payment_method.getPayNper(), declare_source, success = {
                    if (it?.paymentStatus == "success") {

                        // A "success" status means the server settled the order without an
                        // external payment, so the screen goes straight to the results.
                        Toaster.showCenter("支付成功")

                        // The same keys queryPayment sends for a non "-1" order status.
                        val bundle = Bundle()
                        bundle.putString("form_type", "package_settlement")
                        bundle.putString("rmb", data!!.totalAmountRmb)
                        bundle.putInt("index", 3)
                        JumpRoutingUtils.jump(
                            this@PackageSettlementActivity,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                            bundle
                        )
                    } else {
                        //调起支付
                        toALiPay(it!!)
                    }
                })
        }
    }

    /**
     * PayTask.pay blocks, so it runs on a new thread. The pay type "alipay" uses the alipay sign
     * string, and any other selected type uses global_alipay_hbfq.
     */
    private fun toALiPay(bean: PaymentBean) {
        Thread {
            val alipay = PayTask(this@PackageSettlementActivity)
            if (pmv_payment_method.isSelectedPaymentMethodView()) {
                if (pmv_payment_method.getPayType() == "alipay") {
                    alipay.pay(bean.alipay?.sign_str, true)
                } else {
                    alipay.pay(bean.global_alipay_hbfq?.sign_str, true)
                }
            }
            // The bean is stored before the message is sent, so queryPayment finds it. The query
            // runs even when no pay call was made.
            paymentBean = bean
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            when (message.what) {
                1 -> {
                    queryPayment()
                }
                else -> {
                }
            }
        }
    }

    private fun queryPayment() {
        // The bean is taken and cleared; the failure callback restores it so a later query can use
        // it again.
        val mPaymentBean = this.paymentBean!!
        this.paymentBean = null
        homeModel?.queryPayment(mPaymentBean.tradeNo, "", success = {
            val bundle = Bundle()
            bundle.putString("pay_results", Gson().toJson(it))
            val order_status = it?.order_status
            if (order_status == "-1") {
                // Status "-1" forwards the original extras and pay type to the results screen. Any
                // other status sends the settlement summary, and the activity then finishes.
                bundle.putBundle("pay_bundle", this.bundle)
                bundle.putString(
                    "pay_type",
                    if (payType.isNotEmpty()) payType else "package_settlement"
                )
            } else {
                bundle.putString("form_type", "package_settlement")
                bundle.putString("rmb", data!!.totalAmountRmb)
                bundle.putInt("index", 3)
            }
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                bundle
            )
            finish()
        }, failed = { _, msg ->
            Toaster.showCenter(msg)
            this.paymentBean = mPaymentBean
        })
    }
}
