/*
 * Holds seller data: string fields defaulting to empty, nullable ratings, and isShow defaulting to
 * true.
 */
package com.syledor.app_base.http.bean.home

/**
 * Counts such as sellCount stay strings, so parse them before arithmetic; only ratings needs a
 * null check.
 */
data class SellerBean(
        var id: String="",
        var name: String="",
        var avatar: String="",
        var ratings: RatingsBean? = null,
        var sellCount: String="",
        var followerCount: String="",
        var followingCount: String="",
        var introduction: String="",
        var url: String="",
        var totalFb: String="",
        var goodRate: String="",
        var merchantTypeTitle: String="",
        var merchantBackgroundColour: String="",
        var merchantTypeFontColour: String="",  //字体颜色
        var shopId:String="",
        var isShow:Boolean=true
)
