/*
 * Holds image, title and description text for one benefit.
 */
package com.syledor.app_base.http.bean.me.member

data class MemberLevelEquityBean(
    var image: String = "",
    var title: String = "",
    var describe: String = ""
)
