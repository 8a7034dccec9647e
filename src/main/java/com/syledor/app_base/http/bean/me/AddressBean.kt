/*
 * Holds one user address record; it is Serializable, so every AreaCodeBean in areaDetail must also
 * be Serializable for serialization to succeed.
 */
package com.syledor.app_base.http.bean.me

import java.io.Serializable

data class AddressBean(
        var address_id: Long? = null,
        var user_id: Long? = null,
        var status: Int? = null,
        var recipient: String = "",
        var area_id: Long? = null,
        var address: String = "",
        var zipcode: String = "",
        var phone: String = "",
        var mobile: String = "",
        var create_time: Long? = null,
        var areaDetail: MutableList<AreaCodeBean>? = null
) : Serializable
