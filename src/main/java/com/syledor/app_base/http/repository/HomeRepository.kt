/*
 * Implements HomeApi as one shared object whose methods each suspend the caller, run their work on
 * Dispatchers.IO and hand back whatever that work returns, with arguments forwarded unchanged and
 * in declared order. Most methods call a same-named function with a Block suffix. A few build a
 * value from their arguments and invoke it, and yahooSellerItems asks HttpService for a HomeApi
 * object directly. The class declares no properties apart from the companion's instance, so no
 * call here depends on another having run first. Several names are overloaded by parameter count,
 * and the count a caller passes selects which helper runs.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.ConfigBean
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean
import com.syledor.app_base.http.bean.me.AliPayBean
import com.syledor.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.syledor.app_base.http.bean.home.AnimateIPBean
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.app_base.http.bean.home.CategoryBean
import com.syledor.app_base.http.bean.home.CategoryIPBean
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.app_base.http.bean.home.ClientConfigBean
import com.syledor.app_base.http.bean.home.CollectionMerchantBean
import com.syledor.app_base.http.bean.home.CommonInfoBean
import com.syledor.app_base.http.bean.home.CooperationSiteBean
import com.syledor.app_base.http.bean.home.CooperationSiteTabBean
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.app_base.http.bean.home.FansSectionInfoBean
import com.syledor.app_base.http.bean.home.FansSectionTeamInfoBean
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.http.bean.home.FashionBean
import com.syledor.app_base.http.bean.home.FashionLuxuryGoodBean
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.app_base.http.bean.home.FavoriteBannerBean
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.app_base.http.bean.home.FavoriteIPBean
import com.syledor.app_base.http.bean.home.FavoriteIPDetailBean
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FootprintBean
import com.syledor.app_base.http.bean.home.FunctionTabBean
import com.syledor.app_base.http.bean.home.GatherCountBean
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.app_base.http.bean.home.GoodCollectionBean
import com.syledor.app_base.http.bean.home.GoodCollectionStateBean
import com.syledor.app_base.http.bean.home.GoodJumpPageBean
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.HomeBackgroundBean
import com.syledor.app_base.http.bean.home.HomeRecommendBean
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.app_base.http.bean.home.IPInfoBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.app_base.http.bean.home.MakeOrderSafeBean
import com.syledor.app_base.http.bean.home.MessageCarouselBean
import com.syledor.app_base.http.bean.home.MessageListBean
import com.syledor.app_base.http.bean.home.MessageUnreadCountBean
import com.syledor.app_base.http.bean.home.OrderAuditStatusBean
import com.syledor.app_base.http.bean.home.OriginShipBean
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.app_base.http.bean.home.ProductOmniSpecsBean
import com.syledor.app_base.http.bean.home.RakumaSellerCommentBean
import com.syledor.app_base.http.bean.home.RakumaSellerDetailBean
import com.syledor.app_base.http.bean.home.RapidPlaceOrderBean
import com.syledor.app_base.http.bean.home.ReviewCateListBean
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.app_base.http.bean.home.SearchIndexBannerBean
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.http.bean.home.SellerCommentListBean
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.app_base.http.bean.home.SeriesCollectBean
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
import com.syledor.data_base.http.HttpService

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * @Description 首页
 */

class HomeRepository private constructor(): HomeApi {

    /**
     * The constructor is private, so this companion is the only place a HomeRepository is made,
     * and instance is the only way callers reach one.
     */
    companion object {
        /**
         * SYNCHRONIZED makes the first read of instance run the initializer under a lock, so two
         * threads reading it at the same moment still get one object. Every later read returns
         * that cached object and never runs the initializer again.
         */
        val instance: HomeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs at most once. Because the class holds no per-call data, every caller sharing
            // this one object carries no state from one request to the next.
            HomeRepository()
        }
    }

    // 获取精选合作网站
    override suspend fun businessSiteBanner(
        siteId: String
    ): Response<CooperationSiteBean> = withContext(Dispatchers.IO){businessSiteBannerBlock(siteId)}

    /**
     * Unlike businessSiteBanner, this takes no siteId, yet it returns the same CooperationSiteBean
     * wrapper. withContext suspends the caller until the block finishes, returns the block's
     * value, and rethrows in the caller any exception the block throws.
     */
    override suspend fun businessProductBanner(): Response<CooperationSiteBean> = withContext(Dispatchers.IO){
            businessProductBannerBlock()}

    // 获取精选合作产品站点tablist
    override suspend fun businesskeyWord(siteId: String): ListResponse<CooperationSiteTabBean> = withContext(Dispatchers.IO){
            // siteId is forwarded without a check, so an empty string reaches businesskeyWordBlock
            // as is. The result is a ListResponse, not the single Response the two banner calls
            // return.
            businesskeyWordBlock(siteId)}

    /**
     * Its result type AliPayBean is the only bean here imported from the me package, while the
     * rest come from home, home.auction, base or the bean root.
     */
    override suspend fun testEmpower(): Response<AliPayBean> = withContext(Dispatchers.IO) { testEmpowerBlock() }

    //分类
    override suspend fun category(site: String): ListResponse<CategoryBean> = withContext(Dispatchers.IO) { categoryBlock(site) }
    //微件列表
    override suspend fun getWidget(): ListResponse<WidgetBean> = withContext(Dispatchers.IO) { getWidgetBlock() }
    //首页
    override suspend fun index(): ListResponse<SiteBean> = withContext(Dispatchers.IO) { indexBlock() }
    //轮播图
    override suspend fun slideShow(site: String): ListResponse<BannerBean> = withContext(Dispatchers.IO) { slideShowBlock(site) }

    //选项卡微件
    override suspend fun getTab(): ListResponse<TabBean> = withContext(Dispatchers.IO) { getTabBlock() }

    //玩转场功能区
    override suspend fun getJinGangWei(): ListResponse<FunctionTabBean> = withContext(Dispatchers.IO) { getJinGangWeiBlock() }

    //金刚位轮播图
    override suspend fun getBanner(): ListResponse<BannerBean> = withContext(Dispatchers.IO) { getBannerBlock() }

    //获取全部站点
    override suspend fun getAllSite(): ListResponse<SiteDetailBean> = withContext(Dispatchers.IO) { getAllSiteBlock() }

    //获取主题
    override suspend fun getTopic(page: String): Response<ListDataResponse<HomeRecommendInfoBean>> = withContext(Dispatchers.IO) { getTopicBlock(page) }

    //获取首页聚合分类
    override suspend fun getSiteNodes(): ListResponse<SiteNodesBean> = withContext(Dispatchers.IO) { getSiteNodesBlock() }

    //首页相关信息
    override suspend fun getConfig(): Response<ConfigBean> = withContext(Dispatchers.IO) { getConfigBlock() }

    //获取客服配置
    override suspend fun getClientConfig(): ListResponse<ClientConfigBean> = withContext(Dispatchers.IO) { getClientConfigBlock() }

    /**
     * Paging here takes the limit as Long. getCollectionGoodsList takes a page number
     * and perPage as Int, so values from one list style cannot be passed to the other without
     * converting.
     */
    override suspend fun getGoods(page: Int, limit: Long, tabId: Long): ListResponse<GoodBean> = withContext(Dispatchers.IO) { getGoodsBlock(page, limit, tabId) }

    /**
     * Returns one HomeRecommendBean inside Response. getTopic instead wraps HomeRecommendInfoBean
     * items in a paged ListDataResponse, and getHomeAttention returns them as an unpaged
     * ListResponse.
     */
    override suspend fun getHomeRecommend(): Response<HomeRecommendBean> = withContext(Dispatchers.IO) { getHomeRecommendBlock() }

    /**
     * Takes no arguments, and the repository keeps nothing between calls, so calling it again
     * simply runs getHomeBackgroundBlock again.
     */
    override suspend fun getHomeBackground(): Response<HomeBackgroundBean> = withContext(Dispatchers.IO) { getHomeBackgroundBlock() }

    //添加收藏夹
    override suspend fun addCollection(goodsId: String, siteName: String): ResponseBean = withContext(Dispatchers.IO) { addCollectionBlock(goodsId, siteName) }

    //获取全部收藏
    override suspend fun getCollectionGoodsList(page: Int, perPage: Int, sort: Int, sites: String): Response<GoodCollectionBean> = withContext(Dispatchers.IO) { getCollectionGoodsListBlock(page, perPage, sort, sites) }
    /**
     * sort is a String here but an Int in getCollectionGoodsList, and the data comes as a paged
     * ListDataResponse rather than a GoodCollectionBean. The two collection lists cannot share one
     * call site without converting.
     */
    override suspend fun getCollectionYahooGoodsList(page: Int, perPage: Int, sort: String, status: String): Response<ListDataResponse<YahooGoodCollectionBean>> = withContext(Dispatchers.IO) { getCollectionYahooGoodsListBlock(page, perPage, sort, status) }
    /**
     * Both isSpecial and siteIds may be null, and null is forwarded as is.
     */
    override suspend fun getCollectionMerchantList(isSpecial: Int?, siteIds: ArrayList<Int>?): ListResponse<CollectionMerchantBean> = withContext(Dispatchers.IO) { getCollectionMerchantListBlock(isSpecial, siteIds) }
    /**
     * Identifies the merchant by an Int id, whereas the goods removals take ids as a String. The
     * result is ResponseBean, not a generic Response, so no typed data comes back through this
     * signature.
     */
    override suspend fun cancelCollectionMerchant(id: Int): ResponseBean = withContext(Dispatchers.IO) { cancelCollectionMerchantBlock(id) }
    /**
     * HomeRepositoryClearInvalid() builds a value and the trailing () invokes it, so each call
     * makes a fresh one and nothing is reused between calls.
     */
    override suspend fun clearInvalid(): ResponseBean = withContext(Dispatchers.IO) { HomeRepositoryClearInvalid()() }

    //移除收藏夹商品
    override suspend fun removeGoodsCollection(ids: String): ResponseBean = withContext(Dispatchers.IO) { removeGoodsCollectionBlock(ids) }
    /**
     * Keys the removal by the goodsId and siteName pair, the same pair addCollection and
     * getFavoritesState take, whereas removeGoodsCollection takes a single ids String.
     */
    override suspend fun removeByGoodsIdCollection(goodsId: String, siteName: String): ResponseBean = withContext(Dispatchers.IO) { removeByGoodsIdCollectionBlock(goodsId, siteName) }
    /**
     * ids is one String, so any joining of several ids into it must be done by the caller before
     * this point.
     */
    override suspend fun removeYahooIdCollection(ids: String): ResponseBean = withContext(Dispatchers.IO) { removeYahooIdCollectionBlock(ids) }

    //获取收藏夹状态
    override suspend fun getFavoritesState(goodsId: String, siteName: String): Response<GoodCollectionStateBean> = withContext(Dispatchers.IO) { getFavoritesStateBlock(goodsId, siteName) }

    //商品详情
    override suspend fun detail(goodsId: String, site: String, locale: String): Response<GoodsDetailsBean> = withContext(Dispatchers.IO) { HomeRepositoryDetail(goodsId, site, locale)() }

    //确认下单，获取代购费和运费信息
    override suspend fun makeOrderSafe(body: RequestBody): Response<MakeOrderSafeBean> = withContext(Dispatchers.IO) { makeOrderSafeBlock(body) }

    /**
     * productId and site are both String and forwarded in that order, so swapping them still
     * compiles and reaches jumpPageBlock reversed.
     */
    override suspend fun jumpPage(productId: String, site: String): Response<GoodJumpPageBean> = withContext(Dispatchers.IO) { jumpPageBlock(productId, site) }
    //更新一条商品信息
    override suspend fun update(id: String, isSpecial: String): ResponseBean = withContext(Dispatchers.IO) { updateBlock(id, isSpecial) }

    //历史浏览
    override suspend fun historyList(page: Int, perPage: Int, orderBy: String): Response<FootprintBean> = withContext(Dispatchers.IO) { historyListBlock(page, perPage, orderBy) }
    /**
     * The Number element type lets Int and Long ids share one list. The list, even if empty, goes
     * to historyDestoryBlock without inspection.
     */
    override suspend fun historyDestory(ids: ArrayList<Number>): ResponseBean = withContext(Dispatchers.IO) { historyDestoryBlock(ids) }
    /**
     * Takes no ids, in contrast to historyDestory, and returns the same ResponseBean type.
     */
    override suspend fun historyClear(): ResponseBean = withContext(Dispatchers.IO) { historyClearBlock() }

    //订单
    //订单支付费用计算
    override suspend fun settlement(
        formType: String,
        goodsInfo: String?,
        itemIds: String?,
        rapidPlaceOrderType: String?,
        relevantId: String?,
        originShipType: String?,
        luxuryGoodsStatus: Boolean?,
    ): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // Arguments go by position in the order declared above. goodsInfo through originShipType are all
        // String?, so swapping two of them would still compile. luxuryGoodsStatus is a Boolean? here.
        settlementBlock(
            formType,
            goodsInfo,
            itemIds,
            rapidPlaceOrderType,
            relevantId,
            originShipType,
            luxuryGoodsStatus
        )
    }

    //支付
    override suspend fun payment(
        formType: String,
        goodsId: String?,
        amount: String?,
        site: String?,
        itemIds: String?,
        payType: String?,
        settlementSign: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        specificationId: String?,
        rapidPlaceOrderType: String?,
        originShipType: String?,
        sourcePage: String?,
        amazonOfferSign: String?,
        itemServiceBeforePhotograph: String?,
        guarantee: String?,
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Seventeen arguments are passed by position, and all but formType are String?. Their order must
        // match the order paymentBlock declares, because a swap between two of them still
        // compiles. itemServiceBeforePhotograph and guarantee come last.
        paymentBlock(
            formType,
            goodsId,
            amount,
            site,
            itemIds,
            payType,
            settlementSign,
            couponId,
            couponSign,
            nper,
            specificationId,
            rapidPlaceOrderType,
            originShipType,
            sourcePage,
            amazonOfferSign,
            itemServiceBeforePhotograph,guarantee
        )
    }

    /**
     * tradeNo is required, while formType may be null and is forwarded as null.
     */
    override suspend fun queryPayment(tradeNo: String, formType: String?): Response<PaymentQueryBean> =
        withContext(Dispatchers.IO) {
            // Returns PaymentQueryBean, a different type from the PaymentBean that every payment
            // overload returns, so checking a payment uses a separate model from the one that
            // started it.
            queryPaymentBlock(tradeNo, formType)
        }

    //创建网站订单
    override suspend fun omniSettlement(
        formType: String,
        goodsId: String?,
        amount: String?,
    ): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // goodsId and amount may be null, and only formType is required.
        omniSettlementBlock(formType, goodsId, amount)
    }

    //合并支付
    override suspend fun omniPayment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        goodsId: String?,
        amount: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        usetRemarkText: String?,
        sourcePage: String?,
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Here goodsId and amount come after settlementSign, unlike payment. Each call
        // keeps the order of its own block.
        omniPaymentBlock(
            formType,
            payType,
            settlementSign,
            goodsId,
            amount,
            couponId,
            couponSign,
            nper,
            usetRemarkText,
            sourcePage
        )
    }

    //品类筛选项
    override suspend fun filterItem(
        websiteType: String,
        keyword: String,
        retainSite: String,
    ): Response<FilterBean> = withContext(Dispatchers.IO) {
        // All three parameters are non-null String and go in the order websiteType, keyword,
        // retainSite, so a positional swap still compiles.
        filterItemBlock(websiteType, keyword, retainSite)
    }

    /**
     * This and the two filter calls after it take no arguments and share nothing in this class, so
     * a caller may make them in any order.
     */
    override suspend fun categoryPlatformFilter(): Response<CategoryPlatformFilterBean> =
        withContext(Dispatchers.IO) { categoryPlatformFilterBlock() }

    /**
     * Each filter call returns its own bean type, so their results cannot be mixed up at compile
     * time even though the signatures look alike.
     */
    override suspend fun sortOrderFilter(): Response<SortOrderFilterBean> =
        withContext(Dispatchers.IO) { sortOrderFilterBlock() }

    override suspend fun websiteTypeFilter(): Response<WebsiteTypeFilterBean> =
        withContext(Dispatchers.IO) { websiteTypeFilterBlock() }

    //搜索联想词
    override suspend fun getSearchLink(searchCriteria: String, websiteType: String): Response<SearchContentBean> =
        withContext(Dispatchers.IO) {
            // searchCriteria comes first and websiteType second. getSearchList puts websiteType
            // first, so the same pair of strings goes in a different order in each call.
            getSearchLinkBlock(searchCriteria, websiteType)
        }

    //搜索推荐词
    override suspend fun getSearchRecommend(
        perPage: Long,
        page: Long,
        searchCriteria: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // perPage comes before page and both are Long, so a swap compiles. getSearchList, by
        // contrast, takes limit before page with two Strings ahead of them.
        getSearchRecommendBlock(perPage, page, searchCriteria)
    }

    /**
     * page and perPage arrive as String here, unlike the Long values that getSearchRecommend
     * and getSearchList take.
     */
    override suspend fun recommend(
        site: String,
        categoryId: String,
        relevantId: String,
        page: String,
        perPage: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // Five String values go in the order site, categoryId, relevantId, page, perPage. Numeric
        // page values must be turned into String by the caller first.
        recommendBlock(site, categoryId, relevantId, page, perPage)
    }

    //tab翻译
    override suspend fun translate(body: RequestBody): Response<TranslateBeam> =
        withContext(Dispatchers.IO){
            // The RequestBody is built by the caller and passed through unread. translate and
            // translation take the same type and return Response<TranslateBeam>, so only the
            // method name tells them apart.
            translateBlock(body)
        }

    //语言翻译
    override suspend fun translation(body: RequestBody): Response<TranslateBeam> =
        withContext(Dispatchers.IO){
            // Routes to translationBlock, not translateBlock. Because the two signatures are
            // identical, picking the wrong name still compiles.
            translationBlock(body)
        }

    //获取语言翻译语种和权限信息
    override suspend fun translationPermissions(): ListResponse<TranslationPermissionsBean> =
        withContext(Dispatchers.IO) { translationPermissionsBlock() }

    //获取搜索列表
    override suspend fun getSearchList(
        websiteType: String,
        pageType: String,
        limit: Long,
        page: Long,
        searchCriteria: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // limit and page are both Long and sit between two Strings and a third String, giving five
        // positional arguments where neighbours of the same type are easy to transpose.
        getSearchListBlock(websiteType, pageType, limit, page, searchCriteria)
    }

    //获取搜索列表
    override suspend fun search(
        site: String,
        limit: Long,
        page: Int,
        category: String,
        keyword: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // search takes page as an Int. getSearchList takes page
        // as a Long. site, category and keyword are all String, so moving a
        // call between the two needs care over the order.
        searchBlock(site, limit, page, category, keyword)
    }

    //二轮搜索列表
    override suspend fun getSearch2List(body: RequestBody): Response<SearchContentBean> =
        withContext(Dispatchers.IO) {
            // Takes a RequestBody instead of the separate fields that getSearchList and search
            // accept, so its parameters are set by whoever builds the body.
            getSearch2ListBlock(body)
        }

    //搜索初始化
    override suspend fun initialize(): Response<SearchInitializeBean> = withContext(Dispatchers.IO) { initializeBlock() }

    /**
     * Returns a ListResponse of TrendingBean, with no paging arguments.
     */
    override suspend fun trending(): ListResponse<TrendingBean> = withContext(Dispatchers.IO) { trendingBlock() }

    //发现页-获取所有接入的IP(分页、热门IP全部、搜索)
    override suspend fun seriesAllInIP(
        ipId: String,
        categoryPlatformProductId: String,
        orderBy: String,
        page: String,
        perPage: String,
    ): Response<ListDataResponse<SeriesIPInfoBean>> = withContext(Dispatchers.IO) {
        // The five Strings go in the order ipId, categoryPlatformProductId, orderBy, page,
        // perPage. page and perPage are text here, like the other discovery listings.
        seriesAllInIPBlock(ipId, categoryPlatformProductId, orderBy, page, perPage)
    }

    //发现页-获取某个系列信息
    override suspend fun seriesDetail(seriesId: String): Response<SeriesDetailBean> = withContext(Dispatchers.IO) {
        seriesDetailBlock(seriesId)
    }

    //发现页-系列的点赞、取消点赞
    override suspend fun seriesLikeAddOrCancel(seriesId: String): Response<SeriesDetailBean> = withContext(Dispatchers.IO) {
        // Takes only seriesId, with no flag choosing add or cancel, and its reply has the same
        // SeriesDetailBean type that seriesDetail returns.
        seriesLikeAddOrCancelBlock(seriesId)
    }

    //发现页-系列下的所有图评
    override suspend fun reviewsInSeries(seriesId: String): ListResponse<ReviewsInSeriesBean> = withContext(Dispatchers.IO) {
        // Returns every review item for the series as a ListResponse. There is no paging argument,
        // unlike reviewsInCategoryTag.
        reviewsInSeriesBlock(seriesId)
    }

    //发现页-IP下所有的角色
    override suspend fun rolesAllInIP(
        ipId: String,
        orderBy: String,
        page: String,
        perPage: String,
    ): Response<ListDataResponse<RolesIPInfoBean>> = withContext(Dispatchers.IO) {
        // Four Strings in the order ipId, orderBy, page, perPage. It lacks the
        // categoryPlatformProductId that seriesAllInIP takes second.
        rolesAllInIPBlock(ipId, orderBy, page, perPage)
    }

    //动漫信息栏位置
    override suspend fun getIPInfo(searchKeyword: String): Response<IPInfoBean> = withContext(Dispatchers.IO) {
        // searchKeyword is forwarded as is. getAnimateIP also takes a searchKeyword but returns
        // AnimateIPBean instead of IPInfoBean.
        getIPInfoBlock(searchKeyword)
    }

    //图评区分类标签列表
    override suspend fun reviewCateList(): ListResponse<ReviewCateListBean> = withContext(Dispatchers.IO) {
        reviewCateListBlock()
    }

    //图评点赞添加或取消
    override suspend fun reviewLikeAddOrCancel(reviewId: String): Response<ReviewsInSeriesBean> = withContext(Dispatchers.IO) {
        // Like seriesLikeAddOrCancel, this is one call with only an id and no add-or-cancel flag.
        // The result is a single ReviewsInSeriesBean.
        reviewLikeAddOrCancelBlock(reviewId)
    }

    //根据分类标签查询动漫IP下图评区
    override suspend fun reviewsInCategoryTag(
        tagId: String,
        page: String,
        perPage: String,
    ): Response<ListDataResponse<ReviewsInSeriesBean>> = withContext(Dispatchers.IO) {
        // tagId, page and perPage are all String, so their order matters. The reply is paged in
        // ListDataResponse, unlike reviewsInSeries.
        reviewsInCategoryTagBlock(tagId, page, perPage)
    }

    //所有系列收藏
    override suspend fun seriesCollectList(page: String, perPage: String): Response<ListDataResponse<SeriesCollectBean>> =
        withContext(Dispatchers.IO) {
            // Takes only page and perPage, both String, with no filter argument.
            seriesCollectListBlock(page, perPage)
        }

    //收藏系列
    override suspend fun seriesCollectStore(seriesId: String): ResponseBean = withContext(Dispatchers.IO) {
        // seriesCollectStore and seriesCollectDestroy take the same seriesId and both return
        // ResponseBean, so the method name alone picks storing or removing.
        seriesCollectStoreBlock(seriesId)
    }

    /**
     * The cart item is wholly described by the caller's RequestBody. The result is the untyped
     * ResponseBean.
     */
    override suspend fun addCart(body: RequestBody): ResponseBean = withContext(Dispatchers.IO) {
        addCartBlock(body)
    }

    //取消系列收藏
    override suspend fun seriesCollectDestroy(seriesId: String): ResponseBean = withContext(Dispatchers.IO) {
        seriesCollectDestroyBlock(seriesId)
    }

    /**
     * Returns RakumaSellerDetailBean, a type of its own, whereas the other seller detail calls
     * below return SellerDetailBean.
     */
    override suspend fun rakumaSellerDetails(sellerId: String): Response<RakumaSellerDetailBean> = withContext(Dispatchers.IO) {
        rakumaSellerDetailsBlock(sellerId)
    }

    override suspend fun getCommonInfo(): Response<CommonInfoBean> = withContext(Dispatchers.IO) {
        getCommonInfoBlock()
    }

    /**
     * The payload is a plain String rather than a bean, so any structure in it is left for the
     * caller to read.
     */
    override suspend fun getInStockAging(departure: String): Response<String> = withContext(Dispatchers.IO) {
        getInStockAgingBlock(departure)
    }

    //金刚位聚合
    override suspend fun gatherCount(): Response<GatherCountBean> = withContext(Dispatchers.IO) {
        gatherCountBlock()
    }

    //大家正在拍
    override suspend fun getHomeLeaderboardGoods(): ListResponse<LeaderboardGoodsBean> = withContext(Dispatchers.IO) {
        // getHomeLeaderboardGoods and getFoundLeaderboardGoods share one signature and the
        // ListResponse<LeaderboardGoodsBean> type but run different blocks, so swapping the names
        // compiles silently.
        getHomeLeaderboardGoodsBlock()
    }

    //发现页-排行榜
    override suspend fun getFoundLeaderboardGoods(): ListResponse<LeaderboardGoodsBean> = withContext(Dispatchers.IO) {
        getFoundLeaderboardGoodsBlock()
    }

    /**
     * Looks up by searchKeyword. animateIPSearch below looks up by ipId, yet it returns the same
     * AnimateIPBean.
     */
    override suspend fun getAnimateIP(searchKeyword: String): Response<AnimateIPBean> = withContext(Dispatchers.IO) {
        getAnimateIPBlock(searchKeyword)
    }

    override suspend fun animateIPSearch(ipId: String): Response<AnimateIPBean> = withContext(Dispatchers.IO) {
        animateIPSearchBlock(ipId)
    }

    /**
     * localExpressGuarantee and itemServiceBeforePhotograph both return
     * ItemServiceBeforePhotographBean but run different blocks, so the return type alone does not
     * tell which one produced a value.
     */
    override suspend fun localExpressGuarantee(): Response<ItemServiceBeforePhotographBean> = withContext(Dispatchers.IO) {
        localExpressGuaranteeBlock()
    }

    override suspend fun itemServiceBeforePhotograph(): Response<ItemServiceBeforePhotographBean> = withContext(Dispatchers.IO) {
        itemServiceBeforePhotographBlock()
    }

    //搜索首页焦点图
    override suspend fun searchIndexBanners(): ListResponse<SearchIndexBannerBean> = withContext(Dispatchers.IO) {
        searchIndexBannersBlock()
    }

    // 获取动漫主场收藏夹商品
    override suspend fun animeZoneGoods(type: String, page: String, perPage: String): Response<ListDataResponse<FavoriteGoodsBean>> = withContext(Dispatchers.IO) {
        // type, page and perPage are all String and are forwarded in that order. The animeZoneIP
        // and animeZoneBanner calls after it take the same type string with no paging.
        animeZoneGoodsBlock(type, page, perPage)
    }

    // 获取动漫主场IP收藏夹
    override suspend fun animeZoneIP(type: String): Response<ListDataResponse<FavoriteIPBean>> = withContext(Dispatchers.IO) {
        animeZoneIPBlock(type)
    }

    // 获取动漫主场收藏夹banner
    override suspend fun animeZoneBanner(type: String): Response<ListDataResponse<FavoriteBannerBean>> = withContext(Dispatchers.IO) {
        animeZoneBannerBlock(type)
    }

    // 获取动漫主场IP详情
    override suspend fun animeZoneIPDetail(oneId: String): Response<FavoriteIPDetailBean> = withContext(Dispatchers.IO) {
        // Keyed by oneId rather than by the type string the other animeZone calls take.
        animeZoneIPDetailBlock(oneId)
    }

    // 商品评论
    override suspend fun comment(sellerId: String, goodsId: String, site: String, limit: String): ListResponse<GoodsCommentBean> = withContext(Dispatchers.IO) {
        // Builds a value from sellerId, goodsId, site and limit and then invokes it. limit is a
        // String here, not a number.
        HomeRepositoryComment(sellerId, goodsId, site, limit)()
    }

    // 获取工作欢迎语信息
    override suspend fun workWeChatPopularizeConfig(): Response<WorkWeChatPopularizeConfigBean> = withContext(Dispatchers.IO) {
        workWeChatPopularizeConfigBlock()
    }

    /**
     * The shipping input goes in a caller-built RequestBody, while updateOriginShip below takes
     * plain itemId and onOff Strings.
     */
    override suspend fun getOriginShip(body: RequestBody): Response<OriginShipBean> = withContext(Dispatchers.IO) {
        getOriginShipBlock(body)
    }

    /**
     * activityId comes before rewardGear, and both are String. The ResponseBean reply has no typed
     * data.
     */
    override suspend fun getSignAward(activityId: String, rewardGear: String): ResponseBean = withContext(Dispatchers.IO) {
        getSignAwardBlock(activityId, rewardGear)
    }

    /**
     * onOff is a String, not a Boolean, so whatever text the caller passes is forwarded unchanged.
     */
    override suspend fun updateOriginShip(itemId: String, onOff: String): ResponseBean = withContext(Dispatchers.IO) {
        updateOriginShipBlock(itemId, onOff)
    }

    // 签到详情
    override suspend fun signDetail(): Response<SignDetailBean> = withContext(Dispatchers.IO) {
        // Returns SignDetailBean, the same type supplementSign returns.
        signDetailBlock()
    }

    // 插入用户读取LOGO动画的ID
    override suspend fun signTipLogo(): Response<String?> = withContext(Dispatchers.IO) {
        // The payload type is String?, so even a successful Response may carry null data, and
        // callers must handle that.
        signTipLogoBlock()
    }

    // 补签
    override suspend fun supplementSign(activityId: String, signDate: String): Response<SignDetailBean> = withContext(Dispatchers.IO) {
        // signDate is a String forwarded unparsed, so its format is left to the caller and the
        // block.
        supplementSignBlock(activityId, signDate)
    }

    //签到详情日历
    override suspend fun signDetailCalendar(startDate: String, endDate: String): Response<SignDetailCalendarBean> = withContext(Dispatchers.IO) {
        // startDate and endDate are both String, so reversing them compiles. Nothing here checks
        // that the start comes before the end.
        signDetailCalendarBlock(startDate, endDate)
    }

    override suspend fun categoryIP(): ListResponse<CategoryIPBean> = withContext(Dispatchers.IO) {
        categoryIPBlock()
    }

    override suspend fun showUpActivityFixed(key: String): Response<UpActivityFixedBean> = withContext(Dispatchers.IO) {
        showUpActivityFixedBlock(key)
    }

    override suspend fun procurementTips(site: String): ListResponse<ProcurementTipsBean> = withContext(Dispatchers.IO) {
        procurementTipsBlock(site)
    }

    override suspend fun productOmniSpecs(id: String): Response<ProductOmniSpecsBean> = withContext(Dispatchers.IO) {
        productOmniSpecsBlock(id)
    }

    // 雅虎sellerDetails
    override suspend fun yahooSellerDetails(sellerId: String): Response<SellerDetailBean> = withContext(Dispatchers.IO) {
        // yahooSellerDetails, yahooSellerComments and productShipping each take one String id and
        // return different bean types.
        yahooSellerDetailsBlock(sellerId)
    }

    override suspend fun yahooSellerComments(sellerId: String): Response<SellerCommentListBean> = withContext(Dispatchers.IO) {
        yahooSellerCommentsBlock(sellerId)
    }

    // 雅虎相关配送
    override suspend fun productShipping(goodsId: String): Response<YahooProductShippingBean> = withContext(Dispatchers.IO) {
        productShippingBlock(goodsId)
    }

    // 雅虎sellerItems
    override suspend fun yahooSellerItems(body: RequestBody): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // Unlike every other method here, this one calls no helper. It calls createApi on each
        // request and then calls yahooSellerItems on the object returned. The !! turns a null from
        // createApi into a NullPointerException thrown in the caller's coroutine.
        HttpService.instance.createApi(HomeApi::class.java)!!.yahooSellerItems(body)
    }

    // 雅虎订单确认
    override suspend fun orderConfirm(goodsId: String?, auctionOrderId: String?, luxuryGoodsStatus: Boolean?): Response<YahooOrderConfirmBean> = withContext(Dispatchers.IO) {
        // All three arguments may be null and are forwarded as null. goodsId and auctionOrderId
        // are both String?, so their order must be kept.
        orderConfirmBlock(goodsId, auctionOrderId, luxuryGoodsStatus)
    }

    // 雅虎结算接口
    override suspend fun yaHooSettlement(formType: String, goodsId: String, expressQuality: String, priceType: String?, offerPriceTimeType: String?, offerPriceType: String?, userAuctionPrice: String?, remarks: String?, originShipType: String?, luxuryGoodsStatus: Boolean?, pettyCash: String?): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // Eleven arguments are passed by position. formType, goodsId and expressQuality are
        // required and the rest may be null. luxuryGoodsStatus is a Boolean? while pettyCash is a
        // String?.
        yaHooSettlementBlock(formType, goodsId, expressQuality, priceType, offerPriceTimeType, offerPriceType, userAuctionPrice, remarks, originShipType, luxuryGoodsStatus, pettyCash)
    }

    // 雅虎待支付结算接口
    override suspend fun yaHooUnpaidYahooSettlement(formType: String, relevantId: String): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // Both arguments are required Strings, unlike most settlement parameters in this class.
        yaHooUnpaidYahooSettlementBlock(formType, relevantId)
    }

    // 竞拍待支付订单计算
    override suspend fun yaHooAdjustBidYahooSettlement(formType: String, relevantId: String, unpaidPrice: String): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // unpaidPrice is a String, so the amount arrives as text and is not parsed here.
        yaHooAdjustBidYahooSettlementBlock(formType, relevantId, unpaidPrice)
    }

    // 雅虎下单
    override suspend fun yahooPayment(formType: String, payType: String?, settlementSign: String?, goodsId: String?, expressQuality: String?, priceType: String?, userAuctionPrice: String?, offerPriceTimeType: String?, offerPriceType: String?, couponId: String?, couponSign: String?, nper: String?, remarks: String?, originShipType: String?, sourcePage: String?, isGuarantee: Boolean?, guaranteeKey: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // This is the 17-argument yahooPayment, where isGuarantee is a Boolean?. The 16-argument form
        // below has no isGuarantee and runs yahooPaymentPettyCashBlock, so passing isGuarantee decides which block
        // runs. The order here puts couponId, couponSign and nper before remarks.
        yahooPaymentBlock(formType, payType, settlementSign, goodsId, expressQuality, priceType, userAuctionPrice, offerPriceTimeType, offerPriceType, couponId, couponSign, nper, remarks, originShipType, sourcePage, isGuarantee, guaranteeKey)
    }

    override suspend fun yahooEmptyEnd(): ResponseBean = withContext(Dispatchers.IO) {
        yahooEmptyEndBlock()
    }

    // 帮我代购
    override suspend fun rapidPlaceOrder(site: String, productId: String, luxuryGoodsStatus: Boolean): Response<RapidPlaceOrderBean> = withContext(Dispatchers.IO) {
        // luxuryGoodsStatus is a non-null Boolean here, while yaHooSettlement takes it as a Boolean?.
        rapidPlaceOrderBlock(site, productId, luxuryGoodsStatus)
    }

    // 商品公告接口
    override suspend fun getHomeAttention(): ListResponse<HomeRecommendInfoBean> = withContext(Dispatchers.IO) {
        getHomeAttentionBlock()
    }

    /**
     * fansSection and the three fansSection calls after it each build a value from their arguments
     * and invoke it, rather than calling a Block function.
     */
    override suspend fun fansSection(): Response<FansSectionInfoBean> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSection()()
        }

    override suspend fun fansSectionTeamList(type: String, page: String, perPage: String): Response<ListDataResponse<FansSectionTeamInfoBean>> =
        withContext(Dispatchers.IO) {
            // type, page and perPage, all String, go to the constructor in that order.
            HomeRepositoryFansSectionTeamList(type, page, perPage)()
        }

    override suspend fun fansSectionTeamMember(type: String, teamId: String): Response<ListDataResponse<FansSectionTeamMemberBean>> =
        withContext(Dispatchers.IO) {
            // type comes before teamId, and both are String.
            HomeRepositoryFansSectionTeamMember(type, teamId)()
        }

    override suspend fun fansSectionGoods(page: String, perPage: String): Response<ListDataResponse<FansSectionGoodInfoBean>> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSectionGoods(page, perPage)()
        }


    /**
     * Pages by the maxPagerId cursor rather than by a page number, and the cursor is passed as a
     * String.
     */
    override suspend fun rakumaSellerGoods(sellerId: String, maxPagerId: String): Response<SearchContentBean> = withContext(Dispatchers.IO){rakumaSellerGoodsBlock(sellerId, maxPagerId)}
    /**
     * types and maxId are Strings forwarded unchanged. The reply is RakumaSellerCommentBean, not
     * the SellerCommentListBean of the other seller comment calls.
     */
    override suspend fun rakumaSellerComments(sellerId: String, types: String, maxId: String): Response<RakumaSellerCommentBean> = withContext(Dispatchers.IO){rakumaSellerCommentsBlock(sellerId, types, maxId)}
    override suspend fun mercariSellerDetails(sellerId: String): Response<SellerDetailBean> = withContext(Dispatchers.IO){mercariSellerDetailsBlock(sellerId)}
    /**
     * Like rakumaSellerGoods, this pages by a maxPagerId cursor, and it adds limit, also a String.
     */
    override suspend fun mercariSellerItems(sellerId: String, maxPagerId: String, limit: String): Response<SearchContentBean> = withContext(Dispatchers.IO){mercariSellerItemsBlock(sellerId, maxPagerId, limit)}
    /**
     * fame is a fourth String after limit, and all four arguments are positional Strings.
     */
    override suspend fun mercariSellerComments(sellerId: String, maxPagerId: String, limit: String, fame: String): Response<SellerCommentListBean> = withContext(Dispatchers.IO){mercariSellerCommentsBlock(sellerId, maxPagerId, limit, fame)}
    /**
     * Invokes a freshly built value, the same pattern that detail and comment use.
     */
    override suspend fun fashion(): Response<FashionBean> = withContext(Dispatchers.IO){HomeRepositoryFashion()()}
    override suspend fun fashionLuxuryGoodsList(
        page: String,
        perPage: String,
    ): Response<ListDataResponse<FashionLuxuryGoodBean>> = withContext(Dispatchers.IO){
        fashionLuxuryGoodsListBlock(page, perPage)
    }
    override suspend fun luxuryMoreSubjectList(): Response<ListDataResponse<FashionSubjectBean>> = withContext(Dispatchers.IO){luxuryMoreSubjectListBlock()}
    // 客服消息接口
    override suspend fun messageList(receiveMailbox: String, page: String, size: String, id: Int): Response<MessageListBean> = withContext(Dispatchers.IO){messageListBlock(receiveMailbox, page, size, id)}
    /**
     * Each of the three read times may be null and is forwarded as null. They share the type
     * String?, so the order readTimeOne, readTimeTwo, readTimeThree must be kept.
     */
    override suspend fun messageUnreadCount(readTimeOne: String?, readTimeTwo: String?, readTimeThree: String?): Response<MessageUnreadCountBean> = withContext(Dispatchers.IO){messageUnreadCountBlock(readTimeOne, readTimeTwo, readTimeThree)}
    override suspend fun messageCarousel(): ListResponse<MessageCarouselBean> = withContext(Dispatchers.IO){messageCarouselBlock()}
    override suspend fun orderAuditStatus(): Response<OrderAuditStatusBean> = withContext(Dispatchers.IO){orderAuditStatusBlock()}
    /**
     * orderId is a String, and the ResponseBean reply has no typed payload.
     */
    override suspend fun cancelOrder(orderId: String): ResponseBean = withContext(Dispatchers.IO){cancelOrderBlock(orderId)}
    override suspend fun favorite(
        site: String,
        merchantName: String,
        merchantId: String,
        home: String,
        logo: String,
    ): Response<SellerDetailBean> = withContext(Dispatchers.IO){
        // Five Strings go positionally in the order site, merchantName, merchantId, home, logo,
        // and the reply is a SellerDetailBean.
        favoriteBlock(site, merchantName, merchantId, home, logo)
    }

    /**
     * page is the only Int, and the other three are String.
     */
    override suspend fun amazonProductSelect(
        goodsId: String,
        site: String,
        page: Int,
        searchCriteria: String,
    ): Response<AmazonSelectedGoodInfoBean> = withContext(Dispatchers.IO){
        amazonProductSelectBlock(goodsId, site, page, searchCriteria)
    }

    /**
     * Returns a list, rather than the single selected-good bean that amazonProductSelect returns.
     */
    override suspend fun surugayaProductSelect(goodsId: String, site: String): ListResponse<SuruyagaSelectedGoodInfoBean> = withContext(Dispatchers.IO){
        surugayaProductSelectBlock(goodsId, site)
    }

    override suspend fun surugayaSellerDetails(sellerId: String, site: String): Response<SellerDetailBean> = withContext(
        Dispatchers.IO){
        // Takes sellerId and then site. The other seller detail calls take only sellerId.
        surugayaSellerDetailsBlock(sellerId, site)
    }

    /**
     * page and limit are Strings here, unlike the cursor-based seller item calls.
     */
    override suspend fun surugayaSellerItems(
        sellerId: String,
        page: String,
        limit: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO){surugayaSellerItemsBlock(sellerId, page,limit)}

    override suspend fun shareInfo(templateName: String, sourceId: String): Response<ShareInfoBean> = withContext(Dispatchers.IO) {
        shareInfoBlock(
            templateName,sourceId
        )
    }

    override suspend fun adjustBidPettyCashOrder(
        auctionOrderId: String?,
        unpaidPrice: String?,
    ): Response<AdjustBidPettyCashOrderBean> = withContext(Dispatchers.IO) {
        // Both values may be null and are passed on as null. unpaidPrice is text, not a number.
        adjustBidPettyCashOrderBlock(
            auctionOrderId, unpaidPrice
        )
    }

    override suspend fun addYahoo(goodsId: String): Response<YahooCollectionBean> = withContext(Dispatchers.IO) {
        // Returns YahooCollectionBean data, whereas addCollection returns a plain ResponseBean.
        addYahooBlock(goodsId)
    }

    override suspend fun auctionCategory(): ListResponse<AuctionCategoryBean> = withContext(Dispatchers.IO) {
        auctionCategoryBlock()
    }

    override suspend fun auctionBanner(type: String): ListResponse<AuctionBannerBean> = withContext(Dispatchers.IO) {
        auctionBannerBlock(type)
    }

    override suspend fun auctionSearchCategory(siteName: String): ListResponse<SearchCategoryBean> = withContext(Dispatchers.IO) {
        auctionSearchCategoryBlock(siteName)
    }

    override suspend fun auctionSearchBrand(siteName: String): ListResponse<SearchBrandGroupBean> = withContext(Dispatchers.IO) {
        auctionSearchBrandBlock(siteName)
    }

    //获取拍卖搜索列表
    override suspend fun auctionSearch(body: RequestBody): Response<SearchAuctionGoodsBean> = withContext(Dispatchers.IO) {
        auctionSearchBlock(body)
    }

    //获取拍卖顶部导航数据接口
    override suspend fun auctionNavBrand(): ListResponse<NavBrandBean> = withContext(Dispatchers.IO) {
        auctionNavBrandBlock()
    }

    //获取拍卖详情
    override suspend fun auctionGoodDetail(siteName: String, id: String): Response<GoodDetailInfoBean> = withContext(Dispatchers.IO) {
        // siteName comes before id, and both are String, so a positional swap compiles.
        auctionGoodDetailBlock(siteName,id)
    }

    override suspend fun hasMember(): Response<HasMemberBean> = withContext(Dispatchers.IO) {
        hasMemberBlock()
    }

    //确认下单，获取代购费和运费信息
    override suspend fun auctionSettlement(
        formType: String,
        siteName: String?,
        productId: String?,
        userAuctionPrice: String?,
    ): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        // auctionSettlement has two overloads. This four-argument form runs
        // auctionSettlementBlock, and adding adjustBidPrice as a fifth argument selects the form that
        // runs auctionSettlementByOrderBlock.
        auctionSettlementBlock(formType, siteName, productId, userAuctionPrice)
    }

    /**
     * Its first three parameters carry the same names as those of the five-argument
     * auctionSettlement, but it takes no adjustBidPrice and runs auctionSettlement2Block.
     */
    override suspend fun auctionSettlement2(
        formType: String,
        siteProxyName: String?,
        websiteProductId: String?,
        orderId: String?,
    ): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        // This has a different name, so it never competes with the auctionSettlement overloads.
        // orderId is fourth here, after websiteProductId.
        auctionSettlement2Block(formType, siteProxyName, websiteProductId,orderId)
    }

    //查询拍卖订单信息
    override suspend fun auctionOrderList(service: String,
                                          page:String,
                                          perPage:String): Response<ListDataResponse<AuctionOrderBean>> = withContext(Dispatchers.IO) {
        // service, page and perPage are all String and are passed in that order.
        auctionOrderListBlock(service, page, perPage)
    }

    //获取拍卖订单列表类型
    override suspend fun auctionOrderTypes(): ListResponse<AuctionOrderTypeBean> = withContext(Dispatchers.IO) {
        auctionOrderTypesBlock()
    }

    //创建订单接口
    override suspend fun auctionPayment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        nper: String?,
        siteName: String?,
        productId: String?,
        userAuctionPrice: String?
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // auctionPayment has three overloads that differ in parameter count. This 7-argument form
        // ends in userAuctionPrice and runs auctionPaymentBlock. The 6-argument form ends in adjustBidPrice and
        // runs auctionPaymentByOrderBlock. The 5-argument form ends in orderId and runs
        // auctionPaymentByOrderNoAdjustBlock. The arguments supplied decide which block is called.
        auctionPaymentBlock(formType, payType, settlementSign, nper, siteName,productId,userAuctionPrice)
    }

    /**
     * This is the 6-argument form ending in adjustBidPrice, and it runs auctionPaymentByOrderBlock.
     */
    override suspend fun auctionPayment(formType: String, payType: String?, settlementSign: String?, nper: String?, orderId: String?, adjustBidPrice: String?): Response<PaymentBean> =
            withContext(Dispatchers.IO) {
                // orderId sits in fifth place here, where the 7-argument form has siteName.
                // Because every parameter after formType is String?, a positional call must be
                // matched to the intended overload.
                auctionPaymentByOrderBlock(formType, payType, settlementSign, nper, orderId, adjustBidPrice)
            }

    /**
     * This is the 5-argument form with adjustBidPrice last, and it runs auctionSettlementByOrderBlock.
     */
    override suspend fun auctionSettlement(formType: String, siteProxyName: String?, websiteProductId: String?, orderId: String?, adjustBidPrice: String?): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        // The four-argument auctionSettlement has the same parameter types as auctionSettlement2.
        // A four-argument call by this name therefore reaches auctionSettlementBlock with its
        // fourth value taken as userAuctionPrice, while auctionSettlement2 takes that shape under
        // its own name.
        auctionSettlementByOrderBlock(formType, siteProxyName, websiteProductId, orderId, adjustBidPrice)
    }

    /**
     * payment has three overloads that differ in parameter count. The 17-argument form runs
     * paymentBlock, this 8-argument form runs paymentByRelevantIdBlock, and the 10-argument form, which adds
     * unpaidPrice and originShipType, runs paymentWithUnpaidPriceBlock.
     */
    override suspend fun payment(formType: String, payType: String?, settlementSign: String?, couponId: String?, couponSign: String?, relevantId: String?, nper: String?, sourcePage: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Here couponId and couponSign come before relevantId. The 10-argument form puts
        // relevantId ahead of unpaidPrice and the coupon values.
        paymentByRelevantIdBlock(formType, payType, settlementSign, couponId, couponSign, relevantId, nper, sourcePage)
    }

    /**
     * In this 5-argument settlement the second parameter is goodsInfo, rapidPlaceOrderType is third and
     * luxuryGoodsStatus is a Boolean? last. Positional callers must follow this order, not that of the
     * 7-argument form.
     */
    override suspend fun settlement(formType: String, goodsInfo: String?, rapidPlaceOrderType: String?, originShipType: String?, luxuryGoodsStatus: Boolean?): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // A call with five positional arguments picks this form over the 7-argument one. itemIds
        // and relevantId cannot be passed through it.
        settlementSimpleBlock(formType, goodsInfo, rapidPlaceOrderType, originShipType, luxuryGoodsStatus)
    }

    /**
     * This is the 16-argument form without isGuarantee, and it runs yahooPaymentPettyCashBlock. The remaining
     * order matches the 17-argument form.
     */
    override suspend fun yahooPayment(formType: String, payType: String?, settlementSign: String?, goodsId: String?, expressQuality: String?, priceType: String?, userAuctionPrice: String?, offerPriceTimeType: String?, offerPriceType: String?, couponId: String?, couponSign: String?, nper: String?, remarks: String?, originShipType: String?, sourcePage: String?, pettyCash: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // pettyCash is a String? in last place. With 16 arguments the call cannot resolve to the
        // 17-argument form, which needs isGuarantee and guaranteeKey after sourcePage.
        yahooPaymentPettyCashBlock(formType, payType, settlementSign, goodsId, expressQuality, priceType, userAuctionPrice, offerPriceTimeType, offerPriceType, couponId, couponSign, nper, remarks, originShipType, sourcePage, pettyCash)
    }

    /**
     * This is the 5-argument auctionPayment with no adjustBidPrice, and it runs
     * auctionPaymentByOrderNoAdjustBlock.
     */
    override suspend fun auctionPayment(formType: String, payType: String?, settlementSign: String?, nper: String?, orderId: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Its parameters match the first five of the 6-argument form in name and type, so leaving
        // adjustBidPrice off a call moves it to this helper.
        auctionPaymentByOrderNoAdjustBlock(formType, payType, settlementSign, nper, orderId)
    }

    /**
     * This is the 10-argument payment, ending in originShipType and sourcePage, and it runs
     * paymentWithUnpaidPriceBlock.
     */
    override suspend fun payment(formType: String, payType: String?, settlementSign: String?, relevantId: String?, unpaidPrice: String?, couponId: String?, couponSign: String?, nper: String?, originShipType: String?, sourcePage: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Compared with the 8-argument form, this one adds unpaidPrice and originShipType and
        // moves relevantId ahead of couponId.
        paymentWithUnpaidPriceBlock(formType, payType, settlementSign, relevantId, unpaidPrice, couponId, couponSign, nper, originShipType, sourcePage)
    }
}
