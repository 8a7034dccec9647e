/*
 * Fills each item_category_view row from a SearchWordBean: Glide loads its image into the icon
 * view and keyword_title becomes the label.
 */
package com.syledor.lib_found.activitys.search.view.category_recommended.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.SearchWordBean
import com.syledor.lib_found.R

class CategoryAdapter : BaseQuickAdapter<SearchWordBean, BaseViewHolder>(R.layout.item_category_view) {

    override fun convert(holder: BaseViewHolder, item: SearchWordBean) {
        // Glide.with is given the row's context, so the request is tied to that context's
        // lifecycle.
        Glide.with(holder.itemView.context).load(item.image)
            .into(holder.getView<ImageView>(R.id.rimg_category))
        holder.setText(R.id.tv_category, item.keyword_title)

    }
}
