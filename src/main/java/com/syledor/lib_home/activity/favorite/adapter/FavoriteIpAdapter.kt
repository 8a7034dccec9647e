/*
 * Binds a favorite IP tile: Glide loads the bean's image into the logo, the name goes under it,
 * and the rounded container's border and fill show whether the bean is selected.
 */
package com.syledor.lib_home.activity.favorite.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FavoriteChildIPBean
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.R

class FavoriteIpAdapter : BaseQuickAdapter<FavoriteChildIPBean, BaseViewHolder>(R.layout.item_favorite_ip) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FavoriteChildIPBean) {
        Glide.with(holder.itemView.context).load(item.img).into(holder.itemView.findViewById<ImageView>(R.id.img_good_ip_logo))

        holder.setText(R.id.tv_good_ip,item.name)


        val rll_ip_layout = holder.getView<RadiusLinearLayout>(R.id.rll_ip_layout)
        // Selected tiles get a 2-width blue border over a pale fill, and unselected ones a 1-width
        // grey border on a transparent fill; all three properties are set in each branch so a
        // recycled holder never keeps the previous item's look.
        if (item.selected){
            rll_ip_layout.delegate.strokeWidth = 2
            rll_ip_layout.delegate.strokeColor = ContextCompat.getColor(context,R.color.color_3e93ff)
            rll_ip_layout.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_f3f8ff)
        }else{
            rll_ip_layout.delegate.strokeWidth = 1
            rll_ip_layout.delegate.strokeColor = ContextCompat.getColor(context,R.color.color_eeeeee)
            rll_ip_layout.delegate.backgroundColor = ContextCompat.getColor(context,R.color.color_00000000)
        }




    }

}
