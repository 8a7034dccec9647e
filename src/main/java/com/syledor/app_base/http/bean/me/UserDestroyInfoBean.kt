/*
 * Holds an is_apply_destroy_account flag and nullable user_destroy details.
 */
package com.syledor.app_base.http.bean.me

data class UserDestroyInfoBean(
    var is_apply_destroy_account: Boolean = false,
    var user_destroy: userDestroyBean? = null
)
