/*
 * Groups banner and imgs lists of site entries with site_name and site, all defaulting empty.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class CooperationSiteBean(
    var banner: ArrayList<CooperationSiteInfoBean> = arrayListOf(),
    var imgs: ArrayList<CooperationSiteInfoBean> = arrayListOf(),
    var site_name: String = "",
    var site: String = ""
)
