/*
 * Holds one series record: ids, price as text, image strings, buy link and name, plus an optional
 * nested ip object that defaults to null.
 */
package com.syledor.app_base.http.bean.home

data class CollectSeriesInfoBean(
        var series_id: String = "",
        var ip_id: String = "",
        var category_platform_product_id: String = "",
        var sell_price: String = "",
        var imgs: ArrayList<String> = arrayListOf(),
        var buy_url: String = "",
        var spu_id: String = "",
        var name: String = "",
        var ip: CollectSeriesIpInfoBean? = null
)
