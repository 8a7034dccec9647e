/*
 * Holds a review count as a string and a rate as a Double, 0.0 by default.
 */
package com.syledor.app_base.http.bean.home

data class SuruyagaReviewsBean(
    var count: String = "",
    var rate: Double = 0.0
)
