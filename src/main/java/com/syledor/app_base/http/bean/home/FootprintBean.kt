/*
 * Wraps result, a nullable list of footprint rows that is null by default.
 */
package com.syledor.app_base.http.bean.home

data class FootprintBean(
    var result: ArrayList<FootprintDataBean>? = null
)
