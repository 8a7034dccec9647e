/*
 * Builds one seller block of the settlement page. The inflated layout is filled from a
 * SettlementGoodsBean with the site logo, site name and seller name. Then one SellerGoodsView per
 * good is appended to the goods list. The two edit callbacks are not called here: each is handed
 * unchanged to every child view, so the host screen gets item-level edit requests through this
 * view.
 */
package com.syledor.lib_home.activity.settlement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoContentBean
import com.syledor.app_base.http.bean.home.SettlementGoodGuaranteeBean
import com.syledor.app_base.http.bean.home.SettlementGoodsBean
import com.syledor.app_base.view.radiu.RadiusFrameLayout
import com.syledor.lib_home.R

class SellerView(context: Context) : FrameLayout(context) {
    init {
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls in setData resolve against them.
        LayoutInflater.from(context).inflate(R.layout.view_settlement_seller, this)
    }

    /**
     * Both callbacks default to lambdas that ignore their arguments, so a caller that passes
     * neither gets goods rows whose edit actions do nothing.
     */
    fun setData(
        bean: SettlementGoodsBean,
        editService: (currentModifyItemId: String, callBack: (bean: ItemServiceBeforePhotographInfoContentBean) -> Unit) -> Unit = { _, _ -> },
        editFreightInsuranceService: (currentModifyItemId: SettlementGoodGuaranteeBean, callBack: (bean: ItemServiceBeforePhotographInfoBean?) -> Unit) -> Unit = { _, _ -> }
    ) {
        Glide.with(context).load(bean.site_logo).into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = bean.siteName
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.seller_name
        if (bean.seller_name.isNullOrEmpty()) {
            // With no seller name the divider is removed from layout; otherwise it keeps the
            // visibility the layout file gives it.
            findViewById<RadiusFrameLayout>(R.id.rf_segmentation).visibility = View.GONE
        }
        //加载商品信息
        val goods = bean.goods
        // A null or empty goods list adds no rows.
        if (!goods.isNullOrEmpty()) {
            for (good in goods) {
                val sellerGoodsView = SellerGoodsView(context)
                sellerGoodsView.setData(good, editService, editFreightInsuranceService)
                // Rows are appended in list order, so the screen shows goods in the order of
                // bean.goods.
                findViewById<LinearLayout>(R.id.ll_goods_layout).addView(sellerGoodsView)
            }
        }
    }
}
