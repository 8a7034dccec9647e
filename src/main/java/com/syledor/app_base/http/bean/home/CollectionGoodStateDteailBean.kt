/*
 * Carries a collection good's yen and rmb prices, their latest values, a price title and an
 * optional tag.
 */
package com.syledor.app_base.http.bean.home

data class CollectionGoodStateDteailBean(
        var yenPrice: String = "",
        var rmbPrice: String = "",
        var latest_yenPrice: String = "",
        var latest_rmbPrice: String = "",
        var tags: CollectionGoodTagBean? = null,
        var price_title: String = ""
)
