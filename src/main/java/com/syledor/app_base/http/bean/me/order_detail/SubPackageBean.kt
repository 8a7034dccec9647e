/*
 * Groups a package's product list with an optional header describing it.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class SubPackageBean(
        var product: ArrayList<OrderUnpaidDetailBean> = arrayListOf(),
        var header: SubPackageHeaderBean? = null)
