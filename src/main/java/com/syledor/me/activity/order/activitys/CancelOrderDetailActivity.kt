/*
 * Loads and shows the details of one cancelled or refunded order, identified by the "service_id"
 * and "page_type" extras. initData asks UserModel.details for the record. Its callback fills four
 * areas: a status header with an icon and update time, one row per goods item, one title/value row
 * per footer entry, and a trade-number card when trade info exists. initView picks the section
 * heading from pageType. toCustomerService opens a customer-service chat for logged-in users and
 * sends others to the authorization screen.
 */
package com.syledor.me.activity.order.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.views.OrderTradeCard
import com.syledor.me.databinding.ActivityCancelOrderDetailBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn

import java.text.SimpleDateFormat

import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean

import kotlinx.android.synthetic.main.activity_cancel_order_detail.*

class CancelOrderDetailActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancelOrderDetailBinding

    // Both values are passed unchanged to UserModel.details; pageType also selects the section
    // heading in initView.
    private var serviceId = ""

    private var pageType = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_cancel_order_detail
        )

        // The model is created here, so initData's userModel?.let only does work if bindingLayout
        // ran first.
        userModel = UserModel()

        // Setting the layout's activity variable lets its binding expressions reach this instance.
        binding.activity = this
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)

        // Both extras are required: !! throws if either is missing from the bundle.
        serviceId = bundle.getString("service_id")!!
        pageType = bundle.getString("page_type")!!
    }

    override fun initData() {
        super.initData()

        userModel?.let {

            // The callback receives a bean that may be null; a null bean leaves the screen
            // untouched.
            it.details(serviceId, pageType, { bean ->

                bean?.let {

                    bean.header?.let {

                        // Icon choice: "1" uses state 2, "4" and "1000" share state 4, and every
                        // other status keeps this state 1 default.
                        var drawable = resources.getDrawable(R.drawable.icon_cancel_state_1)

                        when (bean.header!!.status) {
                            "1" -> drawable = resources.getDrawable(R.drawable.icon_cancel_state_2)
                            "4" -> drawable = resources.getDrawable(R.drawable.icon_cancel_state_4)
                            "1000" -> drawable = resources.getDrawable(R.drawable.icon_cancel_state_4)
                        }

                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size first; without this the icon has empty bounds
                        // and does not appear.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_cancel_state.setCompoundDrawables(drawable, null, null, null)

                        tv_cancel_state.text = bean.header!!.status_text
                        // Appending "000" scales the string by 1000 before parsing, e.g.
                        // "1700000000" becomes 1700000000000; a value that is not numeric makes
                        // toLong throw.
                        tv_cancel_update_time.text =
                            TimeUtils.getTimeString(
                                (bean.header!!.update_time + "000").toLong(),
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            )

                    }

                    if (bean.body.isNotEmpty()) {

                        // Clearing first means a repeated callback replaces the goods rows rather
                        // than adding to them; an empty body list leaves whatever rows were
                        // already there.
                        ll_goods_layout.removeAllViews()

                        // Each row is inflated without a parent, so its size comes from the
                        // addView call: full width and a fixed dp_94 height.
                        bean.body.forEach { body ->
                            val view = LayoutInflater.from(this).inflate(R.layout.view_cancel_order_goods, null)

                            LoadingImgUtil.loadImg(this, view.findViewById<ImageView>(R.id.rimg_goods_cover), body.product_img)

                            view.findViewById<TextView>(R.id.tv_goods_name).text = body.product_name
                            view.findViewById<TextView>(R.id.tv_goods_site).text = body.site_name
                            view.findViewById<TextView>(R.id.tv_goods_number).text = "x${body.product_count}"

                            ll_goods_layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_94))
                        }
                    }

                    if (bean.footer.isNotEmpty()) {
                        ll_info_layout.removeAllViews()

                        bean.footer.forEach { info ->
                            val view = LayoutInflater.from(this).inflate(R.layout.view_cancel_info, null)

                            view.findViewById<TextView>(R.id.tv_info_title).text = info.title
                            view.findViewById<TextView>(R.id.tv_info_value).text = info.value

                            // Info rows are full width but wrap their content height, unlike the
                            // fixed-height goods rows.
                            ll_info_layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }

                    if (bean.tradeInfo.isNotEmpty()) {

                        val tradeInfoBean = OrderTradeInfoBean().apply {
                            data = bean.tradeInfo as ArrayList<String>
                            title = "此订单关联支付宝交易号"
                            remindTitle = "点击可复制并在支付宝查询"
                        }

                        // The card receives the trade numbers together with fixed title and
                        // reminder text.
                        val card = OrderTradeCard(this)
                        card.setData(tradeInfoBean)

                        ll_trade_layout.addView(card)
                    }
                }
            })
        }
    }

    override fun initView() {
        // Only the "yahooRefund" page type gets the refund heading; every other value gets the
        // order heading. This relies on pageType having been read from the bundle already.
        if (pageType == "yahooRefund") {
            tv_state_info_title.text = "退款信息"
        } else {
            tv_state_info_title.text = "订单信息"
        }
    }

    fun toCustomerService() {

        // Customer service needs a logged-in user; otherwise the authorization activity is opened
        // instead.
        if (UserProvider.getInstance().isLogin) {

            val source = ConsultSource(
                "",
                "退款详情页",
                ""
            )
            source.productDetail = ProductDetail.Builder()
                .setSendByUser(true)
                .setAlwaysSend(true)
                .setShow(1)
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
}
