/*
 * Mutable data holder; both strings default to empty, today_sign_status to false.
 */
package com.syledor.app_base.http.bean.home

data class Integral(
    var award_type: String = "",
    var award: String = "",
    var today_sign_status: Boolean = false,
)
