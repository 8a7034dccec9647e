/*
 * Pairs a mutable website list, defaulting empty, with nullable hotWords.
 */
package com.syledor.app_base.http.bean.home

data class SearchInitializeBean(
        var websiteList : ArrayList<WebsiteBean> = arrayListOf(),
        var hotWords : List<String>? = null)
