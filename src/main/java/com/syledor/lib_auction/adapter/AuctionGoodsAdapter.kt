/*
 * Binds auction search results into list rows: cover image, site logo, title and a freshly
 * inflated price panel swapped into a FrameLayout. Both prices share one rule: blank or "0" shows
 * "-". Otherwise the value is formatted as a whole number with grouping. searchState decides
 * conversion: with it on and a currency other than "jpy", prices are multiplied by
 * Constant.exchangeRate and rounded up. The unit label follows the same choice. The site-name
 * check picks between two branches that currently build identical panels.
 */
package com.syledor.lib_auction.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.PriceComponentAucnetBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * searchState is set only through the constructor and is not reassigned in this class, so one
 * adapter instance uses a single pricing mode for all rows.
 */
class AuctionGoodsAdapter(private var searchState: Boolean = false) :
    BaseQuickAdapter<SearchAuctionGoodBean, BaseViewHolder>(
        R.layout.item_auction_good
    ) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchAuctionGoodBean) {
        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_icon),
            item.cover_img
        )
        // If site_info or its logo is null, toString on the nullable value yields the literal
        // string "null", which is what the loader receives.
        LoadingImgUtil.loadSiteImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon),
            item.site_info?.logo.toString()
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        // This pattern keeps no fraction digits and groups by three using the default locale's
        // separator. With half-even rounding, 1234567.0 becomes "1,234,567" and 1234.5 becomes
        // "1,234".
        val decimalFormat = DecimalFormat("##,###,###")
        // A new binding is inflated on every bind, so recycled rows never reuse an earlier price
        // panel.
        val priceView: View = if (item.site_info?.name == "aucnet") {
            PriceComponentAucnetBinding.inflate(LayoutInflater.from(context)).apply {
                setCurrentPrice(
                    when {
                        // Only null, empty or exactly "0" show "-"; a value such as "0.0" is not
                        // caught here and is formatted as "0".
                        item.current_price.isNullOrEmpty() -> "-"
                        item.current_price == "0" -> "-"
                        else -> {
                            if(searchState){
                                if (Constant.currency=="jpy") {
                                    decimalFormat.format(item.current_price.toDouble())
                                } else {
                                    // exchangeRate is converted through its string form. Every
                                    // nonzero remainder rounds away from zero: "10001" × 0.05 =
                                    // 500.05 becomes 501 and is shown as "501".
                                    decimalFormat.format(item.current_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                                }
                            }else {
                                // Outside search mode the stored price is shown unconverted
                                // whatever Constant.currency says.
                                decimalFormat.format(item.current_price.toDouble())
                            }
                        }
                    }
                )
                setInitPrice(
                    when {
                        item.init_price.isNullOrEmpty() -> "-"
                        item.init_price == "0" -> "-"
                        else -> {
                            if(searchState){
                                if (Constant.currency=="jpy") {
                                    decimalFormat.format(item.init_price.toDouble())
                                } else {
                                    decimalFormat.format(item.init_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                                }
                            }else {
                                decimalFormat.format(item.init_price.toDouble())
                            }
                        }
                    }
                )
                // The unit matches the conversion above: converted prices get "元", while
                // unconverted or yen prices get "日元".
                setUnit(if(searchState)if(Constant.currency=="jpy") "日元" else "元" else "日元")
            }.root
        } else {
            // Non-aucnet sites use the same component and the same formulas as the branch above.
            PriceComponentAucnetBinding.inflate(LayoutInflater.from(context)).apply {
                setCurrentPrice(
                    when {
                        item.current_price.isNullOrEmpty() -> "-"
                        item.current_price == "0" -> "-"
                        else -> {
                            if(searchState){
                                if (Constant.currency=="jpy") {
                                    decimalFormat.format(item.current_price.toDouble())
                                } else {
                                    decimalFormat.format(item.current_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                                }
                            }else {
                                decimalFormat.format(item.current_price.toDouble())
                            }
                        }
                    }
                )
                setInitPrice(
                    when {
                        item.init_price.isNullOrEmpty() -> "-"
                        item.init_price == "0" -> "-"
                        else -> {
                            if(searchState){
                                if (Constant.currency=="jpy") {
                                    decimalFormat.format(item.init_price.toDouble())
                                } else {
                                    decimalFormat.format(item.init_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                                }
                            }else {
                                decimalFormat.format(item.init_price.toDouble())
                            }
                        }
                    }
                )
                setUnit(if(searchState)if(Constant.currency=="jpy") "日元" else "元" else "日元")
            }.root
        }

        //清除复用 item 中旧的价格视图
        holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view).removeAllViews()
        holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view)
            .addView(priceView)
    }

}
