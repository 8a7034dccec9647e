/*
 * Extends the IntegralGoodBean fields with stock, colour tags, usage, condition and notice texts,
 * and an optional button. stock is an Int, while pointPrice stays text.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralProductBean(
    var id: String = "",
    var image: String = "",
    var title: String = "",
    var exchangeStatusText: String? = null,
    var pointPrice: String = "",
    var stock: Int = 0,
    var tags: ArrayList<IntegralProductTagBean> = arrayListOf(),
    var usageMethodText: String = "",
    var conditionText: String = "",
    var equityNoticeText: String = "",
    var button: IntegralProductButtonBean? = null
)
