/*
 * Shows category nodes as a two-level list. TitleNode rows are drawn by ClassificationProvider and
 * ContentNode rows by ClassificationContentProvider, each chosen by the view type that getItemType
 * returns.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.ClassificationContentProvider
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.ClassificationProvider
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.ContentNode
import com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter.provider.bean.TitleNode

class GoodsChileClassificationAdapter : BaseNodeAdapter() {
    init {
        // Registered as full span, so in a grid each title takes a whole row.
        addFullSpanNodeProvider(ClassificationProvider())
        addNodeProvider(ClassificationContentProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {

        // These numbers must equal the providers' itemViewType values, 1 and 2; any other node
        // type gets -1, which matches neither provider.
        return when (data[position]) {
            is TitleNode -> 1
            is ContentNode -> 2
            else -> -1
        }
    }
}
