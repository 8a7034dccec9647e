/*
 * Runs a checkout screen for one settlement. setInfo parses the SettlementBean JSON from the
 * intent bundle "data" and builds the goods, statement rows, coupon line and required-reading
 * checkboxes. toBuy(View) checks that every checkbox is ticked, and toBuy(Int) sends the payment
 * request. The result either opens the pay results screen or starts Alipay through toPay. toPay
 * runs PayTask on a worker thread and then messages mHandler, whose queryPayment asks the server
 * for the trade status. paymentBean carries the trade between toPay and queryPayment, and setInfo
 * must have run before any buy call.
 */
package com.syledor.lib_home.activity.settlement

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.settlement.view.SellerView
import com.syledor.lib_home.activity.settlement.view.SettlementInfoView
import com.syledor.lib_home.databinding.ActivityAuthorizationPriceSettlementBinding
import com.syledor.me.event.RefreshOrderEvent
import kotlinx.android.synthetic.main.activity_authorization_price_settlement.*
import com.syledor.app_base.utils.UmengUtils
import java.text.DecimalFormat
import java.util.HashMap

/**
 * 结算页 【Yahoo】
 */
class AuthorizationPriceSettlementActivity : BaseMvvmActivity() {

    /**
     * Read from the bundle key "childIndex" and sent back as "index" to the results screen only by
     * queryPayment; the direct-success paths send 0 instead.
     */
    private var childIndex = 0
    /**
     * Stays null until setInfo parses "pay_info"; several later reads unwrap it with !!, so every
     * caller depends on setInfo having run first.
     */
    var payInfoBean: SettlementBean? = null
    /**
     * The coupon picked in the coupon dialog, or null for none; toBuy sends its id, and sends
     * couponSign only while it is non-null.
     */
    var currentCoupon: CouponBean? = null
    private lateinit var binding: ActivityAuthorizationPriceSettlementBinding
    /**
     * Holds the last payment response from the moment toPay gets the Alipay result until
     * queryPayment takes it.
     */
    private var paymentBean: PaymentBean? = null;
    /**
     * The pattern groups digits in threes and keeps no fraction digits, so 1234567.0 prints as
     * "1,234,567".
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Passed unchanged as the source argument of both payment requests.
     */
    private var source = ""
    private var amazonOfferSign = ""
    private var payInfo = ""
    private var usetRemarkText = ""
    private var formType = ""
    private var formTypeKey = ""
    private var itemIds = ""
    /**
     * Maps each reading item's id to its checked state; toBuy(View) lets the purchase go on only
     * when every entry is true.
     */
    private var buyerMap = HashMap<String, Boolean>()

    /**
     * Created on the main thread with the activity, so queryPayment and its UI work run on the
     * main looper; any message triggers the query, and the trade status comes from the server, not
     * from the message content.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            queryPayment()
        }
    }

    /**
     * Asks the server for the status of the stored trade, then opens the pay results screen with
     * the JSON-encoded response and closes this screen.
     */
    private fun queryPayment() {
        val tradeNo = paymentBean
        // Cleared before the request so a second message arriving meanwhile finds no trade; the
        // failure callback puts it back.
        paymentBean = null
        getHomeModel()?.queryPayment(
            tradeNo?.tradeNo.toString(), "", {
                val bundle = Bundle()
                bundle.putString("pay_results", Gson().toJson(it))
                // An order_status of "-1" sends only pay_type with the results; any other status
                // sends index, formatted rmb and form_type.
                if (it?.order_status == "-1") {
                    bundle.putString("pay_type", "Yahoo_good_settlement")
                } else {
                    bundle.putInt("index", childIndex)
                    bundle.putString(
                        "rmb",
                        df.format(payInfoBean?.totalAmountRmb?.toDouble())
                    )
                    bundle.putString("form_type", payInfoBean?.formType)
                }
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                    bundle
                )
                // Finishing removes the settlement screen, so going back from the results screen
                // does not return here.
                finish()
            }, { state: Int, msg: String ->
                Toaster.showCenter(msg)
                // Restores the trade so the stored payment is kept after a failed status query.
                paymentBean = tradeNo
            }
        )
    }

    /**
     * Reads the bundle fields, parses the settlement and rebuilds every dynamic section; if the
     * bundle is missing, nothing is filled.
     */
    private fun setInfo(intent: Intent?) {
        val bundle = intent?.getBundleExtra("data")
        bundle?.let {
            this.childIndex = it.getInt("childIndex", 0)
            payInfo = it.getString("pay_info", "")
            usetRemarkText = it.getString("uset_remark_text", "")

            formType = it.getString("formType", "")
            formTypeKey = it.getString("formTypeKey", "")
            itemIds = it.getString("itemIds", "")
            source = it.getString("source", "")
            amazonOfferSign = it.getString("amazonOfferSign", "")

            // Gson maps the "pay_info" JSON onto SettlementBean; the totals, lists and flags below
            // all come from this object.
            payInfoBean = Gson().fromJson(payInfo, SettlementBean::class.java)
            tv_goods_number.text = "共 ${payInfoBean?.goodsTotal} 件"
            tv_goods_price.text = "" + df.format(payInfoBean?.totalAmountRmb?.toDouble()) + " 元"

            // Existing children are removed first so that calling setInfo again does not duplicate
            // the rows; the same holds for the other containers.
            ll_goods_layout.removeAllViews()
            // One SellerView is added per entry of settlementGoods, in list order.
            if (payInfoBean?.settlementGoods?.isNotEmpty() == true) {
                payInfoBean?.settlementGoods?.forEachIndexed { index, shopBean ->
                    val seller = SellerView(this)
                    seller.setData(shopBean)
                    ll_goods_layout.addView(seller)
                }
            }

            ll_settlement_info_layout.removeAllViews()
            // One SettlementInfoView is added per statement entry.
            if (payInfoBean?.statementsInfo?.isNotEmpty() == true) {
                payInfoBean?.statementsInfo?.forEachIndexed { index, settlementInfoBean ->
                    val settlementInfoView = SettlementInfoView(this)
                    settlementInfoView.setData(settlementInfoBean)
                    ll_settlement_info_layout.addView(settlementInfoView)
                }
            }

            tv_settle_info_tip.setOnClickListener { view ->
                fastClickChecked(view)
                DialogProvider.getInstance().showTipDialog(
                    this,
                    "为了不影响您的正常下单，示例商城会采用预支付/垫付进行下单，与此产生的费用补款，会按照费用生成时的汇率计算向您收取费用",
                    "确 认",
                    "取消",
                    false,
                    false
                ) {

                }
            }

            // Both branches use the same text colour; only the text depends on whether couponCount
            // is above zero.
            if (payInfoBean?.couponCount!! > 0) {
                tv_coupons.text = "有 ${payInfoBean?.couponCount} 张优惠券可用"
                tv_coupons.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            } else {
                tv_coupons.text = "暂无可用优惠券"
                tv_coupons.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            }

            // The dialog gets the invalid and valid coupon lists plus the current choice and calls
            // back with the new choice, or with null when none is selected.
            tv_coupons.setOnClickListener {
                DialogProvider.getInstance().showChooseCouponsDialog(
                    this, payInfoBean?.invalidCouponList, payInfoBean?.couponList, currentCoupon
                ) { couponBean ->
                    this.currentCoupon = couponBean
                    if (couponBean != null) {
                        tv_coupons.text = "" + couponBean.actualDiscountText
                        tv_coupons.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                        val df = DecimalFormat("##,###,###")
                        payInfoBean?.totalAmountRmb?.toDouble()?.plus(couponBean.actualDiscountValue)?.toDouble()
                        // The shown price is totalAmountRmb plus actualDiscountValue, so the sign
                        // of that value decides the direction; for example 12000 with 500 shows
                        // "12,500 元".
                        tv_goods_price.text =
                            "" + df.format(payInfoBean?.totalAmountRmb?.toDouble()?.plus(couponBean.actualDiscountValue)) + " 元"
                    } else {
                        // With no coupon, the coupon text and the undiscounted total are restored.
                        tv_coupons.text = "有 ${payInfoBean?.couponCount} 张优惠券可用"
                        tv_coupons.setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
                        val df = DecimalFormat("##,###,###")
                        payInfoBean?.totalAmountRmb?.toDouble()
                        tv_goods_price.text =
                            "" + df.format(payInfoBean?.totalAmountRmb?.toDouble()) + " 元"
                    }
                }
            }

            // Cleared along with the old checkboxes so that ids from an earlier settlement cannot
            // block or allow the purchase.
            buyerMap.clear()
            ll_prompt_layout.removeAllViews()
            if (payInfoBean?.buyerReading?.isNotEmpty() == true) {
                payInfoBean?.buyerReading?.forEachIndexed { index, buyerReadingBean ->

                    val mCheckBox = CheckBox(this)

                    val name = buyerReadingBean.name
                    if (buyerReadingBean.is_remind == "1") {
                        // For a reminder item, " *" is appended and the span covers those two
                        // added characters; for the name "ABC" it colours indices 3 to 5.
                        val span = SpannableString("${name} *")
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f14f46))
                        span.setSpan(colorSpan, name.length, name.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mCheckBox.text = span
                    } else {
                        mCheckBox.text = name
                    }
                    mCheckBox.textSize = 12f
                    mCheckBox.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                    // The default box is removed and icon_check_box is drawn at the left instead;
                    // setCompoundDrawables needs the bounds set on the line before to show it.
                    mCheckBox.buttonDrawable = null
                    val drawable = resources.getDrawable(R.drawable.icon_check_box)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mCheckBox.setCompoundDrawables(drawable, null, null, null)
                    mCheckBox.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
                    mCheckBox.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                    params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
                    mCheckBox.layoutParams = params

                    // Each tick or untick writes that item's id; items that share an id share one
                    // entry, so the last change wins.
                    mCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                        buyerMap.put(buyerReadingBean.id, isChecked)
                    }

                    ll_prompt_layout.addView(mCheckBox)
                    // Seeded as false because the new checkbox starts unchecked, which makes an
                    // untouched item block the purchase.
                    buyerMap.put(buyerReadingBean.id, false)
                }
            }

            // The luxury-goods text is the base shipping notice plus one extra sentence
            // recommending a dedicated line.
            val shipperRemark = if (payInfoBean!!.luxuryGoodsStatus)
                "日本卖家发货后，商品将寄送至<font color=\"#f14f46\">示例商城日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。<br/>您的商品建议选用<font color=\"#f14f46\">【安心送】专线</font>，配送更有保障。"
            else
                "日本卖家发货后，商品将寄送至<font color=\"#f14f46\">示例商城日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。"
            // Html.fromHtml renders the font colour tags and line breaks in the notice.
            rtv_distribution_tip.text = Html.fromHtml(shipperRemark)
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs off the main thread; the true
     * argument asks the SDK to show its own loading indicator.
     */
    private fun toPay(paymentBean: PaymentBean) {
        Thread {
            val alipay = PayTask(this)
            val result: String = alipay.pay(paymentBean.global_alipay_empower?.sign_str, true)
            // Stored before the message is sent so queryPayment finds the trade when the handler
            // runs.
            this.paymentBean = paymentBean
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Inflates through data binding and hands the activity to the layout's binding variable.
     */
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_authorization_price_settlement)
        binding.activity = this
    }

    /**
     * Each screen gets new HomeModel and UserModel instances, used here through getHomeModel().
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {

        // Waits until navigationBarHeight is non-zero, then sizes the spacer to it and
        // unregisters; while the height is zero it checks again on every layout pass.
        v_navigation_bar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (0 != navigationBarHeight) {
                    v_navigation_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val vNavigationBarLayoutParams =
                        v_navigation_bar.layoutParams as LinearLayout.LayoutParams
                    vNavigationBarLayoutParams.height = navigationBarHeight
                    v_navigation_bar.layoutParams = vNavigationBarLayoutParams
                }
            }
        })

        // Posts a RefreshOrderEvent each time the screen is created.
        postEvent(RefreshOrderEvent())
        setInfo(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 立即购买
     */
    fun toBuy(view: View) {
        // Walks buyerMap and stops at the first unchecked item; only a non-empty map with every
        // value true reaches a buy call with state 0. For example, {a=true, b=false} stops at b
        // with the toast.
        fastClickChecked(view)

        // Stays -1 when the map is empty, and toBuy(-1) then shows the same reading toast.
        var buyerState = -1
        var goShow = false
        buyerMap.keys.forEachIndexed { index, s ->
            if (buyerState == -1 && buyerMap[s] == true) {
                buyerState = 0
                goShow = true
            } else if (buyerState == 0 && buyerMap[s] == true) {
                buyerState = 0
                goShow = true
            } else if (buyerState == -1 && buyerMap[s] == false) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            } else if (buyerState == 0 && buyerMap[s] == false) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            }
        }

        // When the settlement asks for it, the user must confirm a possible repeat payment before
        // the request is sent; cancelling sends nothing.
        if (payInfoBean?.payPopupTipStatus == true && goShow) {
            DialogProvider.getInstance().showTipDialog(
                this,
                "是否确认重新支付？\n\n如您已经完成了支付，请稍作等待。\n超过5分钟状态仍未更新，可联系客服核查修正。\n如您还未支付，可点击确定继续提交结算",
                "确 认",
                "取 消", false, true
            ) {
                toBuy(buyerState)
            }
        } else {
            toBuy(buyerState)
        }
    }

    fun toFoot() {
        // Posting lets pending layout finish before scrolling to the end of the content.
        nsv_content.post {
            nsv_content.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * Only state 0 sends a request; any other value shows the reading toast and scrolls down.
     */
    fun toBuy(state: Int) {
        if (state == 0) {
            // Taken from the first good of the first seller and used only by yahooProductDetails;
            // get(0) throws if either list is empty.
            val relevantId = payInfoBean?.settlementGoods?.get(0)?.goods?.get(0)?.id

            val couponId = currentCoupon?.id
            val couponSign = if (null == currentCoupon) null else payInfoBean?.couponSign

            // Only the three listed form types send a request; any other value does nothing here.
            when (payInfoBean?.formType!!) {

                "unpaidYahoo", "adjustBidYahoo" -> {
                    showLoading("正在出价...")

                    val map = HashMap<String, String>()
                    map["button_name"] = "去出价"
                    map["order_bid_name"] = "预授权"
                    // Logs an analytics tag naming the button and bid type before the request is
                    // sent.
                    UmengUtils.uploadTag(this, "exceeded_button_click", map)

                    // This path sends relevantId and unpaidPrice from the settlement itself, not
                    // the good-level id read above.
                    getHomeModel()?.payment(
                        payInfoBean?.formType!!,
                        "global_alipay_empower",
                        payInfoBean?.settlementSign!!,
                        payInfoBean?.relevantId,
                        payInfoBean?.unpaidPrice,
                        couponId,
                        couponSign,
                        null,
                        payInfoBean?.originShipType,
                        source,
                        { it ->
                            hiddenLoading()
                            // A "success" status means no Alipay step is needed; any other
                            // response is handed to toPay, whose handler later runs queryPayment.
                            if (it?.paymentStatus == "success") {
                                val bundle = Bundle()
                                bundle.putInt("index", 0)
                                bundle.putString(
                                    "rmb",
                                    df.format(payInfoBean?.totalAmountRmb?.toDouble())
                                )
                                bundle.putString("form_type", payInfoBean?.formType)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                    bundle
                                )
                                finish()
                            } else {
                                toPay(it!!)
                            }
                        }, { code, msg ->
                            Toaster.showCenter(msg)
                            // The loading indicator is hidden on failure too, so the button can be
                            // pressed again.
                            hiddenLoading()
                        })
                }

                "yahooProductDetails" -> {
                    showLoading("正在出价...")

                    val map = HashMap<String, String>()
                    map["button_name"] = "去付款"
                    map["order_bid_name"] = "预授权"
                    UmengUtils.uploadTag(this, "exceeded_button_click", map)

                    // Sends the bid details from the settlement (express quality, price types,
                    // auction price, remarks and petty cash) together with the first good's id.
                    getHomeModel()?.yahooPayment(
                        payInfoBean?.formType!!,
                        "global_alipay_empower",
                        payInfoBean?.settlementSign!!,
                        relevantId,
                        payInfoBean?.expressQuality,
                        payInfoBean?.priceType,
                        payInfoBean?.userAuctionPrice,
                        payInfoBean?.offerPriceTimeType,
                        payInfoBean?.offerPriceType,
                        couponId,
                        couponSign,
                        null,
                        payInfoBean?.remarks,
                        payInfoBean?.originShipType,
                        source,
                        payInfoBean?.pettyCash,
                        { it ->
                            hiddenLoading()
                            if (it?.paymentStatus == "success") {
                                val bundle = Bundle()
                                bundle.putInt("index", 0)
                                bundle.putString(
                                    "rmb",
                                    df.format(payInfoBean?.totalAmountRmb?.toDouble())
                                )
                                bundle.putString("form_type", payInfoBean?.formType)
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                    bundle
                                )
                                finish()
                            } else {
                                // The response must be non-null here, because toPay needs its
                                // global_alipay_empower sign string.
                                toPay(it!!)
                            }
                        }, { code, msg ->
                            Toaster.showCenter(msg)
                            hiddenLoading()
                        })
                }
            }
        } else {
            // Reached when the reading check did not yield state 0, for example when there were no
            // reading items.
            Toaster.showCenter("请阅读并勾选同意购物说明")
            toFoot()
        }
    }
}
