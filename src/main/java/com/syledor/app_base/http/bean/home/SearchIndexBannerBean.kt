/*
 * Holds four banner string fields, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class SearchIndexBannerBean(

        var id: String = "",
        var img: String = "",
        var redirect_url: String ="",
        var is_show: String ="")
