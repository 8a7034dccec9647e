/*
 * Pairs a list of PublishOrderData with a nullable PaginationBean; the list starts empty.
 */
package com.syledor.app_base.http.bean.me

import com.syledor.app_base.http.bean.base.PaginationBean

data class PublishListData(
    var result: ArrayList<PublishOrderData> = arrayListOf(),
    var pagination: PaginationBean? = null
)
