/*
 * Holds six Int counters for the user center, each 0 by default.
 */
package com.syledor.app_base.http.bean.me

data class UserCenterCounterBean(
    var uc_upd_ctr: Int = 0,
    var uc_upi_ctr: Int = 0,
    var uc_udv_ctr: Int = 0,
    var uc_utd_ctr: Int = 0,
    var uc_rfd_ctr: Int = 0,
    var yahoo_auction_num: Int = 0
)
