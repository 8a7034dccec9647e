/*
 * A package header: a title, its value, and an optional button.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class SubPackageHeaderBean(
        var title: String = "",
        var titleValue: String = "",
        var button: SubPackageButtonBean? = null)
