/*
 * Holds three counts stored as strings, empty by default, plus level_info, which is null unless
 * set.
 */
package com.syledor.app_base.http.bean.home

data class GatherCountBean(
    var collect_count: String = "",
    var coupon_count: String = "",
    var histories_count: String = "",
    var level_info: LevelInfoBean? = null
)
