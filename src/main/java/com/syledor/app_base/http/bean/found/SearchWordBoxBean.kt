/*
 * Wraps a list of SearchWordBean in result, defaulting to an empty list.
 */
package com.syledor.app_base.http.bean.found

data class SearchWordBoxBean(var result: List<SearchWordBean> = ArrayList())
