/*
 * Plain data holder for one website brand entry; all four fields default to empty strings.
 */
package com.syledor.app_base.http.bean.home.auction

data class NavBrandSearchWebsiteBrandInfoBean(
    var custom_id: String = "",
    var self_site_id: String = "",
    var website_brand_id: String = "",
    var website_brand_name: String = ""
)
