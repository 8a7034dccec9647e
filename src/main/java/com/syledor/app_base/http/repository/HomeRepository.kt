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
     * Every wrapper below switches to Dispatchers.IO itself, so callers may invoke any of them
     * from the main thread. The caller suspends until the block returns, and an exception thrown
     * inside reaches the caller unchanged. The constructor is private, so this holder is the only
     * way to get an instance.
     */
    companion object {
        /**
         * SYNCHRONIZED guards the first access. If two threads race on first use, only one
         * HomeRepository is built and both get that same object.
         */
        val instance: HomeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeRepository()
        }
    }

    // 获取精选合作网站
    override suspend fun businessSiteBanner(
        id: String
    ): Response<CooperationSiteBean> = withContext(Dispatchers.IO){businessSiteBannerBlock(id)}

    override suspend fun businessProductBanner(): Response<CooperationSiteBean> = withContext(Dispatchers.IO){
            businessProductBannerBlock()}

    // 获取精选合作产品站点tablist
    override suspend fun businesskeyWord(id: String): ListResponse<CooperationSiteTabBean> = withContext(Dispatchers.IO){
            businesskeyWordBlock(id)}

    override suspend fun testEmpower(): Response<AliPayBean> = withContext(Dispatchers.IO) { testEmpowerBlock() }

    //分类
    override suspend fun category(id: String): ListResponse<CategoryBean> = withContext(Dispatchers.IO) { categoryBlock(id) }
    //微件列表
    override suspend fun getWidget(): ListResponse<WidgetBean> = withContext(Dispatchers.IO) { getWidgetBlock() }
    //首页
    override suspend fun index(): ListResponse<SiteBean> = withContext(Dispatchers.IO) { indexBlock() }
    //轮播图
    override suspend fun slideShow(id: String): ListResponse<BannerBean> = withContext(Dispatchers.IO) { slideShowBlock(id) }

    //选项卡微件
    override suspend fun getTab(): ListResponse<TabBean> = withContext(Dispatchers.IO) { getTabBlock() }

    //玩转场功能区
    override suspend fun getJinGangWei(): ListResponse<FunctionTabBean> = withContext(Dispatchers.IO) { getJinGangWeiBlock() }

    //金刚位轮播图
    override suspend fun getBanner(): ListResponse<BannerBean> = withContext(Dispatchers.IO) { getBannerBlock() }

    //获取全部站点
    override suspend fun getAllSite(): ListResponse<SiteDetailBean> = withContext(Dispatchers.IO) { getAllSiteBlock() }

    //获取主题
    override suspend fun getTopic(id: String): Response<ListDataResponse<HomeRecommendInfoBean>> = withContext(Dispatchers.IO) { getTopicBlock(id) }

    //获取首页聚合分类
    override suspend fun getSiteNodes(): ListResponse<SiteNodesBean> = withContext(Dispatchers.IO) { getSiteNodesBlock() }

    //首页相关信息
    override suspend fun getConfig(): Response<ConfigBean> = withContext(Dispatchers.IO) { getConfigBlock() }

    //获取客服配置
    override suspend fun getClientConfig(): ListResponse<ClientConfigBean> = withContext(Dispatchers.IO) { getClientConfigBlock() }

    /**
     * Paging here takes offset and pageSize as Long. getCollectionGoodsList takes a page number
     * and pageSize as Int, so values from one list style cannot be passed to the other without
     * converting.
     */
    override suspend fun getGoods(id: Int, offset: Long, pageSize: Long): ListResponse<GoodBean> = withContext(Dispatchers.IO) { getGoodsBlock(id, offset, pageSize) }

    override suspend fun getHomeRecommend(): Response<HomeRecommendBean> = withContext(Dispatchers.IO) { getHomeRecommendBlock() }

    override suspend fun getHomeBackground(): Response<HomeBackgroundBean> = withContext(Dispatchers.IO) { getHomeBackgroundBlock() }

    //添加收藏夹
    override suspend fun addCollection(id: String, url: String): ResponseBean = withContext(Dispatchers.IO) { addCollectionBlock(id, url) }

    //获取全部收藏
    override suspend fun getCollectionGoodsList(page: Int, pageSize: Int, sort: Int, kw: String): Response<GoodCollectionBean> = withContext(Dispatchers.IO) { getCollectionGoodsListBlock(page, pageSize, sort, kw) }
    /**
     * sort is a String here but an Int in getCollectionGoodsList, so the two collection lists
     * cannot share one sort value without conversion.
     */
    override suspend fun getCollectionYahooGoodsList(page: Int, pageSize: Int, sort: String, kw: String): Response<ListDataResponse<YahooGoodCollectionBean>> = withContext(Dispatchers.IO) { getCollectionYahooGoodsListBlock(page, pageSize, sort, kw) }
    /**
     * Both type and ids may be null, and null is forwarded as is.
     */
    override suspend fun getCollectionMerchantList(type: Int?, ids: ArrayList<Int>?): ListResponse<CollectionMerchantBean> = withContext(Dispatchers.IO) { getCollectionMerchantListBlock(type, ids) }
    override suspend fun cancelCollectionMerchant(id: Int): ResponseBean = withContext(Dispatchers.IO) { cancelCollectionMerchantBlock(id) }
    override suspend fun clearInvalid(): ResponseBean = withContext(Dispatchers.IO) { HomeRepositoryClearInvalid()() }

    //移除收藏夹商品
    override suspend fun removeGoodsCollection(id: String): ResponseBean = withContext(Dispatchers.IO) { removeGoodsCollectionBlock(id) }
    override suspend fun removeByGoodsIdCollection(id: String, idType: String): ResponseBean = withContext(Dispatchers.IO) { removeByGoodsIdCollectionBlock(id, idType) }
    override suspend fun removeYahooIdCollection(yahooId: String): ResponseBean = withContext(Dispatchers.IO) { removeYahooIdCollectionBlock(yahooId) }

    //获取收藏夹状态
    override suspend fun getFavoritesState(url: String, idType: String): Response<GoodCollectionStateBean> = withContext(Dispatchers.IO) { getFavoritesStateBlock(url, idType) }

    //商品详情
    override suspend fun detail(id: String, url: String, idType: String): Response<GoodsDetailsBean> = withContext(Dispatchers.IO) { HomeRepositoryDetail(id, url, idType)() }

    //确认下单，获取代购费和运费信息
    override suspend fun makeOrderSafe(requestBody: RequestBody): Response<MakeOrderSafeBean> = withContext(Dispatchers.IO) { makeOrderSafeBlock(requestBody) }

    override suspend fun jumpPage(id: String, idType: String): Response<GoodJumpPageBean> = withContext(Dispatchers.IO) { jumpPageBlock(id, idType) }
    //更新一条商品信息
    override suspend fun update(itemId: String, userId: String): ResponseBean = withContext(Dispatchers.IO) { updateBlock(itemId, userId) }

    //历史浏览
    override suspend fun historyList(pageNum: Int, pageSize: Int, keyWords: String): Response<FootprintBean> = withContext(Dispatchers.IO) { historyListBlock(pageNum, pageSize, keyWords) }
    /**
     * ids is an ArrayList<Number>, so Int and Long ids can sit in the same list.
     */
    override suspend fun historyDestory(ids: ArrayList<Number>): ResponseBean = withContext(Dispatchers.IO) { historyDestoryBlock(ids) }
    /**
     * Takes no ids. Use historyDestory to remove only selected entries.
     */
    override suspend fun historyClear(): ResponseBean = withContext(Dispatchers.IO) { historyClearBlock() }

    //订单
    //订单支付费用计算
    override suspend fun settlement(
        id: String,
        cartId: String?,
        rakumaNeedInspect: String?,
        yahooRequestConfirmation: String?,
        couponIds: String?,
        expressId: String?,
        landExpress: Boolean?,
    ): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // Arguments go by position in the order declared above. cartId through expressId are all
        // String?, so swapping two of them would still compile. landExpress is a Boolean? here,
        // while the payment calls take it as a String?.
        settlementBlock(
            id,
            cartId,
            rakumaNeedInspect,
            yahooRequestConfirmation,
            couponIds,
            expressId,
            landExpress
        )
    }

    //支付
    override suspend fun payment(
        id: String,
        expressId: String?,
        points: String?,
        redPackageIds: String?,
        setmealIds: String?,
        paymentChannel: String?,
        scenario: String?,
        couponIds: String?,
        openId: String?,
        landExpress: String?,
        bankCode: String?,
        idNumber: String?,
        phoneNumber: String?,
        type: String?,
        bidAvgPrice: String?,
        deposit: String?,
        useBalance: String?,
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Seventeen arguments are passed by position, and all but id are String?. Their order must
        // match the order paymentBlock declares, because a swap between two of them still
        // compiles. deposit and useBalance come last.
        paymentBlock(
            id,
            expressId,
            points,
            redPackageIds,
            setmealIds,
            paymentChannel,
            scenario,
            couponIds,
            openId,
            landExpress,
            bankCode,
            idNumber,
            phoneNumber,
            type,
            bidAvgPrice,
            deposit,useBalance
        )
    }

    /**
     * orderNo is required, while type may be null and is forwarded as null.
     */
    override suspend fun queryPayment(orderNo: String, type: String?): Response<PaymentQueryBean> =
        withContext(Dispatchers.IO) {
            queryPaymentBlock(orderNo, type)
        }

    //创建网站订单
    override suspend fun omniSettlement(
        productNo: String,
        surplusPoints: String?,
        rakumaNeedInspect: String?,
    ): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // surplusPoints and rakumaNeedInspect may be null, and only productNo is required.
        omniSettlementBlock(productNo, surplusPoints, rakumaNeedInspect)
    }

    //合并支付
    override suspend fun omniPayment(
        id: String,
        expressId: String?,
        points: String?,
        paymentChannel: String?,
        landExpress: String?,
        couponIds: String?,
        bankCode: String?,
        idNumber: String?,
        phoneNumber: String?,
        openId: String?,
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // Here landExpress comes before couponIds and openId is last, unlike payment. Each call
        // keeps the order of its own block.
        omniPaymentBlock(
            id,
            expressId,
            points,
            paymentChannel,
            landExpress,
            couponIds,
            bankCode,
            idNumber,
            phoneNumber,
            openId
        )
    }

    //品类筛选项
    override suspend fun filterItem(
        kw: String,
        site: String,
        platform: String,
    ): Response<FilterBean> = withContext(Dispatchers.IO) {
        filterItemBlock(kw, site, platform)
    }

    override suspend fun categoryPlatformFilter(): Response<CategoryPlatformFilterBean> =
        withContext(Dispatchers.IO) { categoryPlatformFilterBlock() }

    override suspend fun sortOrderFilter(): Response<SortOrderFilterBean> =
        withContext(Dispatchers.IO) { sortOrderFilterBlock() }

    override suspend fun websiteTypeFilter(): Response<WebsiteTypeFilterBean> =
        withContext(Dispatchers.IO) { websiteTypeFilterBlock() }

    //搜索联想词
    override suspend fun getSearchLink(platform: String, keywords: String): Response<SearchContentBean> =
        withContext(Dispatchers.IO) {
            getSearchLinkBlock(platform, keywords)
        }

    //搜索推荐词
    override suspend fun getSearchRecommend(
        offset: Long,
        pageSize: Long,
        platform: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        getSearchRecommendBlock(offset, pageSize, platform)
    }

    /**
     * offset and pageSize arrive as String here, unlike the Long values that getSearchRecommend
     * and getSearchList take.
     */
    override suspend fun recommend(
        platform: String,
        keyword: String,
        offset: String,
        pageSize: String,
        sortType: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        recommendBlock(platform, keyword, offset, pageSize, sortType)
    }

    //tab翻译
    override suspend fun translate(text: RequestBody): Response<TranslateBeam> =
        withContext(Dispatchers.IO){
            translateBlock(text)
        }

    //语言翻译
    override suspend fun translation(text: RequestBody): Response<TranslateBeam> =
        withContext(Dispatchers.IO){
            translationBlock(text)
        }

    //获取语言翻译语种和权限信息
    override suspend fun translationPermissions(): ListResponse<TranslationPermissionsBean> =
        withContext(Dispatchers.IO) { translationPermissionsBlock() }

    //获取搜索列表
    override suspend fun getSearchList(
        keyword: String,
        sortType: String,
        offset: Long,
        pageSize: Long,
        kw: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        getSearchListBlock(keyword, sortType, offset, pageSize, kw)
    }

    //获取搜索列表
    override suspend fun search(
        keyword: String,
        offset: Long,
        pageSize: Int,
        sortType: String,
        kw: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        // search takes pageSize as an Int and puts sortType after it. getSearchList takes pageSize
        // as a Long and puts sortType second. keyword, sortType and kw are all String, so moving a
        // call between the two needs care over the order.
        searchBlock(keyword, offset, pageSize, sortType, kw)
    }

    //二轮搜索列表
    override suspend fun getSearch2List(requestBody: RequestBody): Response<SearchContentBean> =
        withContext(Dispatchers.IO) {
            // The caller builds the request body, and it is passed through as given.
            getSearch2ListBlock(requestBody)
        }

    //搜索初始化
    override suspend fun initialize(): Response<SearchInitializeBean> = withContext(Dispatchers.IO) { initializeBlock() }

    override suspend fun trending(): ListResponse<TrendingBean> = withContext(Dispatchers.IO) { trendingBlock() }

    //发现页-获取所有接入的IP(分页、热门IP全部、搜索)
    override suspend fun seriesAllInIP(
        pageNumber: String,
        pageSize: String,
        hot: String,
        name: String,
        sort: String,
    ): Response<ListDataResponse<SeriesIPInfoBean>> = withContext(Dispatchers.IO) {
        seriesAllInIPBlock(pageNumber, pageSize, hot, name, sort)
    }

    //发现页-获取某个系列信息
    override suspend fun seriesDetail(id: String): Response<SeriesDetailBean> = withContext(Dispatchers.IO) {
        seriesDetailBlock(id)
    }

    //发现页-系列的点赞、取消点赞
    override suspend fun seriesLikeAddOrCancel(id: String): Response<SeriesDetailBean> = withContext(Dispatchers.IO) {
        seriesLikeAddOrCancelBlock(id)
    }

    //发现页-系列下的所有图评
    override suspend fun reviewsInSeries(id: String): ListResponse<ReviewsInSeriesBean> = withContext(Dispatchers.IO) {
        reviewsInSeriesBlock(id)
    }

    //发现页-IP下所有的角色
    override suspend fun rolesAllInIP(
        id: String,
        sort: String,
        pageNumber: String,
        pageSize: String,
    ): Response<ListDataResponse<RolesIPInfoBean>> = withContext(Dispatchers.IO) {
        rolesAllInIPBlock(id, sort, pageNumber, pageSize)
    }

    //动漫信息栏位置
    override suspend fun getIPInfo(id: String): Response<IPInfoBean> = withContext(Dispatchers.IO) {
        getIPInfoBlock(id)
    }

    //图评区分类标签列表
    override suspend fun reviewCateList(): ListResponse<ReviewCateListBean> = withContext(Dispatchers.IO) {
        reviewCateListBlock()
    }

    //图评点赞添加或取消
    override suspend fun reviewLikeAddOrCancel(id: String): Response<ReviewsInSeriesBean> = withContext(Dispatchers.IO) {
        reviewLikeAddOrCancelBlock(id)
    }

    //根据分类标签查询动漫IP下图评区
    override suspend fun reviewsInCategoryTag(
        pageNumber: String,
        pageSize: String,
        labelId: String,
    ): Response<ListDataResponse<ReviewsInSeriesBean>> = withContext(Dispatchers.IO) {
        reviewsInCategoryTagBlock(pageNumber, pageSize, labelId)
    }

    //所有系列收藏
    override suspend fun seriesCollectList(page: String, pageSize: String): Response<ListDataResponse<SeriesCollectBean>> =
        withContext(Dispatchers.IO) {
            seriesCollectListBlock(page, pageSize)
        }

    //收藏系列
    override suspend fun seriesCollectStore(collectionId: String): ResponseBean = withContext(Dispatchers.IO) {
        seriesCollectStoreBlock(collectionId)
    }

    /**
     * The cart payload is a caller-built RequestBody rather than separate fields.
     */
    override suspend fun addCart(requestBody: RequestBody): ResponseBean = withContext(Dispatchers.IO) {
        addCartBlock(requestBody)
    }

    //取消系列收藏
    override suspend fun seriesCollectDestroy(collectionId: String): ResponseBean = withContext(Dispatchers.IO) {
        seriesCollectDestroyBlock(collectionId)
    }

    override suspend fun rakumaSellerDetails(id: String): Response<RakumaSellerDetailBean> = withContext(Dispatchers.IO) {
        rakumaSellerDetailsBlock(id)
    }

    override suspend fun getCommonInfo(): Response<CommonInfoBean> = withContext(Dispatchers.IO) {
        getCommonInfoBlock()
    }

    /**
     * The result payload is a plain String, not a bean.
     */
    override suspend fun getInStockAging(isEng: String): Response<String> = withContext(Dispatchers.IO) {
        getInStockAgingBlock(isEng)
    }

    //金刚位聚合
    override suspend fun gatherCount(): Response<GatherCountBean> = withContext(Dispatchers.IO) {
        gatherCountBlock()
    }

    //大家正在拍
    override suspend fun getHomeLeaderboardGoods(): ListResponse<LeaderboardGoodsBean> = withContext(Dispatchers.IO) {
        getHomeLeaderboardGoodsBlock()
    }

    //发现页-排行榜
    override suspend fun getFoundLeaderboardGoods(): ListResponse<LeaderboardGoodsBean> = withContext(Dispatchers.IO) {
        getFoundLeaderboardGoodsBlock()
    }

    override suspend fun getAnimateIP(id: String): Response<AnimateIPBean> = withContext(Dispatchers.IO) {
        getAnimateIPBlock(id)
    }

    override suspend fun animateIPSearch(keyword: String): Response<AnimateIPBean> = withContext(Dispatchers.IO) {
        animateIPSearchBlock(keyword)
    }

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
    override suspend fun animeZoneGoods(id: String, uid: String, pageNum: String): Response<ListDataResponse<FavoriteGoodsBean>> = withContext(Dispatchers.IO) {
        animeZoneGoodsBlock(id, uid, pageNum)
    }

    // 获取动漫主场IP收藏夹
    override suspend fun animeZoneIP(id: String): Response<ListDataResponse<FavoriteIPBean>> = withContext(Dispatchers.IO) {
        animeZoneIPBlock(id)
    }

    // 获取动漫主场收藏夹banner
    override suspend fun animeZoneBanner(id: String): Response<ListDataResponse<FavoriteBannerBean>> = withContext(Dispatchers.IO) {
        animeZoneBannerBlock(id)
    }

    // 获取动漫主场IP详情
    override suspend fun animeZoneIPDetail(id: String): Response<FavoriteIPDetailBean> = withContext(Dispatchers.IO) {
        animeZoneIPDetailBlock(id)
    }

    // 商品评论
    override suspend fun comment(id: String, cateId: String, ipId: String, type: String): ListResponse<GoodsCommentBean> = withContext(Dispatchers.IO) {
        HomeRepositoryComment(id, cateId, ipId, type)()
    }

    // 获取工作欢迎语信息
    override suspend fun workWeChatPopularizeConfig(): Response<WorkWeChatPopularizeConfigBean> = withContext(Dispatchers.IO) {
        workWeChatPopularizeConfigBlock()
    }

    /**
     * The body is built by the caller and passed through as given.
     */
    override suspend fun getOriginShip(body: RequestBody): Response<OriginShipBean> = withContext(Dispatchers.IO) {
        getOriginShipBlock(body)
    }

    override suspend fun getSignAward(id: String, userId: String): ResponseBean = withContext(Dispatchers.IO) {
        getSignAwardBlock(id, userId)
    }

    override suspend fun updateOriginShip(country: String, region: String): ResponseBean = withContext(Dispatchers.IO) {
        updateOriginShipBlock(country, region)
    }

    // 签到详情
    override suspend fun signDetail(): Response<SignDetailBean> = withContext(Dispatchers.IO) {
        signDetailBlock()
    }

    // 插入用户读取LOGO动画的ID
    override suspend fun signTipLogo(): Response<String?> = withContext(Dispatchers.IO) {
        // The result payload is a plain String, not a bean.
        signTipLogoBlock()
    }

    // 补签
    override suspend fun supplementSign(id: String, userId: String): Response<SignDetailBean> = withContext(Dispatchers.IO) {
        supplementSignBlock(id, userId)
    }

    //签到详情日历
    override suspend fun signDetailCalendar(month: String, userId: String): Response<SignDetailCalendarBean> = withContext(Dispatchers.IO) {
        signDetailCalendarBlock(month, userId)
    }

    override suspend fun categoryIP(): ListResponse<CategoryIPBean> = withContext(Dispatchers.IO) {
        categoryIPBlock()
    }

    override suspend fun showUpActivityFixed(type: String): Response<UpActivityFixedBean> = withContext(Dispatchers.IO) {
        showUpActivityFixedBlock(type)
    }

    override suspend fun procurementTips(site: String): ListResponse<ProcurementTipsBean> = withContext(Dispatchers.IO) {
        procurementTipsBlock(site)
    }

    override suspend fun productOmniSpecs(id: String): Response<ProductOmniSpecsBean> = withContext(Dispatchers.IO) {
        productOmniSpecsBlock(id)
    }

    // 雅虎sellerDetails
    override suspend fun yahooSellerDetails(id: String): Response<SellerDetailBean> = withContext(Dispatchers.IO) {
        yahooSellerDetailsBlock(id)
    }

    override suspend fun yahooSellerComments(id: String): Response<SellerCommentListBean> = withContext(Dispatchers.IO) {
        yahooSellerCommentsBlock(id)
    }

    // 雅虎相关配送
    override suspend fun productShipping(productNo: String): Response<YahooProductShippingBean> = withContext(Dispatchers.IO) {
        productShippingBlock(productNo)
    }

    // 雅虎sellerItems
    override suspend fun yahooSellerItems(body: RequestBody): Response<SearchContentBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.yahooSellerItems(body)
    }

    // 雅虎订单确认
    override suspend fun orderConfirm(productNo: String?, cartId: String?, flag: Boolean?): Response<YahooOrderConfirmBean> = withContext(Dispatchers.IO) {
        // All three arguments may be null, and null is forwarded as is.
        orderConfirmBlock(productNo, cartId, flag)
    }

    // 雅虎结算接口
    override suspend fun yaHooSettlement(productNo: String, myProductId: String, auctionId: String, sellerId: String?, termsAcceptance: String?, cartId: String?, redPacketIds: String?, acceptWaitGoods: String?, useServiceIds: String?, usePoint: Boolean?, usePointNum: String?): Response<SettlementBean> = withContext(Dispatchers.IO) {
        // Eleven arguments are passed by position. productNo, myProductId and auctionId are
        // required and the rest may be null. usePoint is a Boolean? while usePointNum is a
        // String?, so the count travels separately from the flag.
        yaHooSettlementBlock(productNo, myProductId, auctionId, sellerId, termsAcceptance, cartId, redPacketIds, acceptWaitGoods, useServiceIds, usePoint, usePointNum)
    }

    // 雅虎待支付结算接口
    override suspend fun yaHooUnpaidYahooSettlement(orderId: String, productNo: String): Response<SettlementBean> = withContext(Dispatchers.IO) {
        yaHooUnpaidYahooSettlementBlock(orderId, productNo)
    }

    // 竞拍待支付订单计算
    override suspend fun yaHooAdjustBidYahooSettlement(orderId: String, bidAvgPrice: String, myProductId: String): Response<SettlementBean> = withContext(Dispatchers.IO) {
        yaHooAdjustBidYahooSettlementBlock(orderId, bidAvgPrice, myProductId)
    }

    // 雅虎下单
    override suspend fun yahooPayment(productNo: String, expressId: String?, points: String?, redPackageIds: String?, setmealIds: String?, paymentChannel: String?, scenario: String?, couponIds: String?, openId: String?, bankCode: String?, idNumber: String?, phoneNumber: String?, landExpress: String?, type: String?, bidAvgPrice: String?, deposit: Boolean?, useBalance: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // This is the 17-argument yahooPayment, where deposit is a Boolean?. The 16-argument form
        // below has no deposit and runs yahooPaymentPettyCashBlock, so passing deposit decides which block
        // runs. The order here puts bankCode, idNumber and phoneNumber before landExpress, unlike
        // payment.
        yahooPaymentBlock(productNo, expressId, points, redPackageIds, setmealIds, paymentChannel, scenario, couponIds, openId, bankCode, idNumber, phoneNumber, landExpress, type, bidAvgPrice, deposit, useBalance)
    }

    override suspend fun yahooEmptyEnd(): ResponseBean = withContext(Dispatchers.IO) {
        yahooEmptyEndBlock()
    }

    // 帮我代购
    override suspend fun rapidPlaceOrder(productNo: String, myProductId: String, termsAcceptance: Boolean): Response<RapidPlaceOrderBean> = withContext(Dispatchers.IO) {
        // termsAcceptance is a non-null Boolean here, while yaHooSettlement takes it as a String?.
        rapidPlaceOrderBlock(productNo, myProductId, termsAcceptance)
    }

    // 商品公告接口
    override suspend fun getHomeAttention(): ListResponse<HomeRecommendInfoBean> = withContext(Dispatchers.IO) {
        getHomeAttentionBlock()
    }

    override suspend fun fansSection(): Response<FansSectionInfoBean> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSection()()
        }

    override suspend fun fansSectionTeamList(molecularId: String, memberId: String, ipId: String): Response<ListDataResponse<FansSectionTeamInfoBean>> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSectionTeamList(molecularId, memberId, ipId)()
        }

    override suspend fun fansSectionTeamMember(pageNumber: String, orderColumn: String): Response<ListDataResponse<FansSectionTeamMemberBean>> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSectionTeamMember(pageNumber, orderColumn)()
        }

    override suspend fun fansSectionGoods(ipId: String, pageNumber: String): Response<ListDataResponse<FansSectionGoodInfoBean>> =
        withContext(Dispatchers.IO) {
            HomeRepositoryFansSectionGoods(ipId, pageNumber)()
        }


    override suspend fun rakumaSellerGoods(keyWords: String, memberId: String): Response<SearchContentBean> = withContext(Dispatchers.IO){rakumaSellerGoodsBlock(keyWords, memberId)}
    override suspend fun rakumaSellerComments(id: String, itemNum: String, orderColumn: String): Response<RakumaSellerCommentBean> = withContext(Dispatchers.IO){rakumaSellerCommentsBlock(id, itemNum, orderColumn)}
    override suspend fun mercariSellerDetails(id: String): Response<SellerDetailBean> = withContext(Dispatchers.IO){mercariSellerDetailsBlock(id)}
    override suspend fun mercariSellerItems(sellerId: String, keywords: String, pages: String): Response<SearchContentBean> = withContext(Dispatchers.IO){mercariSellerItemsBlock(sellerId, keywords, pages)}
    override suspend fun mercariSellerComments(userId: String, keyWords: String, pages: String, size: String): Response<SellerCommentListBean> = withContext(Dispatchers.IO){mercariSellerCommentsBlock(userId, keyWords, pages, size)}
    override suspend fun fashion(): Response<FashionBean> = withContext(Dispatchers.IO){HomeRepositoryFashion()()}
    override suspend fun fashionLuxuryGoodsList(
        pageNum: String,
        typeId: String,
    ): Response<ListDataResponse<FashionLuxuryGoodBean>> = withContext(Dispatchers.IO){
        fashionLuxuryGoodsListBlock(pageNum, typeId)
    }
    override suspend fun luxuryMoreSubjectList(): Response<ListDataResponse<FashionSubjectBean>> = withContext(Dispatchers.IO){luxuryMoreSubjectListBlock()}
    // 客服消息接口
    override suspend fun messageList(userId: String, fromUserId: String, toUserId: String, pageNum: Int): Response<MessageListBean> = withContext(Dispatchers.IO){messageListBlock(userId, fromUserId, toUserId, pageNum)}
    /**
     * All three arguments may be null, and null is forwarded as is.
     */
    override suspend fun messageUnreadCount(userId: String?, openId: String?, timestamp: String?): Response<MessageUnreadCountBean> = withContext(Dispatchers.IO){messageUnreadCountBlock(userId, openId, timestamp)}
    override suspend fun messageCarousel(): ListResponse<MessageCarouselBean> = withContext(Dispatchers.IO){messageCarouselBlock()}
    override suspend fun orderAuditStatus(): Response<OrderAuditStatusBean> = withContext(Dispatchers.IO){orderAuditStatusBlock()}
    override suspend fun cancelOrder(id: String): ResponseBean = withContext(Dispatchers.IO){cancelOrderBlock(id)}
    override suspend fun favorite(
        ids: String,
        itemNum: String,
        userId: String,
        type: String,
        pages: String,
    ): Response<SellerDetailBean> = withContext(Dispatchers.IO){
        favoriteBlock(ids, itemNum, userId, type, pages)
    }

    /**
     * variantNumber is the only Int, and the other three are String.
     */
    override suspend fun amazonProductSelect(
        id: String,
        metaWebId: String,
        variantNumber: Int,
        productNo: String,
    ): Response<AmazonSelectedGoodInfoBean> = withContext(Dispatchers.IO){
        amazonProductSelectBlock(id, metaWebId, variantNumber, productNo)
    }

    /**
     * This returns a list, while amazonProductSelect returns a single bean.
     */
    override suspend fun surugayaProductSelect(productNo: String, productCode: String): ListResponse<SuruyagaSelectedGoodInfoBean> = withContext(Dispatchers.IO){
        surugayaProductSelectBlock(productNo, productCode)
    }

    override suspend fun surugayaSellerDetails(myProductId: String, productCode: String): Response<SellerDetailBean> = withContext(
        Dispatchers.IO){
        surugayaSellerDetailsBlock(myProductId, productCode)
    }

    override suspend fun surugayaSellerItems(
        id: String,
        keyWords: String,
        pages: String,
    ): Response<SearchContentBean> = withContext(Dispatchers.IO){surugayaSellerItemsBlock(id, keyWords,pages)}

    override suspend fun shareInfo(url: String, title: String): Response<ShareInfoBean> = withContext(Dispatchers.IO) {
        shareInfoBlock(
            url,title
        )
    }

    /**
     * Both arguments may be null, and null is forwarded as is.
     */
    override suspend fun adjustBidPettyCashOrder(
        orderNo: String?,
        pettyCashStatus: String?,
    ): Response<AdjustBidPettyCashOrderBean> = withContext(Dispatchers.IO) {
        adjustBidPettyCashOrderBlock(
            orderNo, pettyCashStatus
        )
    }

    override suspend fun addYahoo(value: String): Response<YahooCollectionBean> = withContext(Dispatchers.IO) {
        addYahooBlock(value)
    }

    override suspend fun auctionCategory(): ListResponse<AuctionCategoryBean> = withContext(Dispatchers.IO) {
        auctionCategoryBlock()
    }

    override suspend fun auctionBanner(type: String): ListResponse<AuctionBannerBean> = withContext(Dispatchers.IO) {
        auctionBannerBlock(type)
    }

    override suspend fun auctionSearchCategory(name: String): ListResponse<SearchCategoryBean> = withContext(Dispatchers.IO) {
        auctionSearchCategoryBlock(name)
    }

    override suspend fun auctionSearchBrand(name: String): ListResponse<SearchBrandGroupBean> = withContext(Dispatchers.IO) {
        auctionSearchBrandBlock(name)
    }

    //获取拍卖搜索列表
    override suspend fun auctionSearch(requestBody: RequestBody): Response<SearchAuctionGoodsBean> = withContext(Dispatchers.IO) {
        auctionSearchBlock(requestBody)
    }

    //获取拍卖顶部导航数据接口
    override suspend fun auctionNavBrand(): ListResponse<NavBrandBean> = withContext(Dispatchers.IO) {
        auctionNavBrandBlock()
    }

    //获取拍卖详情
    override suspend fun auctionGoodDetail(productNo: String, auctionId: String): Response<GoodDetailInfoBean> = withContext(Dispatchers.IO) {
        auctionGoodDetailBlock(productNo,auctionId)
    }

    override suspend fun hasMember(): Response<HasMemberBean> = withContext(Dispatchers.IO) {
        hasMemberBlock()
    }

    //确认下单，获取代购费和运费信息
    override suspend fun auctionSettlement(
        id: String,
        userId: String?,
        iosNotify: String?,
        cartId: String?,
    ): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        // auctionSettlement has two overloads. This four-argument form runs
        // auctionSettlementBlock, and adding useBalance as a fifth argument selects the form that
        // runs auctionSettlementByOrderBlock.
        auctionSettlementBlock(id, userId, iosNotify, cartId)
    }

    override suspend fun auctionSettlement2(
        id: String,
        clinchType: String?,
        cartId: String?,
        useBalance: String?,
    ): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        // This has a different name, so it never competes with the auctionSettlement overloads.
        // useBalance is fourth here, after cartId.
        auctionSettlement2Block(id, clinchType, cartId,useBalance)
    }

    //查询拍卖订单信息
    override suspend fun auctionOrderList(clinchType: String,
                                          page:String,
                                          size:String): Response<ListDataResponse<AuctionOrderBean>> = withContext(Dispatchers.IO) {
        auctionOrderListBlock(clinchType, page, size)
    }

    //获取拍卖订单列表类型
    override suspend fun auctionOrderTypes(): ListResponse<AuctionOrderTypeBean> = withContext(Dispatchers.IO) {
        auctionOrderTypesBlock()
    }

    //创建订单接口
    override suspend fun auctionPayment(
        id: String,
        clinchType: String?,
        cartId: String?,
        openId: String?,
        useBalance: String?,
        payNum: String?,
        bankCode: String?
    ): Response<PaymentBean> = withContext(Dispatchers.IO) {
        // auctionPayment has three overloads that differ in parameter count. This 7-argument form
        // ends in bankCode and runs auctionPaymentBlock. The 6-argument form ends in payNum and
        // runs auctionPaymentByOrderBlock. The 5-argument form ends in useBalance and runs
        // auctionPaymentByOrderNoAdjustBlock. The arguments supplied decide which block is called.
        auctionPaymentBlock(id, clinchType, cartId, openId, useBalance,payNum,bankCode)
    }

    /**
     * This is the 6-argument form without bankCode, and it runs auctionPaymentByOrderBlock.
     */
    override suspend fun auctionPayment(id: String, clinchType: String?, cartId: String?, openId: String?, useBalance: String?, payNum: String?): Response<PaymentBean> =
            withContext(Dispatchers.IO) {
                auctionPaymentByOrderBlock(id, clinchType, cartId, openId, useBalance, payNum)
            }

    /**
     * This is the 5-argument form with useBalance last, and it runs auctionSettlementByOrderBlock.
     */
    override suspend fun auctionSettlement(id: String, userId: String?, iosNotify: String?, cartId: String?, useBalance: String?): Response<AuctionSettlementBean> = withContext(Dispatchers.IO) {
        auctionSettlementByOrderBlock(id, userId, iosNotify, cartId, useBalance)
    }

    /**
     * payment has three overloads that differ in parameter count. The 17-argument form runs
     * paymentBlock, this 8-argument form runs paymentByRelevantIdBlock, and the 10-argument form, which adds
     * openId and landExpress, runs paymentWithUnpaidPriceBlock.
     */
    override suspend fun payment(id: String, expressId: String?, points: String?, redPackageIds: String?, setmealIds: String?, paymentChannel: String?, scenario: String?, couponIds: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        paymentByRelevantIdBlock(id, expressId, points, redPackageIds, setmealIds, paymentChannel, scenario, couponIds)
    }

    /**
     * In this 5-argument settlement the second parameter is redPackageIds, cartIds is third and
     * select is a Boolean? last. Positional callers must follow this order, not that of the
     * 7-argument form.
     */
    override suspend fun settlement(id: String, redPackageIds: String?, cartIds: String?, rakumaNeedInspect: String?, select: Boolean?): Response<SettlementBean> = withContext(Dispatchers.IO) {
        settlementSimpleBlock(id, redPackageIds, cartIds, rakumaNeedInspect, select)
    }

    /**
     * This is the 16-argument form without deposit, and it runs yahooPaymentPettyCashBlock. The remaining
     * order matches the 17-argument form.
     */
    override suspend fun yahooPayment(productNo: String, expressId: String?, points: String?, redPackageIds: String?, setmealIds: String?, paymentChannel: String?, scenario: String?, couponIds: String?, openId: String?, bankCode: String?, idNumber: String?, phoneNumber: String?, landExpress: String?, type: String?, bidAvgPrice: String?, useBalance: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        yahooPaymentPettyCashBlock(productNo, expressId, points, redPackageIds, setmealIds, paymentChannel, scenario, couponIds, openId, bankCode, idNumber, phoneNumber, landExpress, type, bidAvgPrice, useBalance)
    }

    /**
     * This is the 5-argument auctionPayment with no payNum or bankCode, and it runs
     * auctionPaymentByOrderNoAdjustBlock.
     */
    override suspend fun auctionPayment(id: String, clinchType: String?, cartId: String?, openId: String?, useBalance: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        auctionPaymentByOrderNoAdjustBlock(id, clinchType, cartId, openId, useBalance)
    }

    /**
     * This is the 10-argument payment, ending in openId and landExpress, and it runs
     * paymentWithUnpaidPriceBlock.
     */
    override suspend fun payment(id: String, expressId: String?, points: String?, redPackageIds: String?, setmealIds: String?, paymentChannel: String?, scenario: String?, couponIds: String?, openId: String?, landExpress: String?): Response<PaymentBean> = withContext(Dispatchers.IO) {
        paymentWithUnpaidPriceBlock(id, expressId, points, redPackageIds, setmealIds, paymentChannel, scenario, couponIds, openId, landExpress)
    }
}
