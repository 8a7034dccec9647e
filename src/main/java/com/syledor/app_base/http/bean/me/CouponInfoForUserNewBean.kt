/*
 * Holds a single img string, empty when none is given.
 */
package com.syledor.app_base.http.bean.me

data class CouponInfoForUserNewBean(
    var img: String = ""
)
