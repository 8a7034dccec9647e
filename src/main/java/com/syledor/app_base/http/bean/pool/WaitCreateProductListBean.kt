/*
 * Holds one page of shelf groups; pagination defaults to null rather than an empty object.
 */
package com.syledor.app_base.http.bean.pool

import com.syledor.app_base.http.bean.base.PaginationBean

data class WaitCreateProductListBean(
        var result: ArrayList<WaitCreateProductDataBean> = ArrayList(),
        var pagination: PaginationBean? = null
)
