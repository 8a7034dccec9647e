/*
 * Carries one entry's id, img, url, site_id and site_name strings, each defaulting empty.
 */
package com.syledor.app_base.http.bean.home

data class CooperationSiteInfoBean(
    var id: String = "",
    var img: String = "",
    var url: String = "",
    var site_id: String = "",
    var site_name: String = ""
)
