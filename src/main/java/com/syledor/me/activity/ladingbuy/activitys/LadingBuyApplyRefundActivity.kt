/*
 * Shows a refund application screen for one lading-buy order and submits the refund with a chosen
 * reason. The order id read in getBundle is used by initData to load the order detail. initData
 * then fills four areas from that detail: the site card with its goods rows, the fee rows, the
 * numbered tip text with links, and the reason picker. Picking a reason stores it in currentWhy,
 * and commit sends that reason's name for the same orderId, posts ApplyRefundEvent and closes the
 * screen. toCustomerService opens the customer-service chat for signed-in users and sends everyone
 * else to the authorization screen.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.view.span.DrawableImageSpan

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyActivityApplyRefundBinding
import com.syledor.me.databinding.LadingBuyViewGoodsBinding
import com.syledor.me.databinding.LadingBuyViewWebSellerGroupBinding
import com.syledor.me.event.ApplyRefundEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

import java.text.DecimalFormat

class LadingBuyApplyRefundActivity : BaseMvvmActivity() {


    /**
     * Creates the UserModel that both the detail request in initData and the submit in commit go
     * through; until this runs, those safe calls on userModel do nothing.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }


    private lateinit var binding: LadingBuyActivityApplyRefundBinding
    /**
     * Holds the reason last returned by the picker dialog; it is null until one is picked, or when
     * the dialog hands back null, and commit refuses to submit while it is null.
     */
    var currentWhy: RefundReasonBean? = null
    /**
     * Groups whole numbers in thousands and shows no decimal places, so a unit price of 1234567.0
     * is displayed as "1,234,567".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Holds the picker's choices, copied from the detail response with every entry marked
     * unselected; the same list is passed to the dialog each time it opens.
     */
    private var refundReason = ArrayList<RefundReasonBean>()
    /**
     * Starts empty and is set from the "order_id" extra; an empty string is used when that extra
     * is absent.
     */
    private var orderId: String = ""


    /**
     * Handles the submit action; fastClickChecked is called before anything else.
     */
    fun commit(view: View) {
        fastClickChecked(view)
        if (refundReason == null) {
            return
        }
        // Only the reason's name is sent, not its id; on success the event is posted before finish
        // so listeners hear about the refund while this screen is closing.
        if (currentWhy != null) {
            userModel?.cancelRefundSubmit(orderId, currentWhy!!.name, successBlock = {
                Toaster.showCenter("提交成功")
                postEvent(ApplyRefundEvent())
                finish()
            })
        } else {
            Toaster.showCenter("请选择退款原因")
        }
    }


    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Runs before initData, which sends this id in its detail request.
        orderId = bundle.getString("order_id", "")
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_apply_refund)
        // Exposes this activity to the layout's binding, so the layout can reach public members
        // such as commit and toCustomerService.
        binding.setActivity(this)
    }

    override fun initView() {

    }

    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // Everything below runs inside the success callback, so the screen keeps its static layout
        // until the detail arrives, and a null result leaves the screen untouched.
        userModel?.getLadingBuyApplyFailureOrderDetail(orderId, successBlock = { it ->
            it?.also { ladingBuyApplyFailureOrderDetailBean ->
                findViewById<LinearLayout>(R.id.ll_web_layout).removeAllViews()
                val ladingWebView = LadingBuyViewWebSellerGroupBinding.inflate(
                    LayoutInflater.from(
                        this
                    )
                )
                ladingWebView.setSiteName(ladingBuyApplyFailureOrderDetailBean.request_site_name)
                // The two extras pass the response's match_site_type and match_site_relevant_val
                // through to the instructions screen without change.
                ladingWebView.tvWebInstructions.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(
                        "web_instructions_type",
                        ladingBuyApplyFailureOrderDetailBean.match_site_type
                    )
                    bundle.putString(
                        "web_instructions_relevant_val",
                        ladingBuyApplyFailureOrderDetailBean.match_site_relevant_val
                    )
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS,
                        bundle
                    )
                }
                ladingWebView.llGoods.removeAllViews()
                // Builds one row per requested item and adds each row to the card's goods list in
                // response order.
                ladingBuyApplyFailureOrderDetailBean.request_items.forEach { item ->
                    val ladingBuyGoodsView =
                        LadingBuyViewGoodsBinding.inflate(
                            LayoutInflater.from(
                                this
                            )
                        )
                    ladingBuyGoodsView.setTitle(item.title)
                    ladingBuyGoodsView.setPrice("${df.format(item.unit_price?.toDouble()!!)} 日元")
                    ladingBuyGoodsView.setAmount("x${item.amount}")
                    ladingBuyGoodsView.tvItemNumber.visibility = View.VISIBLE
                    ladingBuyGoodsView.setItemNumber("随心购商品号：${item.request_item_id}")
                    ladingBuyGoodsView.tvOrderStatus.visibility = View.GONE
                    // The remark block is shown only when the remark has text, but the remark is
                    // still bound in either case.
                    if (item.remark.isNullOrEmpty()) {
                        ladingBuyGoodsView.llRemark.visibility = View.GONE
                    } else {
                        ladingBuyGoodsView.llRemark.visibility = View.VISIBLE
                    }
                    ladingBuyGoodsView.setRemark(item.remark)
                    // Every row gets a divider, and the check below hides it again for the row
                    // equal to the last item, so only the final row has none.
                    ladingBuyGoodsView.vLine.visibility = View.VISIBLE
                    if (item == ladingBuyApplyFailureOrderDetailBean.request_items[ladingBuyApplyFailureOrderDetailBean.request_items.size - 1]) {
                        ladingBuyGoodsView.vLine.visibility = View.GONE
                    }

                    ladingWebView.llGoods.addView(ladingBuyGoodsView.root)
                }
                findViewById<LinearLayout>(R.id.ll_web_layout).addView(ladingWebView.root)
                // Fee rows and the fee reminder are filled only when fee_details is non-null; each
                // row is added at full width with a fixed height of the dp_36 dimension.
                ladingBuyApplyFailureOrderDetailBean.fee_details?.also { fee_details ->
                    fee_details.forEach {
                        val view = LayoutInflater.from(this)
                            .inflate(
                                R.layout.view_cost_detail,
                                null
                            )
                        view.findViewById<TextView>(R.id.tv_cost_title).text = it.title
                        view.findViewById<TextView>(R.id.tv_cost_value).text = "${it.rmb}元"
                        // price_color must be a color string that Color.parseColor accepts, such
                        // as "#RRGGBB"; otherwise that call throws.
                        view.findViewById<TextView>(R.id.tv_cost_value)
                            .setTextColor(Color.parseColor(it.price_color))
                        findViewById<LinearLayout>(R.id.ll_cost_detail).addView(
                            view,
                            ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(
                                R.dimen.dp_36
                            )
                        )
                    }
                    findViewById<TextView>(R.id.tv_fee_detailed_remind).text =
                        ladingBuyApplyFailureOrderDetailBean.refund_remind

                }
                ladingBuyApplyFailureOrderDetailBean.refund_explain?.also { tipList ->
                    setTip(tipList, ladingBuyApplyFailureOrderDetailBean)
                }
                ladingBuyApplyFailureOrderDetailBean.refund_reasons.let { why ->
                    if (why.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_refund_why).visibility = View.GONE
                    } else {
                        why.forEach {
                            refundReason.add(RefundReasonBean(it.id, it.name, false))
                        }
                        findViewById<TextView>(R.id.tv_refund_why).setOnClickListener {
                            DialogProvider.getInstance()
                                .showChooseWhyDialog(this, refundReason, currentWhy, {
                                    currentWhy = it
                                    if (it != null) {
                                        findViewById<TextView>(R.id.tv_refund_why).text = "${it.name}"
                                        findViewById<TextView>(R.id.tv_refund_why).setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.color_666666
                                            )
                                        )
                                    } else {
                                        findViewById<TextView>(R.id.tv_refund_why).text =
                                            "未选择（必选）"
                                        findViewById<TextView>(R.id.tv_refund_why).setTextColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.color_ff6a5b
                                            )
                                        )
                                    }
                                }
                                )
                        }
                    }
                }
            }
        })

    }

    /**
     * Builds the numbered refund notes for tv_info: one line per server tip, then two fixed notes
     * numbered after them. It bolds the review and refund periods and turns the help guide, refund
     * details, icon and contact text into links.
     */
    private fun setTip(
        tipList: List<String>,
        ladingBuyApplyFailureOrderDetailBean: LadingBuyApplyFailureOrderDetailBean
    ) {
        // With two tips the text starts "1. …\n\n2. …\n\n", and the fixed notes are numbered 3 and
        // 4; with no tips they are numbered 1 and 2.
        var mess = ""
        tipList.forEachIndexed { index, s ->
            mess += "${index + 1}. ${s}\n\n"
        }
        val mess1 = "${tipList.size + 1}. 您的申请将在提交后 "
        val mess2 = "${tipList.size + 2}.如有疑问可查看 "

        val mess3 =
            "，更多注意事项请参考 帮助指南 。\n\n$mess2" +
                    "详细退款说明 或img 联系客服"
        val builder = SpannableString(mess + mess1 + "1-2个工作日" + " 完成审核，审核后" + " 7个工作日 内完成退款" + mess3)

        // Span offsets below are fixed positions within the text built above
        var withStart = mess.length + mess1.length
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            withStart,
            withStart + "1-2个工作日".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The extra 10 skips " 完成审核，审核后" (9 characters) and the space before "7", so the bold
        // covers "7个工作日 " (6 characters).
        var withStart1 = withStart + "1-2个工作日".length + 10
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            withStart1,
            withStart1 + "7个工作日 ".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The extra 16 skips "内完成退款" (5) and "，更多注意事项请参考 " (11), so withStart2 lands on "帮助指南".
        var withStart2 = withStart1 + "7个工作日 ".length + 16
        builder.setSpan(
            object : ClickableSpan() {
                // Opens the in-app web page with the refund help link from the response; a missing
                // refund_explain_links puts a null URL in the bundle.
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("show_title", "帮助指南")
                    bundle.putString(
                        "show_url",
                        ladingBuyApplyFailureOrderDetailBean.refund_explain_links?.refundHelpLink
                    )
                    JumpRoutingUtils.jump(
                        this@LadingBuyApplyRefundActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            },
            withStart2,
            withStart2 + "帮助指南".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            withStart2,
            withStart2 + "帮助指南".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            withStart2,
            withStart2 + "帮助指南".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Skipping the 4-character guide and the following " 。\n\n" (4 more) moves withStart2 to
        // the start of mess2. Adding mess2.length then reaches "详细退款说明", so the offsets stay right
        // even when the note number has two digits.
        withStart2 += "帮助指南".length + 4
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("show_title", "详细退款说明")
                    bundle.putString(
                        "show_url",
                        ladingBuyApplyFailureOrderDetailBean.refund_explain_links?.refundExplainLink
                    )
                    JumpRoutingUtils.jump(
                        this@LadingBuyApplyRefundActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }
            },
            withStart2 + mess2.length,
            withStart2 + mess2.length + "详细退款说明".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            withStart2 + mess2.length,
            withStart2 + mess2.length + "详细退款说明".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            withStart2 + mess2.length,
            withStart2 + mess2.length + "详细退款说明".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The "img" placeholder is replaced by the customer service icon
        builder.setSpan(
            DrawableImageSpan(getDrawable(R.drawable.icon_insert_customer_service)!!.apply {
                // An image span needs bounds before it can draw, so the drawable is sized to its
                // minimum width and height.
                setBounds(0, 0, minimumWidth, minimumHeight)
            }),
            withStart2 + mess2.length + "详细退款说明".length + 2,
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The contact text " 联系客服" starts right after the 3 icon characters and is 5 characters
        // long; tapping it goes through the same login check as the screen's own contact action.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toCustomerService(widget)
                }
            },
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3,
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3 + " 联系客服".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3,
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3 + " 联系客服".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3,
            withStart2 + mess2.length + "详细退款说明".length + 2 + 3 + " 联系客服".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the links would
        // only be styled text.
        findViewById<TextView>(R.id.tv_info).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_info).setText(builder)

    }


    /**
     * Checks sign-in first. Signed-in users get the chat screen titled "客服", opened with a source
     * labelled as this refund page and product details that are always sent. Anyone not signed in
     * is routed to the authorization screen, and the chat does not open.
     */
    fun toCustomerService(view: View) {
        fastClickChecked(view)
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource("", "退款申请页", "")
            source.productDetail =
                ProductDetail.Builder()
                    .setSendByUser(true)
                    .setAlwaysSend(true)
                    .setShow(1)
                    .build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION,RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }
}
