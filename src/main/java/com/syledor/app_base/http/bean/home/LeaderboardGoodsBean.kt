/*
 * Groups leaderboard goods under a name, with a nullable tiny_name and a check flag.
 */
package com.syledor.app_base.http.bean.home

data class LeaderboardGoodsBean(
    var name: String = "",
    var tiny_name: String? = null,
    var check: Boolean = false,
    var goods: ArrayList<LeaderboardGoodBean> = arrayListOf()
)
