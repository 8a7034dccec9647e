/*
 * Carries a site's identifiers, names, logo and link as empty-defaulted strings.
 */
package com.syledor.app_base.http.bean.home.auction

data class GoodDetailSiteInfoBean(
    var id: String = "",
    var proxy_name: String = "",
    var name: String = "",
    var logo: String = "",
    var buy_notes_link: String = ""
)
