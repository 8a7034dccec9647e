/*
 * One offer: seller, yen and rmb prices, send time, domestic freight, description and its
 * translation, tags and offer sign. Three Booleans, cartButtonStatus, translationState and
 * expansionState, default to false and, like every field, can be changed.
 */
package com.syledor.app_base.http.bean.home

data class AmazonGoodInfoBean(
    var sellerId: String = "",
    var sellerName: String = "",
    var yenPrice: String = "",
    var rmbPrice: String = "",
    var estimateSendTime: String = "",
    var japanDomesticFreightFee: String = "",
    var describe: String = "",
    var describeTranslation: String = "",
    var tagDescribe: String = "",
    var tags: ConditionStateBean? = null,
    var offerSign: String = "",
    var cartButtonStatus: Boolean = false,
    var translationState: Boolean = false,
    var expansionState: Boolean = false
)
