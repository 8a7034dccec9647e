/*
 * Holds one selected offer of a good: seller, branch flag and number, and yen and rmb prices.
 */
package com.syledor.app_base.http.bean.home

/**
 * conditionOrigin is a string beside a nullable ConditionStateBean condition; delivery details are
 * strings and reviews is nullable.
 */
data class SuruyagaSelectedGoodInfoBean(
    var id: String = "",
    var site: String = "",
    var link: String = "",
    var sellerId: String = "",
    var sellerName: String = "",
    var branch: Boolean = false,
    var branchNumber: String = "",
    var conditionOrigin: String = "",
    var skuType: String = "",
    var condition: ConditionStateBean? = null,
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var deliveryTime: String = "",
    var deliveryPayer: String = "",
    var reviews: SuruyagaReviewsBean? = null
)
