/*
 * Draws a type 1 title node by casting its data to LeaderboardGoodsBean and showing that bean's
 * name. The cast throws if the node carries any other kind of data.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.lib_found.R
import com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean.CategoryTitleNode

class CategoryTitleProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.view_category_title
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CategoryTitleNode

        val data = entity.data as LeaderboardGoodsBean

        helper.setText(R.id.tv_title,data.name)
    }

}
