/*
 * Binds points-mall goods into item_integral_good rows. The cover image loads through
 * LoadingImgUtil, and the title, point price and exchange status fill their text views.
 * IntegralGoodsAdapter fills the same layout from IntegralGoodBean.
 */
package com.syledor.me.activity.membershipgrade.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

/**
 * Points-mall goods: cover, title, price in points and the exchange state.
 */
class GoodsAdapter : BaseQuickAdapter<IntegralProductBean, BaseViewHolder>(R.layout.item_integral_good) {

    override fun convert(holder: BaseViewHolder, item: IntegralProductBean) {
        LoadingImgUtil.loadImg(context, holder.getView<ImageView>(R.id.rimg_good_cover), item.image)
        holder.setText(R.id.tv_good_title, item.title)
        holder.setText(R.id.tv_good_price, item.pointPrice)
        // A null status writes an empty string, so a recycled row never keeps the previous item's
        // label.
        holder.setText(R.id.tv_good_state, item.exchangeStatusText ?: "")
    }
}
