/*
 * Holds can_change_times, which defaults to -1 rather than zero.
 */
package com.syledor.app_base.http.bean.me

data class CheckShipClearanceBean(
    var can_change_times: Int = -1
)
