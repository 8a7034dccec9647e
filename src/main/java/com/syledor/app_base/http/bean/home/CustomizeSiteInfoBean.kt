/*
 * Holds one item's price, timing and display data, with prices kept as yen and RMB text, times as
 * timestamp strings, countdowns in seconds, and nested beans for sale condition, prompt boxes,
 * publisher and extension info.
 */
package com.syledor.app_base.http.bean.home

/**
 * Every property has a default, so the class builds with no arguments: the two Long countdowns
 * start at -1, strings empty, nested beans null. Data-class copy() is shallow, so copies share the
 * detailPrice and productDscription lists.
 */
data class CustomizeSiteInfoBean(
        var yenPrice:String = "",//基础落札价格（日元）
        var rmbPrice:String = "",//落札价格（人民币）
        var yenWinPrice:String = "",//为最新落札价格（日元）
        var rmbWinPrice:String = "",//为最新落札价格（人民币）
        var endTime:String = "",//结束时间timestamp
        var countDown:Long = -1,//倒计时剩余时间,s
        var omniStartTime:String = "",//发售时间timestamp
        var omniEndTime:String = "",//下架时间timestamp
        var usetRemarkStatus:String = "",//是否显示前台主观值
        var endTimeCountdown:Long = -1,//结束时间戳
        var bids:String = "",//竞拍次数
        var saleConditionInfo: SaleConditionInfoBean? = null,//商品详情状态
        var variations: VariationsBean? = null,//商品品类
        var numberOfSellers:Int = 0,//同类商品数量
        var showPrice:Boolean = false,//是否显示价格提示框
        var detailPrice:ArrayList<DetailPriceBean> = ArrayList(),//价格明细
        var promptBoxInfo:PromptBoxInfoBean? = null,//提示框信息
        var saleTime:String = "",
        var buyPromptBoxInfo: BuyPromptBoxInfoBean? = null,//同类商品危险商品显示用infoBox
        var serviceChargeText:String = "",//代购服务费
        var handlingDiscount:String = "",//折扣类型
        var serviceChargeDiscountText:ServiceChargeDiscountBean? = null,//折扣文案
        var publisher: PublisherBean? = null,//发布方
        var rakutenbookItemId:String = "",//isbn码
        var productDscription:ArrayList<ProductDscriptionBean> = ArrayList(),//作者信息和详情信息
        var reviewCount:String = "",//评论数量
        var automaticExtension: AutomaticExtensionBean? = null,//自动延长版部分数据
        var automaticTermination: AutomaticExtensionBean? = null,//自动延长部分信息
        var deliveryTime: AutomaticExtensionBean? = null//商品出货天数
)
