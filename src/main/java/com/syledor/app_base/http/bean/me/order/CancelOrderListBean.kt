/*
 * Wraps a list of CancelOrderBean entries under result, which starts as an empty list rather than
 * null.
 */
package com.syledor.app_base.http.bean.me.order

data class CancelOrderListBean(
        var result:List<CancelOrderBean> = ArrayList()
)
