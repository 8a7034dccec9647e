/*
 * Shows a refund application screen for one order item and submits the refund request. initView
 * reads itemId from the launch intent, and initData passes it to UserModel.getRefundDetails, whose
 * callback fills in the goods card, the fee rows, a numbered explanation text with clickable
 * links, and an optional refund-reason picker. The picker's dialog callback stores the choice in
 * currentWhy. commit then reads refundReasonOption and currentWhy to decide whether a reason is
 * required before calling createRefund. On success it posts ApplyRefundEvent and closes the
 * screen.
 */
package com.syledor.me.activity.order.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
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
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.syledor.app_base.http.bean.me.refund.GoodsDetailBean
import com.syledor.app_base.http.bean.me.refund.RefundDetailsBean
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.views.SellerCardView
import com.syledor.me.databinding.ActivityRefundApplicationBinding
import com.syledor.me.event.ApplyRefundEvent
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

class RefundApplicationActivity : BaseMvvmActivity() {
    /**
     * Refund item id taken from the intent. It stays empty if the "data" bundle or its "itemId"
     * key is missing.
     */
    private var itemId = ""
    private lateinit var binding: ActivityRefundApplicationBinding
    /**
     * Set only when the details response has a non-empty reason list. commit treats a non-null
     * value as meaning a reason must be chosen.
     */
    private var refundReasonOption: List<RefundReasonBean>? = null
    /**
     * Written by the reason dialog's callback, which may set it back to null.
     */
    internal var currentWhy: RefundReasonBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_refund_application
        )
        binding.setActivity(this)
        // userModel is assigned here, before any of the calls below use it through safe calls.
        userModel = UserModel()
    }

    /**
     * Blocks submission with a toast when reason options exist but none is chosen. Without
     * options, the reason id sent to createRefund stays empty.
     */
    fun commit() {
        var id = ""
        if (refundReasonOption != null) {
            if (currentWhy == null) {
                Toaster.showCenter("请选择退款原因")
                return
            }
            id = currentWhy!!.id
        }
        userModel?.createRefund(itemId, id, {
            Toaster.showCenter("申请成功")
            postEvent(ApplyRefundEvent())
            finish()
        })
    }

    @SuppressLint("Range")
    override fun initData() {
        super.initData()
        // A null bean skips all UI updates. Each non-null section of the response fills its own
        // part of the layout.
        userModel?.getRefundDetails(itemId, { bean ->
            bean?.let {
                if (it.product != null) {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.VISIBLE
                    setGood(it.product)
                } else {
                    findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.GONE
                }
                if (it.feeDetailed != null) {
                    // Inflates one row per fee entry and adds it to ll_cost_detail at a fixed
                    // height of dp_36. Color.parseColor throws IllegalArgumentException if
                    // titleValueColour is not a colour string it accepts.
                    it.feeDetailed!!.forEach { feeDetailedBean ->
                        val view = LayoutInflater.from(this).inflate(R.layout.view_cost_detail, null)
                        view.findViewById<TextView>(R.id.tv_cost_title).text = feeDetailedBean.title
                        view.findViewById<TextView>(R.id.tv_cost_value).text =
                            feeDetailedBean.titleValue
                        view.findViewById<TextView>(R.id.tv_cost_value)
                            .setTextColor(Color.parseColor(feeDetailedBean.titleValueColour))
                        findViewById<LinearLayout>(R.id.ll_cost_detail).addView(
                            view,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.dp_36)
                        )
                    }

                    findViewById<TextView>(R.id.tv_fee_detailed_remind).text = it.feeDetailedRemind

                }
                if (it.refundExplain != null) {
                    setTip(it.refundExplain!!, it)
                }

                // An empty reason list is handled like a missing one: the reason view is hidden
                // and refundReasonOption stays null, so commit does not demand a reason.
                if (it.refundReasonOption != null && it.refundReasonOption!!.isNotEmpty()) {
                    refundReasonOption = it.refundReasonOption
                    findViewById<TextView>(R.id.tv_refund_why).setOnClickListener {
                        DialogProvider.getInstance()
                            .showChooseWhyDialog(this@RefundApplicationActivity, refundReasonOption!!, currentWhy){ why ->
                                currentWhy = why
                                // A null choice puts back the required-field prompt in the
                                // highlight colour. A chosen reason shows its name in the normal
                                // text colour.
                                if (why != null) {
                                    findViewById<TextView>(R.id.tv_refund_why).text = "${why.name}"
                                    findViewById<TextView>(R.id.tv_refund_why).setTextColor(ContextCompat.getColor(this@RefundApplicationActivity, R.color.text_color_3))

                                } else {
                                    findViewById<TextView>(R.id.tv_refund_why).text = "未选择（必选）"
                                    findViewById<TextView>(R.id.tv_refund_why).setTextColor(ContextCompat.getColor(this@RefundApplicationActivity, R.color.color_ff6a5b))
                                }
                            }

                    }


                } else {
                    findViewById<TextView>(R.id.tv_refund_why).visibility = View.GONE
                }
            }
        })
    }


    override fun initView() {
        // A missing bundle leaves itemId at its initial value.
        intent.getBundleExtra("data")?.let {
            itemId = it.getString("itemId", "")
        }

    }

    private fun setTip(tip: List<String>, bean:RefundDetailsBean) {
        var tipStr = ""
        // Each server entry becomes "n. text" followed by a blank line. For example, two entries
        // give "1. a\n\n2. b\n\n".
        tip.forEachIndexed { index, s ->
            tipStr = tipStr + "${index + 1}. $s" + "\n\n"
        }

        // The fixed paragraph is numbered after the server entries. With two entries it starts
        // with "3.".
        tipStr += "${tip.size + 1}. 退款预计会在生成后的  "
        // Span offsets below are counted from the start of the fixed text
        val index1 = tipStr.length
        val refundTip = "详细退款说明"
        tipStr = tipStr + "20分钟内退还至您的原支付账户（如遇特殊情况可能延长至1-4个工作日 ），还麻烦您耐心等待，若造成不便还请您海涵。如有疑问可查看 $refundTip 或img 联系客服"

        val ss = SpannableString(tipStr)

        // Bolds the first 4 characters after index1, which is "20分钟".
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            index1,
            index1 + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Skips those 4 characters plus the 23 that follow them, so the next bold range covers the
        // 8 characters "1-4个工作日 ", trailing space included.
        val index2 = index1 + 4 + 23
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            index2,
            index2 + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Skips those 8 characters and the next 30, up to and including the space before
        // refundTip, so the link range starts exactly at refundTip.
        val index
            = index2 + 8 + 30
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the in-app web page, titled like the link text, at the refund
                    // explanation link from the details response.
                    JumpRoutingUtils.jump(
                        this@RefundApplicationActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        Bundle().apply {
                            putString("show_title", "详细退款说明")
                            putString("show_url", bean.refundExplainLink)
                        }
                    )
                }

            },
            index,
            index + refundTip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            UnderlineSpan(),
            index,
            index + refundTip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            index,
            index + refundTip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //客服

        val index3 = index + refundTip.length + 2
        val drawable = getDrawable(R.drawable.icon_insert_customer_service)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Draws the customer-service icon over the three placeholder characters "img". The bounds
        // set just above give the drawable its intrinsic size.
        ss.setSpan(
            DrawableImageSpan(drawable),
            index3,
            index3 + "img".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Starts right after "img". The 5-character range covers the space and the four characters
        // "联系客服".
        val index4 = index3 + "img".length
        ss.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toCustomerService()

                }
            },
            index4,
            index4 + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            UnderlineSpan(),
            index4,
            index4 + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff6a5b)),
            index4,
            index4 + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, the ClickableSpan ranges would not react to taps.
        findViewById<TextView>(R.id.tv_info).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_info).text = ss


    }

    private fun setGood(bean: GoodsDetailBean?) {
        // Wraps the single refund product in a SettlementGoodsBean with one
        // SettlementGoodDetailBean so that SellerCardView can render it. Fields the details
        // response does not supply are filled with an empty string or 0.
        bean ?: return
        val data = SettlementGoodsBean(bean.siteLogo,bean.site,bean.site, bean.seller_name, "",
                    arrayListOf(
                        SettlementGoodDetailBean(
                            bean.productId,
                            bean.site,
                            bean.site,
                            bean.product_name,
                            bean.product_img,
                            bean.tag,
                            0,
                            bean.unitPriceJpy,
                            bean.unitPriceRmb,
                            0,
                            bean.amount
                        )
                    )
                )
        // Each call adds a new card to ll_goods_layout, so calling this again would stack a second
        // card rather than replace the first.
        var sellerView = SellerCardView(this)
        sellerView.setGoodsNumber(bean.itemId)
        sellerView.setData(data)
        findViewById<LinearLayout>(R.id.ll_goods_layout).addView(sellerView)
    }

    //客服
    fun toCustomerService() {
        // Logged-in users get the customer-service screen, with itemId in the consult source.
        // Everyone else is routed to the authorization screen instead.
        if (UserProvider.getInstance().isLogin()){
            val csSource = ConsultSource("","退款申请页", itemId)
            csSource.productDetail = ProductDetail.Builder()
                    .setSendByUser(true)
                    .setAlwaysSend(true)
                    .setShow(1).build()
            Unicorn.openServiceActivity(this,"客服",csSource)
        }else{
            JumpRoutingUtils.jump(
                    this,
                    RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }


    }

}
