package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.http.bean.me.order.OrderFooterBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

import kotlinx.android.synthetic.main.view_order_goods.view.*

import java.text.DecimalFormat

/**
 * Row view showing one ordered product: its image, title, source site, price, quantity, badges and
 * an optional weight line.
 */
class OrderGoodsView(context: Context) : FrameLayout(context) {
    /**
     * Groups digits by thousands with no fraction digits; in an English locale 1234567.6 prints as
     * "1,234,568".
     */
    val df = DecimalFormat("##,###,###")

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_goods, this)
    }

    fun setData(bean: OrderBodyBean) {
        if (bean.product_main_img is String) LoadingImgUtil.loadImg(context, rimg_goods_cover, bean.product_main_img.toString())
        tv_goods_name.text = bean.product_title
        tv_goods_site.text = bean.source_site_name
        tv_goods_price.text = df.format(bean.unit_price.toDouble())
        // Quantity is shown with a leading "x ", so an amount of 2 gives "x 2".
        tv_goods_number.text = "x ${bean.amount}"
        rtv_grouping_tip.visibility = if (bean.isGrouping) View.VISIBLE else View.GONE
        rtv_service_tip.visibility = if (bean.is_service) View.VISIBLE else View.GONE

    }

    /**
     * Only a non-null footer shows the weight, for example 350 as "350g"; a null footer leaves the
     * weight view unchanged.
     */
    fun setWeight(bean: OrderFooterBean?) {
        if (bean != null) {
            tv_good_weight.visibility = View.VISIBLE
            tv_good_weight.text = "${bean.total_weight}g"
        }
    }
}
