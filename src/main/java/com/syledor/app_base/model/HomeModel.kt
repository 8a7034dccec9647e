/*
 * Turns screen requests into HomeRepository calls for home content, search, seller pages,
 * auctions, collections, sign-in, settlement and payment. Each method wraps a call in a lambda and
 * passes it with the caller's callbacks to requestData when one object comes back, or to
 * requestListData when the callback takes a MutableList or a wrapper. Both come from
 * BaseMvvmViewModel. The repository field is the only state, read by every lambda. Some methods
 * adapt input first: JSON text becomes a RequestBody, a null id becomes empty text, a Number page
 * becomes a Long, and onSuccess may be wrapped in a HomeModel…Callback.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.ConfigBean
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.home.SeriesCollectBean
import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean
import com.syledor.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.syledor.app_base.http.bean.home.AnimateIPBean
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.http.bean.home.CategoryBean
import com.syledor.app_base.http.bean.home.CategoryIPBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.ClientConfigBean
import com.syledor.app_base.http.bean.home.CollectionMerchantBean
import com.syledor.app_base.http.bean.home.CooperationSiteBean
import com.syledor.app_base.http.bean.home.CooperationSiteTabBean
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.http.bean.home.FansSectionInfoBean
import com.syledor.app_base.http.bean.home.FansSectionTeamInfoBean
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.app_base.http.bean.home.FavoriteBannerBean
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.app_base.http.bean.home.FavoriteIPBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FootprintBean
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.http.bean.home.GoodCollectionBean
import com.syledor.app_base.http.bean.home.GoodCollectionStateBean
import com.syledor.app_base.http.bean.home.GoodJumpPageBean
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.IPInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.app_base.http.bean.home.MakeOrderSafeBean
import com.syledor.app_base.http.bean.home.MessageCarouselBean
import com.syledor.app_base.http.bean.home.MessageListBean
import com.syledor.app_base.http.bean.home.OrderAuditStatusBean
import com.syledor.app_base.http.bean.home.OriginShipBean
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.app_base.http.bean.home.ProductOmniSpecsBean
import com.syledor.app_base.http.bean.home.RakumaSellerCommentBean
import com.syledor.app_base.http.bean.home.RakumaSellerDetailBean
import com.syledor.app_base.http.bean.home.RapidPlaceOrderBean
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchIndexBannerBean
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.http.bean.home.SellerCommentListBean
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.app_base.http.bean.home.SeriesDetailBean
import com.syledor.app_base.http.bean.home.SeriesIPInfoBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.app_base.http.bean.home.SignDetailBean
import com.syledor.app_base.http.bean.home.SignDetailCalendarBean
import com.syledor.app_base.http.bean.home.SiteBean
import com.syledor.app_base.http.bean.home.SiteDetailBean
import com.syledor.app_base.http.bean.home.SiteNodesBean
import com.syledor.app_base.http.bean.home.SortOrderFilterBean
import com.syledor.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.syledor.app_base.http.bean.home.TabBean
import com.syledor.app_base.http.bean.home.TranslateBeam
import com.syledor.app_base.http.bean.home.TranslationPermissionsBean
import com.syledor.app_base.http.bean.home.TrendingBean
import com.syledor.app_base.http.bean.home.UpActivityFixedBean
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterBean
import com.syledor.app_base.http.bean.home.WidgetBean
import com.syledor.app_base.http.bean.home.WorkWeChatPopularizeConfigBean
import com.syledor.app_base.http.bean.home.YahooCollectionBean
import com.syledor.app_base.http.bean.home.YahooGoodCollectionBean
import com.syledor.app_base.http.bean.home.YahooOrderConfirmBean
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.http.bean.home.auction.AuctionBannerBean
import com.syledor.app_base.http.bean.home.auction.AuctionCategoryBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.app_base.http.bean.home.auction.AuctionSettlementBean
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.app_base.http.bean.home.auction.HasMemberBean
import com.syledor.app_base.http.bean.home.auction.NavBrandBean
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodsBean
import com.syledor.app_base.http.bean.home.auction.SearchBrandGroupBean
import com.syledor.app_base.http.bean.home.auction.SearchCategoryBean
import com.syledor.app_base.http.repository.HomeRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method hands one HomeRepository call to requestData or requestListData. A method whose
 * callers pass the success callback as a trailing lambda takes no onFail and uses the model's own.
 */
class HomeModel : BaseMvvmViewModel() {

    /**
     * This is taken once from HomeRepository.instance when the model is built, and every request
     * lambda reuses it. Being internal, it can also be reached by other code in this module.
     */
    internal val repository: HomeRepository = HomeRepository.instance

    /**
     * JSON text sent as a UTF-8 JSON body.
     */
    private fun String.json(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * This overload sends surugayaCustomize through addCartWithSurugayaCustomize rather than
     * through the repository field. It differs from the amazonOfferSign overload only in the fifth
     * parameter's type, so a bare null in that slot matches both overloads and will not compile;
     * name the argument instead.
     */
    fun addCart(productId: String?, siteName: String?, productLink: String?, sellerInfo: Map<String, Any?>?, surugayaCustomize: Map<String, Any?>?, sourcePage: String?, onSuccess: () -> Unit) =
        requestData({ addCartWithSurugayaCustomize(productId, siteName, productLink, sellerInfo, surugayaCustomize, sourcePage) }, onSuccess)

    /**
     * This has the same shape as the Surugaya overload, but a String? in the fifth slot routes the
     * call to addCartWithAmazonOfferSign.
     */
    fun addCart(productId: String?, siteName: String?, productLink: String?, sellerInfo: Map<String, Any?>?, amazonOfferSign: String?, sourcePage: String?, onSuccess: () -> Unit) =
        requestData({ addCartWithAmazonOfferSign(productId, siteName, productLink, sellerInfo, amazonOfferSign, sourcePage) }, onSuccess)

    /**
     * Five values before onSuccess select this overload, which calls addCartWithoutExtra with
     * neither a Surugaya map nor an Amazon sign.
     */
    fun addCart(productId: String?, siteName: String?, productLink: String?, sellerInfo: Map<String, Any?>?, sourcePage: String?, onSuccess: () -> Unit) =
        requestData({ addCartWithoutExtra(productId, siteName, productLink, sellerInfo, sourcePage) }, onSuccess)

    /**
     * onSuccess receives nothing from the reply. goodsId and siteName go on unchanged, in that
     * order.
     */
    fun addCollection(goodsId: String, siteName: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.addCollection(goodsId, siteName) }, onSuccess, onFail)

    /**
     * onSuccess receives a YahooCollectionBean. Unlike addCollection, this takes only goodsId and
     * no site name.
     */
    fun addYahoo(goodsId: String, onSuccess: (YahooCollectionBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.addYahoo(goodsId) }, onSuccess, onFail)

    /**
     * Both the order id and the price are nullable and are forwarded unchanged, null included.
     */
    fun adjustBidPettyCashOrder(auctionOrderId: String?, unpaidPrice: String?, onSuccess: (AdjustBidPettyCashOrderBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.adjustBidPettyCashOrder(auctionOrderId, unpaidPrice) }, onSuccess, onFail)

    /**
     * page is an Int while the other three values are Strings, and all four go to the repository
     * in the order given.
     */
    fun amazonProductSelect(goodsId: String, site: String, page: Int, searchCriteria: String, onSuccess: (AmazonSelectedGoodInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.amazonProductSelect(goodsId, site, page, searchCriteria) }, onSuccess, onFail)

    /**
     * ipId goes on unchanged, and a single AnimateIPBean comes back.
     */
    fun animateIPSearch(ipId: String, onSuccess: (AnimateIPBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.animateIPSearch(ipId) }, onSuccess, onFail)

    /**
     * The ListDataResponse reaches onSuccess whole through requestData. requestListData is used
     * only where the callback takes a MutableList or a wrapper.
     */
    fun animeZoneBanner(type: String, onSuccess: (ListDataResponse<FavoriteBannerBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.animeZoneBanner(type) }, onSuccess, onFail)

    /**
     * page and perPage are Strings, so a caller holding Int counters must convert them first; for
     * example, page 2 is passed as "2".
     */
    fun animeZoneGoods(type: String, page: String, perPage: String, onSuccess: (ListDataResponse<FavoriteGoodsBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.animeZoneGoods(type, page, perPage) }, onSuccess, onFail)

    /**
     * This takes the same type value as animeZoneBanner and animeZoneGoods and returns the
     * matching IP list.
     */
    fun animeZoneIP(type: String, onSuccess: (ListDataResponse<FavoriteIPBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.animeZoneIP(type) }, onSuccess, onFail)

    /**
     * The list goes through requestListData. There is no onFail parameter, and the callback is
     * named success rather than onSuccess.
     */
    fun auctionBanner(type: String, success: (MutableList<AuctionBannerBean>) -> Unit) =
        requestListData({ repository.auctionBanner(type) }, success)

    /**
     * There is no input. The category list goes to success, and failures go to onFail.
     */
    fun auctionCategory(success: (MutableList<AuctionCategoryBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.auctionCategory() }, success, onFail)

    /**
     * siteName comes before id. Both are plain Strings, so swapping them still compiles.
     */
    fun auctionGoodDetail(siteName: String, id: String, onSuccess: (GoodDetailInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionGoodDetail(siteName, id) }, onSuccess, onFail)

    /**
     * There is no input; the brand list comes back the same way as in auctionCategory.
     */
    fun auctionNavBrand(success: (MutableList<NavBrandBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.auctionNavBrand() }, success, onFail)

    /**
     * service comes first, followed by page and perPage, both sent as Strings.
     */
    fun auctionOrderList(service: String, page: String, perPage: String, onSuccess: (ListDataResponse<AuctionOrderBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionOrderList(service, page, perPage) }, onSuccess, onFail)

    /**
     * There is no input; a MutableList of order types comes back through requestListData.
     */
    fun auctionOrderTypes(onSuccess: (MutableList<AuctionOrderTypeBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.auctionOrderTypes() }, onSuccess, onFail)

    /**
     * Five values before onSuccess select this auctionPayment overload, which forwards orderId as
     * its last value. Every value after formType may be null and is passed on as null.
     */
    fun auctionPayment(formType: String, payType: String?, settlementSign: String?, nper: String?, orderId: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionPayment(formType, payType, settlementSign, nper, orderId) }, onSuccess, onFail)

    /**
     * Six values select this overload: the orderId form with adjustBidPrice added as the sixth
     * argument.
     */
    fun auctionPayment(formType: String, payType: String?, settlementSign: String?, nper: String?, orderId: String?, adjustBidPrice: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionPayment(formType, payType, settlementSign, nper, orderId, adjustBidPrice) }, onSuccess, onFail)

    /**
     * Seven values select this overload, which sends siteName, productId and userAuctionPrice
     * after nper. Because every extra value is String?, a miscounted call can land on another
     * overload without a compile error.
     */
    fun auctionPayment(formType: String, payType: String?, settlementSign: String?, nper: String?, siteName: String?, productId: String?, userAuctionPrice: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionPayment(formType, payType, settlementSign, nper, siteName, productId, userAuctionPrice) }, onSuccess, onFail)

    /**
     * This takes a prebuilt RequestBody, unlike the methods that turn JSON text into a body with
     * json().
     */
    fun auctionSearch(body: RequestBody, onSuccess: (SearchAuctionGoodsBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionSearch(body) }, onSuccess, onFail)

    /**
     * This returns the brand groups for one siteName as a list through requestListData.
     */
    fun auctionSearchBrand(siteName: String, onSuccess: (MutableList<SearchBrandGroupBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.auctionSearchBrand(siteName) }, onSuccess, onFail)

    /**
     * This returns the category list for one siteName, in the same way as auctionSearchBrand.
     */
    fun auctionSearchCategory(siteName: String, onSuccess: (MutableList<SearchCategoryBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.auctionSearchCategory(siteName) }, onSuccess, onFail)

    /**
     * Five Strings before onSuccess select this form, which adds adjustBidPrice after orderId.
     */
    fun auctionSettlement(formType: String, siteProxyName: String?, websiteProductId: String?, orderId: String?, adjustBidPrice: String?, onSuccess: (AuctionSettlementBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionSettlement(formType, siteProxyName, websiteProductId, orderId, adjustBidPrice) }, onSuccess, onFail)

    /**
     * Four Strings select this form, which sends siteName, productId and userAuctionPrice after
     * formType.
     */
    fun auctionSettlement(formType: String, siteName: String?, productId: String?, userAuctionPrice: String?, onSuccess: (AuctionSettlementBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionSettlement(formType, siteName, productId, userAuctionPrice) }, onSuccess, onFail)

    /**
     * Its parameter types exactly match those of the four-String auctionSettlement, so it could
     * not be an overload under that name. It forwards siteProxyName, websiteProductId and orderId
     * to auctionSettlement2.
     */
    fun auctionSettlement2(formType: String, siteProxyName: String?, websiteProductId: String?, orderId: String?, onSuccess: (AuctionSettlementBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.auctionSettlement2(formType, siteProxyName, websiteProductId, orderId) }, onSuccess, onFail)

    /**
     * There is no input and no onFail; the CooperationSiteBean goes straight to onSuccess.
     */
    fun businessProductBanner(onSuccess: (CooperationSiteBean) -> Unit) =
        requestData({ repository.businessProductBanner() }, onSuccess)

    /**
     * This returns the same bean type as businessProductBanner, but it is scoped to one siteId and
     * has an onFail.
     */
    fun businessSiteBanner(siteId: String, onSuccess: (CooperationSiteBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.businessSiteBanner(siteId) }, onSuccess, onFail)

    /**
     * This returns the keyword tabs for one siteId as a MutableList.
     */
    fun businesskeyWord(siteId: String, onSuccess: (MutableList<CooperationSiteTabBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.businesskeyWord(siteId) }, onSuccess, onFail)

    /**
     * id is an Int here, unlike the String ids used elsewhere, and onSuccess receives no value.
     */
    fun cancelCollectionMerchant(id: Int, onSuccess: () -> Unit) =
        requestData({ repository.cancelCollectionMerchant(id) }, onSuccess)

    /**
     * orderId goes on unchanged, and onSuccess takes no value.
     */
    fun cancelOrder(orderId: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.cancelOrder(orderId) }, onSuccess, onFail)

    /**
     * This returns the category list for site. Callers supply only the trailing lambda.
     */
    fun category(site: String, onSuccess: (MutableList<CategoryBean>) -> Unit) =
        requestListData({ repository.category(site) }, onSuccess)

    /**
     * There is no input; the IP categories come back as a list.
     */
    fun categoryIP(onSuccess: (MutableList<CategoryIPBean>) -> Unit) =
        requestListData({ repository.categoryIP() }, onSuccess)

    /**
     * There is no input; a single CategoryPlatformFilterBean comes back.
     */
    fun categoryPlatformFilter(onSuccess: (CategoryPlatformFilterBean) -> Unit) =
        requestData({ repository.categoryPlatformFilter() }, onSuccess)

    /**
     * There are no arguments, and the success callback is empty.
     */
    fun clearInvalid(onSuccess: () -> Unit) =
        requestData({ repository.clearInvalid() }, onSuccess)

    /**
     * orEmpty turns a null intentGoodId into "" before the call, so the repository always gets a
     * String. For example, null with id "7" sends "" and "7".
     */
    fun comment(intentGoodId: String?, id: String, site: String, limit: String, success: (MutableList<GoodsCommentBean>) -> Unit) =
        requestListData({ repository.comment(intentGoodId.orEmpty(), id, site, limit) }, success)

    /**
     * The callbacks are named successCall and failCall, so named-argument callers must use those
     * names. locale goes on unchanged.
     */
    fun detail(goodsId: String, site: String, locale: String, successCall: (GoodsDetailsBean) -> Unit, failCall: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.detail(goodsId, site, locale) }, successCall, failCall)

    /**
     * There is no input; a single FansSectionInfoBean comes back.
     */
    fun fansSection(onSuccess: (FansSectionInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.fansSection() }, onSuccess, onFail)

    /**
     * page and perPage are Strings, and the page of goods comes back as a ListDataResponse.
     */
    fun fansSectionGoods(page: String, perPage: String, onSuccess: (ListDataResponse<FansSectionGoodInfoBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.fansSectionGoods(page, perPage) }, onSuccess, onFail)

    /**
     * type comes first, then page and perPage, all as Strings.
     */
    fun fansSectionTeamList(type: String, page: String, perPage: String, onSuccess: (ListDataResponse<FansSectionTeamInfoBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.fansSectionTeamList(type, page, perPage) }, onSuccess, onFail)

    /**
     * type and teamId select the members, and there are no paging arguments.
     */
    fun fansSectionTeamMember(type: String, teamId: String, onSuccess: (ListDataResponse<FansSectionTeamMemberBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.fansSectionTeamMember(type, teamId) }, onSuccess, onFail)

    /**
     * The five Strings go on in a fixed order. Because all of them are Strings, swapping
     * merchantName and merchantId would compile and be sent as given.
     */
    fun favorite(site: String, merchantName: String, merchantId: String, home: String, logo: String, success: (SellerDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.favorite(site, merchantName, merchantId, home, logo) }, success, onFail)

    /**
     * Filters of one site: no keyword and no retained site.
     */
    fun filterItem(filterSite: String, success: (FilterBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        filterItem(filterSite, "", "", success, onFail)

    /**
     * keyword and retainSite go on as given, empty strings included. With onFail defaulted, a call
     * that passes only a site and success resolves to the one-String form.
     */
    fun filterItem(websiteType: String, keyword: String, retainSite: String, success: (FilterBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.filterItem(websiteType, keyword, retainSite) }, success, onFail)

    /**
     * onSuccess does not reach requestListData directly: HomeModelAllSiteCallback wraps it, and
     * its parameter is a read-only List.
     */
    fun getAllSite(onSuccess: (List<SiteDetailBean>) -> Unit) =
        requestListData({ repository.getAllSite() }, HomeModelAllSiteCallback(onSuccess))

    /**
     * There is no input and no onFail; the banner list comes back.
     */
    fun getBanner(onSuccess: (MutableList<BannerBean>) -> Unit) =
        requestListData({ repository.getBanner() }, onSuccess)

    /**
     * As in getAllSite, onSuccess is wrapped, here in HomeModelClientConfigCallback, while onFail
     * goes to requestListData as it is.
     */
    fun getClientConfig(onSuccess: (List<ClientConfigBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.getClientConfig() }, HomeModelClientConfigCallback(onSuccess), onFail)

    /**
     * page, perPage and sort are Ints and sites is a String. A single GoodCollectionBean comes
     * back.
     */
    fun getCollectionGoodsList(page: Int, perPage: Int, sort: Int, sites: String, onSuccess: (GoodCollectionBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getCollectionGoodsList(page, perPage, sort, sites) }, onSuccess, onFail)

    /**
     * Both filters are nullable, so a null isSpecial or siteIds reaches the repository unchanged.
     */
    fun getCollectionMerchantList(isSpecial: Int?, siteIds: ArrayList<Int>?, onSuccess: (MutableList<CollectionMerchantBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.getCollectionMerchantList(isSpecial, siteIds) }, onSuccess, onFail)

    /**
     * page and perPage are Ints while sort and status are Strings, in the order the repository
     * call takes them.
     */
    fun getCollectionYahooGoodsList(page: Int, perPage: Int, sort: String, status: String, onSuccess: (ListDataResponse<YahooGoodCollectionBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getCollectionYahooGoodsList(page, perPage, sort, status) }, onSuccess, onFail)

    /**
     * onSuccess gets the exchange rate, which is also kept in Constant.exchangeRate.
     */
    fun getCommonInfo(onSuccess: (Double) -> Unit) =
        requestData({ repository.getCommonInfo() }, HomeModelExchangeRateCallback(onSuccess))

    /**
     * This is the one-callback form, with no onFail.
     */
    fun getConfig(callback: (ConfigBean) -> Unit) =
        requestData({ repository.getConfig() }, callback)

    /**
     * onFail has no default here. With a default, a call passing only callback would match both
     * getConfig forms and be ambiguous.
     */
    fun getConfig(callback: (ConfigBean) -> Unit, onFail: (Int, String) -> Unit) =
        requestData({ repository.getConfig() }, callback, onFail)

    /**
     * goodsId comes before siteName, and a single GoodCollectionStateBean comes back.
     */
    fun getFavoritesState(goodsId: String, siteName: String, onSuccess: (GoodCollectionStateBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getFavoritesState(goodsId, siteName) }, onSuccess, onFail)

    /**
     * There is no input and no onFail; the leaderboard list comes back.
     */
    fun getFoundLeaderboardGoods(onSuccess: (MutableList<LeaderboardGoodsBean>) -> Unit) =
        requestListData({ repository.getFoundLeaderboardGoods() }, onSuccess)

    /**
     * The number types are mixed: page is an Int, while limit and tabId are Longs. An Int variable
     * passed for limit or tabId needs toLong().
     */
    fun getGoods(page: Int, limit: Long, tabId: Long, onSuccess: (MutableList<GoodBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.getGoods(page, limit, tabId) }, onSuccess, onFail)

    /**
     * searchKeyword goes on unchanged, and a single IPInfoBean comes back.
     */
    fun getIPInfo(searchKeyword: String, onSuccess: (IPInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getIPInfo(searchKeyword) }, onSuccess, onFail)

    /**
     * onSuccess gets a plain String for the given departure.
     */
    fun getInStockAging(departure: String, onSuccess: (String) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getInStockAging(departure) }, onSuccess, onFail)

    /**
     * There is no input; a list of FunctionTabBean comes back.
     */
    fun getJinGangWei(onSuccess: (MutableList<FunctionTabBean>) -> Unit) =
        requestListData({ repository.getJinGangWei() }, onSuccess)

    /**
     * json() turns the body text into a RequestBody without parsing it, so malformed text is sent
     * as it is.
     */
    fun getOriginShip(body: String, onSuccess: (OriginShipBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getOriginShip(body.json()) }, onSuccess, onFail)

    /**
     * keyword never reaches the repository; it goes only to HomeModelSearch2ListCallback together
     * with onSuccess. The body must already be a RequestBody.
     */
    fun getSearch2List(body: RequestBody, keyword: String?, onSuccess: (SearchContentBean?) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getSearch2List(body) }, HomeModelSearch2ListCallback(keyword, onSuccess), onFail)

    /**
     * This is the form without onFail, so only one lambda is passed.
     */
    fun getSearchLink(searchCriteria: String, websiteType: String, onSuccess: (SearchContentBean) -> Unit) =
        requestData({ repository.getSearchLink(searchCriteria, websiteType) }, onSuccess)

    /**
     * onError is required, which keeps the two getSearchLink forms apart when a caller passes a
     * single lambda.
     */
    fun getSearchLink(searchCriteria: String, websiteType: String, onDateSuccess: (SearchContentBean) -> Unit, onError: (Int, String) -> Unit) =
        requestData({ repository.getSearchLink(searchCriteria, websiteType) }, onDateSuccess, onError)

    /**
     * page is an Int or a Long, as the callers have it.
     */
    fun getSearchList(site: String, pageType: String, limit: Long, page: Number, searchCriteria: String, keyword: String?, success: (SearchContentBean?) -> Unit, error: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getSearchList(site, pageType, limit, page.toLong(), searchCriteria) }, HomeModelSearchListCallback(keyword, success), error)

    /**
     * perPage and page are both Longs and come in that order. As in getSearch2List, keyword is
     * handed only to the callback wrapper, and there is no onFail.
     */
    fun getSearchRecommend(perPage: Long, page: Long, searchCriteria: String, keyword: String?, onSuccess: (SearchContentBean?) -> Unit) =
        requestData({ repository.getSearchRecommend(perPage, page, searchCriteria) }, HomeModelSearchRecommendCallback(keyword, onSuccess))

    /**
     * activityId and rewardGear go on unchanged, and onSuccess takes no value.
     */
    fun getSignAward(activityId: String, rewardGear: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.getSignAward(activityId, rewardGear) }, onSuccess, onFail)

    /**
     * There is no input and no onFail; the site nodes come back as a list.
     */
    fun getSiteNodes(onSuccess: (MutableList<SiteNodesBean>) -> Unit) =
        requestListData({ repository.getSiteNodes() }, onSuccess)

    /**
     * There is no input and no onFail; the tab list comes back.
     */
    fun getTab(onSuccess: (MutableList<TabBean>) -> Unit) =
        requestListData({ repository.getTab() }, onSuccess)

    /**
     * This is the form without onFail, and page is a String.
     */
    fun getTopic(page: String, onSuccess: (ListDataResponse<HomeRecommendInfoBean>) -> Unit) =
        requestData({ repository.getTopic(page) }, onSuccess)

    /**
     * The required onFail keeps this form apart from the one-lambda getTopic.
     */
    fun getTopic(page: String, onSuccess: (ListDataResponse<HomeRecommendInfoBean>) -> Unit, onFail: (Int, String) -> Unit) =
        requestData({ repository.getTopic(page) }, onSuccess, onFail)

    /**
     * There is no input and no onFail; the widget list comes back.
     */
    fun getWidget(onSuccess: (MutableList<WidgetBean>) -> Unit) =
        requestListData({ repository.getWidget() }, onSuccess)

    /**
     * There is no input and no onFail; a single HasMemberBean comes back.
     */
    fun hasMember(onSuccess: (HasMemberBean) -> Unit) =
        requestData({ repository.hasMember() }, onSuccess)

    /**
     * There are no arguments, and success takes no value.
     */
    fun historyClear(success: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.historyClear() }, success, onFail)

    /**
     * ids is an ArrayList<Number>, so Int and Long ids can share one list.
     */
    fun historyDestory(ids: ArrayList<Number>, success: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.historyDestory(ids) }, success, onFail)

    /**
     * page and perPage are Ints and orderBy is a String, and a single FootprintBean comes back.
     */
    fun historyList(page: Int, perPage: Int, orderBy: String, success: (FootprintBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.historyList(page, perPage, orderBy) }, success, onFail)

    /**
     * There is no input and no onFail; the site list comes back.
     */
    fun index(onSuccess: (MutableList<SiteBean>) -> Unit) =
        requestListData({ repository.index() }, onSuccess)

    /**
     * There is no input and no onFail; a single SearchInitializeBean comes back.
     */
    fun initialize(onSuccess: (SearchInitializeBean) -> Unit) =
        requestData({ repository.initialize() }, onSuccess)

    /**
     * There is no input. The result type matches that of localExpressGuarantee, but it comes from
     * a different repository call.
     */
    fun itemServiceBeforePhotograph(onSuccess: (ItemServiceBeforePhotographBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.itemServiceBeforePhotograph() }, onSuccess, onFail)

    /**
     * productId comes before site. Both are Strings, so their order is not checked by the
     * compiler.
     */
    fun jumpPage(productId: String, site: String, onSuccess: (GoodJumpPageBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.jumpPage(productId, site) }, onSuccess, onFail)

    /**
     * This also returns ItemServiceBeforePhotographBean, but from its own repository call.
     */
    fun localExpressGuarantee(onSuccess: (ItemServiceBeforePhotographBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.localExpressGuarantee() }, onSuccess, onFail)

    /**
     * There is no input; the ListDataResponse arrives whole through requestData.
     */
    fun luxuryMoreSubjectList(onSuccess: (ListDataResponse<FashionSubjectBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.luxuryMoreSubjectList() }, onSuccess, onFail)

    /**
     * json() turns the data text into a body, and there is no onFail.
     */
    fun makeOrderSafe(data: String, onSuccess: (MakeOrderSafeBean) -> Unit) =
        requestData({ repository.makeOrderSafe(data.json()) }, onSuccess)

    /**
     * All four values are Strings and go on in this order: sellerId, maxPagerId, limit, fame.
     */
    fun mercariSellerComments(sellerId: String, maxPagerId: String, limit: String, fame: String, onSuccess: (SellerCommentListBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.mercariSellerComments(sellerId, maxPagerId, limit, fame) }, onSuccess, onFail)

    /**
     * sellerId goes on unchanged. The result type is the same SellerDetailBean that the Yahoo and
     * Surugaya seller calls return.
     */
    fun mercariSellerDetails(sellerId: String, onSuccess: (SellerDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.mercariSellerDetails(sellerId) }, onSuccess, onFail)

    /**
     * The callbacks are named successCall and failCall. The result shares SearchContentBean with
     * the other seller-item lists.
     */
    fun mercariSellerItems(sellerId: String, maxPagerId: String, limit: String, successCall: (SearchContentBean) -> Unit, failCall: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.mercariSellerItems(sellerId, maxPagerId, limit) }, successCall, failCall)

    /**
     * There is no input and no onFail; the carousel list comes back.
     */
    fun messageCarousel(onSuccess: (MutableList<MessageCarouselBean>) -> Unit) =
        requestListData({ repository.messageCarousel() }, onSuccess)

    /**
     * page and size are Strings, but id is an Int.
     */
    fun messageList(receiveMailbox: String, page: String, size: String, id: Int, onSuccess: (MessageListBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.messageList(receiveMailbox, page, size, id) }, onSuccess, onFail)

    /**
     * Nine nullable values follow formType and are passed unchanged. Named calls must spell
     * usetRemarkText exactly as declared.
     */
    fun omniPayment(formType: String, payType: String?, settlementSign: String?, goodsId: String?, amount: String?, couponId: String?, couponSign: String?, nper: String?, usetRemarkText: String?, sourcePage: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.omniPayment(formType, payType, settlementSign, goodsId, amount, couponId, couponSign, nper, usetRemarkText, sourcePage) }, onSuccess, onFail)

    /**
     * There is no input; a single OrderAuditStatusBean comes back.
     */
    fun orderAuditStatus(onSuccess: (OrderAuditStatusBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.orderAuditStatus() }, onSuccess, onFail)

    /**
     * All three values are nullable. luxuryGoodsStatus is a Boolean?, so null, true and false are
     * three distinct inputs.
     */
    fun orderConfirm(goodsId: String?, auctionOrderId: String?, luxuryGoodsStatus: Boolean?, onSuccess: (YahooOrderConfirmBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.orderConfirm(goodsId, auctionOrderId, luxuryGoodsStatus) }, onSuccess, onFail)

    /**
     * This is the widest payment form: formType plus sixteen String? values, each sent unchanged
     * in the order shown. Because they share one type, a shifted argument compiles.
     */
    fun payment(formType: String, goodsId: String?, amount: String?, site: String?, itemIds: String?, payType: String?, settlementSign: String?, couponId: String?, couponSign: String?, nper: String?, specificationId: String?, rapidPlaceOrderType: String?, originShipType: String?, sourcePage: String?, amazonOfferSign: String?, itemServiceBeforePhotograph: String?, guarantee: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.payment(formType, goodsId, amount, site, itemIds, payType, settlementSign, couponId, couponSign, nper, specificationId, rapidPlaceOrderType, originShipType, sourcePage, amazonOfferSign, itemServiceBeforePhotograph, guarantee) }, onSuccess, onFail)

    /**
     * Ten values select this form. relevantId comes fourth, right after settlementSign, and
     * unpaidPrice follows it.
     */
    fun payment(formType: String, payType: String?, settlementSign: String?, relevantId: String?, unpaidPrice: String?, couponId: String?, couponSign: String?, nper: String?, originShipType: String?, sourcePage: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.payment(formType, payType, settlementSign, relevantId, unpaidPrice, couponId, couponSign, nper, originShipType, sourcePage) }, onSuccess, onFail)

    /**
     * Eight values select this form. Unlike the ten-value form, couponId and couponSign come
     * before relevantId, and because all of them are String?, a mix-up compiles.
     */
    fun payment(formType: String, payType: String?, settlementSign: String?, couponId: String?, couponSign: String?, relevantId: String?, nper: String?, sourcePage: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.payment(formType, payType, settlementSign, couponId, couponSign, relevantId, nper, sourcePage) }, onSuccess, onFail)

    /**
     * This returns the tips list for one site through requestListData.
     */
    fun procurementTips(site: String, success: (MutableList<ProcurementTipsBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.procurementTips(site) }, success, onFail)

    /**
     * id goes on unchanged, and a single ProductOmniSpecsBean comes back.
     */
    fun productOmniSpecs(id: String, onSuccess: (ProductOmniSpecsBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.productOmniSpecs(id) }, onSuccess, onFail)

    /**
     * goodsId goes on unchanged, and a single YahooProductShippingBean comes back.
     */
    fun productShipping(goodsId: String, onSuccess: (YahooProductShippingBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.productShipping(goodsId) }, onSuccess, onFail)

    /**
     * formType may be null. The callbacks are named success and failed.
     */
    fun queryPayment(tradeNo: String, formType: String?, success: (PaymentQueryBean) -> Unit, failed: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.queryPayment(tradeNo, formType) }, success, failed)

    /**
     * types and maxId are Strings that follow sellerId.
     */
    fun rakumaSellerComments(sellerId: String, types: String, maxId: String, onSuccess: (RakumaSellerCommentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.rakumaSellerComments(sellerId, types, maxId) }, onSuccess, onFail)

    /**
     * sellerId goes on unchanged, and a single RakumaSellerDetailBean comes back.
     */
    fun rakumaSellerDetails(sellerId: String, onSuccess: (RakumaSellerDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.rakumaSellerDetails(sellerId) }, onSuccess, onFail)

    /**
     * The callbacks are named successCall and failCall, and no page size is passed, only
     * maxPagerId.
     */
    fun rakumaSellerGoods(sellerId: String, maxPagerId: String, successCall: (SearchContentBean) -> Unit, failCall: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.rakumaSellerGoods(sellerId, maxPagerId) }, successCall, failCall)

    /**
     * luxuryGoodsStatus is a non-null Boolean here, unlike the Boolean? that orderConfirm takes.
     */
    fun rapidPlaceOrder(site: String, productId: String, luxuryGoodsStatus: Boolean, onSuccess: (RapidPlaceOrderBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.rapidPlaceOrder(site, productId, luxuryGoodsStatus) }, onSuccess, onFail)

    /**
     * Five Strings go on in order: site, categoryId, relevantId, page, perPage. The fail callback
     * is named failure.
     */
    fun recommend(site: String, categoryId: String, relevantId: String, page: String, perPage: String, success: (SearchContentBean) -> Unit, failure: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.recommend(site, categoryId, relevantId, page, perPage) }, success, failure)

    /**
     * This takes goodsId together with siteName, unlike removeGoodsCollection, which takes a
     * single ids String.
     */
    fun removeByGoodsIdCollection(goodsId: String, siteName: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.removeByGoodsIdCollection(goodsId, siteName) }, onSuccess, onFail)

    /**
     * ids is a single String passed as given, and there is no onFail.
     */
    fun removeGoodsCollection(ids: String, onSuccess: () -> Unit) =
        requestData({ repository.removeGoodsCollection(ids) }, onSuccess)

    /**
     * ids is again a single String, this time with an onFail.
     */
    fun removeYahooIdCollection(ids: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.removeYahooIdCollection(ids) }, onSuccess, onFail)

    /**
     * onSuccess gets a ReviewsInSeriesBean, the same type that reviewsInSeries lists.
     */
    fun reviewLikeAddOrCancel(reviewId: String, onSuccess: (ReviewsInSeriesBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.reviewLikeAddOrCancel(reviewId) }, onSuccess, onFail)

    /**
     * tagId, page and perPage are Strings, and the result arrives as a ListDataResponse.
     */
    fun reviewsInCategoryTag(tagId: String, page: String, perPage: String, onSuccess: (ListDataResponse<ReviewsInSeriesBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.reviewsInCategoryTag(tagId, page, perPage) }, onSuccess, onFail)

    /**
     * Unlike reviewsInCategoryTag, this takes no paging arguments; the whole list comes through
     * requestListData.
     */
    fun reviewsInSeries(seriesId: String, onSuccess: (MutableList<ReviewsInSeriesBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.reviewsInSeries(seriesId) }, onSuccess, onFail)

    /**
     * ipId and orderBy come first, then page and perPage, all as Strings.
     */
    fun rolesAllInIP(ipId: String, orderBy: String, page: String, perPage: String, onSuccess: (ListDataResponse<RolesIPInfoBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.rolesAllInIP(ipId, orderBy, page, perPage) }, onSuccess, onFail)

    /**
     * limit is a Long and page is an Int, in that order, before category and keyword.
     */
    fun search(site: String, limit: Long, page: Int, category: String, keyword: String, onSuccess: (SearchContentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.search(site, limit, page, category, keyword) }, onSuccess, onFail)

    /**
     * There is no input; the banner list has an onFail.
     */
    fun searchIndexBanners(onSuccess: (MutableList<SearchIndexBannerBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.searchIndexBanners() }, onSuccess, onFail)

    /**
     * Five Strings go on in order: ipId, seriesSearch, seriesOrderBy, page, size. The callbacks
     * are named success and error.
     */
    fun seriesAllInIP(ipId: String, seriesSearch: String, seriesOrderBy: String, page: String, size: String, success: (ListDataResponse<SeriesIPInfoBean>) -> Unit, error: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesAllInIP(ipId, seriesSearch, seriesOrderBy, page, size) }, success, error)

    /**
     * seriesId goes on unchanged, and onSuccess takes no value.
     */
    fun seriesCollectDestroy(seriesId: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesCollectDestroy(seriesId) }, onSuccess, onFail)

    /**
     * page and perPage are Strings, and a ListDataResponse comes back.
     */
    fun seriesCollectList(page: String, perPage: String, onSuccess: (ListDataResponse<SeriesCollectBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesCollectList(page, perPage) }, onSuccess, onFail)

    /**
     * This mirrors seriesCollectDestroy: the same seriesId argument and an empty success callback.
     */
    fun seriesCollectStore(seriesId: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesCollectStore(seriesId) }, onSuccess, onFail)

    /**
     * seriesId goes on unchanged, and a single SeriesDetailBean comes back.
     */
    fun seriesDetail(seriesId: String, onSuccess: (SeriesDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesDetail(seriesId) }, onSuccess, onFail)

    /**
     * This returns a SeriesDetailBean, the same type that seriesDetail returns.
     */
    fun seriesLikeAddOrCancel(seriesId: String, onSuccess: (SeriesDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.seriesLikeAddOrCancel(seriesId) }, onSuccess, onFail)

    /**
     * Three values before onSuccess select this form. It calls the seven-argument
     * repository.settlement with its last four arguments set to null, and has no onFail.
     */
    fun settlement(formType: String, goodsInfo: String?, itemIds: String?, onSuccess: (SettlementBean) -> Unit) =
        requestData({ repository.settlement(formType, goodsInfo, itemIds, null, null, null, null) }, onSuccess)

    /**
     * Two values come before the callbacks. The repository gets formType, goodsInfo and three
     * nulls, which is a five-argument call rather than the seven-argument one.
     */
    fun settlement(formType: String, goodsInfo: String?, onSuccess: (SettlementBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.settlement(formType, goodsInfo, null, null, null) }, onSuccess, onFail)

    /**
     * specificationId is not sent; it is set on the returned bean together with rapidPlaceOrderType.
     */
    fun settlement(formType: String, goodsInfo: String?, itemIds: String?, specificationId: String?, rapidPlaceOrderType: String?, relevantId: String?, originShipType: String?, luxuryGoodsStatus: Boolean?, onSuccess: (SettlementBean?) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.settlement(formType, goodsInfo, itemIds, rapidPlaceOrderType, relevantId, originShipType, luxuryGoodsStatus) }, HomeModelSettlementCallback(specificationId, rapidPlaceOrderType, onSuccess), onFail)

    /**
     * templateName and sourceId go on unchanged.
     */
    fun shareInfo(templateName: String, sourceId: String, success: (ShareInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.shareInfo(templateName, sourceId) }, success, onFail)

    /**
     * key goes on unchanged, and there is no onFail.
     */
    fun showUpActivityFixed(key: String, onSuccess: (UpActivityFixedBean) -> Unit) =
        requestData({ repository.showUpActivityFixed(key) }, onSuccess)

    /**
     * There is no input; a single SignDetailBean comes back.
     */
    fun signDetail(onSuccess: (SignDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.signDetail() }, onSuccess, onFail)

    /**
     * startDate and endDate are Strings, passed exactly as the caller formats them.
     */
    fun signDetailCalendar(startDate: String, endDate: String, onSuccess: (SignDetailCalendarBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.signDetailCalendar(startDate, endDate) }, onSuccess, onFail)

    /**
     * This returns the banner list for one site, using the same bean as getBanner.
     */
    fun slideShow(site: String, onSuccess: (MutableList<BannerBean>) -> Unit) =
        requestListData({ repository.slideShow(site) }, onSuccess)

    /**
     * There is no input; a single SortOrderFilterBean comes back.
     */
    fun sortOrderFilter(onSuccess: (SortOrderFilterBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.sortOrderFilter() }, onSuccess, onFail)

    /**
     * This returns a SignDetailBean, the same type as signDetail.
     */
    fun supplementSign(activityId: String, signDate: String, onSuccess: (SignDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.supplementSign(activityId, signDate) }, onSuccess, onFail)

    /**
     * This returns a MutableList of selections for goodsId and site, and there is no onFail.
     */
    fun surugayaProductSelect(goodsId: String, site: String, onSuccess: (MutableList<SuruyagaSelectedGoodInfoBean>) -> Unit) =
        requestListData({ repository.surugayaProductSelect(goodsId, site) }, onSuccess)

    /**
     * This adds the fixed second argument "surugaya", so callers pass only sellerId.
     */
    fun surugayaSellerDetails(sellerId: String, onSuccess: (SellerDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.surugayaSellerDetails(sellerId, "surugaya") }, onSuccess, onFail)

    /**
     * This takes only sellerId and returns the same SellerDetailBean type as the other
     * seller-detail calls.
     */
    fun yahooSellerDetails(sellerId: String, onSuccess: (SellerDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooSellerDetails(sellerId) }, onSuccess, onFail)

    /**
     * page and limit are Strings, and the callbacks are named successCall and failCall.
     */
    fun surugayaSellerItems(sellerId: String, page: String, limit: String, successCall: (SearchContentBean) -> Unit, failCall: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.surugayaSellerItems(sellerId, page, limit) }, successCall, failCall)

    /**
     * json() turns the body text into a RequestBody, and there is no onFail.
     */
    fun translate(body: String, onSuccess: (TranslateBeam) -> Unit) =
        requestData({ repository.translate(body.json()) }, onSuccess)

    /**
     * This returns the same bean as translate, but through a separate repository call and with an
     * onFail.
     */
    fun translation(body: String, onSuccess: (TranslateBeam) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.translation(body.json()) }, onSuccess, onFail)

    /**
     * HomeModelTranslationPermissionsCallback wraps onSuccess, whose parameter is a read-only
     * List.
     */
    fun translationPermissions(onSuccess: (List<TranslationPermissionsBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.translationPermissions() }, HomeModelTranslationPermissionsCallback(onSuccess), onFail)

    /**
     * There is no input; the trending list comes back with an onFail.
     */
    fun trending(onSuccess: (MutableList<TrendingBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestListData({ repository.trending() }, onSuccess, onFail)

    /**
     * id and isSpecial are both Strings here, unlike the Int? isSpecial that
     * getCollectionMerchantList takes.
     */
    fun update(id: String, isSpecial: String, onSuccess: () -> Unit) =
        requestData({ repository.update(id, isSpecial) }, onSuccess)

    /**
     * onOff is a String and is passed as given.
     */
    fun updateOriginShip(itemId: String, onOff: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.updateOriginShip(itemId, onOff) }, onSuccess, onFail)

    /**
     * There is no input; a single WebsiteTypeFilterBean comes back.
     */
    fun websiteTypeFilter(onSuccess: (WebsiteTypeFilterBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.websiteTypeFilter() }, onSuccess, onFail)

    /**
     * There is no input; a single WorkWeChatPopularizeConfigBean comes back.
     */
    fun workWeChatPopularizeConfig(onSuccess: (WorkWeChatPopularizeConfigBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.workWeChatPopularizeConfig() }, onSuccess, onFail)

    /**
     * relevantId and unpaidPrice go both to the repository and to
     * HomeModelYaHooAdjustBidSettlementCallback. onSuccess accepts a null bean.
     */
    fun yaHooAdjustBidYahooSettlement(formType: String, relevantId: String, unpaidPrice: String, onSuccess: (SettlementBean?) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yaHooAdjustBidYahooSettlement(formType, relevantId, unpaidPrice) }, HomeModelYaHooAdjustBidSettlementCallback(relevantId, unpaidPrice, onSuccess), onFail)

    /**
     * The repository gets eleven values. Six of them, expressQuality through remarks, also go to
     * HomeModelYaHooSettlementCallback, while goodsId, originShipType, luxuryGoodsStatus and
     * pettyCash reach only the repository.
     */
    fun yaHooSettlement(formType: String, goodsId: String, expressQuality: String, priceType: String?, offerPriceTimeType: String?, offerPriceType: String?, userAuctionPrice: String?, remarks: String?, originShipType: String?, luxuryGoodsStatus: Boolean?, pettyCash: String?, onSuccess: (SettlementBean?) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yaHooSettlement(formType, goodsId, expressQuality, priceType, offerPriceTimeType, offerPriceType, userAuctionPrice, remarks, originShipType, luxuryGoodsStatus, pettyCash) }, HomeModelYaHooSettlementCallback(expressQuality, priceType, offerPriceTimeType, offerPriceType, userAuctionPrice, remarks, onSuccess), onFail)

    /**
     * onSuccess is plain and unwrapped, unlike in the other two yaHoo settlement calls, and it
     * takes a non-null SettlementBean.
     */
    fun yaHooUnpaidYahooSettlement(formType: String, relevantId: String, onSuccess: (SettlementBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yaHooUnpaidYahooSettlement(formType, relevantId) }, onSuccess, onFail)

    /**
     * There is no input, and onSuccess takes no value.
     */
    fun yahooEmptyEnd(onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooEmptyEnd() }, onSuccess, onFail)

    /**
     * Sixteen values before onSuccess select this form, which ends in pettyCash.
     */
    fun yahooPayment(formType: String, payType: String?, settlementSign: String?, goodsId: String?, expressQuality: String?, priceType: String?, userAuctionPrice: String?, offerPriceTimeType: String?, offerPriceType: String?, couponId: String?, couponSign: String?, nper: String?, remarks: String?, originShipType: String?, sourcePage: String?, pettyCash: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooPayment(formType, payType, settlementSign, goodsId, expressQuality, priceType, userAuctionPrice, offerPriceTimeType, offerPriceType, couponId, couponSign, nper, remarks, originShipType, sourcePage, pettyCash) }, onSuccess, onFail)

    /**
     * Seventeen values select this form, which ends in isGuarantee (a Boolean?) and guaranteeKey
     * instead of pettyCash. The extra argument alone moves a positional call from one form to the
     * other.
     */
    fun yahooPayment(formType: String, payType: String?, settlementSign: String?, goodsId: String?, expressQuality: String?, priceType: String?, userAuctionPrice: String?, offerPriceTimeType: String?, offerPriceType: String?, couponId: String?, couponSign: String?, nper: String?, remarks: String?, originShipType: String?, sourcePage: String?, isGuarantee: Boolean?, guaranteeKey: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooPayment(formType, payType, settlementSign, goodsId, expressQuality, priceType, userAuctionPrice, offerPriceTimeType, offerPriceType, couponId, couponSign, nper, remarks, originShipType, sourcePage, isGuarantee, guaranteeKey) }, onSuccess, onFail)

    /**
     * sellerId goes on unchanged. The callbacks are named success and error.
     */
    fun yahooSellerComments(sellerId: String, success: (SellerCommentListBean) -> Unit, error: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooSellerComments(sellerId) }, success, error)

    /**
     * This takes a RequestBody, unlike the other seller-item lists, which take an id and paging
     * Strings.
     */
    fun yahooSellerItems(body: RequestBody, successCall: (SearchContentBean) -> Unit, failCall: (Int, String) -> Unit = getOnFail()) =
        requestData({ repository.yahooSellerItems(body) }, successCall, failCall)
}
