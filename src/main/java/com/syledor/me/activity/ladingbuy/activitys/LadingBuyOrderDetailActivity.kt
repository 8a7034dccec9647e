/*
 * Shows one lading-buy order and lets the user act on it. getBundle reads the service and order
 * id, and initData passes them to userModel. The callback then clears and rebuilds each container:
 * a seller card listing the products, the preference info groups, a status view, an optional trade
 * view and a footer of buttons. Each footer button runs an action chosen by its key: payment
 * settlement, editing, cancelling the review, or a refund request. An EditEvent runs the whole
 * load again, and toCustomerService opens a Unicorn service chat or, if the user is logged out,
 * the login screen.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.order.OrderFooterButtonBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.views.LadingBuyOrderStateView
import com.syledor.me.activity.ladingbuy.views.LadingBuyRelevantOrderGroupView
import com.syledor.me.databinding.LadingBuyActivityOrderDetailBinding
import com.syledor.me.databinding.LadingBuyViewGoodsBinding
import com.syledor.me.databinding.LadingBuyViewPreferencesInfoBinding
import com.syledor.me.databinding.LadingBuyViewPreferencesInfoGroupBinding
import com.syledor.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.syledor.me.event.ClearLadingBuyEvent
import com.syledor.me.event.EditEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.lading_buy_activity_order_detail.*

import org.greenrobot.eventbus.Subscribe

class LadingBuyOrderDetailActivity : BaseMvvmActivity() {

    /**
     * Created in bindingLayout. The activity's own views are reached through the synthetic ll_*
     * and rl_* names, not through this binding.
     */
    private lateinit var binding: LadingBuyActivityOrderDetailBinding
    /**
     * The pattern groups digits in threes and has no fraction digits, so 12800.0 formats as
     * "12,800" and 1234567.6 rounds to "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Stays empty if the bundle lacks "details_service", and is sent to the detail request as is.
     */
    private var service = ""
    /**
     * Drives the detail request, the settlement request, the edit and refund screens, and the
     * cancel call. It is empty if "details_id" is missing.
     */
    var orderId = ""

    override fun initView() {

    }

    override fun bindingLayout() {
        binding  = DataBindingUtil.setContentView<LadingBuyActivityOrderDetailBinding>(
            this,
            R.layout.lading_buy_activity_order_detail
        )
        // Passes this activity into the layout's binding variable, so layout expressions can call
        // its public methods.
        this.let {
            binding.apply {  }.setActivity(it)
        }
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and the button handlers reach the model through ?., so if it is never set here
        // they do nothing.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // The second argument is the fallback used when the key is absent.
        service = bundle.getString("details_service", "")
        orderId = bundle.getString("details_id", "")
    }

    override fun initData() {
        super.initData()
        // Everything below runs only when the request delivers a non-null bean. Each container is
        // cleared before it is refilled, so a reload from onEditEvent replaces rows instead of
        // adding to them.
        userModel?.getLadingBuyOrderDetails(service, orderId, {
            it?.let { bean ->
                ll_goods_layout.removeAllViews()
                // The seller card holds the product rows in its own llGoodsLayout. The card itself
                // is added to ll_goods_layout only after that inner loop finishes.
                LadingBuyViewWebSellerGroupBinding.inflate(LayoutInflater.from(this))
                    .apply {
                        setSiteName(bean.siteName)
                        // The instructions screen gets the site type and relevant value of this
                        // order, so it can match this seller's site.
                        tvWebInstructions.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(
                                "web_instructions_type",
                                bean.matchSiteType
                            )
                            bundle.putString(
                                "web_instructions_relevant_val",
                                bean.matchSiteRelevantVal
                            )
                            JumpRoutingUtils.jump(
                                this@LadingBuyOrderDetailActivity,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                                bundle
                            )
                        }
                        llGoodsLayout.removeAllViews()
                        // Each product becomes one row in the seller card, in list order.
                        for (goodsBean in bean.product) {
                            LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                                .apply {
                                    setName(goodsBean.name)
                                    // unitPrice is forced non-null with !! before formatting, so a
                                    // product without a price throws here. A unitPrice of "12800"
                                    // shows as "12,800 日元".
                                    setPrice(
                                        "" + df.format(goodsBean.unitPrice?.toDouble()!!) + " 日元"
                                    )
                                    setAmount("x" + goodsBean.amount)
                                    setGoodsId("随心购商品号：" + goodsBean.id)
                                    tvGoodsId.visibility = View.VISIBLE
                                    // Null and empty descriptions are both hidden. Only non-empty
                                    // text makes the line visible.
                                    goodsBean.remindDescribe?.let {
                                        if (it.isEmpty()) {
                                            tvRemindDescribe.visibility = View.GONE
                                        } else {
                                            tvRemindDescribe.visibility = View.VISIBLE
                                        }
                                    } ?: let {
                                        tvRemindDescribe.visibility = View.GONE
                                    }

                                    setRemindDescribe(goodsBean.remindDescribe)
                                    // Uses the same null or empty rule as the remind description,
                                    // applied to the specs text.
                                    goodsBean.specsDescribe?.let {
                                        if (it.isEmpty()) {
                                            tvSpecsDescribe.visibility = View.GONE
                                        } else {
                                            tvSpecsDescribe.visibility = View.VISIBLE
                                        }
                                    } ?: let {
                                        tvSpecsDescribe.visibility = View.GONE
                                    }

                                    setSpecsDescribe(goodsBean.specsDescribe)
                                    vLine.visibility = View.VISIBLE
                                    // Each row shows its divider except the row equal to the last
                                    // product. With three products, the first two rows keep their
                                    // divider and the third hides it.
                                    if (goodsBean == bean.product[bean.product.size - 1]) {
                                        vLine.visibility = View.GONE
                                    }
                                    // Tapping a row opens the product's own page in the app's web
                                    // screen.
                                    root.setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("show_url", goodsBean.productUrl)
                                        JumpRoutingUtils.jump(
                                            this@LadingBuyOrderDetailActivity,
                                            RoutingConfig.MODEL_APP,
                                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                            bundle
                                        )
                                    }
                                    llGoodsLayout.addView(root)
                                }
                        }
                        ll_goods_layout.addView(root)
                        ll_preferences_layout.removeAllViews()
                        // If detailedInfo is null, ll_preferences_layout stays empty after being
                        // cleared.
                        bean.detailedInfo?.let { list ->
                            for (ladingBuyOrderDetailInfoGroupBean in list) {
                                LadingBuyViewPreferencesInfoGroupBinding.inflate(LayoutInflater.from(this@LadingBuyOrderDetailActivity))
                                    .apply {
                                        setTitle(ladingBuyOrderDetailInfoGroupBean.title)
                                        // The remind title shows only when it is non-null and not
                                        // "". Both other cases hide it.
                                        ladingBuyOrderDetailInfoGroupBean.remindTitle?.let { remindTitle ->
                                            if (remindTitle != "") {
                                                setRemindTitle(ladingBuyOrderDetailInfoGroupBean.remindTitle)
                                                tvRemindTitle.visibility = View.VISIBLE
                                            } else {
                                                tvRemindTitle.visibility = View.GONE
                                            }
                                        } ?: let {
                                            tvRemindTitle.visibility = View.GONE
                                        }
                                        llInfoLayout.removeAllViews()
                                        // A group with null data keeps its title but has no info
                                        // rows.
                                        for (ladingBuyOrderDetailInfoBean in ladingBuyOrderDetailInfoGroupBean.data ?: arrayListOf()) {
                                            LadingBuyViewPreferencesInfoBinding.inflate(
                                                LayoutInflater.from(this@LadingBuyOrderDetailActivity)
                                            )
                                                .apply {
                                                    setTitle(ladingBuyOrderDetailInfoBean.title)
                                                    setTitleValue(ladingBuyOrderDetailInfoBean.titleValue)
                                                    // Only the value "0" hides the underline. Any other
                                                    // value keeps the underline as inflated.
                                                    if (ladingBuyOrderDetailInfoBean.underlineStatus == "0") {
                                                        vUnderline.visibility = View.GONE
                                                    }
                                                    llInfoLayout.addView(root)
                                                }
                                        }
                                        ll_preferences_layout.addView(root)
                                    }
                            }
                        }

                        ll_state_layout.removeAllViews()
                        LadingBuyOrderStateView(this@LadingBuyOrderDetailActivity).apply {
                            // The detail must carry statusInfo, or the !! throws before the trade
                            // and button sections are built.
                            setData(bean.statusInfo!!)
                            ll_state_layout.addView(this)
                        }

                        ll_trade_layout.removeAllViews()
                        // The trade section is built only when tradeInfo is present, otherwise its
                        // container stays empty.
                        bean.tradeInfo?.let {
                            LadingBuyRelevantOrderGroupView(this@LadingBuyOrderDetailActivity).apply {
                                setData(it)
                                ll_trade_layout.addView(this)
                            }
                        }
                        // buttons is forced non-null. An empty list hides the whole footer bar,
                        // and null entries in a non-empty list are skipped.
                        if (bean.buttons!!.size > 0) {
                            ll_button_layout.removeAllViews()
                            rl_button_layout.visibility = View.VISIBLE
                            for (data in bean.buttons!!) {
                                if (data != null) {
                                    addButton(data)
                                }
                            }
                        } else {
                            rl_button_layout.visibility = View.GONE
                        }
                    }
            }
        })

    }


    /**
     * Builds one footer button as a RadiusTextView. The button is 130 by 36 dp, with 3 dp margins
     * on every side and a radius of 18 dp.
     */
    private fun addButton(button: OrderFooterButtonBean) {
        val tv = RadiusTextView(this@LadingBuyOrderDetailActivity)
        // The view is added before its layout params are set. Assigning the params afterwards
        // still replaces the container's defaults.
        ll_button_layout.addView(tv)
        val llp = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_130),
            resources.getDimensionPixelSize(R.dimen.dp_36)
        )
        val size = resources.getDimensionPixelSize(R.dimen.dp_3)
        llp.setMargins(size, size, size, size)

        tv.layoutParams = llp
        tv.gravity = Gravity.CENTER
        tv.text = button.text
        tv.textSize = 14F
        // A filled button gets a solid accent background with white text. Any other button gets a
        // 1-pixel grey outline with the standard text colour.
        if (button.is_fill_color) {

            tv.delegate.setRadius(resources.getDimensionPixelSize(R.dimen.dp_18))
            tv.delegate.setBackgroundColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_ff6a5b))
            tv.setTextColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_ffffff))
        } else {
            tv.delegate.setRadius(resources.getDimensionPixelSize(R.dimen.dp_18))
            tv.delegate.setStrokeWidth(1)
            tv.delegate.setStrokeColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.color_cccccc))
            tv.setTextColor(ContextCompat.getColor(this@LadingBuyOrderDetailActivity, R.color.text_color_3))

        }

        tv.setOnClickListener {
            // Keys not listed here produce a button that shows but does nothing when tapped.
            when (button.key) {

                "unpaidPaidNowAll", "unpaidPaidRightAway" -> {//立即全部支付、立即支付
                    //提交订单到支付时的接口参数
                    val request = mapOf<String, String>()
                    // The request map is always empty here. The storage type from paramData, or ""
                    // if absent, becomes the settlement's payment type, and only this order is
                    // settled.
                    val storageType = button.paramData?.storageType ?: ""
                    toSettlement(request, storageType, arrayListOf(orderId))
                }

                "reedit" -> {//重新编辑
                    val bundle = Bundle()
                    bundle.putString("order_id", orderId)
                    JumpRoutingUtils.jump(
                        this@LadingBuyOrderDetailActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER,
                        bundle
                    )
                }

                "cancelCheck" -> {
                    // The dialog reports a boolean. Only true triggers the cancel request.
                    DialogProvider.instance.showCancelLadingBuyOrderDialog(
                        this@LadingBuyOrderDetailActivity,
                        "确认取消审核订单？") {
                        if (it) {
                            userModel?.cancelLadingBuyOrder(orderId, {
                                // The event carries the order id and is posted only after the
                                // cancel request reports success, so subscribers can drop this
                                // order.
                                postEvent(ClearLadingBuyEvent(orderId))
                            })
                        }
                    }
                }

                "cancelRefund" -> {//取消退款
                    val bundle = Bundle()
                    bundle.putString("order_id", orderId)
                    JumpRoutingUtils.jump(
                        this@LadingBuyOrderDetailActivity,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * @param request                 提交的数据
     */
    private fun toSettlement(request: Map<String, String>, paymentType: String, orderList: ArrayList<String>) {
        // The request map is serialized with Gson, and an empty map becomes "{}". A null result
        // from settlement means nothing further happens.
        userModel?.settlement(Gson().toJson(request), paymentType, orderList, { ladingBuyOrderBean ->
            ladingBuyOrderBean?.let {
                val bundle = Bundle()
                // The settlement screen gets the response and the original request as JSON, plus
                // the same payment type and order ids, so it has all the data of this settlement.
                bundle.putString("info_data", Gson().toJson(it))
                bundle.putString("info_quest_map", Gson().toJson(request))
                bundle.putString("info_quest_storage_type",paymentType)
                bundle.putStringArrayList("request_cart_ids", orderList)
                JumpRoutingUtils.jump(
                    this@LadingBuyOrderDetailActivity,
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT,
                    bundle
                )
            }
        })

    }

    /**
     * Any EditEvent reloads the details through initData, which also clears and rebuilds every
     * section.
     */
    @Subscribe
    fun onEditEvent(editEvent: EditEvent) {
        initData()
    }

    fun toCustomerService(view: View) {
        fastClickChecked(view)
        // A logged-out user is sent to the authorization screen instead of the chat.
        if (UserProvider.instance.isLogin()) {
            val source =
                ConsultSource("", "", "")
            // The product card is set to be sent by the user and always sent when the service chat
            // opens.
            val bean = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
                .build()
            source.productDetail = bean
            Unicorn.openServiceActivity(
                this@LadingBuyOrderDetailActivity,
                "客服",
                source
            )
        } else {
            JumpRoutingUtils.jump(
                this@LadingBuyOrderDetailActivity,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }
}
