/*
 * Groups brands under one group name; both fields default to empty.
 */
package com.syledor.app_base.http.bean.home.auction

data class SearchBrandGroupBean(
        var group_name: String = "",
        var brand_list: ArrayList<SearchBrandBean> = ArrayList()
)
