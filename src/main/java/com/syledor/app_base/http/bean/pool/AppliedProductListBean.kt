/*
 * Mutable holder for one page of product details, with the commander's and members' user products,
 * role and status flags, ship weight and a message.
 */
package com.syledor.app_base.http.bean.pool

import com.syledor.app_base.http.bean.base.PaginationBean

/**
 * memberUserProduct is nullable yet starts as an empty list, so readers must handle both null and
 * empty.
 */
data class AppliedProductListBean(
        var currentUserRole: Boolean = false,
        var operationStatus: Boolean = false,
        var cancelButtonShowStatus: Boolean = false,
        var result: ArrayList<ProductDetailBean> = arrayListOf(),
        var commanderUserProduct: UserProductDetailBean? = null,
        var memberUserProduct: ArrayList<UserProductDetailBean>? = arrayListOf(),
        var productInfo: ProductInfoBean? = null,
        var shipWeight: String = "",
        // 提示信息
        var message: String = "",
        var pagination: PaginationBean? = null
)
