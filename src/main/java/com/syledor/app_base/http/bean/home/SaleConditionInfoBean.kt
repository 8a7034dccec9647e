package com.syledor.app_base.http.bean.home

/**
 * Holds a single mutable title string, empty by default.
 */
data class SaleConditionInfoBean(
        var title: String = ""
)
