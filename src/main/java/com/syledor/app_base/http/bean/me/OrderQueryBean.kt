/*
 * Carries time and site options for order queries; both lists start empty.
 */
package com.syledor.app_base.http.bean.me

import java.io.Serializable
import java.util.ArrayList

data class OrderQueryBean(
    var time: ArrayList<OrderQueryParamsBean> = arrayListOf(),
    var site: ArrayList<OrderQueryParamsBean> = arrayListOf()
) : Serializable
