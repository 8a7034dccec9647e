/*
 * Binds each search result into a recycled product card: it loads the thumbnail, chooses between
 * the site icon and the recommend label, turns the item's tag lists into icon views or one text
 * banner, and inflates a price panel that depends on the item's source. convert runs once per bind
 * and reaches getTagView through a callback. The callback returns either a ready icon view or a
 * signal to show the tag's name as bottom text. Price text depends on the constructor's
 * searchState flag and on the global Constant.currency and Constant.exchangeRate values, which are
 * read again on every bind.
 */
package com.syledor.app_ui_base.good_item.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.GoodTagBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.databinding.ComponentDefaultBinding
import com.syledor.app_ui_base.databinding.ComponentSurugayaBinding
import com.syledor.app_ui_base.databinding.ComponentYahooBinding

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * searchState decides whether prices are converted with Constant.exchangeRate (when true and the
 * currency is not "jpy") or always shown as the raw amount with the "日元" unit (when false).
 */
class GoodAdapter constructor(private val searchState : Boolean = false) :
    BaseQuickAdapter<SearchGoodBean, BaseViewHolder>(R.layout.item_good) {

    // Known tags become icon views (false); any other tag is reported as a bottom text tag (true).
    private fun getTagView(context : Context, bean : GoodTagBean, onTagView: (Boolean, View) -> Unit) {
        when (bean.name) {
            "SALE" -> {
                // Every known-tag branch builds the same ImageView, 16dp high with a 6dp right
                // margin, and only the drawable differs; a new tag needs the same params to line
                // up in ll_tag_layout.
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_sale_tag)
                onTagView.invoke(false,view)
            }
            "日本国内包邮", "日本国内免邮" -> {
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_baoyou_tag)
                onTagView.invoke(false,view)
            }
            "售罄" -> {
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_shouqing_tag)
                onTagView.invoke(false,view)
            }
            "未使用" -> {
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_weishiyong_tag)
                onTagView.invoke(false,view)
            }
            "缺货" -> {
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_quehuo_tag)
                onTagView.invoke(false,view)
            }
            "预售" -> {
                val view = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_16))
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                view.layoutParams = layoutParams
                view.setImageResource(R.drawable.icon_good_yushou_tag)
                onTagView.invoke(false,view)
            }
            else -> {
                // The empty View passed here is only a placeholder, because callers that get true
                // read the tag's name and ignore the view.
                onTagView.invoke(true,View(context))
            }
        }
    }

    /**
     * Resets and refills every dynamic part of the card because RecyclerView reuses item views, so
     * any state from a previous item must be cleared before the new one is drawn.
     */
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchGoodBean) {
        val imageUtil = LoadingImgUtil
        val itemContext = holder.itemView.context
        val itemIconView = holder.itemView.findViewById<RadiusImageView>(R.id.img_icon)
        imageUtil.loadImg(itemContext,itemIconView,item.thumbnail)

        // A recommended item shows the label instead of the site icon, skips the site icon load,
        // and later gets an empty info frame.
        if (item.isRecommend) {
            holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility = View.GONE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_recommend_icon).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_recommend_icon).visibility = View.GONE
            val iconContext = holder.itemView.context
            val siteIconView = holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon)
            imageUtil.loadSiteImg(iconContext,siteIconView,item.siteIcon)
        }


        // These removals and the GONE reset must run before the tag loops, otherwise tags and the
        // bottom banner from the previously bound item would pile up on the reused view. The left
        // and right state layouts are only cleared here, because tags from both lists go to
        // ll_tag_layout.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_left_state_layout).removeAllViews()
        holder.itemView.findViewById<LinearLayout>(R.id.ll_right_state_layout).removeAllViews()
        holder.itemView.findViewById<LinearLayout>(R.id.ll_tag_layout).removeAllViews()
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_bottom_tag_view).visibility = View.GONE
        // Left tags are processed before right tags. When several unrecognised tags exist, each
        // one overwrites tv_bottom_tag_view, so the last one, from the right list if any, is the
        // text that stays.
        if (!item.leftTags.isNullOrEmpty()) {
            item.leftTags.forEach {
                getTagView(holder.itemView.context,it){ isBottom,view ->
                    if (isBottom){
                        holder.itemView.findViewById<RelativeLayout>(R.id.rl_bottom_tag_view).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_bottom_tag_view).text = it.name
                    } else {
                        // Known tags from both lists are appended in list order. Two "SALE" tags
                        // would give two identical icons, since nothing removes duplicates.
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_tag_layout).addView(view)
                    }
                }
            }
        }
        if (!item.rightTags.isNullOrEmpty()) {
            item.rightTags.forEach {
                getTagView(holder.itemView.context,it){ isBottom,view ->
                    if (isBottom){
                        holder.itemView.findViewById<RelativeLayout>(R.id.rl_bottom_tag_view).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_bottom_tag_view).text = it.name
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_tag_layout).addView(view)
                    }
                }
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        // Only non-recommended items get a source-specific info view, chosen by item.source.
        if (!item.isRecommend) {
            // With this pattern the grouping size is 3 and there are no fraction digits, so
            // doubles round half-even. For example, 1234.5 formats as "1,234" and 1235.5 as
            // "1,236". BigDecimal inputs are already scaled to 0 before they reach the formatter.
            val formatUtil = DecimalFormat("##,###,###")
            // Each branch inflates a new binding and yields its root view. No state on the info
            // panel carries over between binds, unlike the tag containers.
            val bindView = when(item.source) {
                "yahooauction" -> {
                    val infoView = ComponentYahooBinding.inflate(LayoutInflater.from(this.context))
                    if (item.customizeSiteOtherInfo != null) {
                        val priceString = if (item.customizeSiteOtherInfo!!.price.isNullOrEmpty() || item.customizeSiteOtherInfo!!.price == "0") {
                            "-"
                        } else {
                            // There are three outcomes. Without searchState the yen amount is
                            // grouped as it is. With searchState and currency "jpy" the result is
                            // the same. With searchState and any other currency the amount is
                            // multiplied by the rate and rounded up.
                            if (searchState){
                                if (Constant.currency == "jpy") {
                                    formatUtil.format(item.customizeSiteOtherInfo!!.price.toDouble())
                                } else {
                                    var price = BigDecimal(item.customizeSiteOtherInfo!!.price.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                                    // The converted price is computed in decimal and rounded up
                                    // to a whole unit. Example: price "1234" at rate 0.05
                                    // gives about 61.7, shown as "62"; 1234567 in yen shows as
                                    // "1,234,567".
                                    formatUtil.format(price.setScale(0, BigDecimal.ROUND_UP))
                                }
                            } else {
                                formatUtil.format(item.customizeSiteOtherInfo!!.price.toDouble())
                            }
                        }
                        infoView.setPrice(priceString)
                        // The win price follows the same blank or "0" rule and the same conversion
                        // as the price above, so it switches currency together with it.
                        val bidPriceString = if (item.customizeSiteOtherInfo!!.winPrice.isNullOrEmpty() || item.customizeSiteOtherInfo!!.winPrice == "0") {
                            "-"
                        } else {
                            if (searchState){
                                if (Constant.currency == "jpy") {
                                    formatUtil.format(item.customizeSiteOtherInfo!!.winPrice.toDouble())
                                } else {
                                    var price = BigDecimal(item.customizeSiteOtherInfo!!.winPrice.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                                    formatUtil.format(price.setScale(0, BigDecimal.ROUND_UP))
                                }
                            } else {
                                formatUtil.format(item.customizeSiteOtherInfo!!.winPrice.toDouble())
                            }
                        }
                        infoView.setBidPrice(bidPriceString)
                        // The unit string follows the same branches as the amounts, so the
                        // converted figures always carry "元" and the unconverted ones "日元".
                        infoView.setUnit(if (searchState){
                            if (Constant.currency == "jpy") {
                                "日元"
                            } else {
                                "元"
                            }
                        } else {
                            "日元"
                        })
                        // The end time fields and the bid count are passed through unchanged, with
                        // no formatting or currency handling.
                        infoView.setEndTime(item.customizeSiteOtherInfo!!.endTime)
                        infoView.setEndTimeText(item.customizeSiteOtherInfo!!.endTimeText)
                        infoView.setBids(item.customizeSiteOtherInfo!!.bids)

                    } else {
                        // When customizeSiteOtherInfo is null every field gets a placeholder.
                        // Without this the panel would keep whatever the layout itself defines.
                        infoView.setPrice("-")
                        infoView.setBidPrice("-")
                        infoView.setEndTime("-")
                        infoView.setEndTimeText("天")
                        infoView.setBids("-")
                    }
                    infoView.root
                }
                "surugaya" -> {
                    val infoView = ComponentSurugayaBinding.inflate(LayoutInflater.from(this.context))
                    if (item.customizeSiteOtherInfo != null) {
                        // For surugaya the used and new yen prices take the place of price and win
                        // price, with the same "-" rule and conversion.
                        val priceString = if (item.customizeSiteOtherInfo!!.usedPriceYen.isNullOrEmpty() || item.customizeSiteOtherInfo!!.usedPriceYen == "0") {
                            "-"
                        } else {
                            if (searchState){
                                if (Constant.currency == "jpy") {
                                    formatUtil.format(item.customizeSiteOtherInfo!!.usedPriceYen.toDouble())
                                } else {
                                    var price = BigDecimal(item.customizeSiteOtherInfo!!.usedPriceYen.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                                    formatUtil.format(price.setScale(0, BigDecimal.ROUND_UP))
                                }
                            } else {
                                formatUtil.format(item.customizeSiteOtherInfo!!.usedPriceYen.toDouble())
                            }
                        }
                        infoView.setUsedPrice(priceString)
                        // The name bidPriceString is reused from the yahoo branch, but here it
                        // holds the formatted new price.
                        val bidPriceString = if (item.customizeSiteOtherInfo!!.newPriceYen.isNullOrEmpty() || item.customizeSiteOtherInfo!!.newPriceYen == "0") {
                            "-"
                        } else {
                            if (searchState){
                                if (Constant.currency == "jpy") {
                                    formatUtil.format(item.customizeSiteOtherInfo!!.newPriceYen.toDouble())
                                } else {
                                    var price = BigDecimal(item.customizeSiteOtherInfo!!.newPriceYen.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                                    formatUtil.format(price.setScale(0, BigDecimal.ROUND_UP))
                                }
                            } else {
                                formatUtil.format(item.customizeSiteOtherInfo!!.newPriceYen.toDouble())
                            }
                        }
                        infoView.setNewPrice(bidPriceString)
                        infoView.setUnit(if (searchState){
                            if (Constant.currency == "jpy") {
                                "日元"
                            } else {
                                "元"
                            }
                        } else {
                            "日元"
                        })

                    } else {
                        infoView.setUsedPrice("-")
                        infoView.setNewPrice("-")
                    }
                    infoView.root
                }
                else -> {
                    val infoView = ComponentDefaultBinding.inflate(LayoutInflater.from(this.context))
                    // Sources other than yahooauction and surugaya use item.price directly rather
                    // than CustomizeSiteOtherInfo.
                    val priceString = if (item.price.isNullOrEmpty() || item.price == "0") {
                        "-"
                    } else {
                        // Same three-way conversion as the site-specific branches, applied to
                        // item.price. Example: "5000" with searchState false shows "5,000" with
                        // the unit "日元".
                        if (searchState){
                            if (Constant.currency == "jpy") {
                                formatUtil.format(item.price.toDouble())
                            } else {
                                var price = BigDecimal(item.price.toDouble().toString()).multiply(BigDecimal(Constant.exchangeRate.toString()))
                                formatUtil.format(price.setScale(0, BigDecimal.ROUND_UP))
                            }
                        } else {
                            formatUtil.format(item.price.toDouble())
                        }
                    }
                    infoView.setPrice(priceString)
                    infoView.setUnit(if (searchState){
                        if (Constant.currency == "jpy") {
                            "日元"
                        } else {
                            "元"
                        }
                    } else {
                        "日元"
                    })
                    // The like count is set for every source on this branch before the mercari
                    // check can hide its layout.
                    infoView.setLikeCount(item.likeCount)
                    // Only mercari items with at least one discount tag swap the like layout for
                    // the discount text, and only the first tag's name is shown. Because the
                    // binding is new on each bind, a later item without tags starts from the
                    // layout defaults again.
                    if (item.source == "mercari") {
                        if (!item.DiscountTags.isNullOrEmpty()) {
                            infoView.likeLayout.visibility = View.GONE
                            infoView.discountTagView.visibility = View.VISIBLE
                            val item = item.DiscountTags[0]
                            infoView.discountTagView.text = item.name
                        }
                    }
                    infoView.root
                }
            }
            // The old panel is removed before the new one is added, so the frame never holds more
            // than one info view.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).addView(bindView)
        } else {
            // Recommended items get no price panel, and this clears any panel left from an earlier
            // non-recommended item on the same recycled view.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
        }

    }



}
