/*
 * One role entry: sort_num is kept as text, selected starts false, and pivot may be null.
 */
package com.syledor.app_base.http.bean.home

data class AnimateRolesInfoBean(
    var role_id: String = "",
    var name: String = "",
    var img_url: String = "",
    var sort_num: String = "",
    var selected: Boolean = false,//控制角色选中
    var pivot: AnimateRolesPivotInfoBean? = null
)
