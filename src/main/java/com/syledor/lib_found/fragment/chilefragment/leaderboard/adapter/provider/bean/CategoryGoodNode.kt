/*
 * Wraps one leaderboard good as a tree node for the node adapter, with both fields defaulting to
 * null.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter.provider.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.syledor.app_base.http.bean.home.LeaderboardGoodBean

data class CategoryGoodNode(
    var data: LeaderboardGoodBean? = null,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode()
