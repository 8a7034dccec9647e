/*
 * Holds good, normal and bad rating counts as Ints, 0 by default, and implements Serializable.
 */
package com.syledor.app_base.http.bean.home

import java.io.Serializable

data class RakumaSellerRatingsDetailBean(
    var good: Int = 0,
    var normal: Int = 0,
    var bad: Int = 0
) : Serializable
