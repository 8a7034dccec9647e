/*
 * Holds one good of a settlement: yen and rmb totals as strings, quantity, specs and
 * ConditionStateBean tags.
 */
package com.syledor.app_base.http.bean.home

/**
 * The photo service row and goodGuarantee are nullable and stay null when absent, so readers must
 * null-check them.
 */
data class SettlementGoodDetailBean(
    var id: String = "",
    var site: String = "",
    var image: String = "",
    var name: String = "",
    var tag: ArrayList<ConditionStateBean> = arrayListOf(),
    var goodsOrderTotalPriceYen: String = "",
    var goodsOrderTotalPriceRmb: String = "",
    var buyQuantity: String = "",
    var specs: String = "",
    var goodSystemService: String = "",
    var serviceBeforePhotographInfoContentBean: ItemServiceBeforePhotographInfoContentBean? = null,
    var goodGuarantee: SettlementGoodGuaranteeBean? = null
)
