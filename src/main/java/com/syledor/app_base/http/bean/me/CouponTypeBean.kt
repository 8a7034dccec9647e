/*
 * Holds a coupon type's key, name, numbers and isShowNumbers; implements Serializable.
 */
package com.syledor.app_base.http.bean.me

import java.io.Serializable

data class CouponTypeBean(
    var key: String = "",
    var name: String = "",
    var numbers: String = "",
    var isShowNumbers: Boolean = false
) : Serializable
