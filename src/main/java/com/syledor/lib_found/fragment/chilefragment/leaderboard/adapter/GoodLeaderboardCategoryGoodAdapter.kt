/*
 * Shows leaderboard nodes of two kinds. getItemType maps CategoryTitleNode to type 1 and
 * CategoryGoodNode to type 2, which match the itemViewType values of CategoryTitleProvider and
 * CategoryGoodProvider, the classes that draw them. Title rows are registered as full-span, so in
 * a grid each takes a whole row.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.CategoryGoodProvider
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.CategoryTitleProvider
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryGoodNode
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryTitleNode

class GoodLeaderboardCategoryGoodAdapter : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(CategoryTitleProvider())
        addNodeProvider(CategoryGoodProvider())
    }

    /**
     * Any other node type maps to -1, and no provider is registered for -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when (item) {
            is CategoryTitleNode -> 1
            is CategoryGoodNode -> 2
            else -> -1
        }
    }
}
