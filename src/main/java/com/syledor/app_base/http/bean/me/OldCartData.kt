/*
 * Holds one page of old cart items; pagination stays null until set.
 */
package com.syledor.app_base.http.bean.me

import com.syledor.app_base.http.bean.base.PaginationBean

import java.util.ArrayList

data class OldCartData(
    var result: ArrayList<OldCartGoodData> = arrayListOf(),
    var pagination: PaginationBean? = null
)
