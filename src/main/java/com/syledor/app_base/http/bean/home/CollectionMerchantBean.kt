/*
 * Holds one merchant record as mutable properties, each defaulted so an instance can be built with
 * no arguments.
 */
package com.syledor.app_base.http.bean.home

/**
 * Every field except id, which defaults to -1, is a String defaulting to empty.
 */
data class CollectionMerchantBean(
    var id: Int = -1,
    var user_id: String = "",
    var merchant_id: String = "",
    var is_special: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var b_id: String = "",
    var source_site: String = "",
    var request_site_id: String = "",
    var merchant_name: String = "",
    var b_merchant_id: String = "",
    var home: String = "",
    var logo: String = "",
    var site_id: String = "",
    var site_name: String = "",
    var site_logo: String = ""
)
