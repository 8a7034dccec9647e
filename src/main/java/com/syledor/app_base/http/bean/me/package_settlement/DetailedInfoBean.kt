/*
 * Holds a title with a nullable list of DetailedInfoDataBean rows.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class DetailedInfoBean(
    var title: String = "",
    var data: ArrayList<DetailedInfoDataBean>? = null
)
