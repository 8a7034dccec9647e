/*
 * Keeps only shipping items with a non-empty cheapLogisticsDesc and stores the first one's
 * description on the activity. It then hands the response and the filtered list to costDetail. A
 * null response does nothing.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.YahooProductShippingItemBean

import java.util.stream.Collectors

internal class DetailCostCallback(
    private val activity: GoodsDetailsActivity,
    private val costDetail: (YahooProductShippingBean, List<YahooProductShippingItemBean>) -> Unit
) : (YahooProductShippingBean?) -> Unit {
    override fun invoke(bean: YahooProductShippingBean?) {
        if (bean != null) {
            val list = bean.list.stream()
                .filter { hasCheapLogisticsDesc(it) }
                .collect(Collectors.toList())
            if (list.isNotEmpty()) {
                // With no matching item, the activity keeps its earlier cheapLogisticsDesc.
                activity.cheapLogisticsDesc = list[0].cheapLogisticsDesc
            }
            costDetail.invoke(bean, list)
        }
    }

    private fun hasCheapLogisticsDesc(bean: YahooProductShippingItemBean): Boolean {
        val desc = bean.cheapLogisticsDesc
        return !(desc == null || desc.isEmpty())
    }
}
