/*
 * Holds the seven string fields of a PublishOrderData header, each empty by default, status
 * included.
 */
package com.syledor.app_base.http.bean.me

data class PublishOrderHeaderData(
    var ship_id: String="",
    var pool_id: String="",
    var ship_time: String="",
    var share_platform: String="",
    var platform_url: String="",
    var reason: String="",
    var status: String=""
)
