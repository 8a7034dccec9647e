/*
 * Pairs a nullable site_info with an initially empty list of website brand entries.
 */
package com.syledor.app_base.http.bean.home.auction

data class NavBrandSearchDataBean(
    var site_info: NavBrandSearchSiteInfoBean? = null,
    var website_brand_info: ArrayList<NavBrandSearchWebsiteBrandInfoBean> =ArrayList()
)
