/*
 * Shows one sub-package: a header with an index label, a title, a value and a details link,
 * followed by one SellerCardView per product. Each OrderUnpaidDetailBean is wrapped as the only
 * item of a SettlementGoodsBean. That bean goes to a new SellerCardView together with the header
 * button's paramData. setClick stores the details callback, which is read only when the link is
 * clicked, so setClick may run before or after setData.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.order_detail.OrderUnpaidDetailBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.syledor.app_base.http.bean.me.order_detail.SubPackageBean
import com.syledor.app_base.http.bean.me.order_detail.SubPackageButtonParamBean
import com.syledor.me.R

class SubPackageCardView(context: Context) : FrameLayout(context) {

    /**
     * Defaults to a no-op, so a click before setClick does nothing.
     */
    private var toDetails: (SubPackageButtonParamBean?) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sub_package, this)

    }

    private fun setGood(paramData: SubPackageButtonParamBean?, product: OrderUnpaidDetailBean?) {
        // A null product adds nothing. Each product gets its own seller card, so two products from
        // the same seller appear as two separate cards.
        product?.let { it ->
            val shipArr = arrayListOf<SettlementGoodDetailBean>()
            shipArr.add(
                SettlementGoodDetailBean(
                    it.productId,
                    it.site,
                    it.site_name,
                    it.product_name,
                    it.product_img,
                    it.tag,
                    0,
                    it.unitPriceJpy,
                    it.unitPriceRmb,
                    -1,
                    it.amount,
                    it.itemId,
                    it.page_type,
                    it.service
                )
            )

            val bean = SettlementGoodsBean(
                it.siteLogo,
                it.site,
                it.site_name,
                it.seller_name,
                "",
                shipArr
            )

            val sellerCardView = SellerCardView(context)
            sellerCardView.setData(paramData, bean)
            findViewById<LinearLayout>(R.id.ll_layout).addView(sellerCardView)
        }
    }

    fun setClick(toDetails: (SubPackageButtonParamBean?) -> Unit) {
        this.toDetails = toDetails
    }

    fun setData(bean: SubPackageBean, packageIndex: Int, hideGoods: Boolean) {
        // The index is shown as given, so 2 gives "子包裹 2". A null header leaves the title texts
        // empty and sends null to the callback.
        findViewById<TextView>(R.id.tv_tip_title).text = "子包裹 $packageIndex"
        findViewById<TextView>(R.id.tv_package_title).text = bean.header?.title
        findViewById<TextView>(R.id.tv_package_title_value).text = bean.header?.titleValue
        findViewById<TextView>(R.id.tv_package_details).setOnClickListener {
            toDetails.invoke(bean.header?.button?.paramData)
        }
        // Each call appends more cards to ll_layout and does not remove earlier ones.
        for (product in bean.product) {
            setGood(bean.header?.button?.paramData, product)
        }

        // Products are added whatever hideGoods is, because the flag only switches ll_goods_layout
        // between GONE and VISIBLE.
        if (hideGoods) {
            findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = VISIBLE
        }
    }

}
