/*
 * Holds the product details of a series, with its IP held in a nested bean that may be null.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

/**
 * imgs defaults to a new empty list for each instance, so instances never share one list.
 */
data class ReviewsInSeriesInfoBean(
        var series_id: String = "",
        var ip_id: String = "",
        var category_platform_product_id: String = "",
        var sell_price: String = "",
        var imgs: ArrayList<String> = arrayListOf(),
        var buy_url: String = "",
        var spu_id: String = "",
        var name: String = "",
        var ip: SeriesInIpBean?=null,)
