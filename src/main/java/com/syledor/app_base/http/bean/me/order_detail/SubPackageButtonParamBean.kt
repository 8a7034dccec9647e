/*
 * Holds a related id and a service string attached to a package button.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class SubPackageButtonParamBean(
        var relatedId: String = "",
        var service: String = "")
