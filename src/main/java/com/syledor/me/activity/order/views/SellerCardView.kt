/*
 * Shows one seller's block on an order: site logo and name, seller name, a list of goods and an
 * optional goods-number row. setData fills the views and appends one SellerGoodsView per goods
 * item. Each item is wired to open a screen through JumpRoutingUtils when tapped. setGoodsNumber
 * only stores a value, so it must be called before setData for the number row to appear.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.syledor.app_base.http.bean.me.order_detail.SubPackageButtonParamBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.view.radiu.RadiusFrameLayout
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R

/**
 * 卖家卡片
 */
class SellerCardView(context: Context) : FrameLayout(context) {

    /**
     * Empty means the goods-number row is hidden; only setGoodsNumber fills it.
     */
    private var number: String = ""

    init {
        // Views are looked up with findViewById on each setData call rather than kept in fields.
        LayoutInflater.from(context).inflate(R.layout.view_me_settlement_seller, this)

    }


    fun setData(buttonParam: SubPackageButtonParamBean?, bean: SettlementGoodsBean) {
        Glide.with(context)
            .load(bean.site_logo)
            .into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = bean.site_name
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.seller_name
        // The divider is hidden when the seller name is null or empty.
        if (bean.seller_name.isNullOrEmpty()) {
            findViewById<RadiusFrameLayout>(R.id.rf_segmentation).visibility = View.GONE
        }

        // A null or empty goods list adds no rows.
        bean.goods?.let {
            if (it.isNotEmpty()) {
                it.forEach { data ->
                    val goods = SellerGoodsView(context)
                    goods.setData(data)
                    // Rows are appended, so each call adds to whatever the layout already holds.
                    findViewById<LinearLayout>(R.id.ll_goods_layout).addView(goods)
                    goods.setOnClickListener {view ->
                        view?.isClickable = false
                        view?.postDelayed({
                            view?.isClickable = true
                        }, 500)

                        // A page_type of "item" opens the order detail screen with service and
                        // itemId. Any other non-empty page_type does nothing. A null or empty one
                        // falls through to the site check.
                        if (data.page_type != null && data.page_type != "") {
                            when {
                                data.page_type == "item" -> {
                                    val goods = Bundle()
                                    goods.putString("service", data.page_type)
                                    goods.putString("itemId", data.itemId)
                                    JumpRoutingUtils.jump(context, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ORDER_DETAIL, goods)
                                }
                            }
                        } else {
                            // Without a site, the goods link opens in a web page; with one, the
                            // goods detail screen receives the id, the site and a source label.
                            if (data.site.isNullOrEmpty()){
                                val bundle = Bundle()
                                bundle.putString("show_url",data.link)
                                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
                            }else{
                                val goods = Bundle()
                                goods.putString("goods_id", data.id)
                                goods.putString("goods_site", data.site)
                                goods.putString("source", "订单详情")
                                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, goods)
                            }
                        }

                    }
                }
            }
        }
        // Reads the value stored by setGoodsNumber, which is why that call has to come first.
        if (number != "") {
            findViewById<View>(R.id.v_goods_number).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_goods_number).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_good_number).text = number
        } else {
            findViewById<View>(R.id.v_goods_number).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_goods_number).visibility = View.GONE
        }
    }

    fun setGoodsNumber(number: String) {
        this.number = number
    }

    /**
     * Same as the two-argument form with a null button parameter.
     */
    fun setData(bean: SettlementGoodsBean) {
        setData(null, bean)
    }

}
