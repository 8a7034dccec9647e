/*
 * Describes one shipping choice: id, name, RMB fee and tip texts, with defaultStatus and
 * require_identity as Booleans that default to false.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class LogisticsDataBean(
    var id: String = "",
    var name: String = "",
    var total_fee_rmb: String = "",
    var time_tip: String = "",
    var tips: String = "",
    var delay_tip: String = "",
    var defaultStatus: Boolean = false,
    var require_identity: Boolean = false
)
