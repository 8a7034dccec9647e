/*
 * Holds one tracking step: date, status description and status, all as text.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OriginInfoTrackinfo(
    var date: String = "",
    var statusDescription: String = "",
    var status: String = ""
)
