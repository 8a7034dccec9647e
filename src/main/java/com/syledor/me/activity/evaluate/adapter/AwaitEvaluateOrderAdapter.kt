/*
 * Binds each comment-item bean to one row of the awaiting-evaluation order list, showing its cover
 * image, title, site name and formatted price.
 */
package com.syledor.me.activity.evaluate.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.me.R

import java.text.DecimalFormat

class AwaitEvaluateOrderAdapter :
    BaseQuickAdapter<itemCommentBean, BaseViewHolder>(R.layout.item_await_evaluate_order) {

    /**
     * Groups whole numbers by thousands with no decimal places, so 1234567.0 formats as
     * "1,234,567".
     */
    val df = DecimalFormat("##,###,###")
    override fun convert(holder: BaseViewHolder, item: itemCommentBean) {
        val youxuanbean = item
        // Null fails this type check, so the image load is skipped for such items.
        if (youxuanbean.product_img_link is String) {
            LoadingImgUtil.loadImg(
                context,
                holder.getView<ImageView>(R.id.rimg_goods_cover),
                youxuanbean.product_img_link
            )
        }
        holder.setText(R.id.tv_goods_name, youxuanbean.product_title)
        holder.setText(R.id.tv_goods_site, youxuanbean.site_name)
        // Appends the yen suffix, so a price of 1500 displays as "1,500日元".
        holder.setText(R.id.tv_goods_price, df.format(youxuanbean.unit_price.toDouble()) + "日元")
    }
}
