/*
 * Reads the exchange rate from the common-info result, rounds it half-up to four decimals, stores
 * it in Constant.exchangeRate, then passes it to the handler.
 */
package com.syledor.app_base.model

import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.CommonInfoBean
import java.math.BigDecimal

/**
 * 获取基础信息，汇率保留4位小数后保存并回调
 * onSuccess(汇率)
 */
class HomeModelExchangeRateCallback(
    private val onSuccess: (Double) -> Unit
) : (CommonInfoBean?) -> Unit {
    override fun invoke(bean: CommonInfoBean?) {
        // A null bean or a null exchange throws here, so neither the stored rate nor the handler
        // is touched.
        val exchange = bean?.exchange!!.toDouble()
        // Example: 7.12345 becomes 7.1235, and 7.12344 becomes 7.1234.
        val exchangeRate = BigDecimal.valueOf(exchange).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        Constant.exchangeRate = exchangeRate
        onSuccess.invoke(exchangeRate)
    }
}
