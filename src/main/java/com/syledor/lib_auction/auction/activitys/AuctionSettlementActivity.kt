/*
 * Shows an auction order's settlement summary from a JSON bundle (goods, price, exchange rate,
 * payment options and acknowledgement checkboxes) and then submits the payment. getBundle parses
 * the launch type and settlement data, and initView sizes the navigation-bar spacer and calls
 * setInfo to fill the screen. A tap goes to toBuy(View), which checks the payment method and the
 * checkboxes, then to toBuy(Int), which calls auctionPayment with the arguments for the current
 * type. A result that is not "success" goes to toPay, which runs Alipay on a worker thread, stores
 * paymentBean and posts message 1 so queryPayment runs on the main thread. onResume also calls
 * queryPayment while paymentBean is still set.
 */
package com.syledor.lib_auction.auction.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.http.bean.home.auction.AuctionSettlementBean
import com.syledor.app_base.http.bean.home.auction.GoodDetailConditionInfoBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.JumpRoutingUtils
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.AuctionSettlementBinding
import kotlinx.android.synthetic.main.auction_settlement.*
import java.text.DecimalFormat

@Suppress("DEPRECATION")
class AuctionSettlementActivity : BaseMvvmActivity() {

    private lateinit var binding: AuctionSettlementBinding
    /**
     * Groups digits and drops decimals, e.g. 1234567.8 formats as "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Keeps at least one integer digit and exactly four decimals, e.g. 0.05 formats as "0.0500".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")
    /**
     * getBundle sets this to "settlement", "list_paidNow" or "adjustBid", and toBuy(Int) branches
     * on it.
     */
    private var type = ""
    /**
     * bidPrice is sent only in the settlement branch; orderId and adjustBidPrice are used by the
     * list_paidNow and adjustBid branches.
     */
    private var bidPrice = ""
    private var orderId = ""
    private var adjustBidPrice = ""

    /**
     * 出价方式
     * global_alipay_empower：使用支付宝预授权支付
     */
    private var offerPriceType = ""

    /**
     * toPay sets this once Alipay returns; while it is non-null a payment status query is still
     * due.
     */
    private var paymentBean: PaymentBean? = null
    private var settlementInfoBean: AuctionSettlementBean? = null

    /**
     * Maps each acknowledgement text to its checkbox state, so toBuy(View) can check every note by
     * iterating the keys.
     */
    private var buyerMap: HashMap<String, Boolean> = HashMap()
    /**
     * setInfo turns each entry into a checkbox, and all of them must be checked before toBuy(Int)
     * receives state 0.
     */
    private var buyerReading = arrayListOf(
        "我已知晓海淘特殊性，下单成功后通常无法取消或退货退款、原站商品品质保证和正品验证服务，下单即表示自愿承担风险",
        "我确定上述购买商品符合中国法律法规，对于不合规商品本站有权取消订单",
        "我已知晓并同意支付宝预授权相关规则"
    )

    /**
     * 获取支付方式
     */
    private fun getPaymentMethod(total: Double, payType: String? = null, payNper: String? = null) {
        // Asks the user model for the methods available for this total (sent as a string) and
        // gives the result to the picker; payType and payNper are assigned before setData and
        // default to null.
        getUserModel()?.choicePayType(total.toString(), { list ->
            pmv_payment_method.payType = payType
            pmv_payment_method.payNper = payNper
            pmv_payment_method.setData(list!!)
        })
    }

    private fun queryPayment() {
        // Takes the pending payment and clears the field before the request, so a second trigger
        // from the handler or onResume returns early instead of querying twice.
        val pendingPayment = paymentBean ?: return
        paymentBean = null
        getHomeModel()?.let {
            it.queryPayment(pendingPayment?.tradeNo.toString(), "", { paymentQueryBean ->
                val bundle = Bundle()
                bundle.putString("pay_results", Gson().toJson(paymentQueryBean))
                // The amount shown on the result page is the settlement total in RMB, formatted
                // with df.
                bundle.putString("rmb", df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble()))
                bundle.putString("form_type", "auction")
                bundle.putString("pay_type", "auction")
                JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                    bundle
                )

                finish()
            }, { _, msg ->
                Toaster.showCenter(msg)
                // On failure the pending payment is restored, so the next onResume queries again.
                paymentBean = pendingPayment
            })
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Message 1 means the Alipay task has returned, and the server is asked for
                    // the real payment status.
                    queryPayment()
                }
            }
        }
    }

    private fun setInfo() {
        if (settlementInfoBean == null) {
            return
        }
        // The count is fixed at one item, and the price shown is the total amount in RMB.
        tv_goods_number.text = "共 1 件"
        tv_goods_price.text =
            "${df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble())} 元"

        settlementInfoBean?.product_detail?.let { bean ->
            Glide.with(this).load(bean.site_info?.logo).into(img_site_logo)
            tv_site_name.text = bean.site_info?.name
            tv_merchants_name.text = "官方"
            // Only the first image is used as the cover; the size check avoids an index error on
            // an empty list.
            if (bean.images.size > 0) {
                LoadingImgUtil.loadImg(this, rimg_goods_cover, bean.images[0])
            }
            tv_goods_name.text = bean.title
            // Each condition entry becomes an inflated tag view with fixed background and text
            // colors.
            tfl_goods_tag.setAdapter(object : TagAdapter<GoodDetailConditionInfoBean>(bean.condition) {
                @SuppressLint("InflateParams")
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    conditionInfoBean: GoodDetailConditionInfoBean
                ): View {
                    val radiusTextView = LayoutInflater.from(this@AuctionSettlementActivity)
                        .inflate(R.layout.view_auction_good_tag, null, false) as RadiusTextView
                    radiusTextView.text = conditionInfoBean.name
                    radiusTextView.delegate.setBackgroundColor(Color.parseColor("#FFFFE1B8"))
                    radiusTextView.setTextColor(Color.parseColor("#FF915400"))
                    return radiusTextView
                }
            })

            // The rate comes from the product if it has one, otherwise from Constant.exchangeRate;
            // if that is still 0.0, it is fetched through getCommonInfo and the label is filled in
            // the callback.
            if (bean.exchange_rate.isNullOrEmpty()) {
                if (Constant.exchangeRate == 0.0) {
                    getHomeModel()?.getCommonInfo({
                        tv_exchange_rate.text = "1日元= $it" + "人民币"
                    })
                } else {
                    tv_exchange_rate.text = "1日元= ${Constant.exchangeRate}" + "人民币"
                }
            } else {
                tv_exchange_rate.text =
                    "1日元 = ${bean.exchange_rate}" + "元"
            }
        }
        tv_good_price.text = "${df.format(settlementInfoBean!!.fee_product?.rmb?.toDouble())} 元"

        // In pre-authorization mode the regular picker is hidden and no payment methods are
        // loaded; otherwise methods are requested for the RMB total.
        if (offerPriceType == "global_alipay_empower") {
            pmv_payment_method.visibility = View.GONE
            pmv_payment_method_empower.visibility = View.VISIBLE
        } else {
            pmv_payment_method_empower.visibility = View.GONE
            pmv_payment_method.visibility = View.VISIBLE
            settlementInfoBean!!.total_amount?.rmb?.let {
                getPaymentMethod(it.toDouble())
            }
        }

        // Clearing first keeps repeated setInfo calls from stacking duplicate checkboxes or
        // leaving stale states.
        buyerMap.clear()
        ll_prompt_layout.removeAllViews()
        buyerReading.forEach { note ->
            val checkBox = CheckBox(this)
            checkBox.text = note
            checkBox.textSize = 12f
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
            checkBox.buttonDrawable = null
            @Suppress("DEPRECATION")
            val drawable = resources.getDrawable(R.drawable.icon_check_box)
            // setCompoundDrawables does not set bounds itself, so the drawable is sized to its
            // intrinsic minimum first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            checkBox.setCompoundDrawables(drawable, null, null, null)
            checkBox.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
            checkBox.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.dp_6)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
            layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
            checkBox.layoutParams = layoutParams

            // Every check or uncheck is written straight into buyerMap under the note's text.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                buyerMap[note] = isChecked
            }
            ll_prompt_layout.addView(checkBox)
            // Each note starts unchecked, so toBuy(View) rejects the purchase until the user ticks
            // it.
            buyerMap[note] = false
        }

        // The tip is HTML so that the warehouse name, storage period and shipping limits can be
        // colored.
        rtv_distribution_tip.text =
            Html.fromHtml("日本卖家发货后，商品将寄送至<font color=\"#f14f46\">示例集运日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。")

    }


    /**
     * Posting waits until the scroll view has laid out, so fullScroll reaches the real bottom
     * where the checkboxes are.
     */
    fun toFoot() {
        nsv_content.post {
            nsv_content.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    /**
     * The cast throws if bean is null. PayTask.pay blocks, so it runs on a new thread, and its
     * result string is ignored in favor of the server query. The signed string is picked in this
     * order: pre-authorization, then plain alipay, then the installment variant. If no method is
     * selected in regular mode, nothing is paid but a query still follows.
     */
    private fun toPay(bean: PaymentBean?) {
        bean as PaymentBean

        Thread(Runnable {
            val alipay = PayTask(this@AuctionSettlementActivity)

            if (offerPriceType == "global_alipay_empower") {
                alipay.pay(bean.global_alipay_empower?.sign_str, true)
            } else if (pmv_payment_method.isSelectedPaymentMethodView()) {
                if (pmv_payment_method.payType == "alipay") {
                    alipay.pay(bean.alipay?.sign_str, true)
                } else {
                    alipay.pay(bean.global_alipay_hbfq?.sign_str, true)
                }
            }

            // Set on the worker thread before the message is posted, so queryPayment finds it when
            // message 1 arrives.
            paymentBean = bean

            val msg = Message()
            msg.what = 1
            mHandler.sendMessage(msg)
        }).start()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.auction_settlement
        )
        // Gives the layout a reference to this activity, which lets toBuy(View) serve as the click
        // target.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Both models must be set before setInfo and the payment calls, which reach them through
        // getHomeModel and getUserModel.
        setHomeModel(HomeModel())
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        type = bundle.getString("type", "")
        val json = bundle.getString("settlement_json", "")
        // offerPriceType is read only for settlement; the other types leave it empty and always
        // use the regular picker.
        if (type == "settlement") {
            bidPrice = bundle.getString("bid_price", "")
            offerPriceType = bundle.getString("offer_price_type", "")
        } else if (type == "list_paidNow") {
            orderId = bundle.getString("order_id", "")
        } else if (type == "adjustBid") {
            orderId = bundle.getString("order_id", "")
            adjustBidPrice = bundle.getString("adjust_bid_price", "")
        }

        // Without settlement_json, settlementInfoBean stays null, and setInfo then returns without
        // filling the screen.
        if (!json.isNullOrEmpty()) {
            settlementInfoBean = Gson().fromJson(json, AuctionSettlementBean::class.java)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // The listener runs on each layout pass until navigationBarHeight is non-zero, then
        // removes itself and gives the spacer that height.
        v_navigation_bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (navigationBarHeight != 0) {
                    v_navigation_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val layoutParams =
                        v_navigation_bar.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = navigationBarHeight
                    v_navigation_bar.layoutParams = layoutParams
                }
            }
        })

        // Runs after getBundle has parsed the data, so setInfo sees the settlement bean.
        setInfo()
    }

    override fun onResume() {
        super.onResume()
        // Covers the return from the Alipay app, so a pending payment is queried even if the
        // handler's query failed.
        if (paymentBean != null) {
            queryPayment()
        }
    }

    /**
     * Checks run in order: a payment method (not needed for pre-authorization), then every
     * acknowledgement checkbox.
     */
    fun toBuy(view: View) {
        fastClickChecked(view)
        if (offerPriceType != "global_alipay_empower" && !pmv_payment_method.isSelectedPaymentMethodView()) {
            Toaster.showCenter("请选择支付方式")
            return
        }

        // 所有购物说明都已勾选时 buyerState 为 0
        var buyerState = -1
        // Any unchecked note shows the prompt and returns at once. With three notes where the
        // third is false, the state goes -1, 0, 0 and then returns. An empty map leaves -1, which
        // toBuy(Int) also rejects.
        for (note in buyerMap.keys) {
            when {
                buyerState == -1 && buyerMap[note] == true -> buyerState = 0
                buyerState == 0 && buyerMap[note] == true -> buyerState = 0
                buyerState == -1 && buyerMap[note] == false -> {
                    Toaster.showCenter("请阅读并勾选同意购物说明")
                    toFoot()
                    return
                }
                buyerState == 0 && buyerMap[note] == false -> {
                    Toaster.showCenter("请阅读并勾选同意购物说明")
                    toFoot()
                    return
                }
            }
        }
        toBuy(buyerState)
    }

    /**
     * Only state 0 proceeds. Each type sends a different form name and argument set, and every
     * branch goes to the result page on "success" or to toPay otherwise.
     */
    fun toBuy(buyerState: Int) {
        if (buyerState == 0) {
            if (type == "settlement") {
                if (offerPriceType == "global_alipay_empower") {
                    // Pre-authorization sends a fixed pay type with no installment count, along
                    // with site, product id and bid price.
                    getHomeModel()?.auctionPayment(
                        settlementInfoBean?.form_type!!,
                        "global_alipay_empower",
                        settlementInfoBean?.settlement_sign,
                        null,
                        settlementInfoBean?.site_name,
                        settlementInfoBean?.product_detail?.id,
                        bidPrice,
                        {
                            // A "success" status means no Alipay step is needed, so the result
                            // page opens directly and this screen closes.
                            if (it?.paymentStatus == "success") {
                                val bundle = Bundle()
                                bundle.putString(
                                    "rmb",
                                    df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble())
                                )
                                bundle.putString("form_type", "auction")
                                bundle.putString("pay_type", "auction")
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                    bundle
                                )

                                finish()
                            } else {
                                toPay(it)
                            }
                        }
                    )
                } else {
                    getHomeModel()?.auctionPayment(
                        settlementInfoBean?.form_type!!,
                        pmv_payment_method.payType,
                        settlementInfoBean?.settlement_sign,
                        pmv_payment_method.payNper,
                        settlementInfoBean?.site_name,
                        settlementInfoBean?.product_detail?.id,
                        bidPrice,
                        {
                            if (it?.paymentStatus == "success") {
                                val bundle = Bundle()
                                bundle.putString(
                                    "rmb",
                                    df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble())
                                )
                                bundle.putString("form_type", "auction")
                                bundle.putString("pay_type", "auction")
                                JumpRoutingUtils.jump(
                                    this,
                                    RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                    bundle
                                )

                                finish()
                            } else {
                                toPay(it)
                            }
                        }
                    )
                }

            } else if (type == "list_paidNow") {
                // This type identifies the order by orderId instead of site, product and bid
                // price.
                getHomeModel()?.auctionPayment(
                    "auctionPlaceListPaidNow",
                    pmv_payment_method.payType,
                    settlementInfoBean?.settlement_sign,
                    pmv_payment_method.payNper,
                    orderId,
                    {
                        if (it?.paymentStatus == "success") {
                            val bundle = Bundle()
                            bundle.putString(
                                "rmb",
                                df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble())
                            )
                            bundle.putString("form_type", "auction")
                            bundle.putString("pay_type", "auction")
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundle
                            )

                            finish()
                        } else {
                            toPay(it)
                        }
                    }
                )
            } else if (type == "adjustBid") {
                // Same as list_paidNow, plus the adjusted bid price read from the bundle.
                getHomeModel()?.auctionPayment(
                    "auctionPlaceListAdjustBid",
                    pmv_payment_method.payType,
                    settlementInfoBean?.settlement_sign,
                    pmv_payment_method.payNper,
                    orderId,
                    adjustBidPrice,
                    {
                        if (it?.paymentStatus == "success") {
                            val bundle = Bundle()
                            bundle.putString(
                                "rmb",
                                df.format(settlementInfoBean!!.total_amount?.rmb?.toDouble())
                            )
                            bundle.putString("form_type", "auction")
                            bundle.putString("pay_type", "auction")
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                                bundle
                            )

                            finish()
                        } else {
                            toPay(it)
                        }
                    }
                )
            }

        } else {
            // Reached for any state other than 0, e.g. -1 when there are no checkboxes.
            Toaster.showCenter("请阅读并勾选同意购物说明")
            toFoot()
        }
    }
}
