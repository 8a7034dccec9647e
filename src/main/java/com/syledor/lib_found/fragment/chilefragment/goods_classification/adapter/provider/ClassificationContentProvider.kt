/*
 * Draws a ContentNode as view_classification_content, showing the category image, with a
 * placeholder while Glide loads it, and the category name.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.ContentNode

class ClassificationContentProvider : BaseNodeProvider() {

    /**
     * Must stay 2, the value GoodsChileClassificationAdapter.getItemType returns for ContentNode.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.view_classification_content

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Both casts throw if the node is not a ContentNode or if its data is still null, which is
        // the constructor default.
        val data = (item as ContentNode).data as CategoryBean
        Glide.with(helper.itemView.context)
            .load(data.image)
            .placeholder(R.mipmap.icon_found_placeholder)
            .into(helper.itemView.findViewById<ImageView>(R.id.rimg_classification_cover))
        helper.setText(R.id.tv_classification_content, data.name)
    }
}
