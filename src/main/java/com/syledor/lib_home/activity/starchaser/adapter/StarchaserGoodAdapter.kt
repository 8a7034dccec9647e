/*
 * Fills each item_good row from a FansSectionGoodInfoBean with the product image, site logo and
 * name, plus a price block. That block is inflated fresh from ComponentDefaultBinding into the
 * row's FrameLayout on every bind.
 */
package com.syledor.lib_home.activity.starchaser.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.databinding.ComponentDefaultBinding
import java.text.DecimalFormat

class StarchaserGoodAdapter :
    BaseQuickAdapter<FansSectionGoodInfoBean, BaseViewHolder>(R.layout.item_good) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FansSectionGoodInfoBean) {
        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.getView(R.id.img_icon),
            item.img
        )
        LoadingImgUtil.loadSiteImg(
            holder.itemView.context,
            holder.getView(R.id.img_site_icon),
            item.site_logo
        )
        holder.setText(R.id.tv_title, item.name)

        // Rows are recycled, so the previous bind's price view is cleared first; otherwise the
        // price blocks would stack up.
        holder.getView<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
        // Groups digits in threes and shows no fraction, so a price of "1234567.6" prints as
        // "1,234,568".
        val decimalFormat = DecimalFormat("##,###,###")
        val binding = ComponentDefaultBinding.inflate(LayoutInflater.from(context))
        binding.setPrice(
            if (
                !item.price.isNullOrEmpty() &&
                item.price != "0"
            ) {
                decimalFormat.format(item.price.toDouble())
            } else {
                "-"
            }
        )
        binding.setCurrency("日元")
        binding.setStatus("0")
        holder.getView<FrameLayout>(R.id.fl_info_fragment_view).addView(binding.root)
    }
}
