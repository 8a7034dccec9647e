/*
 * Holds an image, notice and button text, a button link, an app id and two separate corp id
 * fields, corpId and corp_id.
 */
package com.syledor.app_base.http.bean.home

data class WorkWechatConfig(
    var image: String = "",
    var notice_text: String = "",
    var button_text: String = "",
    var button_link: String = "",
    var appid: String = "",
    var corpId: String = "",
    var corp_id: String = "",
)
