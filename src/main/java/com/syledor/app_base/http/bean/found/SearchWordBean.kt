/*
 * One search keyword entry, keeping keyword_title apart from keyword_search; all fields default to
 * empty.
 */
package com.syledor.app_base.http.bean.found

data class SearchWordBean(var id: String = "",
                   var keyword_title: String = "",
                   var keyword_search: String = "",
                   var image: String = "")
