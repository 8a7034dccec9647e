/*
 * Holds two strings, appid and page_url, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class ProductExtraBean (
    var appid: String = "",
    var page_url: String = ""
)
