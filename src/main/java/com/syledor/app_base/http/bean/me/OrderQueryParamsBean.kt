/*
 * Name-value option pair; Serializable so OrderQueryBean's lists of it can serialize.
 */
package com.syledor.app_base.http.bean.me

import java.io.Serializable

data class OrderQueryParamsBean(
    var name: String = "",
    var value: String = ""
) : Serializable
