/*
 * Describes one user's products within a pool, with their counts, weight and price totals. Every
 * field is a String that defaults to empty, so totals are held as text rather than numbers.
 */
package com.syledor.app_base.http.bean.pool

data class WaitingApprovalMemberDetailsBean(
        var totalCount: String = "",
        var totalWeight: String = "",
        var totalPriceRmb: String = "",
        var poolId: String = "",
        var userId: String = "",
        var userName: String = "",
        var userHeadUrl: String = "",
        var poolRealWeight: String = "",
        var poolWeightCount: String = "",
        var list: ArrayList<ProductDetailBean> = ArrayList(),
        var message: String = "",
        var popLengthText: String = ""
)
