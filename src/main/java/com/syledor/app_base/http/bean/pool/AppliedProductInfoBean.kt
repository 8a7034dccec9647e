/*
 * Pairs a product's info with its express info; either may be null, and both start as null.
 */
package com.syledor.app_base.http.bean.pool

data class AppliedProductInfoBean(
    var productInfo: ProductInfoBean? = null,
    var expressInfo: ExpressInfoBean? = null
)
