/*
 * Groups an order into header, body and footer objects, each null until set.
 */
package com.syledor.app_base.http.bean.me

data class YahooOrderBean(
    var header: YahooOrderHeaderBean? = null,
    var body: YahooOrderBodyBean? = null,
    var footer: YahooOrderFooterBean? = null
)
