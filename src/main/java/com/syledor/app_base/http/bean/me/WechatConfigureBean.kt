/*
 * Groups four configuration strings, each empty until set.
 */
package com.syledor.app_base.http.bean.me

data class WechatConfigureBean(
    var temp_chat_url: String = "",
    var appid: String = "",
    var corp_id: String = "",
    var exclusive_service_url: String = ""
)
