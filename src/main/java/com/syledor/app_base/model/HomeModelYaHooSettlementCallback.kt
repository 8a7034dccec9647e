/*
 * Keeps six caller-side choices for a YaHoo settlement and writes them onto the returned
 * settlement bean before passing it to the handler.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SettlementBean

/**
 * YaHoo结算界面信息
 * onSuccess([SettlementBean])
 */
class HomeModelYaHooSettlementCallback(
    private val expressQuality: String?,
    private val priceType: String?,
    private val offerPriceTimeType: String?,
    private val offerPriceType: String?,
    private val userAuctionPrice: String?,
    private val remarks: String?,
    private val onSuccess: (SettlementBean?) -> Unit
) : (SettlementBean?) -> Unit {
    /**
     * Each field is copied as given, nulls included, so a null argument overwrites whatever the
     * server put in that field; if the bean itself is null, no field is set and the handler
     * receives null.
     */
    override fun invoke(bean: SettlementBean?) {
        bean?.expressQuality = expressQuality
        bean?.priceType = priceType
        bean?.offerPriceTimeType = offerPriceTimeType
        bean?.offerPriceType = offerPriceType
        bean?.userAuctionPrice = userAuctionPrice
        bean?.remarks = remarks
        onSuccess.invoke(bean)
    }
}
