package com.syledor.app_base.http.bean

import com.syledor.app_base.http.bean.base.PaginationBean
import com.syledor.app_base.http.bean.me.CouponBean

/**
 * 优惠券列表返回Bean
 */

data class CouponListBean(
    var result: List<CouponBean>? = null,
    var pagination: PaginationBean? = null
    )
