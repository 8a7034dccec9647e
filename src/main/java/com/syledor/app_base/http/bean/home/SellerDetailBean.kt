package com.syledor.app_base.http.bean.home

/**
 * A seller's shop page. describeIntroduction and translationState are set by the app when the
 * introduction is translated; merchantFavoriteId is the favourite's id, 0 when not followed.
 */
data class SellerDetailBean(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var logo: String = "",
    var url: String = "",
    var home: String = "",
    var site: String = "",
    var merchant_id: String = "",
    var merchant_name: String = "",
    var aging: String = "",
    var followerCount: String = "",
    var followingCount: String = "",
    var sellCount: String = "",
    var productCount: String = "",
    var commentCount: String = "",
    var ratingGood: String = "",
    var ratingNormal: String = "",
    var ratingBad: String = "",
    var merchantFavoriteId: Int = 0,
    var introduction: String = "",
    var describeIntroduction: String = "",
    var translationState: Boolean = false,
    var translateButton: TranslateButtonBean? = null
)
