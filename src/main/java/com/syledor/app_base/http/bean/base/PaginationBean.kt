/*
 * Carries paging counters and bounds, all held as strings rather than numbers.
 */
package com.syledor.app_base.http.bean.base

/**
 * Every field defaults to an empty string, so it can be built with no arguments.
 */
data class PaginationBean(var total: String = "",
                      var count: String = "",
                      var current_page: String = "",
                      var last_page: String = "",
                      var per_page: String = "",
                      var from: String = "",
                      var to: String = "")
