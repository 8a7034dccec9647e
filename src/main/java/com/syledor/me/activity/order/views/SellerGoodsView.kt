/*
 * Fills a seller-goods row from one SettlementGoodDetailBean. It sets the cover image, the name,
 * coloured tag chips, a price line in two currencies, the quantity and an optional specification
 * row. The layout is inflated at construction, so setData can run right after the view is created.
 * Each call looks up the child views again and overwrites their content. The TagAdapter given to
 * the TagFlowLayout builds one chip per entry in bean.tag.
 */
package com.syledor.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.me.order_detail.ConditionStateBean
import com.syledor.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.text.DecimalFormat

class SellerGoodsView(context: Context) : FrameLayout(context) {

    init {
        // Attaching to this FrameLayout makes the layout's children direct descendants, which the
        // findViewById calls in setData rely on.
        LayoutInflater.from(context).inflate(R.layout.view_seller_good, this)
    }

    fun setData(bean: SettlementGoodDetailBean) {
        val imgGoodsCover = findViewById<RadiusImageView>(R.id.rimg_goods_cover)
        LoadingImgUtil.loadImg(context, imgGoodsCover, bean.image)

        findViewById<TextView>(R.id.tv_goods_name).text = bean.name

        // Setting a new adapter replaces the chips from any earlier call, and the anonymous
        // adapter takes bean.tag as its item list.
        findViewById<TagFlowLayout>(R.id.tfl_goods_tag).adapter =
            object : TagAdapter<ConditionStateBean>(bean.tag) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: ConditionStateBean
                ): View {
                    // Inflating against the flow layout with attachToRoot false gives the chip
                    // that parent's layout params without adding it, and the flow layout adds the
                    // returned view itself. The cast needs the chip layout's root to be a
                    // RadiusTextView.
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.view_seller_goods_tag,
                        findViewById<TagFlowLayout>(R.id.tfl_goods_tag),
                        false
                    ) as RadiusTextView
                    view.text = t.name
                    // Tag background, stroke and text colours depend on the style code
                    when (t.style) {
                        "1" -> {
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffeeea))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
                        }
                        "2" -> {
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffe1b8))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_915400))
                        }
                        "3" -> {
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dbf6ef))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                        }
                        "4" -> {
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_deecff))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                        }
                        "5" -> {
                            // Only this style clears the fill and draws a 1-unit outline. Each
                            // chip is freshly inflated, so no stroke carries over from another
                            // style.
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
                            view.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff968c))
                            view.delegate.setStrokeWidth(1)
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                        }
                        "6" -> {
                            // Uses the same colours as style 3. A style outside "1" to "7" keeps
                            // the chip layout's own colours.
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dbf6ef))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
                        }
                        "7" -> {
                            view.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fbf7e4))
                            view.setTextColor(ContextCompat.getColor(context, R.color.color_917334))
                        }
                    }
                    return view
                }
            }


        // The pattern has no fraction digits, so values are rounded to whole numbers (half-even by
        // default) and grouped in threes. For example, 1234567.0 gives "1,234,567" and 2500.5
        // gives "2,500".
        val df = DecimalFormat("##,###,###")
        // The Yen total comes first and the Rmb total follows in parentheses, so 1234567 and 61500
        // give "1,234,567 日元 (约 61,500 元）".
        var goodsPriceTxtStr: String = df.format(bean.goodsOrderTotalPriceYen.toDouble())
        goodsPriceTxtStr += " 日元"
        goodsPriceTxtStr += " (约 "
        goodsPriceTxtStr += df.format(bean.goodsOrderTotalPriceRmb.toDouble())
        goodsPriceTxtStr += " 元）"
        findViewById<TextView>(R.id.tv_goods_price).text = goodsPriceTxtStr
        // For example, amount 3 gives "x3".
        findViewById<TextView>(R.id.tv_goods_number).text = "x" + bean.amount


        // Null and empty both hide the row. The else branch sets VISIBLE explicitly, so a row
        // hidden by an earlier call shows again.
        if (bean.product_variation.isNullOrEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_specification).visibility = View.GONE
        } else {
            findViewById<RadiusLinearLayout>(R.id.rll_specification).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_specification).text = bean.product_variation
        }
    }


}
