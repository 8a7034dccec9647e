/*
 * A member's id and names with a mutable selected flag, false by default.
 */
package com.syledor.app_base.http.bean.home

data class FansSectionTeamMemberBean(
    var id: String = "",
    var name: String = "",
    var japanese: String = "",
    var selected: Boolean = false
)
