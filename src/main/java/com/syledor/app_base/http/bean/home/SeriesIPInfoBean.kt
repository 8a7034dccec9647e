/*
 * Holds one product record as mutable fields, each defaulting to empty so that an instance can be
 * built with no arguments.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

/**
 * Price, dates and sort_num are held as text, so any sorting or arithmetic on them needs parsing
 * first.
 */
data class SeriesIPInfoBean(
        var series_id: String = "",
        var ip_id: String = "",
        var category_platform_product_id: String = "",
        var sell_price: String = "",
        var delivery_date: String = "",
        var unit: String = "",
        var publisher: String = "",
        var sort_num: String = "",
        var imgs: ArrayList<String> = arrayListOf(),
        var buy_url: String = "",
        var spu_id: String = "",
        var name: String = "",
        var sell_date: String = "",
        var deadline_date: String = "",
        var operator: String = "",
        var created_at: String = "",
        var updated_at: String = ""
)
