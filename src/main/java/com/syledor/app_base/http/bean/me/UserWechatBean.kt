/*
 * Carries a user's profile fields as plain strings, plus an is_allowed boolean.
 */
package com.syledor.app_base.http.bean.me

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and unset
 * values read as empty strings or false.
 */
data class UserWechatBean(
    var id: String = "",
    var user_id: String = "",
    var nickname: String = "",
    var headimgurl: String = "",
    var sex: String = "",
    var language: String = "",
    var city: String = "",
    var province: String = "",
    var country: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var is_allowed: Boolean = false,
    var flag: String = ""
)
