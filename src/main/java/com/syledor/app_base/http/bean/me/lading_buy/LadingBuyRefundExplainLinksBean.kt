/*
 * Holds two link strings, one for help and one for the explanation, both empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyRefundExplainLinksBean(
    var refundHelpLink: String = "",
    var refundExplainLink: String = ""
)
