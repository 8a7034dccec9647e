/*
 * Holds sex as an Int, -1 by default, and a nullable birthday.
 */
package com.syledor.app_base.http.bean.me

data class UserBaseInfoBean(
    var sex: Int = -1,
    var birthday: String? = null
)
