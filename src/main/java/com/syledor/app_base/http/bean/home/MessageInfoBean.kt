/*
 * Holds one message; contentLineCount starts at -1, contentState at false, and both count in
 * equality.
 */
package com.syledor.app_base.http.bean.home

data class MessageInfoBean(
    var id: String = "",
    var title: String = "",
    var content: String = "",
    var links: String = "",
    var update_time: String = "",
    var create_time: String = "",
    var contentLineCount: Int = -1,
    var contentState: Boolean = false
)
