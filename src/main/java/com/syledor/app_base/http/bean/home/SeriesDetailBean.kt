package com.syledor.app_base.http.bean.home

/**
 * Every property has a default, so the class also gets a no-argument constructor. Prices, counts
 * and sort values are strings, and only ip and category_platform_product can be null.
 */
data class SeriesDetailBean (
    var series_id:String ="",//系列ID
    var ip_id:String ="",//IPID
    var category_platform_product_id:String ="",//在售日程分类ID
    var sell_price:String ="",//售价
    var delivery_date:String ="",//发售日期
    var unit:String ="",//单位
    var publisher:String ="",//发售商
    var sort_num:String ="",//排序值
    var imgs:java.util.ArrayList<String> = arrayListOf(),//图集
    var buy_url:String ="",//跳转地址
    var spu_id:String ="",//商品ID
    var name:String ="",//商品名称
    var sell_date:String ="",//售卖时间
    var deadline_date:String ="",//截止时间
    var created_at:String ="",//创建时间
    var ip:SeriesIpDetailBean? = null,//ip信息
    var category_platform_product:SeriesCategoryPlatformBean? = null,//在售日程分类信息
    var user_has_collect:Boolean = false,//是否已收藏
    var user_has_like:Boolean = false,//是否已点赞
    var status:String ="",//状态
    var like_total:String =""//点赞数
)
