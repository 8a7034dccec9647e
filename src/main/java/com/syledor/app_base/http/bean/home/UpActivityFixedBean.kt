/*
 * Holds a fixed setup activity entry with its id, key, name and style, plus WorkWechatConfig
 * content that defaults to null.
 */
package com.syledor.app_base.http.bean.home

data class UpActivityFixedBean(
    var setup_activity_fixed_id: Int = 0,
    var key: String = "",
    var name: String = "",
    var style: String = "",
    var content: WorkWechatConfig? = null
)
