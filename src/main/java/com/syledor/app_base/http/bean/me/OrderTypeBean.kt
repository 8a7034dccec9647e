/*
 * Holds one order category; children nests categories of the same type to form a tree.
 */
package com.syledor.app_base.http.bean.me

import java.io.Serializable

data class OrderTypeBean(
    var key: String = "",
    var name: String = "",
    var numbers: String = "",
    var is_poptips: Boolean = false,
    var children: MutableList<OrderTypeBean>? = null,
    var params_query: OrderQueryBean? = null,
) : Serializable
