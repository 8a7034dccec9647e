/*
 * Adapter that HeaderCategory2 attaches to its grid: it binds each FashionBrandBean to the
 * fashion_luxury_category_2 item layout by loading the bean's img into the cover ImageView with
 * Glide.
 */
package com.syledor.lib_home.activity.luxury.views.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FashionBrandBean
import com.syledor.lib_home.R

class HeaderCategory2Adapter : BaseQuickAdapter<FashionBrandBean, BaseViewHolder>(
    R.layout.fashion_luxury_category_2
) {

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FashionBrandBean) {
        Glide.with(context).load(item.img)
            .into(holder.getView<ImageView>(R.id.img_fashion_luxury_category_2_cover))
    }

}
