/*
 * Holds three favorite totals and a list of favorite sites, all defaulting to zero or empty.
 */
package com.syledor.app_base.http.bean.home

data class MyFavoritesBean(
        var goods_favorites_total: Int = 0,
        var yahoo_favorites_total: Int = 0,
        var merchant_favorites_total: Int = 0,
        var user_favorite_site: ArrayList<SiteDetailBean> = ArrayList()
)
