/*
 * Shows the settlement page for a lading-buy order and carries it through payment. setInfo parses
 * the bundle's JSON into LadingBuySettlementDetailBean and builds the seller, fee, settlement,
 * coupon and buyer-reading views, from initView and again from onNewIntent after state is reset.
 * Coupon choices recompute the amount and reload payment methods through getPaymentMethod.
 * toBuy(View) checks the payment method and reading boxes, toBuy(Int) submits via UserModel.pay,
 * and a pending result goes to Alipay on a worker thread. paymentBean then carries the trade to
 * queryPayment, reached from mHandler or onResume, which opens the results page and finishes.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyActivityOrderSettlementBinding
import com.syledor.me.databinding.LadingBuyViewGoodsBinding
import com.syledor.me.databinding.LadingBuyViewPreferencesInfoGroupBinding
import com.syledor.me.databinding.LadingBuyViewPriceInfoBinding
import com.syledor.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.syledor.me.event.RefreshDataEvent

import java.text.DecimalFormat

class LadingBuyOrderSettlementActivity : BaseMvvmActivity() {

    /**
     * Data-binding root; its activity variable is set to this in bindingLayout, and its
     * totalAmountView shows the amount after a coupon choice.
     */
    lateinit var binding: LadingBuyActivityOrderSettlementBinding

    /**
     * Parsed settlement detail; null until setInfo runs and reset to null by onNewIntent. Later
     * code force-unwraps it or its couponCount, so it must be set before the coupon, buy and pay
     * paths run.
     */
    var infoBean: LadingBuySettlementDetailBean? = null

    /**
     * Raw JSON from the bundle's info_data key, parsed into infoBean.
     */
    private var info = ""
    /**
     * Passed back unchanged to the pay-results page when queryPayment sees order_status "-1".
     */
    private var infoQuestMap = ""
    /**
     * Sent as the second argument of every HomeModel.queryPayment call.
     */
    private var infoQuestStorageType = ""
    /**
     * Read from request_cart_ids; setInfo throws if the bundle lacks that list.
     */
    private var requestCartIds = arrayListOf<String>()

    /**
     * Coupon picked in the coupon dialog, or null for none; its id and the bean's couponSign go to
     * the pay call only while it is set.
     */
    var currentCoupon: CouponBean? = null

    /**
     * One entry per buyer-reading item id, true while its checkbox is ticked; toBuy(View) requires
     * every entry to be true.
     */
    private var buyerMap: HashMap<String, Boolean> = hashMapOf()

    /**
     * Inflates the layout through data binding so layout click handlers can reach public methods
     * such as toBuy(View) via binding.activity.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_order_settlement)
        binding.activity = this
    }

    /**
     * Attaches fresh user and home models, used for pay-type lookup, paying and payment queries.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
        setHomeModel(HomeModel())
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Builds the page from the launching intent's data bundle.
        setInfo(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The previous order's bean, coupon and checkbox states are cleared before rebuilding, so
        // nothing from the old order carries into the new page.
        infoBean = null
        currentCoupon = null
        buyerMap.clear()
        setInfo(intent)
    }

    override fun onResume() {
        super.onResume()
        // Resumes a pending payment check, e.g. when returning from the Alipay page; queryPayment
        // clears paymentBean first, so this and mHandler do not query the same trade twice.
        if (paymentBean != null) queryPayment()
    }

    /**
     * Loads payment methods for an amount sent in its Double string form, so 180.0 goes as
     * "180.0". payType and payNper are set on the card before setData so an already selected
     * method can survive the reload; both are null on first load.
     */
    fun getPaymentMethod(amount: Double, payType: String? = null, payNper: String? = null) {
        getUserModel()?.choicePayType(amount.toString(), {
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType = payType
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper = payNper
            findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).setData(it!!)
        })
    }

    /**
     * Trade awaiting a result check; set after the pay task returns, cleared when queryPayment
     * starts and restored if that query fails.
     */
    private var paymentBean: PaymentBean? = null

    /**
     * Runs the blocking Alipay PayTask on a worker thread, since the SDK call must not run on the
     * main thread. payType "alipay" uses the alipay sign string and any other selected type uses
     * the global_alipay_hbfq one; with no method selected nothing is paid but the result check
     * still follows.
     */
    private fun toPay(bean: PaymentBean) {
        Thread {
            val aliPayTask = PayTask(this@LadingBuyOrderSettlementActivity)
            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView) {
                if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType == "alipay") {
                    aliPayTask.pay(bean.alipay?.sign_str, true)
                } else {
                    aliPayTask.pay(bean.global_alipay_hbfq?.sign_str, true)
                }
            }
            // Stored before the message is sent so the handler finds it; onResume may also pick it
            // up if it runs first.
            paymentBean = bean
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }.start()
    }

    private fun queryPayment() {
        // Callers check paymentBean for null before calling. Clearing it here keeps the handler
        // and onResume from sending the same query twice.
        val payment: PaymentBean = paymentBean!!
        paymentBean = null
        // Queries by trade number; the success callback gets the query result and the failure
        // callback a message.
        getHomeModel()?.queryPayment(payment.tradeNo, infoQuestStorageType, {
            val bundle = Bundle()
            bundle.putString("pay_results", Gson().toJson(it))

            // order_status "-1" hands the results page the form type, item ids and quest map
            // needed to retry this order; any other status reports the paid total with index 2.
            if (it?.order_status == "-1") {
                postEvent(RefreshDataEvent())
                bundle.putString("pay_info_quest_map", infoQuestMap)
                bundle.putString("pay_info_quest_storage_type", it.formType)
                bundle.putString("request_cart_ids", it.itemIds)
                bundle.putString("pay_type", "lading_buy_order_settlement")
            } else {
                postEvent(RefreshDataEvent())
                bundle.putString("form_type", "lading_buy_order_settlement")
                bundle.putString("rmb", df.format(infoBean?.totalAmountRmb?.toDouble()))
                bundle.putInt("index", 2)
            }
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, bundle)
            // Finishing removes this screen so the results page replaces it in the back stack.
            finish()
        }, { _, msg ->
            Toaster.showCenter(msg)
            // Restores the trade so the next onResume retries the query.
            paymentBean = payment
        })
    }

    // Queries the payment result on the main thread once the pay task has returned
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler binds to the looper of the thread building the activity, the
        // main thread, so this can touch views. Only what 1, posted by toPay, is handled, and a
        // null paymentBean means onResume already took the trade.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1 && paymentBean != null) {
                queryPayment()
            }
        }
    }


    /**
     * Fills every section from the intent's "data" bundle; with no bundle nothing changes. Each
     * container is emptied before inflating, so a second call from onNewIntent rebuilds the page
     * rather than appending to it.
     */
    private fun setInfo(intent: Intent?) {
        intent?.getBundleExtra("data")?.let { bundle ->

            info = bundle.getString("info_data", "")
            infoQuestMap = bundle.getString("info_quest_map", "")
            infoQuestStorageType = bundle.getString("info_quest_storage_type", "")
            requestCartIds = bundle.getStringArrayList("request_cart_ids")!!

            info = bundle.getString("info_data", "")
            // The JSON must describe a LadingBuySettlementDetailBean for Gson to map its fields.
            infoBean = Gson().fromJson(info, LadingBuySettlementDetailBean::class.java)

            // Two-line summary: site count on the first line, product count on the second.
            findViewById<TextView>(R.id.tv_goods_number).text = StringBuilder().apply {
                append("站点：")
                append(infoBean?.siteNumber)
                append("\n")
                append("商品：")
                append(infoBean?.productNumber)
            }.toString()
            // Total in yuan through df, so "1234.5" shows as "1,234 元" because half-even rounding
            // drops the .5 towards the even 4.
            findViewById<TextView>(R.id.tv_goods_price).text = "${df.format(infoBean?.totalAmountRmb?.toDouble())} 元"

            findViewById<LinearLayout>(R.id.ll_goods_layout).removeAllViews()
            if (infoBean?.siteList != null && infoBean?.siteList?.isNotEmpty() == true) {
                // One seller group per site; tapping its header opens the site instructions page
                // with that site's match type and relevant value.
                infoBean?.siteList?.forEach { sellerBean ->
                    val sellerView = LadingBuyViewWebSellerGroupBinding.inflate(LayoutInflater.from(this))

                    sellerView.setSellerName(sellerBean.siteName)
                    sellerView.sellerView.setOnClickListener {
                        val bundle = Bundle().apply {
                            putString("web_instructions_type", sellerBean.matchSiteType)
                            putString("web_instructions_relevant_val", sellerBean.matchSiteRelevantVal)
                        }
                        JumpRoutingUtils.jump(
                            this@LadingBuyOrderSettlementActivity,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                            bundle
                        )
                    }

                    sellerView.goodsContainer.removeAllViews()
                    // One row per product; remind and specs lines show only when their text is
                    // non-empty, and the tag view stays hidden.
                    sellerBean.product?.forEach {
                        val goodsView = LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(this))
                        goodsView.setGoodsName(it.name)
                        goodsView.setPriceDescribe(it.priceDescribe)
                        goodsView.setAmount("x${it.amount}")

                        goodsView.tagView.visibility = GONE
                        if (it.remindDescribe.isNullOrEmpty()) {
                            goodsView.remindView.visibility = GONE
                        } else {
                            goodsView.remindView.visibility = VISIBLE
                        }

                        if (it.specsDescribe.isNullOrEmpty()) {
                            goodsView.specsView.visibility = GONE
                        } else {
                            goodsView.specsView.visibility = VISIBLE
                        }
                        goodsView.setSpecsDescribe(it.specsDescribe)
                        goodsView.setRemindDescribe(it.remindDescribe)

                        // The divider shows between products and is hidden on the row equal to the
                        // seller's last product.
                        goodsView.dividerView.visibility = VISIBLE
                        if (it == sellerBean.product[sellerBean.product?.size?.minus(1)
                                ?: 0]
                        ) goodsView.dividerView.visibility = GONE
                        sellerView.goodsContainer.addView(goodsView.root)
                    }

                    findViewById<LinearLayout>(R.id.ll_goods_layout).addView(sellerView.root)
                }
            }

            findViewById<LinearLayout>(R.id.ll_order_service_layout).removeAllViews()
            // Fee groups from detailedInfo, each holding its own price rows.
            if (infoBean?.detailedInfo != null && infoBean?.detailedInfo?.isNotEmpty() == true) {
                infoBean?.detailedInfo?.forEach { detailedBean ->
                    val groupsView = LadingBuyViewPreferencesInfoGroupBinding.inflate(LayoutInflater.from(this))
                    groupsView.setTitle(detailedBean.title)
                    groupsView.remindView.visibility = GONE

                    groupsView.dataContainer.removeAllViews()
                    detailedBean.data?.forEach { dataBean ->
                        val dataView = LadingBuyViewPriceInfoBinding.inflate(LayoutInflater.from(this))
                        dataView.setTitle(dataBean.title)
                        dataView.setTitleValue(dataBean.titleValue)
                        // titleValueColour must be non-null and a colour Color.parseColor accepts,
                        // such as "#333333", or this line throws.
                        dataView.titleValueView.setTextColor(Color.parseColor(dataBean.titleValueColour!!))

                        // isRemind "1" shows the icon plus, by remindType, either the remind text
                        // in remindColour or the remind image; any other type leaves just the
                        // icon. Any other isRemind hides all three.
                        if (dataBean.isRemind != "1") {
                            dataView.remindTextView.visibility = GONE
                            dataView.remindImageView.visibility = GONE
                            dataView.remindIconView.visibility = GONE
                        } else {
                            dataView.remindIconView.visibility = VISIBLE
                            dataView.remindTextView.visibility = GONE
                            dataView.remindImageView.visibility = GONE
                            if (dataBean.remindType == "text") {
                                dataView.remindTextView.visibility = VISIBLE
                                dataView.remindImageView.visibility = GONE
                                dataView.remindTextView.text = dataBean.remindTitle
                                dataView.remindTextView.setTextColor(Color.parseColor(dataBean.remindColour!!))
                            } else if (dataBean.remindType == "image") {
                                dataView.remindTextView.visibility = GONE
                                dataView.remindImageView.visibility = VISIBLE
                            }
                        }

                        dataView.underlineView.visibility = VISIBLE
                        // Only underlineStatus "0" hides the row's underline; every other value
                        // keeps it.
                        if (dataBean.underlineStatus == "0") dataView.underlineView.visibility = GONE

                        groupsView.dataContainer.addView(dataView.root)
                    }

                    findViewById<LinearLayout>(R.id.ll_order_service_layout).addView(groupsView.root)
                }
            }

            findViewById<LinearLayout>(R.id.ll_settlement_info_layout).removeAllViews()
            // Settlement rows follow the same colour and remind rules as fee rows, without the
            // icon, and go straight into ll_settlement_info_layout.
            if (infoBean?.settlementInfo != null) {
                findViewById<TextView>(R.id.tv_settlement_info_layout).text = infoBean?.settlementInfo?.title
                if (infoBean?.settlementInfo?.data != null && infoBean?.settlementInfo?.data?.isNotEmpty() == true) {
                    infoBean?.settlementInfo?.data?.forEach { dataBean ->
                        val dataView = LadingBuyViewPriceInfoBinding.inflate(LayoutInflater.from(this))
                        dataView.setTitle(dataBean.title)
                        dataView.setTitleValue(dataBean.titleValue)
                        dataView.titleValueView.setTextColor(Color.parseColor(dataBean.titleValueColour!!))

                        if (dataBean.isRemind != "1") {
                            dataView.remindTextView.visibility = GONE
                            dataView.remindImageView.visibility = GONE
                        } else {
                            dataView.remindTextView.visibility = VISIBLE
                            if (dataBean.remindType == "text") {
                                dataView.remindTextView.visibility = VISIBLE
                                dataView.remindImageView.visibility = GONE
                                dataView.remindTextView.text = dataBean.remindTitle
                                dataView.remindTextView.setTextColor(Color.parseColor(dataBean.remindColour!!))
                            } else if (dataBean.remindType == "image") {
                                dataView.remindTextView.visibility = GONE
                                dataView.remindImageView.visibility = VISIBLE
                            }
                        }

                        dataView.underlineView.visibility = VISIBLE
                        if (dataBean.underlineStatus == "0") dataView.underlineView.visibility = GONE

                        findViewById<LinearLayout>(R.id.ll_settlement_info_layout).addView(dataView.root)
                    }
                }
            }

            // couponCount must be non-null here; both branches use the same colour and differ only
            // in text.
            if (infoBean?.couponCount!! > 0) {
                findViewById<TextView>(R.id.tv_coupons).text = "有 ${infoBean?.couponCount} 张优惠券可用"
                findViewById<TextView>(R.id.tv_coupons).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            } else {
                findViewById<TextView>(R.id.tv_coupons).text = "暂无可用优惠券"
                findViewById<TextView>(R.id.tv_coupons).setTextColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            }
            // The dialog reports the chosen coupon, or null for none, and the shown price and
            // payment options are rebuilt from that choice.
            findViewById<TextView>(R.id.tv_coupons).setOnClickListener {
                DialogProvider.getInstance().showChooseCouponsDialog(
                    this,
                    infoBean?.invalidCouponList,
                    infoBean?.couponList, currentCoupon
                ) {
                    currentCoupon = it
                    if (currentCoupon != null) {
                        findViewById<TextView>(R.id.tv_coupons).text = "" + currentCoupon!!.actualDiscountText
                        findViewById<TextView>(R.id.tv_coupons).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_ff6a5b
                            )
                        )

                        // Amount is totalAmountRmb plus actualDiscountValue as given: "200" with
                        // -15.5 gives 184.5, which df shows as "184 元".
                        val amount: Double? =
                            infoBean?.totalAmountRmb?.toDouble()?.plus(currentCoupon!!.actualDiscountValue)
                        if (amount != null) {
                            // A method already picked passes its type and instalment count on so
                            // the reloaded card keeps them.
                            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView) {
                                getPaymentMethod(
                                    amount,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper
                                )
                            } else {
                                getPaymentMethod(amount)
                            }
                        }
                        binding.totalAmountView.text = "${df.format(amount)} 元"
                    } else {
                        findViewById<TextView>(R.id.tv_coupons).text =
                            "有 ${infoBean?.couponCount} 张优惠券可用"
                        findViewById<TextView>(R.id.tv_coupons).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_ff6a5b
                            )
                        )

                        // With no coupon the plain total is used again.
                        val amount: Double? = infoBean?.totalAmountRmb?.toDouble()
                        if (amount != null) {
                            if (findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView) {
                                getPaymentMethod(
                                    amount,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType,
                                    findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper
                                )
                            } else {
                                getPaymentMethod(amount)
                            }
                        }

                        binding.totalAmountView.text =
                            "${df.format(infoBean?.totalAmountRmb?.toDouble())} 元"
                    }
                }
            }

            // First load of payment methods, for the total without a coupon.
            infoBean?.totalAmountRmb?.toDouble()?.let { getPaymentMethod(it) }

            // Cleared so only the current order's reading items are required.
            buyerMap.clear()

            findViewById<LinearLayout>(R.id.ll_prompt_layout).removeAllViews()
            if (infoBean?.buyerReading != null && infoBean?.buyerReading?.isNotEmpty() == true) {
                infoBean?.buyerReading?.forEach {
                    val checkBox = CheckBox(this)
                    val checkStr = it.name
                    // is_remind "1" appends " *" and colours those two characters: name "Terms"
                    // becomes "Terms *" with the span over indices 5 to 7.
                    if (it.is_remind == "1") {
                        val str = SpannableString("$checkStr *")
                        str.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_f14f46
                                )
                            ), checkStr!!.length, checkStr.length + 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        checkBox.text = str
                    } else {
                        checkBox.text = checkStr
                    }
                    checkBox.textSize = 12F
                    checkBox.setTextColor(ContextCompat.getColor(this, R.color.text_color_4))
                    // The default check button is removed and icon_check_box, drawn at its own
                    // minimum size on the left, takes its place.
                    checkBox.buttonDrawable = null
                    val drawable = resources.getDrawable(R.drawable.icon_check_box)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    checkBox.setCompoundDrawables(drawable, null, null, null)
                    checkBox.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
                    checkBox.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                        resources.getDimensionPixelSize(R.dimen.dp_19),
                        resources.getDimensionPixelSize(R.dimen.dp_6),
                        resources.getDimensionPixelSize(R.dimen.dp_19),
                        resources.getDimensionPixelSize(R.dimen.dp_6),
                    )
                    checkBox.layoutParams = layoutParams
                    // Each toggle updates the item's map entry; a null id throws.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        buyerMap[it.id!!] = isChecked
                    }

                    findViewById<LinearLayout>(R.id.ll_prompt_layout).addView(checkBox)

                    // Every item starts unticked, so each must be checked before paying; items
                    // sharing an id share one entry.
                    buyerMap[it.id!!] = false
                }
            }

            val s = "商品将在下单成功后寄送到以上地址，待到达后寄到您的所在地需进行称重并收取 国际物流费用"
            val spannableString = SpannableString(s)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f14f46)), 37, 43,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Distribution notice rendered from HTML, with the font tags colouring the key
            // phrases.
            findViewById<RadiusTextView>(R.id.rtv_distribution_tip).text = Html.fromHtml("日本卖家发货后，商品将寄送至<font color=\"#f14f46\">示例仓储日本东京</font>仓库。<br/>您需要在<font color=\"#f14f46\">90天</font>仓储期内，前往【我的订单-待发货】列表勾选需要发货的商品并<font color=\"#f14f46\">支付国际运费</font>，包裹将<font color=\"#f14f46\">仅支持发送到中国大陆地区内</font>指定地址，请知悉。")
        }
    }

    /**
     * Handler for the buy button. Stops with a prompt when no payment method is selected or any
     * reading item is unticked; otherwise asks for confirmation first when payPopupTipStatus is
     * true.
     */
    fun toBuy(view: View) {
        fastClickChecked(view)
        var buyerState = -1

        if (!findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).isSelectedPaymentMethodView) {
            Toaster.showCenter("请选择支付方式")
            return
        }

        // buyerState moves from -1 to 0 on the first ticked entry, and any unticked entry ends the
        // check and scrolls down. With no entries it stays -1, and toBuy(Int) then shows the same
        // prompt.
        for (key in buyerMap.keys) {
            if (buyerState == -1 && buyerMap[key] == true) {
                buyerState = 0
            } else if (buyerState == 0 && buyerMap[key] == true) {
                buyerState = 0
            } else if (buyerState == -1 && buyerMap[key] == false) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            } else if (buyerState == 0 && buyerMap[key] == false) {
                Toaster.showCenter("请阅读并勾选同意购物说明")
                toFoot()
                return
            }
        }

        // The dialog warns about paying again; its confirm action runs the same submit as the
        // direct path.
        if (infoBean?.payPopupTipStatus == true) {
            DialogProvider.getInstance().showTipDialog(
                this,
                "是否确认重新支付？\n\n如您已经完成了支付，请稍作等待。\n超过5分钟状态仍未更新，可联系客服核查修正。\n如您还未支付，可点击确定继续提交结算",
                "确 认", "取 消",
                false,
                true
            ) {
                toBuy(buyerState)
            }
        } else {
            toBuy(buyerState)
        }
    }

    fun toFoot() {
        // Posted so the scroll runs after pending layout, taking the content to its bottom.
        findViewById<NestedScrollView>(R.id.nsv_content).post {
            findViewById<NestedScrollView>(R.id.nsv_content).fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * No fraction digits, grouping by three and half-even rounding: 1234567.5 formats as
     * "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Submits only when buyerState is 0 and needs infoBean and a selected payType. couponSign is
     * sent only alongside a chosen coupon. A "success" status goes straight to the results page;
     * any other result is cast to PaymentBean and handed to toPay for the Alipay flow.
     */
    fun toBuy(buyerState: Int) {
        if (buyerState == 0) {
            val couponId: String? = currentCoupon?.id
            val couponSign: String? = currentCoupon?.let { infoBean?.couponSign }
            getUserModel()?.pay(
                infoBean!!.settlementSign,
                infoBean!!.formType,
                findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payType!!,
                "", couponId, couponSign, findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).payNper, null, {
                    if (it?.paymentStatus == "success") {
                        postEvent(RefreshDataEvent())
                        val bundle = Bundle()
                        bundle.putInt("index", 2)
                        bundle.putString("form_type", "lading_buy_order_settlement")
                        bundle.putString("rmb", df.format(infoBean?.totalAmountRmb?.toDouble()))
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_PAY_RESULTS,
                            bundle
                        )
                        finish()
                    } else {
                        toPay(it as PaymentBean)
                    }
                }
            )
        } else {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            toFoot()
        }
    }
}
