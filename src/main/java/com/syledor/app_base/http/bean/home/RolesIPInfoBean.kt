/*
 * Data holder for one role record; each field is a mutable String that defaults to empty, which
 * gives the class a no-argument constructor.
 */
package com.syledor.app_base.http.bean.home

data class RolesIPInfoBean(
        var role_id: String = "",
        var name: String = "",
        var sort_num: String = "",
        var img_url: String = "",
        var operator: String = "",
        var created_at: String = "",
        var updated_at: String = "",
        var b_ip_id: String = "",
        var b_role_id: String = ""
)
