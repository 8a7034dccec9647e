/*
 * Holds one IP's data: optional core info, role and series totals kept as strings, and four lists
 * that default to empty rather than null.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class AnimateIPBean(
    var ip: AnimateIPInfoBean? = null,
    var role_total: String = "",
    var series_total: String = "",
    var tags: ArrayList<AnimateTagInfoBean> = arrayListOf(),
    var roles: ArrayList<AnimateRolesInfoBean> = arrayListOf(),
    var series: ArrayList<AnimateSeriesInfoBean> = arrayListOf(),
    var word_derivatives: ArrayList<AnimateWordDerivativeInfoBean> = arrayListOf()
)
