/*
 * Shows each FashionSubjectBean as a cover image in a luxury_special row. This adapter sets no
 * text and no click handling, so any row clicks must be wired through the base adapter's
 * listeners.
 */
package com.syledor.lib_home.activity.luxury.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.lib_home.R

class MoreLuxurySpecialAdapter : BaseQuickAdapter<FashionSubjectBean, BaseViewHolder>(
    R.layout.luxury_special, null
) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FashionSubjectBean) {
        // Glide binds the request to the adapter's context, and loading into a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(context).load(item.img)
            .into(holder.getView<ImageView>(R.id.rimg_luxury_special_cover))
    }
}
