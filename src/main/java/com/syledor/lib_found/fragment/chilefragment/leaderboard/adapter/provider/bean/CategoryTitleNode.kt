/*
 * Wraps one leaderboard goods group as a tree node whose children list can be replaced after
 * creation.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean

data class CategoryTitleNode(
    var data: LeaderboardGoodsBean? = null,
    override var childNode: MutableList<BaseNode>? = null
) : BaseNode()
