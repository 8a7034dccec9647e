/*
 * Describes a header button: a display title, a key and optional parameters.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class SubPackageButtonBean(
        var title: String = "",
        var key: String = "",
        var paramData: SubPackageButtonParamBean? = null)
