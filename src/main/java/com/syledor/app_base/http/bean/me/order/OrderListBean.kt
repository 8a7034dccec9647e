/*
 * Wraps nullable OrderBean results, an OrderButtonBean and a PaginationBean, plus a non-null
 * string list that starts empty.
 */
package com.syledor.app_base.http.bean.me.order

import com.syledor.app_base.http.bean.base.PaginationBean

data class OrderListBean(
    var result: MutableList<OrderBean>? = null,
    var bottom: OrderButtonBean? = null,
    var pagination: PaginationBean? = null,
    var pool_goodsids: ArrayList<String> = arrayListOf()
)
