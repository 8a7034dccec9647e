/*
 * Holds price details for display as a mutable data class, pairing yen and RMB price strings with
 * flags, texts, nested discount and activity beans, and tags.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

/**
 * Every property has a default, so a no-argument construction works; only the two nested beans may
 * be null.
 */
data class DetailPriceBean(
    var showPrice: Boolean = false,
    var priceMark: String = "",
    var showPriceMark: Boolean = false,
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var hasUnderlinedPrice: Int = 0,
    var yenUnderlinedPrice: String = "",
    var rmbUnderlinedPrice: String = "",
    var isShowActivity: Int = 0,
    var activityNotice: String = "",
    var serviceChargeText: String = "",
    var skuStock: String = "",
    var handlingDiscount: String = "",
    var isShowServiceChargeDiscount: String = "",
    var conditionName: String = "",
    var serviceChargeDiscountText: ServiceChargeDiscountBean? = null,
    var activityInfo: ActivityInfoBean? = null,
    var tags: ArrayList<ConditionStateBean> = arrayListOf(),
    var isOver: Boolean = false,
    var limitedTimeSaleTime: Long = 0
)
