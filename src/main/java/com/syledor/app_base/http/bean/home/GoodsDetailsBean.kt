/*
 * Holds the detail record for one goods item in the home section as a single Kotlin data class.
 * Every property is a mutable var with a default value, so an instance can be built with no
 * arguments and filled in field by field. Prices, counts and dates are kept as strings, nested
 * detail objects are nullable, and collections start empty.
 */
package com.syledor.app_base.http.bean.home

/**
 * Equality, hashCode and toString cover every constructor property, and copy() is shallow, so a
 * copy shares the same images, condition and specMercariShop lists with the original. Flags are
 * mixed in type: isShowLocale and isShowCart are Int values where 0 hides and 1 shows, while
 * isShowFavorites and isShowBuyInstructions are Booleans. Some defaults are not empty: status
 * starts at -1, rapidPlaceOrderStatus starts at "0", and configColour starts as the hex colour
 * string "#E72F28". The nested beans (seller, deliveryTime, buyButton and others) default to null,
 * so a reader must check each one before using it.
 */
data class GoodsDetailsBean(
    var id: String = "",//商品ID
    var site: String = "",//站点
    var idName: String = "",//商品ID
    var siteName: String = "",//站点
    var locale: String = "",//地区
    var isShowLocale: Int = 0,//是否显示地区 0:不显示 1：显示
    var name: String = "",//商品名称
    var yenPrice: String = "",//日元价格
    var rmbPrice: String = "",//人民币价格
    var yenDiscountPrice: String = "",//日元折扣价
    var rmbDiscountPrice: String = "",//人民币折扣价
    var isShowFavorites: Boolean = false,//收藏
    var isShowBuyInstructions: Boolean = false,//购买流程
    var exchangeRate: String = "",// 1人民币兑换日元汇率
    var status: Int = -1,// 状态
    var description: String = "",//描述
    var likeCount: String = "",//喜爱数
    var images: ArrayList<String> = ArrayList(),//图片
    var condition: ArrayList<ConditionStateBean> = ArrayList(),//状态
    var specs: String = "",//规格
    var deliveryTime: DeliveryTimeBean? = null,//发货时间
    var departure: String = "",//出发地
    var intlFreight: String = "",//运费
    var deliveryTimeTips: String = "",//发货时间提示
    var transportType: String = "",//配送类型
    var link: String = "",//链接
    var platformServiceCharge: PlatformServiceChargeBean? = null,//平台服务费
    var deliveryPayer: DeliveryPayerBean? = null,//发货性质
    var shoppingTips: ShoppingTipsBean? = null,//购物提醒
    var gather: String = "",//集货
    var configColour: String = "#E72F28",//配置颜色
    var isShowCart: Int = 0,//是否显示购物车，0不显示，1显示
    var seller: SellerBean? = null,//卖家
    var category: CategoryBean? = null,// 展示商品类目
    var platformCategory: CategoryBean? = null,//平台商品类目
    var risk_reject: Boolean = false,//是否有风险
    var specification: List<SpecificationBean> = ArrayList(),//规格
    var saleStartTime: String = "",//开始时间
    var saleEndTime: String = "",//结束时间
    var buyButton: GoodDetailsBuyButtonBean? = null,//按钮
    var transportTypeInfo: TransportTypeInfoBean? = null,//集货仓
    var rapidPlaceOrderStatus: String = "0",// 是否支持快速下单
    var formType: String = "",
    var updateAtText: String = "",
    var safeGoodsInfo: SafeGoodsInfoBean? = null,//保证信息
    var isPercent: Boolean = false,// 显示几折
    var originPrice: String = "",// 几折显示的价格
    var customizeSiteOtherInfo: CustomizeSiteInfoBean? = null,
    var yahooPlatformServiceCharge: YahooPlatformServiceChargeBean? = null,
    var yahoo_quantity: String = "",
    var paymentFee: String = "",
    var automaticExtension: AutomaticExtensionBean? = null,
    var automaticTermination: AutomaticExtensionBean? = null,
    var deliveryPayerTax: String = "",
    var yahooWinPriceButton: GoodDetailsBuyButtonBean? = null,
    var yahooPriceButton: GoodDetailsBuyButtonBean? = null,
    var yahooEndButton: GoodDetailsBuyButtonBean? = null,
    var originShipParams: Any? = null,
    var translateButton: TranslateButtonBean? = null,
    var itemBrand: ItemInfoBean? = null,
    var series: ItemInfoBean? = null,
    var specMercariShop: ArrayList<SpecMercariShopBean> = ArrayList(),
    var siteDiscountStartDate:String="",
    var siteDiscountEndDate:String="",
    var siteDiscountDate:String="",
    var siteDiscountYenPrice:String="",
    var siteDiscountRmbPrice:String="",
    var detailSiteLogo:String="",
    var siteLogo:String="",
    var goodsUrl: String = "",
    var detailConductUrl: String = ""
)
