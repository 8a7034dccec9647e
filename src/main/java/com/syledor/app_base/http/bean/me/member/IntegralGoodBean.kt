/*
 * Summarises a points product; exchangeStatusText is the only nullable field, and the others
 * default to empty text.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralGoodBean(
    var id: String = "",
    var image: String = "",
    var title: String = "",
    var pointPrice: String = "",
    var exchangeStatusText: String? = null
)
