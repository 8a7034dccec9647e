/*
 * Shows the details of one failed order, either a refund or a cancellation, chosen by the type
 * string passed in the bundle. getBundle stores the type and id. initData sends the matching
 * UserModel request, and its callback fills in the status label, the update time, an info card
 * with product rows and an optional trade section. Both branches clear their containers before
 * adding views. The layout calls toCustomerService through the activity variable set in
 * bindingLayout; it opens a customer-service chat for a logged-in user and the authorization route
 * otherwise.
 */
package com.syledor.me.activity.ladingbuy.activitys

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.ladingbuy.views.LadingBuyRelevantOrderGroupView
import com.syledor.me.databinding.LadingBuyActivityFailureOrderDetailBinding
import com.syledor.me.databinding.LadingBuyViewFailureOrderGoodInfoBinding
import com.syledor.me.databinding.LadingBuyViewFailureOrderInfoBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import kotlinx.android.synthetic.main.lading_buy_activity_failure_order_detail.*

class LadingBuyFailureOrderDetailActivity : BaseMvvmActivity() {

    // Assigned in bindingLayout and used only there.
    private lateinit var binding: LadingBuyActivityFailureOrderDetailBinding

    // Both default to empty until getBundle runs; initData relies on getBundle having filled them
    // first.
    private var type = ""
    private var failureId = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.lading_buy_activity_failure_order_detail)
        binding.setLifecycleOwner(this)
        // Exposes this activity to the layout, so its click binding can reach toCustomerService.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initView() {

    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key leaves the empty string, because of the default argument to getString.
        type = bundle.getString("failure_type", "")
        failureId = bundle.getString("failure_id", "")
    }

    override fun initData() {
        super.initData()
        // Only an exact match with the first tab's title string takes the refund request; any
        // other value, including empty, falls to the cancel request.
        if (type == "退款") {
            userModel?.getLadingBuyFailureOrderRefundDetail(failureId, { bean ->

                var drawableLeft: Drawable = resources.getDrawable(R.drawable.icon_cancel_state_2)
                // A refund_status of "1" keeps icon_cancel_state_2; any other value, or a null
                // bean, gives icon_cancel_state_4.
                if (bean?.refund_status == "1") {
                    drawableLeft = resources.getDrawable(R.drawable.icon_cancel_state_2)
                } else {
                    drawableLeft = resources.getDrawable(R.drawable.icon_cancel_state_4)
                }

                // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized
                // to its minimum width and height here.
                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                tv_failure_state.setCompoundDrawables(drawableLeft, null, null, null)
                tv_failure_state.text = bean!!.refund_status_text

                tv_failure_state_update_time.text = bean.update_time

                // Cleared first so that a repeated callback replaces the card rather than adding a
                // second one.
                ll_failure_order_layout.removeAllViews()


                var infoView: LadingBuyViewFailureOrderInfoBinding
                infoView = LadingBuyViewFailureOrderInfoBinding.inflate(LayoutInflater.from(this))
                infoView.setTitle("退款信息")
                // Joins the foot entries as "title value" with a newline between them; for
                // example, entries (A,1) and (B,2) give "A 1\nB 2", and an empty list gives "".
                var footStr = ""
                bean.foot.forEach {
                    if (footStr.isNotEmpty()) {
                        footStr += "\n"
                    }
                    footStr += "${it.title} ${it.value}"
                }
                infoView.setContent(footStr)
                infoView.llGoodLayout.removeAllViews()
                bean.product.forEach {
                    val goodView = LadingBuyViewFailureOrderGoodInfoBinding.inflate(LayoutInflater.from(this))
                    // The price is hidden on every product row; each row shows the product name,
                    // the bean-level siteName and the amount prefixed with x, so an amount of 3
                    // shows as "x3".
                    goodView.tvGoodPrice.visibility = View.GONE
                    goodView.setGoodName(it.name)
                    goodView.setSiteName(bean.siteName)
                    goodView.setAmount("x${it.amount}")
                    infoView.llGoodLayout.addView(goodView.getRoot())
                }
                ll_failure_order_layout.addView(infoView.root)

                ll_trade_layout.removeAllViews()
                // The trade section shows only when tradeInfo is present; its data and title are
                // copied into a new OrderTradeInfoBean, the title also fills remindTitle, and a
                // LadingBuyRelevantOrderGroupView renders it.
                if (bean.tradeInfo != null) {
                    ll_trade_layout.visibility = View.VISIBLE
                    val orderTradeInfoBean = OrderTradeInfoBean()
                    orderTradeInfoBean.data = bean.tradeInfo!!.data
                    orderTradeInfoBean.title = bean.tradeInfo!!.title
                    orderTradeInfoBean.remindTitle = bean.tradeInfo!!.title
                    val goodView = LadingBuyRelevantOrderGroupView(this)
                    goodView.setData(orderTradeInfoBean)
                    ll_trade_layout.addView(goodView)
                } else {
                    ll_trade_layout.visibility = View.GONE
                }
            })
        } else {
            // Mirrors the refund branch, except that the icon is always icon_cancel_state_4, the
            // status text comes from cancel_status_text, and the card has a different header
            // string.
            userModel?.getLadingBuyFailureOrderCancelDetail(failureId, { bean ->

                var drawableLeft: Drawable = resources.getDrawable(R.drawable.icon_cancel_state_4)

                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                tv_failure_state.setCompoundDrawables(drawableLeft, null, null, null)
                tv_failure_state.text = bean!!.cancel_status_text

                tv_failure_state_update_time.text = bean.update_time

                // Cleared for the same reason as in the refund branch.
                ll_failure_order_layout.removeAllViews()


                var infoView: LadingBuyViewFailureOrderInfoBinding
                infoView = LadingBuyViewFailureOrderInfoBinding.inflate(LayoutInflater.from(this))
                infoView.setTitle("订单信息")
                var footStr = ""
                bean.foot.forEach {
                    if (footStr.isNotEmpty()) {
                        footStr += "\n"
                    }
                    footStr += "${it.title} ${it.value}"
                }
                infoView.setContent(footStr)
                infoView.llGoodLayout.removeAllViews()
                bean.product.forEach {
                    val goodView = LadingBuyViewFailureOrderGoodInfoBinding.inflate(LayoutInflater.from(this))
                    goodView.tvGoodPrice.visibility = View.GONE
                    goodView.setGoodName(it.name)
                    goodView.setSiteName(bean.siteName)
                    goodView.setAmount("x${it.amount}")
                    infoView.llGoodLayout.addView(goodView.getRoot())
                }
                ll_failure_order_layout.addView(infoView.root)


                // The trade section is handled exactly as in the refund branch.
                ll_trade_layout.removeAllViews()
                if (bean.tradeInfo != null) {
                    ll_trade_layout.visibility = View.VISIBLE
                    val orderTradeInfoBean = OrderTradeInfoBean()
                    orderTradeInfoBean.data = bean.tradeInfo!!.data
                    orderTradeInfoBean.title = bean.tradeInfo!!.title
                    orderTradeInfoBean.remindTitle = bean.tradeInfo!!.title
                    val goodView = LadingBuyRelevantOrderGroupView(this)
                    goodView.setData(orderTradeInfoBean)
                    ll_trade_layout.addView(goodView)
                } else {
                    ll_trade_layout.visibility = View.GONE
                }
            })
        }
    }

    // Called from the layout's click binding with the clicked view, which is passed to
    // fastClickChecked first.
    fun toCustomerService(view: View) {
        fastClickChecked(view)

        // A logged-in user gets the Unicorn customer-service screen with a ConsultSource; anyone
        // else is routed to the authorization activity.
        if (UserProvider.getInstance().isLogin()) {
            val source = ConsultSource("", "退款详情页", "")
            source.productDetail = ProductDetail.Builder().setSendByUser(true).setAlwaysSend(true).setShow(1).build()
            Unicorn.openServiceActivity(this, "客服", source)
        } else {
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }
    }
}
