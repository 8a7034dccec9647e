/*
 * Holds one trending search entry: its rank, search text, total and status, all kept as strings.
 */
package com.syledor.app_base.http.bean.home

data class TrendingBean(
    var rank: String = "",
    var search: String = "",
    var search_total: String = "",
    var status: String="",
)
