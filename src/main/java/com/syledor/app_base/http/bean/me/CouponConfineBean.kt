/*
 * Holds one confine entry's name and describe text for a coupon.
 */
package com.syledor.app_base.http.bean.me

data class CouponConfineBean(
    var name: String = "",
    var describe: String = ""
)
