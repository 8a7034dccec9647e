/*
 * Binds a favorite goods row: it loads the product image and site logo, sets the title, and builds
 * a fresh price block from ComponentDefaultBinding inside the row's FrameLayout.
 */
package com.syledor.lib_home.activity.favorite.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.databinding.ComponentDefaultBinding
import java.text.DecimalFormat

class FavoriteGoodAdapter : BaseQuickAdapter<FavoriteGoodsBean, BaseViewHolder>(R.layout.item_good) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FavoriteGoodsBean) {
        LoadingImgUtil.loadImg(holder.itemView.context, holder.getView<ImageView>(R.id.img_icon), item.img)
        LoadingImgUtil.loadSiteImg(holder.itemView.context, holder.getView<ImageView>(R.id.img_site_icon), item.site_logo)
        holder.setText(R.id.tv_title, item.name)

        // Clearing the container first keeps a recycled row from stacking one more price block on
        // every bind.
        holder.getView<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
        //格式化价格
        val format = DecimalFormat("##,###,###")
        val componentDefaultBinding = ComponentDefaultBinding.inflate(LayoutInflater.from(context))
        // A null, empty or "0" price shows "-"; otherwise the string is parsed as a double and
        // grouped by thousands with no fraction digits, so "1234567" becomes "1,234,567" and
        // "1234.56" becomes "1,235".
        val valueStr = if (item.price.isNullOrEmpty() || item.price == "0") {
            "-"
        } else {
            format.format(item.price.toDouble()).toString()
        }
        componentDefaultBinding.price = valueStr
        componentDefaultBinding.unit = "日元"
        componentDefaultBinding.discount = "0"
        holder.getView<FrameLayout>(R.id.fl_info_fragment_view).addView(componentDefaultBinding.root)


    }
}
