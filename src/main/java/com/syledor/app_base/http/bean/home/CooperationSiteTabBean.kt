/*
 * Holds a name with a paramsId and paramsValue, all defaulting empty.
 */
package com.syledor.app_base.http.bean.home

data class CooperationSiteTabBean(
    var paramsValue: String = "",
    var paramsId: String = "",
    var name: String = ""
)
