/*
 * Renders one card per recommended merchant in a ranked list. Each card shows a rank badge based
 * on the item's index in the adapter data, the merchant logo and name, a heat figure, and up to
 * three product slots. convert fills the merchant-level views, then walks the product list in
 * order. Before passing each product to setGoodInfo, it copies the merchant's proxy_name and
 * site_icon onto it and adds a 1-based index and a flag saying whether more products follow. Slot
 * 1 sets the visibility of slots 2 and 3, and slot 2 sets that of slot 3, so products must be
 * handled in list order.
 */
package com.syledor.lib_found.fragment.chilefragment.recommended.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.RecommendMerchantBean
import com.syledor.app_base.http.bean.found.RecommendMerchantProductBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.lib_found.R
import java.math.BigDecimal
import java.text.DecimalFormat

class RecommendedSellerAdapter :
    BaseQuickAdapter<RecommendMerchantBean, BaseViewHolder>(R.layout.item_recommended_seller) {
    /**
     * Formats rounded prices with a comma every three digits, so 1234567 becomes "1,234,567".
     */
    val df = DecimalFormat("##,###,###")

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: RecommendMerchantBean) {
        val tvHotRanking = holder.getView<TextView>(R.id.tv_hot_ranking)
        // Holders are reused across positions, so the number text is cleared first and only ranks
        // beyond the top three put a number back.
        tvHotRanking.text = ""
        // Indexes 0, 1 and 2 get dedicated badge images with no text; index 7, for example, gets
        // the plain badge background and the text "8".
        if (getItemPosition(item) == 0) {
            tvHotRanking.setBackgroundResource(R.mipmap.icon_ranking_1)
        } else if (getItemPosition(item) == 1) {
            tvHotRanking.setBackgroundResource(R.mipmap.icon_ranking_2)
        } else if (getItemPosition(item) == 2) {
            tvHotRanking.setBackgroundResource(R.mipmap.icon_ranking_3)
        } else {
            tvHotRanking.setBackgroundResource(R.mipmap.icon_ranking_bg)
            tvHotRanking.text = "" + (getItemPosition(item) + 1)
        }
        LoadingImgUtil.loadAvatarImg(
            holder.itemView.context,
            holder.getView(R.id.rimg_seller_cover),
            item.logo
        )
        holder.setText(R.id.tv_seller_name, item.merchant_name)
        // Values above 10000 are shown in units of ten thousand using integer division, so 25300
        // shows "2W+", while exactly 10000 is still shown in full.
        if (item.hot.toInt()>10000){
            holder.setText(R.id.rtv_hot_number,"热度值 "+(item.hot.toInt()/10000)+"W+")
        }else{
            holder.setText(R.id.rtv_hot_number,"热度值 "+item.hot.toInt())
        }
        // Null and empty product lists both show the empty tip and hide the product row.
        if (item.product.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_empty_good_tip, true)
                .setGone(R.id.ll_good_layout, true)
        } else {
            holder.setVisible(R.id.ll_good_layout, true)
                .setGone(R.id.tv_empty_good_tip, true)
        }

        item.product?.forEach {
            // The 1-based position of the product, found by searching the merchant's product list
            // for it.
            val index = item.product?.indexOf(it)?.plus(1)
            // The merchant's site name and icon are written onto each product bean, so the slot
            // can load the site icon from the product itself.
            it.site = item.proxy_name
            it.siteImg = item.site_icon
            // True while more products follow this one: with two products, index 1 gives true and
            // index 2 gives false.
            val isShowDivider = item.product!!.size > index!!
            setGoodInfo(holder, index, isShowDivider, it)
        }
    }

    private fun setGoodInfo(
        holder: BaseViewHolder,
        index: Int,
        isShowDivider: Boolean,
        recommendMerchantProductBean: RecommendMerchantProductBean
    ) {
        // Only indexes 1 to 3 have slots, so a fourth or later product matches no branch and is
        // not shown.
        when (index) {
            1 -> {
                // Slot 1 also shows or hides slots 2 and 3 depending on whether more products
                // follow; with a single product neither is shown, and later calls for slots 2 and
                // 3 overwrite these settings.
                holder.setVisible(R.id.rl_good_1, true)
                    .setVisible(R.id.rl_good_2, isShowDivider)
                    .setVisible(R.id.rl_good_3, isShowDivider)
                LoadingImgUtil.loadImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_good_1_cover),
                    recommendMerchantProductBean.img
                )
                LoadingImgUtil.loadSiteImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_1_site_icon),
                    recommendMerchantProductBean.siteImg
                )
                // Hides the alternate price layout and shows the regular one. The price is rounded
                // up to a whole number before grouping, so 1234.2 displays as "1,235".
                holder.setGone(R.id.rl_1_yahoo_price_layout, true)
                    .setGone(R.id.rl_1_price_layout, false)
                    .setText(R.id.tv_1_price, df.format((BigDecimal(recommendMerchantProductBean.price).setScale(0, BigDecimal.ROUND_UP))))
            }
            2 -> {
                holder.setVisible(R.id.rl_good_2, true)
                    .setVisible(R.id.rl_good_3, isShowDivider)
                LoadingImgUtil.loadImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_2_good_cover),
                    recommendMerchantProductBean.img
                )
                LoadingImgUtil.loadSiteImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_2_site_icon),
                    recommendMerchantProductBean.siteImg
                )
                holder.setGone(R.id.rl_2_yahoo_price_layout, true)
                    .setGone(R.id.rl_2_price_layout, false)
                    .setText(R.id.tv_2_price, df.format((BigDecimal(recommendMerchantProductBean.price).setScale(0, BigDecimal.ROUND_UP))))
            }
            // Slot 3 sets only its own visibility, since no slot comes after it.
            3 -> {
                holder.setVisible(R.id.rl_good_3, true)
                LoadingImgUtil.loadImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_3_good_cover),
                    recommendMerchantProductBean.img
                )
                LoadingImgUtil.loadSiteImg(
                    holder.itemView.context,
                    holder.getView(R.id.img_3_site_icon),
                    recommendMerchantProductBean.siteImg
                )
                holder.setGone(R.id.rl_3_yahoo_price_layout, true)
                    .setGone(R.id.rl_3_price_layout, false)
                    .setText(R.id.tv_3_price, df.format((BigDecimal(recommendMerchantProductBean.price).setScale(0, BigDecimal.ROUND_UP))))
            }
        }
    }

}
