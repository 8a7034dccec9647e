package com.syledor.app_base.http.bean.me

/**
 * Times stay plain strings and default to empty when not supplied.
 */
data class YahooOrderHeaderBean(
    var show_time: String = "",//展示时间
    var status_text: String = "",//状态
    var status_text_font_color: String = "",// 状态文案颜色 //ffffff
    var cancel_time: String = ""//自动取消时间
)
