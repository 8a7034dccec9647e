/*
 * Data holder for one search record; all five string fields default to empty.
 */
package com.syledor.lib_home.activity.search.data

data class SearchRecordContentBean(
        var content: String = "",
        var site: String = "",
        var keyword: String = "",
        var link: String = "",
        var filterItemJson: String = "")
