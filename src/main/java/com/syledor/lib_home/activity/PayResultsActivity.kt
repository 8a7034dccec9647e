/*
 * Shows the outcome of a payment and routes the user onward from it. getBundle parses the payment
 * query JSON from the extras and picks one of two modes: an order_status of "-1" means failure,
 * and anything else means success, including absent or empty JSON. It also sets the status bar and
 * copies into fields the extras that the chosen mode needs. initView then draws the matching
 * screen and wires three buttons to toHome, toPay and toOrder, which route by payType, formType
 * and the same failure test. In success mode initData may offer a WeChat diversion dialog, and in
 * failure mode the tip text links to customer service.
 */
package com.syledor.lib_home.activity

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.view.span.DrawableImageSpan

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.DiversionDialog
import com.syledor.app_base.event.RefreshCartEvent
import com.syledor.app_base.event.WeChatCustomerEvent
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ActivityPayResultsBinding
import com.syledor.me.event.RefreshOrderEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

import kotlinx.android.synthetic.main.activity_pay_results.*

import com.syledor.app_base.utils.UmengUtils

class PayResultsActivity : BaseMvvmActivity() {

    private var binding: ActivityPayResultsBinding? = null
    /**
     * Holds the nested "pay_bundle" extra, stored only in failure mode for the "payType",
     * "pool_settlement" and "package_settlement" pay types. toPay forwards it unchanged to the
     * package settlement screen. Nothing else assigns it.
     */
    private var bundle: Bundle? = null
    /**
     * Parsed from resultsJson and null when no JSON was passed. Throughout this class, failure
     * mode means exactly this: payResults is non-null and its order_status is "-1".
     */
    private var payResults: PaymentQueryBean? = null
    /**
     * Set only in failure mode, so in success mode it stays empty and success-mode routing has to
     * rely on formType.
     */
    private var payType = ""
    /**
     * Order-list tab positions, read from the extras in success mode only. A value of -1 means the
     * extra was absent, and toOrder forwards -1 as it is.
     */
    private var index = -1
    private var childIndex = -1
    private var formType = ""
    private var formTypeKey = ""
    /**
     * Amount text for the success summary, read only in success mode.
     */
    private var rmb = ""
    /**
     * Read only in failure mode for the credit and lading pay types. toPay sends them back through
     * the models to rebuild the settlement. requestCartIds is a comma-separated id list.
     */
    private var creditLevel = ""
    private var infoQuestMap = ""
    private var infoQuestStorageType = ""
    private var requestCartIds = ""
    /**
     * Raw JSON from the "pay_results" extra. Once it is non-empty, later getBundle calls return at
     * once, so the first extras received decide the mode.
     */
    private var resultsJson = ""


    /**
     * Builds the failure tips with an inline customer-service icon and an underlined, coloured,
     * clickable link that calls toCustomerService. The span offsets are fixed numbers tied to
     * tipStr's exact character positions. Any edit that changes the text's length up to or within
     * the "img" placeholder and " 联系客服" must move them too.
     */
    private fun setTip() {
        val tipStr = "1. 请确保在支付宝页面完成支付后再回到本站应用；\n" +
            "2. 请在支付时确保网络保持畅通；\n" +
            "3. 若账户金额不足建议您在支付宝内更换支付方式；\n" +
            "4. 若确认支付失败，可点击上方按钮重新支付，订单将为您保留一定时间确保支付完成；\n" +
            "5. 若以上方式均无法解决，请您  " +
            "img" +
            " 联系客服"

        val span = SpannableString(tipStr)
        // The image span is given explicit bounds here, taken from the drawable's minimum width
        // and height.
        val mCustomerDrawable = getDrawable(R.drawable.icon_insert_customer_service)
        mCustomerDrawable!!.setBounds(
            0, 0,
            mCustomerDrawable.minimumWidth, mCustomerDrawable.minimumHeight
        )
        // 130..133 为 "img" 占位，替换为客服图标；133..138 为可点击的 " 联系客服"
        span.setSpan(DrawableImageSpan(mCustomerDrawable), 130, 133, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                toCustomerService()
            }
        }, 133, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(UnderlineSpan(), 133, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            133, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan, and
        // the link would do nothing.
        tv_tip_content.movementMethod = LinkMovementMethod.getInstance()
        tv_tip_content.text = span
    }

    override fun bindingLayout() {
        // Inflates the layout through data binding and hands this activity to its view variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_results)
        binding!!.setView(this)
    }

    /**
     * Creates homeModel, used by initData and the good_settlement retry, and userModel, used by
     * the lading and credit retries in toPay.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
        userModel = UserModel()
    }

    /**
     * Runs the one-time parse and mode choice. initView, initData and the button handlers all read
     * the fields set here, so this must run before them.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        if (resultsJson != "") return
        resultsJson = bundle.getString("pay_results", "")
        if (resultsJson != "") {
            payResults = Gson().fromJson(resultsJson, PaymentQueryBean::class.java)
        }

        // Failure mode. Which extras are read depends on payType. For example, payType "credit"
        // reads only pay_credit_level and leaves the lading fields empty. A payType outside these
        // cases reads nothing beyond form_type.
        if (payResults != null && payResults?.order_status == "-1") {
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_f14f46)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .init()
            img_back.visibility = View.GONE
            payType = bundle.getString("pay_type", "")
            formType = bundle.getString("form_type", "")

            when (payType) {
                "payType", "pool_settlement", "package_settlement" -> {
                    // Only these pay types store the nested pay_bundle. For other pay types
                    // this.bundle stays null.
                    this.bundle = bundle.getBundle("pay_bundle")
                }
                "credit" -> {
                    creditLevel = bundle.getString("pay_credit_level", "")
                }
                "lading_buy_order_settlement" -> {
                    infoQuestMap = bundle.getString("pay_info_quest_map", "")
                    infoQuestStorageType = bundle.getString("pay_info_quest_storage_type", "")
                    requestCartIds = bundle.getString("request_cart_ids", "")
                }
            }
        } else {
            // Success mode. It is also taken when pay_results is missing or empty, because
            // payResults then stays null. Only the order-list positions, form type and amount are
            // read here.
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_49c697)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .init()
            img_back.visibility = View.VISIBLE
            index = bundle.getInt("index", -1)
            childIndex = bundle.getInt("childIndex", -1)
            formType = bundle.getString("form_type", "")
            formTypeKey = bundle.getString("form_type_key", "")
            rmb = bundle.getString("rmb", "")
        }
    }

    override fun initData() {
        super.initData()
        // Only success mode asks for the WeChat promotion config. In failure mode the method
        // returns before any request.
        if (payResults != null && payResults?.order_status == "-1") return
        homeModel?.workWeChatPopularizeConfig({
            // The dialog appears only when the user has no work WeChat yet and the server sent a
            // config. It cannot be dismissed by cancel or an outside touch. Showing it and
            // clicking it are each reported to Umeng under their own tag.
            if (it != null && !it.is_exist_work_wechat && it.work_wechat_config != null) {
                val event = HashMap<String, String>()
                event["event_WXQRcode_show"] = "event_WXQRcode_show"
                UmengUtils.uploadTag(this, "event_WXQRcode_show", event)
                DiversionDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setCover(it.work_wechat_config!!.image)
                    .setContent(it.work_wechat_config!!.notice_text)
                    .setJumpBtMsg(it.work_wechat_config!!.button_text)
                    .setEvent(object : DiversionDialog.SelectorListener {
                        override fun add() {
                            val event = HashMap<String, String>()
                            event["event_WXQRcode_click"] = "event_WXQRcode_click"
                            UmengUtils.uploadTag(this@PayResultsActivity, "event_WXQRcode_click", event)
                            // Passes the config's appid, corpId and button link to
                            // toWeChatCustomer, which ignores an empty link.
                            toWeChatCustomer(it.work_wechat_config!!.appid, it.work_wechat_config!!.corpId, it.work_wechat_config!!.button_link)
                        }

                        // The dialog's back action has no extra handling here.
                        override fun back() {

                        }
                    }).show()
            }
        })
    }

    override fun initView() {

        // Failure screen: red theme, the error code from the query result, a retry button and the
        // visible tips. The order button is hidden when payType is "credit".
        if (payResults != null && payResults?.order_status == "-1") {
            rl_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f14f46))
            img_arc.setImageResource(R.drawable.bg_arc_f14f46)
            img_results_icon.setImageResource(R.drawable.icon_pay_fail)

            tv_results_msg.text = "支付失败"
            tv_error_code.text = "错误码: ${payResults?.error_code}"

            rtv_ok.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6a5b))
            rtv_ok.text = "重新支付"
            tv_tip.visibility = View.VISIBLE
            tv_tip_content.visibility = View.VISIBLE

            setTip()
            if (payType == "credit") {
                rtv_order.visibility = View.GONE
            }
        } else {
            // Success screen. It first posts RefreshOrderEvent so listeners can reload orders. It
            // checks formType rather than payType for credit, because payType is always empty in
            // this mode.
            postEvent(RefreshOrderEvent())
            rl_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_49c697))
            img_arc.setImageResource(R.drawable.bg_arc_49c697)
            img_results_icon.setImageResource(R.drawable.icon_pay_success)

            tv_results_msg.text = "支付成功"
            // The amount is placed in red between the two text parts. For example, rmb "12.50"
            // shows as 共支付 12.50 元 with 12.50 in red.
            tv_error_code.text = Html.fromHtml("共支付  <font color=\"#f14f46\">$rmb</font>  元")
            rtv_ok.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_49c697))
            rtv_ok.text = "完 成"
            tv_tip.visibility = View.GONE
            tv_tip_content.visibility = View.GONE

            if (formType == "credit") {
                rtv_order.visibility = View.GONE
            }
        }

        // All three buttons use the same handlers in both modes, and each handler checks the mode
        // again itself.
        tv_to_home.setOnClickListener {
            toHome()
        }

        rtv_ok.setOnClickListener {
            toPay()
        }

        rtv_order.setOnClickListener {
            toOrder()
        }
    }

    /**
     * A logged-in user gets a support session whose source carries the whole payment result as
     * JSON. A user who is not logged in is sent to the authorization screen instead.
     */
    fun toCustomerService() {
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource("", "支付失败页", Gson().toJson(payResults))
            source.productDetail = ProductDetail.Builder()
                .setTitle("商品详情")
                .setNote("萌购淘谷酱 v1.0")
                .setSendByUser(false)
                .setAlwaysSend(false)
                .setShow(0)
                .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    //到首页
    fun toHome() {
        // Posts RefreshCartEvent before leaving. Auction flows, matched by either payType or
        // formType, open the auction screen. All other flows open the main screen. Both targets
        // get index 0.
        postEvent(RefreshCartEvent())
        if (payType == "auction" || formType == "auction") {
            val bundle = Bundle()
            bundle.putInt("index", 0)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, bundle)
        } else {
            val bundle = Bundle()
            bundle.putInt("index", 0)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
        }
    }

    //到订单
    fun toOrder() {
        // Branch order matters here. Service and auction are checked before the mode, so they open
        // their index-1 lists whether the payment failed or not. Only the service route finishes
        // this activity.
        if (payType == "service" && formType == "service") {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVIRY_SERVICE_ORDER,
                bundle
            )
            finish()
        } else if (payType == "auction" || formType == "auction") {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, bundle)
        } else if (payResults != null && payResults?.order_status == "-1") {
            when (payType) {
                "good_settlement" -> {
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER)
                }
                "package_settlement" -> {
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER)
                }
                "Yahoo_good_settlement" -> {
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER)
                }
                "lading_buy_order_settlement" -> {
                    val bundle = Bundle()
                    bundle.putInt("index", 1)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER, bundle)
                }
            }
        } else {
            // Success mode routes by formType alone. For example, formType "settlement" with index
            // 2 and childIndex 0 opens my orders with both values. The lading order list always
            // opens at tab 2. An unknown formType falls through to my orders with both indexes.
            val bundle = Bundle()
            if (formType == "yahooProductDetails" || formType == "unpaidYahoo" || formType == "adjustBidYahoo") {
                bundle.putInt("index", index)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
            } else {
                if (formType == "settlement") {
                    bundle.putInt("index", index)
                    bundle.putInt("childIndex", childIndex)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
                } else if (formType == "yahoo_credit") {
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_CREDIT_RATING
                    )
                } else if (formType == "lading_buy_order_settlement") {
                    bundle.putInt("index", 2)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER, bundle)
                } else if (formType == "package_settlement") {
                    bundle.putInt("index", index)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
                } else if (formType == "cartSettlement") {
                    bundle.putInt("index", index)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
                } else {
                    bundle.putInt("index", index)
                    bundle.putInt("childIndex", childIndex)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
                }
            }
        }
    }

    //支付
    fun toPay() {
        // The first two branches match toOrder, except that both of them finish this page. In
        // failure mode a retry requests settlement data where needed and opens the matching
        // settlement screen. In success mode the button only closes this page.
        if (payType == "service" && formType == "service") {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVIRY_SERVICE_ORDER,
                bundle
            )
            finish()
        } else if (payType == "auction" || formType == "auction") {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUCTION, RoutingConfig.AUCTION.ACTIVITY_AUCTION, bundle)
            finish()
        } else if (payResults != null && payResults?.order_status == "-1") {
            when (payType) {
                "good_settlement" -> {
                    // Runs settlement again with the formType and itemIds from the stored query
                    // result. The callback forwards its result as JSON, with those same values, to
                    // the settlement screen and then closes this page.
                    homeModel?.settlement(
                        payResults!!.formType,
                        null, payResults!!.itemIds
                    ) {
                        val bundle = Bundle()
                        bundle.putString("pay_info", Gson().toJson(it))
                        bundle.putString("pay_index", "1")
                        bundle.putString("formType", payResults!!.formType)
                        bundle.putString("itemIds", payResults!!.itemIds)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                            bundle
                        )
                        this.finish()
                    }
                }
                "pool_settlement", "package_settlement" -> {
                    // Forwards the nested pay_bundle stored by getBundle as it is. This page stays
                    // open.
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT,
                        bundle
                    )
                }
                "Yahoo_good_settlement" -> {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
                }
                "lading_buy_order_settlement" -> {
                    // Rebuilds the lading settlement from the stored extras. The comma-separated
                    // cart ids go to the model as a list and are passed on as an ArrayList.
                    // Nothing opens if the result is null.
                    userModel?.settlement(infoQuestMap, infoQuestStorageType, requestCartIds.split(",")) {
                        if (it != null) {
                            val sBundle = Bundle()
                            sBundle.putString("info_data", Gson().toJson(it))
                            sBundle.putString("info_quest_map", infoQuestMap)
                            sBundle.putString("info_quest_storage_type", infoQuestStorageType)
                            val ids = arrayListOf<String>()
                            requestCartIds.split(",").forEach { id ->
                                ids.add(id)
                            }
                            sBundle.putStringArrayList("request_cart_ids", ids)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                                sBundle
                            )
                        }
                    }
                }
                "credit" -> {
                    userModel?.settlementCredit(creditLevel) {
                        if (it != null) {
                            // The stored credit level is copied into the result before
                            // serializing, so the credit settlement screen receives it inside
                            // dataJson.
                            it.level = creditLevel
                            val json = Gson().toJson(it)
                            val sBundle = Bundle()
                            sBundle.putString("dataJson", json)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT,
                                sBundle
                            )
                        }
                    }
                }
            }
        } else {
            // Success mode, or a failure outside the service and auction flows: the button only
            // closes this page.
            finish()
        }
    }

    /**
     * Returns without doing anything when the link is empty. Otherwise it posts the ids and link
     * as a WeChatCustomerEvent and opens nothing itself.
     */
    fun toWeChatCustomer(appId: String, corpId: String, link: String) {
        if (link.isEmpty()) return
        postEvent(WeChatCustomerEvent(appId, corpId, link))
    }
}
