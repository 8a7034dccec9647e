package com.syledor.app_base.http.bean.home

/**
 * One goods card of a search or recommendation list. index, keyword and isHide are set only on
 * the keyword cells that the app inserts into the list itself.
 */
data class SearchGoodBean(
    var id: String = "",
    var source: String = "",
    var site: String = "",
    var itemId: String = "",
    var name: String = "",
    var price: String = "",
    var thumbnail: String = "",
    var siteIcon: String = "",
    var stationImgUrl: String = "",
    var likeCount: String = "",
    var leftTags: List<GoodTagBean> = arrayListOf(),
    var rightTags: List<GoodTagBean> = arrayListOf(),
    var DiscountTags: List<DiscountTagsBean> = arrayListOf(),
    var isRecommend: Boolean = false,
    var product_source: String = "",
    var product_extra: ProductExtraBean? = null,
    var customizeSiteOtherInfo: CustomizeSiteOtherInfoBean? = null,
    var index: Int = 0,
    var keyword: String = "",
    var isHide: Boolean = false
)
