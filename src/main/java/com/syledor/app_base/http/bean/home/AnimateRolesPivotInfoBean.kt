/*
 * Pairs an IP id with a role id, linking one role to its IP.
 */
package com.syledor.app_base.http.bean.home

data class AnimateRolesPivotInfoBean(
    var ip_id: String = "",
    var role_id: String = ""
)
