/*
 * An entry with id, name, type, Japanese name, h5_url and image, all as strings.
 */
package com.syledor.app_base.http.bean.home

data class FansSectionChildInfoBean(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var japanese: String = "",
    var h5_url: String = "",
    var img: String = ""
)
