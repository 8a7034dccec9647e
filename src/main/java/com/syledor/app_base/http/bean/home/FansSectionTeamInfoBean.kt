/*
 * Team strings: id, name, image, type and Japanese name.
 */
package com.syledor.app_base.http.bean.home

data class FansSectionTeamInfoBean(
    var id: String = "",
    var name: String = "",
    var img: String = "",
    var type: String = "",
    var japanese: String = ""
)
