/*
 * Holds a token with nullable user info and destroy info.
 */
package com.syledor.app_base.http.bean.me

data class UserBean(
    var token: String = "",
    var userInfo: UserInfoBean? = null,
    var userDestroy: UserDestroyInfoBean? = null
)
