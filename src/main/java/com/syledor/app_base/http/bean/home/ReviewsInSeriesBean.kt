/*
 * Holds one review of a series as plain data.
 */
package com.syledor.app_base.http.bean.home

/**
 * series defaults to null, so callers must check it before use; like_total is kept as text, not a
 * number.
 */
data class ReviewsInSeriesBean(
        var review_id: String = "",
        var series_id: String = "",
        var content: String = "",
        var type: String = "",
        var created_at: String = "",
        var series: ReviewsInSeriesInfoBean?=null,
        var user_has_like: Boolean = false,
        var status: String = "",
        var like_total: String = "",)
