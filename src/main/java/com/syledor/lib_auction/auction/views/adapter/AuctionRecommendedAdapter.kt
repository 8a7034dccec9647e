/*
 * Binds recommended auction goods into grid cells: the cover and site images, the title, and a
 * separately inflated price block with the current price, the starting price and a currency unit.
 * Each bind inflates a fresh price binding and swaps it into the cell's frame, so a recycled
 * holder shows only the latest block. Prices are computed from searchState and from the shared
 * Constant.currency and Constant.exchangeRate when a cell is bound, so changing any of these only
 * affects cells that are bound again.
 */
package com.syledor.lib_auction.auction.views.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_auction.R
import com.syledor.lib_auction.databinding.PriceComponentRecommendedAucnetBinding
import java.math.BigDecimal
import java.text.DecimalFormat

class AuctionRecommendedAdapter :
    BaseQuickAdapter<SearchAuctionGoodBean, BaseViewHolder>(R.layout.item_auction_recommended_good) {
    /**
     * When true, prices are converted as the comment below describes. When false, they are shown
     * unconverted with the yen unit.
     */
    var searchState = true
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchAuctionGoodBean) {
        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_icon),
            item.cover_img
        )
        LoadingImgUtil.loadSiteImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon),
            item.site_info?.logo.toString()
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        // Groups digits in threes and prints no fraction, so 1234567 becomes "1,234,567" and
        // fractional input is rounded to a whole number.
        val format = DecimalFormat("##,###,###")
        // In search mode, yen prices are converted at the exchange rate unless the currency is jpy
        if (item.site_info?.name == "aucnet"){
            val bingding =
                PriceComponentRecommendedAucnetBinding.inflate(LayoutInflater.from(context))
            bingding.currentPrice = if (item.current_price.isNullOrEmpty() || item.current_price == "0") {
                "-"
            } else {
                if (searchState) {
                    if (Constant.currency == "jpy") {
                        format.format(item.current_price.toDouble())
                    } else {
                        // Multiplies in BigDecimal and rounds any fraction up. With a rate of
                        // 0.051, a price of 1234 gives 62.934, which becomes 63. The rate goes
                        // through its string form, so the product uses the digits the rate prints
                        // as.
                        format.format(item.current_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                    }
                } else {
                    format.format(item.current_price.toDouble())
                }
            }
            // The starting price follows the same rules as the current price.
            bingding.initPrice =
                if (item.init_price.isNullOrEmpty() || item.init_price == "0") {
                    "-"
                } else {
                    if (searchState) {
                        if (Constant.currency == "jpy") {
                            format.format(item.init_price.toDouble())
                        } else {
                            format.format(item.init_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                        }
                    } else {
                        format.format(item.init_price.toDouble())
                    }
                }
            // The unit matches the conversion rule: yuan only when the prices above were
            // converted, and yen otherwise.
            bingding.currencyUnit =
                if (searchState && Constant.currency != "jpy"){
                    "元"
                } else {
                    "日元"
                }

            // Holders are recycled, so the previous bind's price block is removed before the new
            // one is added. Without this step, the blocks would stack up in the frame.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view)
                .removeAllViews()
            holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view)
                .addView(bingding.root)
        } else {
            // Sites other than aucnet go through the same price rules and the same price layout as
            // the aucnet branch.
            val bingding =
                PriceComponentRecommendedAucnetBinding.inflate(LayoutInflater.from(context))
            bingding.currentPrice = if (item.current_price.isNullOrEmpty() || item.current_price == "0") {
                "-"
            } else {
                if (searchState) {
                    if (Constant.currency == "jpy") {
                        format.format(item.current_price.toDouble())
                    } else {
                        format.format(item.current_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                    }
                } else {
                    format.format(item.current_price.toDouble())
                }
            }
            bingding.initPrice =
                if (item.init_price.isNullOrEmpty() || item.init_price == "0") {
                    "-"
                } else {
                    if (searchState) {
                        if (Constant.currency == "jpy") {
                            format.format(item.init_price.toDouble())
                        } else {
                            format.format(item.init_price.toBigDecimal().multiply(Constant.exchangeRate.toString().toBigDecimal()).setScale(0, BigDecimal.ROUND_UP))
                        }
                    } else {
                        format.format(item.init_price.toDouble())
                    }
                }
            bingding.currencyUnit =
                if (searchState && Constant.currency != "jpy"){
                    "元"
                } else {
                    "日元"
                }

            holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view)
                .removeAllViews()
            holder.itemView.findViewById<FrameLayout>(R.id.fl_price_info_fragment_view)
                .addView(bingding.root)
        }
    }
}
