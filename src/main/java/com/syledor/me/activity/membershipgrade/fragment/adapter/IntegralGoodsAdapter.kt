/*
 * Binds one member level's goods into item_integral_good rows. The cover image loads through
 * LoadingImgUtil, and the title, point price and exchange status fill their text views.
 * GoodsAdapter fills the same layout from IntegralProductBean.
 */
package com.syledor.me.activity.membershipgrade.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.member.IntegralGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

/**
 * Goods of one member level: cover, title, price in points and the exchange state.
 */
class IntegralGoodsAdapter : BaseQuickAdapter<IntegralGoodBean, BaseViewHolder>(R.layout.item_integral_good) {

    override fun convert(holder: BaseViewHolder, item: IntegralGoodBean) {
        LoadingImgUtil.loadImg(context, holder.getView<ImageView>(R.id.rimg_good_cover), item.image)
        holder.setText(R.id.tv_good_title, item.title)
        holder.setText(R.id.tv_good_price, item.pointPrice)
        // A null status writes an empty string, so a recycled row never keeps the previous item's
        // label.
        holder.setText(R.id.tv_good_state, item.exchangeStatusText ?: "")
    }
}
