/*
 * A list of offers with optional filter items, a seller count and a hasNext flag.
 */
package com.syledor.app_base.http.bean.home

data class AmazonSelectedGoodInfoBean(
    var offers: ArrayList<AmazonGoodInfoBean> = arrayListOf(),
    var filterItems: FilterBean? = null,
    var numberOfSellers: Int = 0,
    var hasNext: Boolean = false
)
