/*
 * A merchant row of string ids, names, images and hot; product defaults to null rather than an
 * empty list.
 */
package com.syledor.app_base.http.bean.found

data class RecommendMerchantBean(
    var merchant_id: String = "",
    var merchant_name: String = "",
    var proxy_name: String = "",
    var logo: String = "",
    var site_icon: String = "",
    var hot: String = "",
    var product: ArrayList<RecommendMerchantProductBean>? = null
)
