/*
 * Draws a TitleNode as a view_category_title header showing its category name, and the adapter
 * registers it as full span.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.TitleNode

class ClassificationProvider : BaseNodeProvider() {

    /**
     * Must stay 1 to match what getItemType returns for TitleNode.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.view_category_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast fails when data is null, so every TitleNode must carry a CategoryBean.
        val data = (item as TitleNode).data as CategoryBean
        helper.setText(R.id.tv_title, data.name)
    }
}
