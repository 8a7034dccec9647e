/*
 * Holds one shipment's tracking data: ids, carrier code, last event, delivery status, timestamps
 * and OriginInfoTrackinfo entries.
 */
package com.syledor.app_base.http.bean.me.order_detail

/**
 * Unset fields default to empty strings or an empty list.
 */
data class TrackingInfoBean(
        var ship_id: String = "",
        var tracking_number: String = "",
        var carrier_code: String = "",
        var last_event: String = "",
        var delivery_status: String = "",
        var lastest_checkpoint_time: String = "",
        var origin_info_trackinfo: ArrayList<OriginInfoTrackinfo> = arrayListOf(),
        var log_time: String = "")
