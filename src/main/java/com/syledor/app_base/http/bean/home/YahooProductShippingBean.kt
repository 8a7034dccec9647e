/*
 * Wraps a list of shipping items, created empty for each instance.
 */
package com.syledor.app_base.http.bean.home

data class YahooProductShippingBean(
    var list: ArrayList<YahooProductShippingItemBean> = arrayListOf()
)
