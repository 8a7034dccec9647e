/*
 * Holds one leaderboard good's image, name, price, index and links as strings.
 */
package com.syledor.app_base.http.bean.home

data class LeaderboardGoodBean(
    var img: String = "",
    var name: String = "",
    var price: String = "",
    var index: String = "",
    var links: String = ""
)
