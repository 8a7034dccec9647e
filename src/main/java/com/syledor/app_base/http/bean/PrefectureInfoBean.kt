package com.syledor.app_base.http.bean

/**
 * 专区信息
 */
data class PrefectureInfoBean(
    var open_index: String = "",
    var name: String = "",
    var subtitle: String = "",
    var bg_img: String = "",
    var img: String = "",
    var sort: String = "",
    var redis_key: String = ""
)
