/*
 * Declares the Retrofit HTTP contract for the home, search, seller, favorites, messaging, sign-in,
 * auction, payment and settlement endpoints. Retrofit builds the implementation at runtime from
 * the annotations, and each suspend method becomes one HTTP request. @Query values go into the
 * URL, @Field values into a form-encoded body, and a @Body RequestBody is sent exactly as the
 * caller built it. Replies are converted into the Response, ListResponse, ListDataResponse and
 * ResponseBean wrappers by whatever converter the Retrofit instance was built with. Many methods
 * post to the same path, such as supplier/payment/create or supplier/product/settlement, and
 * differ only in which named fields they send, so field names must match the server exactly.
 */
package com.syledor.app_base.http.api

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

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method here is a suspend function, so it must be called from a coroutine; Retrofit does
 * not block the calling thread. A non-2xx status surfaces as a thrown HttpException and a
 * transport failure as an IOException, so the wrapper return types only ever carry successful
 * replies. The paths have no leading slash, so they resolve under the path of the configured base
 * URL.
 */
interface HomeApi {
    /**
     * All three fields are required non-null Strings.
     */
    @FormUrlEncoded
    @POST("supplier/product/detail")
    suspend fun detail(
        @Field("goods_id") goodsId: String,
        @Field("site") site: String,
        @Field("locale") locale: String,
    ): Response<GoodsDetailsBean>

    //客人评论
    @FormUrlEncoded
    @POST("supplier/product/comment")
    suspend fun comment(
        @Field("seller_id") sellerId: String,
        @Field("goods_id") goodsId: String,
        @Field("site") site: String,
        @Field("limit") limit: String,
    ): ListResponse<GoodsCommentBean>

    //比价
    @FormUrlEncoded
    @POST("supplier/product/jumpPage")
    suspend fun jumpPage(
        @Field("product_id") productId: String,
        @Field("site") site: String,
    ): Response<GoodJumpPageBean>


    //推荐
    @GET("supplier/product/recommend")
    suspend fun recommend(
        @Query("site") site: String,
        @Query("category_id") categoryId: String,
        @Query("relevant_id") relevantId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<SearchContentBean>


    /**
     * The single required site value goes into the URL as ?site=..., and the reply is a list of
     * tips.
     */
    @GET("supplier/product/procurementTips")
    suspend fun procurementTips(
        @Query("site") site: String,
    ): ListResponse<ProcurementTipsBean>

    //首页头部
    @GET("supplier/index/getBanner")
    suspend fun getBanner(): ListResponse<BannerBean>


    //首页列表
    @GET("supplier/index/getGoods")
    suspend fun getGoods(
        @Query("page") page: Int,
        @Query("limit") limit: Long,
        @Query("tab_id") tabId: Long,
    ): ListResponse<GoodBean>

    /**
     * Takes no parameters and returns the site list wrapped in ListResponse; slideShow and
     * category below are then queried per site.
     */
    @GET("supplier/site_page/index")
    suspend fun index(): ListResponse<SiteBean>

    /**
     * This returns the same BannerBean element type as getBanner, but scoped to one site through
     * the site query value.
     */
    @GET("supplier/site_page/slideShow")
    suspend fun slideShow(
        @Query("site") site: String,
    ): ListResponse<BannerBean>


    //搜索页面筛选
    @GET("supplier/search/sortOrderFilter")
    suspend fun sortOrderFilter(): Response<SortOrderFilterBean>

    //搜索页面筛选
    @GET("supplier/search/categoryPlatformFilter")
    suspend fun categoryPlatformFilter(): Response<CategoryPlatformFilterBean>

    //搜索页面筛选
    @GET("supplier/search/websiteTypeFilter")
    suspend fun websiteTypeFilter(): Response<WebsiteTypeFilterBean>

    /**
     * POSTs site as a form field rather than a query value, so the request body is site=<value>
     * after form encoding.
     */
    @FormUrlEncoded
    @POST("supplier/site_page/category")
    suspend fun category(
        @Field("site") site: String,
    ): ListResponse<CategoryBean>

    /**
     * limit is a Long while page is an Int, so callers must pass them with those exact types; all
     * five fields are non-null, so each one is always present in the body.
     */
    @FormUrlEncoded
    @POST("supplier/site_page/search")
    suspend fun search(
        @Field("site") site: String,
        @Field("limit") limit: Long,
        @Field("page") page: Int,
        @Field("category") category: String,
        @Field("keyword") keyword: String,
    ): Response<SearchContentBean>

    /**
     * Lives under the fission/ prefix rather than supplier/, so it resolves against the same base
     * URL but on a different path tree.
     */
    @GET("fission/configure/searchIndexBanners")
    suspend fun searchIndexBanners(): ListResponse<SearchIndexBannerBean>

    /**
     * 采购链接
     */
    @POST("supplier/search/translation")
    suspend fun translation(@Body body: RequestBody): Response<TranslateBeam>

    /**
     * 翻译
     */
    @POST("supplier/translate/translate")
    suspend fun translate(@Body body: RequestBody): Response<TranslateBeam>

    /**
     * This takes no fields and returns a list wrapper. That differs from translation and
     * translate just above, which take a raw body and return a Response.
     */
    @GET("supplier/search/translationPermissions")
    suspend fun translationPermissions(): ListResponse<TranslationPermissionsBean>

    /**
     * Posts to supplier/search/index, the same path as getSearchList below, but sends only
     * searchCriteria and websiteType; the server tells the two apart by which fields arrive.
     */
    @FormUrlEncoded
    @POST("supplier/search/index")
    suspend fun getSearchLink(
        @Field("searchCriteria") searchCriteria: String,
        @Field("websiteType") websiteType: String,
    ): Response<SearchContentBean>

    /**
     * Same path as getSearchLink, with pagination added; both limit and page are Long here, unlike
     * search above, where page is an Int.
     */
    @FormUrlEncoded
    @POST("supplier/search/index")
    suspend fun getSearchList(
        @Field("websiteType") websiteType: String,
        @Field("pageType") pageType: String,
        @Field("limit") limit: Long,
        @Field("page") page: Long,
        @Field("searchCriteria") searchCriteria: String,
    ): Response<SearchContentBean>

    /**
     * The caller builds the whole RequestBody, including its media type, so nothing is added to it
     * here; the reply type matches getSearchList.
     */
    @POST("supplier/search/index2")
    suspend fun getSearch2List(@Body body: RequestBody): Response<SearchContentBean>

    /**
     * Under the order/ prefix; the body is sent unchanged, and the reply is decoded into
     * OriginShipBean.
     */
    @POST("order/setup/getOriginShip")
    suspend fun getOriginShip(@Body body: RequestBody): Response<OriginShipBean>

    //筛选
    @FormUrlEncoded
    @POST("supplier/search/filterItem")
    suspend fun filterItem(
        @Field("websiteType") websiteType: String,
        @Field("keyword") keyword: String,
        @Field("retain_site") retainSite: String,
    ): Response<FilterBean>

    //搜索推荐
    @FormUrlEncoded
    @POST("supplier/search/recommend")
    suspend fun getSearchRecommend(
        @Field("per_page") perPage: Long,
        @Field("page") page: Long,
        @Field("searchCriteria") searchCriteria: String,
    ): Response<SearchContentBean>

    //mercari 卖家详情
    @GET("supplier/mercari_parse/sellerDetails")
    suspend fun mercariSellerDetails(
        @Query("sellerId") sellerId: String,
    ): Response<SellerDetailBean>

    //mercari 卖家物品
    @GET("supplier/mercari_parse/sellerItems")
    suspend fun mercariSellerItems(
        @Query("sellerId") sellerId: String,
        @Query("max_pager_id") maxPagerId: String,
        @Query("limit") limit: String,
    ): Response<SearchContentBean>

    //yahoo 卖家评价
    @GET("supplier/yahoo_parse/sellerRating")
    suspend fun yahooSellerComments(
        @Query("sellerId") sellerId: String
    ): Response<SellerCommentListBean>

    //yahoo卖家详情
    @GET("supplier/yahoo_parse/sellerDetails")
    suspend fun yahooSellerDetails(
        @Query("sellerId") sellerId: String
    ): Response<SellerDetailBean>

    /**
     * Unlike the other Yahoo seller calls, which are GETs with a sellerId query, this POSTs a
     * caller-built body and returns the shared SearchContentBean list shape.
     */
    @POST("supplier/yahoo_parse/sellerItems")
    suspend fun yahooSellerItems(@Body body: RequestBody): Response<SearchContentBean>

    //mercari 卖家评论
    @GET("supplier/mercari_parse/sellerComments")
    suspend fun mercariSellerComments(
        @Query("sellerId") sellerId: String,
        @Query("max_pager_id") maxPagerId: String,
        @Query("limit") limit: String,
        @Query("fame") fame: String,
    ): Response<SellerCommentListBean>

    //rakuma 卖家评论
    @GET("supplier/seller/rakumaSellerComments")
    suspend fun rakumaSellerComments(
        @Query("seller_id") sellerId: String,
        @Query("types") types: String,
        @Query("max_id") maxId: String,
    ): Response<RakumaSellerCommentBean>

    //rakuma 卖家详情
    @GET("supplier/seller/rakumaDetail")
    suspend fun rakumaSellerDetails(
        @Query("seller_id") sellerId: String,
    ): Response<RakumaSellerDetailBean>

    //rakuma卖家商品
    @GET("supplier/seller/rakumaSellerGoods")
    suspend fun rakumaSellerGoods(
        @Query("seller_id") sellerId: String,
        @Query("max_pager_id") maxPagerId: String,
    ): Response<SearchContentBean>

    //初始化
    @GET("supplier/search/initialize")
    suspend fun initialize(): Response<SearchInitializeBean>

    /**
     * Takes no parameters; the result is a single ConfigBean inside the Response wrapper.
     */
    @GET("supplier/common/getConfig")
    suspend fun getConfig(): Response<ConfigBean>

    /**
     * 获取关注IP信息
     */
    @GET("fission/animationContent/getAnimateIP")
    suspend fun getAnimateIP(@Query("search_keyword") searchKeyword: String): Response<AnimateIPBean>

    /**
     * 关注IP相关搜索
     */
    @GET("fission/animationContent/animateIPSearch")
    suspend fun animateIPSearch(@Query("ip_id") ipId: String): Response<AnimateIPBean>

    /**
     * 关注IP分类
     */
    @GET("fission/animationContent/categoryIP")
    suspend fun categoryIP(): ListResponse<CategoryIPBean>

    //时尚
    @GET("fission/luxurySpecial/fashion")
    suspend fun fashion(): Response<FashionBean>

    //首页爆款榜组货
    @GET("fission/index/foundGoods")
    suspend fun getFoundLeaderboardGoods(): ListResponse<LeaderboardGoodsBean>

    /**
     * Same element type and wrapper as getFoundLeaderboardGoods above; only the path differs,
     * indexGoods versus foundGoods.
     */
    @GET("fission/index/indexGoods")
    suspend fun getHomeLeaderboardGoods(): ListResponse<LeaderboardGoodsBean>


    //时尚爆款专题列表
    @GET("fission/luxurySpecial/goods")
    suspend fun fashionLuxuryGoodsList(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<FashionLuxuryGoodBean>>

    //时尚更多专题
    @GET("fission/luxurySpecial/moreSubject")
    suspend fun luxuryMoreSubjectList(): Response<ListDataResponse<FashionSubjectBean>>

    /**
     * key is sent as ?key=<value>, and the reply is one UpActivityFixedBean.
     */
    @GET("wechat-service/setup_activity_fixed/show")
    suspend fun showUpActivityFixed(@Query("key") key: String): Response<UpActivityFixedBean>

    /**
     * Takes no parameters; supplementSign below returns the same SignDetailBean type.
     */
    @GET("activity/sign/activity/detailSet")
    suspend fun signDetail(): Response<SignDetailBean>

    /**
     * The dates are passed through as plain strings, so their format is whatever the caller
     * supplies; both fields are required.
     */
    @FormUrlEncoded
    @POST("activity/sign/activity/detailCalendar")
    suspend fun signDetailCalendar(
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
    ): Response<SignDetailCalendarBean>

    //签到动画应用logo
    @GET("activity/sign/activity/index")
    suspend fun signTipLogo(): Response<String?>

    /**
     * Returns a bare ResponseBean with no typed payload, so callers can only read whatever that
     * wrapper itself exposes.
     */
    @FormUrlEncoded
    @POST("activity/sign/activity/getSignAward")
    suspend fun getSignAward(
        @Field("activity_id") activityId: String,
        @Field("reward_gear") rewardGear: String,
    ): ResponseBean

    /**
     * Sends the activity id and the date to fill in, and gets back a SignDetailBean, the same type
     * signDetail returns.
     */
    @FormUrlEncoded
    @POST("activity/sign/activity/supplementSign")
    suspend fun supplementSign(
        @Field("activity_id") activityId: String,
        @Field("sign_date") signDate: String,
    ): Response<SignDetailBean>


    //首页Tab
    @GET("supplier/index/getTab")
    suspend fun getTab(): ListResponse<TabBean>

    //爱豆
    @GET("fission/fansSection/index")
    suspend fun fansSection(): Response<FansSectionInfoBean>

    //爱豆更多商品
    @GET("fission/fansSection/goods")
    suspend fun fansSectionGoods(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<FansSectionGoodInfoBean>>

    //爱豆榜单队伍列表
    @GET("fission/fansSection/teamList")
    suspend fun fansSectionTeamList(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<FansSectionTeamInfoBean>>

    //爱豆榜单队伍成员
    @GET("fission/fansSection/teamMember")
    suspend fun fansSectionTeamMember(
        @Query("type") type: String,
        @Query("team_id") teamId: String,
    ): Response<ListDataResponse<FansSectionTeamMemberBean>>

    //追番
    //评论标签分类列表
    @GET("fission/animationContent/reviewCateList")
    suspend fun reviewCateList(): ListResponse<ReviewCateListBean>

    //评论标签下评论列表
    @GET("fission/animationContent/reviewsInCategoryTag")
    suspend fun reviewsInCategoryTag(
        @Query("tag_id") tagId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<ReviewsInSeriesBean>>

    //连载下评论列表
    @GET("fission/animationContent/reviewsInSeries")
    suspend fun reviewsInSeries(
        @Query("series_id") seriesId: String,
    ): ListResponse<ReviewsInSeriesBean>

    //评论点赞操作
    @FormUrlEncoded
    @POST("fission/animationContent/reviewLikeAddOrCancel")
    suspend fun reviewLikeAddOrCancel(
        @Field("review_id") reviewId: String,
    ): Response<ReviewsInSeriesBean>

    //IP下所有连载列表
    @GET("fission/animationContent/seriesAllInIP")
    suspend fun seriesAllInIP(
        @Query("ip_id") ipId: String,
        @Query("category_platform_product_id") categoryPlatformProductId: String,
        @Query("order_by") orderBy: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<SeriesIPInfoBean>>

    //IP下所有角色列表
    @GET("fission/animationContent/rolesAllInIP")
    suspend fun rolesAllInIP(
        @Query("ip_id") ipId: String,
        @Query("order_by") orderBy: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<RolesIPInfoBean>>

    //所有订单状态
    @GET("order/auctionSpot/getTypes")
    suspend fun auctionOrderTypes(): ListResponse<AuctionOrderTypeBean>

    //拍卖订单列表
    @GET("order/auctionSpot/getLists")
    suspend fun auctionOrderList(
        @Query("service") service: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<AuctionOrderBean>>

    //获取订单状态
    @GET("supplier/riskConfig/orderAuditStatus")
    suspend fun orderAuditStatus(): Response<OrderAuditStatusBean>

    /**
     * Takes no parameters; localExpressGuarantee below decodes into this same
     * ItemServiceBeforePhotographBean type from a different path.
     */
    @GET("fission/configure/itemServiceBeforePhotograph")
    suspend fun itemServiceBeforePhotograph(): Response<ItemServiceBeforePhotographBean>

    /**
     * Shares its result type with itemServiceBeforePhotograph, so the same bean class must fit
     * both replies.
     */
    @GET("supplier/user/localExpressGuarantee")
    suspend fun localExpressGuarantee(): Response<ItemServiceBeforePhotographBean>

    /**
     * The body is passed through as given, so its content type and shape are set entirely by the
     * caller.
     */
    @POST("supplier/chainCenter/makeOrderSafe")
    suspend fun makeOrderSafe(@Body body: RequestBody): Response<MakeOrderSafeBean>

    //获取IP信息
    @GET("fission/animationContent/getIPInfo")
    suspend fun getIPInfo(@Query("search_keyword") searchKeyword: String): Response<IPInfoBean>

    //我的小红书系列收藏
    @GET("fission/animationContent/seriesCollectList")
    suspend fun seriesCollectList(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<SeriesCollectBean>>

    //连载收藏
    @FormUrlEncoded
    @POST("fission/animationContent/seriesCollectStore")
    suspend fun seriesCollectStore(
        @Field("series_id") seriesId: String,
    ): ResponseBean

    //连载取消收藏
    @FormUrlEncoded
    @POST("fission/animationContent/seriesCollectDestroy")
    suspend fun seriesCollectDestroy(
        @Field("series_id") seriesId: String,
    ): ResponseBean

    //连载-连载-ip下连载点赞或取消点赞
    @FormUrlEncoded
    @POST("fission/animationContent/seriesLikeAddOrCancel")
    suspend fun seriesLikeAddOrCancel(
        @Field("series_id") seriesId: String,
    ): Response<SeriesDetailBean>

    //连载详情
    @GET("fission/animationContent/seriesDetail")
    suspend fun seriesDetail(
        @Query("series_id") seriesId: String,
    ): Response<SeriesDetailBean>

    /**
     * page and size are Strings while id is a non-null Int, so id is always sent; for example id =
     * 7 adds &id=7 to the URL.
     */
    @GET("supplier/message/list")
    suspend fun messageList(
        @Query("receive_mailbox") receiveMailbox: String,
        @Query("page") page: String,
        @Query("size") size: String,
        @Query("id") id: Int,
    ): Response<MessageListBean>

    @GET("supplier/message/unreadCount")
    suspend fun messageUnreadCount(
        @Query("read_time_one") readTimeOne: String?,
        @Query("read_time_two") readTimeTwo: String?,
        @Query("read_time_three") readTimeThree: String?,
    ): Response<MessageUnreadCountBean>

    /**
     * Takes no parameters and returns a list of carousel entries.
     */
    @GET("supplier/message/carousel")
    suspend fun messageCarousel(): ListResponse<MessageCarouselBean>

    /**
     * Takes no parameters; the reply is a single GatherCountBean.
     */
    @GET("supplier/user/gatherCount")
    suspend fun gatherCount(): Response<GatherCountBean>

    /**
     * page and per_page are Ints here, unlike the String pagination used by most fission list
     * calls.
     */
    @GET("supplier/userHistory/historyList")
    suspend fun historyList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order_by") orderBy: String,
    ): Response<FootprintBean>

    @FormUrlEncoded
    @POST("supplier/userHistory/historyDestory")
    suspend fun historyDestory(
        @Field("ids[]") ids: ArrayList<Number>,
    ): ResponseBean

    /**
     * Unlike historyDestory, this takes no ids, so the server alone decides which history entries
     * are removed.
     */
    @GET("supplier/userHistory/historyClear")
    suspend fun historyClear(): ResponseBean

    /**
     * All four values are non-null, so every request carries page, per_page, sort and sites; sort
     * is an Int, unlike the String sort in getCollectionYahooGoodsList.
     */
    @GET("supplier/user_favorites/index")
    suspend fun getCollectionGoodsList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: Int,
        @Query("sites") sites: String
    ): Response<GoodCollectionBean>

    /**
     * Annotation order does not matter to Retrofit; this is a form POST with both goods_id and
     * site_name required.
     */
    @POST("supplier/user_favorites/add")
    @FormUrlEncoded
    suspend fun addCollection(
        @Field("goods_id") goodsId: String,
        @Field("site_name") siteName: String
    ): ResponseBean

    /**
     * Removes by goods_id and site_name, unlike removeGoodsCollection below, which takes favorite
     * ids.
     */
    @POST("supplier/user_favorites/removeByGoodsId")
    @FormUrlEncoded
    suspend fun removeByGoodsIdCollection(
        @Field("goods_id") goodsId: String,
        @Field("site_name") siteName: String
    ): ResponseBean

    /**
     * This uses the same goods_id and site_name pair as addCollection and
     * removeByGoodsIdCollection. It returns a Response, unlike the list calls around it.
     */
    @GET("supplier/user_favorites/getFavoritesState")
    suspend fun getFavoritesState(
        @Query("goods_id") goodsId: String,
        @Query("site_name") siteName: String
    ): Response<GoodCollectionStateBean>

    /**
     * ids is a single String field rather than a list, so any joining of several ids has to happen
     * before the call.
     */
    @POST("supplier/user_favorites/remove")
    @FormUrlEncoded
    suspend fun removeGoodsCollection(
        @Field("ids") ids: String,
    ): ResponseBean


    /**
     * Same single-string ids shape as removeGoodsCollection, but it posts to the delYahoo path.
     */
    @POST("supplier/user_favorites/delYahoo")
    @FormUrlEncoded
    suspend fun removeYahooIdCollection(
        @Field("ids") ids: String,
    ): ResponseBean


    /**
     * sort and status are Strings here, and the reply is paged through ListDataResponse inside
     * Response rather than the GoodCollectionBean shape.
     */
    @GET("supplier/user_favorites/yahooIndex")
    suspend fun getCollectionYahooGoodsList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String,
        @Query("status") status: String
    ): Response<ListDataResponse<YahooGoodCollectionBean>>


    /**
     * Both values are nullable and a null is omitted from the URL; a non-null list expands to
     * repeated pairs, so [3, 5] becomes site_id[]=3&site_id[]=5 before encoding.
     */
    @GET("supplier/merchant/index")
    suspend fun getCollectionMerchantList(
        @Query("is_special") isSpecial: Int?,
        @Query("site_id[]") siteIds: ArrayList<Int>?
    ): ListResponse<CollectionMerchantBean>


    /**
     * Performs the cancel as a GET, with the non-null Int id in the query string.
     */
    @GET("supplier/merchant/cancel")
    suspend fun cancelCollectionMerchant(
        @Query("id") id: Int,
    ): ResponseBean


    /**
     * Sends id and is_special as form strings, whereas getCollectionMerchantList takes is_special
     * as a nullable Int query value.
     */
    @POST("supplier/merchant/update")
    @FormUrlEncoded
    suspend fun update(
        @Field("id") id: String,
        @Field("is_special") isSpecial: String
    ): ResponseBean

    /**
     * All five fields are required, and the reply is decoded into SellerDetailBean, the same type
     * the seller detail calls return.
     */
    @POST("supplier/merchant/favorite")
    @FormUrlEncoded
    suspend fun favorite(
        @Field("site") site: String,
        @Field("merchant_name") merchantName: String,
        @Field("merchant_id") merchantId: String,
        @Field("home") home: String,
        @Field("logo") logo: String,
    ): Response<SellerDetailBean>

    /**
     * Takes no parameters and returns a bare ResponseBean.
     */
    @GET("supplier/user_favorites/clearInvalid")
    suspend fun clearInvalid(): ResponseBean

    /**
     * Unlike addCollection, this sends only goods_id, with no site_name. It returns a
     * Response carrying YahooCollectionBean instead of a bare ResponseBean.
     */
    @POST("supplier/user_favorites/addYahoo")
    @FormUrlEncoded
    suspend fun addYahoo(
        @Field("goods_id") goodsId: String,
    ): Response<YahooCollectionBean>

    /**
     * This takes no fields and returns a ResponseBean, like clearInvalid.
     */
    @GET("supplier/user_favorites/yahooEmptyEnd")
    suspend fun yahooEmptyEnd(): ResponseBean

    /**
     * Takes no parameters; businessSiteBanner below returns the same CooperationSiteBean for one
     * site_id.
     */
    @GET("supplier/businessProductBanner/index")
    suspend fun businessProductBanner(): Response<CooperationSiteBean>

    /**
     * Uses the same result type as businessProductBanner, narrowed by the site_id query value.
     */
    @GET("supplier/businessProductBanner/searchBanner")
    suspend fun businessSiteBanner(@Query("site_id") siteId: String): Response<CooperationSiteBean>

    /**
     * The site_id query selects the site, and the reply is a list of CooperationSiteTabBean.
     */
    @GET("supplier/businessProduct/keyWord")
    suspend fun businesskeyWord(@Query("site_id") siteId: String): ListResponse<CooperationSiteTabBean>

    /**
     * Takes no parameters and returns one HomeBackgroundBean.
     */
    @GET("supplier/index/getBackground")
    suspend fun getHomeBackground(): Response<HomeBackgroundBean>

    /**
     * Takes no parameters and returns one HomeRecommendBean; getHomeAttention and getTopic instead
     * return HomeRecommendInfoBean elements.
     */
    @GET("supplier/index/getRecommend")
    suspend fun getHomeRecommend(): Response<HomeRecommendBean>

    /**
     * Takes no parameters and returns a list of WidgetBean.
     */
    @GET("supplier/index/getWidget")
    suspend fun getWidget(): ListResponse<WidgetBean>

    /**
     * Only goods_id is sent, as a form field, and the reply is a YahooProductShippingBean.
     */
    @POST("supplier/yahoo/productShipping")
    @FormUrlEncoded
    suspend fun productShipping(
        @Field("goods_id") goodsId: String,
    ): Response<YahooProductShippingBean>

    /**
     * Sixteen-argument overload ending in pettyCash. Only formType is non-null, and any null field
     * is left out of the body, so unused options cost nothing.
     */
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun yahooPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("goods_id") goodsId: String?,
        @Field("expressQuality") expressQuality: String?,
        @Field("priceType") priceType: String?,
        @Field("userAuctionPrice") userAuctionPrice: String?,
        @Field("offerPriceTimeType") offerPriceTimeType: String?,
        @Field("offerPriceType") offerPriceType: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("remarks") remarks: String?,
        @Field("originShipType") originShipType: String?,
        @Field("source_page") sourcePage: String?,
        @Field("pettyCash") pettyCash: String?,
    ): Response<PaymentBean>

    /**
     * Seventeen-argument overload that swaps pettyCash for is_guarantee and guarantee_key. A
     * Boolean field is sent as its toString value, so true becomes is_guarantee=true, and null
     * omits it.
     */
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun yahooPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("goods_id") goodsId: String?,
        @Field("expressQuality") expressQuality: String?,
        @Field("priceType") priceType: String?,
        @Field("userAuctionPrice") userAuctionPrice: String?,
        @Field("offerPriceTimeType") offerPriceTimeType: String?,
        @Field("offerPriceType") offerPriceType: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("remarks") remarks: String?,
        @Field("originShipType") originShipType: String?,
        @Field("source_page") sourcePage: String?,
        @Field("is_guarantee") isGuarantee: Boolean?,
        @Field("guarantee_key") guaranteeKey: String?,
    ): Response<PaymentBean>

    //payment
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("goods_id") goodsId: String?,
        @Field("amount") amount: String?,
        @Field("site") site: String?,
        @Field("itemIds") itemIds: String?,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("specification_id") specificationId: String?,
        @Field("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @Field("originShipType") originShipType: String?,
        @Field("source_page") sourcePage: String?,
        @Field("amazonOfferSign") amazonOfferSign: String?,
        @Field("item_service_before_photograph") itemServiceBeforePhotograph: String?,
        @Field("guarantee") guarantee: String?,
    ): Response<PaymentBean>

    /**
     * Ten-argument payment overload keyed by relevantId and unpaidPrice. Every parameter after
     * formType is a nullable String, so a positional call with the wrong order still compiles;
     * check names against the fields.
     */
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("relevantId") relevantId: String?,
        @Field("unpaidPrice") unpaidPrice: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("originShipType") originShipType: String?,
        @Field("source_page") sourcePage: String?,
    ): Response<PaymentBean>

    //payment
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("relevantId") relevantId: String?,
        @Field("nper") nper: String?,
        @Field("source_page") sourcePage: String?,
    ): Response<PaymentBean>

    //auction payment
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun auctionPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("nper") nper: String?,
        @Field("order_id") orderId: String?,
    ): Response<PaymentBean>

    /**
     * Six-argument auctionPayment overload; it adds adjust_bid_price to the five-argument one
     * above, and both post to supplier/payment/create.
     */
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun auctionPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("nper") nper: String?,
        @Field("order_id") orderId: String?,
        @Field("adjust_bid_price") adjustBidPrice: String?,
    ): Response<PaymentBean>

    /**
     * Uses order/payment/query rather than the create path. tradeNo is required, while a null
     * formType is simply left out of the form body.
     */
    @POST("order/payment/query")
    @FormUrlEncoded
    suspend fun queryPayment(
        @Field("tradeNo") tradeNo: String,
        @Field("formType") formType: String?,
    ): Response<PaymentQueryBean>

    //auction payment
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun auctionPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("nper") nper: String?,
        @Field("siteName") siteName: String?,
        @Field("productId") productId: String?,
        @Field("userAuctionPrice") userAuctionPrice: String?,
    ): Response<PaymentBean>

    //omni payment
    @POST("supplier/payment/create")
    @FormUrlEncoded
    suspend fun omniPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String?,
        @Field("settlementSign") settlementSign: String?,
        @Field("goods_id") goodsId: String?,
        @Field("amount") amount: String?,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("usetRemarkText") usetRemarkText: String?,
        @Field("source_page") sourcePage: String?,
    ): Response<PaymentBean>

    /**
     * Both fields are nullable and are omitted when null; if both are null, the form body carries
     * no fields at all.
     */
    @POST("order/yahoo/adjustBidPettyCashOrder")
    @FormUrlEncoded
    suspend fun adjustBidPettyCashOrder(
        @Field("auctionOrderId") auctionOrderId: String?,
        @Field("unpaidPrice") unpaidPrice: String?,
    ): Response<AdjustBidPettyCashOrderBean>

    /**
     * Both fields are required; it differs from yaHooAdjustBidYahooSettlement below only by
     * lacking unpaidPrice.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun yaHooUnpaidYahooSettlement(
        @Field("formType") formType: String,
        @Field("relevantId") relevantId: String
    ): Response<SettlementBean>

    /**
     * Adds a required unpaidPrice to the unpaid settlement call; both post to
     * supplier/product/settlement.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun yaHooAdjustBidYahooSettlement(
        @Field("formType") formType: String,
        @Field("relevantId") relevantId: String,
        @Field("unpaidPrice") unpaidPrice: String
    ): Response<SettlementBean>

    /**
     * formType, goods_id and expressQuality are required, and the rest are omitted when null. This
     * endpoint names the field petty_cash, while yahooPayment sends pettyCash, so copy names
     * exactly.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun yaHooSettlement(
        @Field("formType") formType: String,
        @Field("goods_id") goodsId: String,
        @Field("expressQuality") expressQuality: String,
        @Field("priceType") priceType: String?,
        @Field("offerPriceTimeType") offerPriceTimeType: String?,
        @Field("offerPriceType") offerPriceType: String?,
        @Field("userAuctionPrice") userAuctionPrice: String?,
        @Field("remarks") remarks: String?,
        @Field("originShipType") originShipType: String?,
        @Field("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
        @Field("petty_cash") pettyCash: String?,
    ): Response<SettlementBean>

    /**
     * Both item_id and on_off are required strings; the reply carries no typed payload.
     */
    @POST("order/yahoo/updateOriginShip")
    @FormUrlEncoded
    suspend fun updateOriginShip(
        @Field("item_id") itemId: String,
        @Field("on_off") onOff: String
    ): ResponseBean

    /**
     * All three fields are nullable and are dropped when null; luxuryGoodsStatus goes out as true
     * or false when present.
     */
    @POST("supplier/yahoo/orderConfirm")
    @FormUrlEncoded
    suspend fun orderConfirm(
        @Field("goods_id") goodsId: String?,
        @Field("auctionOrderId") auctionOrderId: String?,
        @Field("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<YahooOrderConfirmBean>

    /**
     * Its four parameters have the same types as the four-argument auctionSettlement at 952, so it
     * could not share that name as an overload.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun auctionSettlement2(
        @Field("formType") formType: String,
        @Field("site_proxy_name") siteProxyName: String?,
        @Field("website_product_id") websiteProductId: String?,
        @Field("order_id") orderId: String?,
    ): Response<AuctionSettlementBean>

    /**
     * Five-argument overload keyed by site_proxy_name and website_product_id, with
     * adjust_bid_price added to the fields of auctionSettlement2.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun auctionSettlement(
        @Field("formType") formType: String,
        @Field("site_proxy_name") siteProxyName: String?,
        @Field("website_product_id") websiteProductId: String?,
        @Field("order_id") orderId: String?,
        @Field("adjust_bid_price") adjustBidPrice: String?,
    ): Response<AuctionSettlementBean>

    /**
     * Four-argument overload using siteName, productId and userAuctionPrice instead of the proxy
     * and order fields; null values are omitted.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun auctionSettlement(
        @Field("formType") formType: String,
        @Field("siteName") siteName: String?,
        @Field("productId") productId: String?,
        @Field("userAuctionPrice") userAuctionPrice: String?,
    ): Response<AuctionSettlementBean>

    //omni settlement
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun omniSettlement(
        @Field("formType") formType: String,
        @Field("relevantId") goodsId: String?,
        @Field("quantity") amount: String?,
    ): Response<SettlementBean>

    /**
     * This is the seven-field settlement overload. It adds itemIds and relevantId to the
     * five-field one below.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun settlement(
        @Field("formType") formType: String,
        @Field("goodsInfo") goodsInfo: String?,
        @Field("itemIds") itemIds: String?,
        @Field("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @Field("relevantId") relevantId: String?,
        @Field("originShipType") originShipType: String?,
        @Field("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<SettlementBean>

    /**
     * Kotlin picks between the settlement overloads by argument count and types, so a
     * five-argument call lands here and a seven-argument call on the one above.
     */
    @POST("supplier/product/settlement")
    @FormUrlEncoded
    suspend fun settlement(
        @Field("formType") formType: String,
        @Field("goodsInfo") goodsInfo: String?,
        @Field("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @Field("originShipType") originShipType: String?,
        @Field("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<SettlementBean>

    /**
     * Both values are required query parameters, and the reply is a list of
     * SuruyagaSelectedGoodInfoBean.
     */
    @GET("supplier/product/productSelect")
    suspend fun surugayaProductSelect(
        @Query("goods_id") goodsId: String,
        @Query("site") site: String,
    ): ListResponse<SuruyagaSelectedGoodInfoBean>

    /**
     * page and limit are Strings here; the reply shares the SearchContentBean shape with the other
     * seller item calls.
     */
    @GET("supplier/surugaya_parse/sellerItems")
    suspend fun surugayaSellerItems(
        @Query("seller_id") sellerId: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Response<SearchContentBean>

    /**
     * Requires both seller_id and site, unlike the Mercari and Yahoo detail calls, which take only
     * a seller id.
     */
    @GET("supplier/surugaya_parse/sellerDetails")
    suspend fun surugayaSellerDetails(
        @Query("seller_id") sellerId: String,
        @Query("site") site: String,
    ): Response<SellerDetailBean>

    //Amazon 商品选择
    @POST("supplier/amazon/productSelect")
    @FormUrlEncoded
    suspend fun amazonProductSelect(
        @Field("goods_id") goodsId: String,
        @Field("site") site: String,
        @Field("page") page: Int,
        @Field("searchCriteria") searchCriteria: String
    ): Response<AmazonSelectedGoodInfoBean>

    //Amazon 商品属性
    @POST("supplier/product/omniSpecs")
    @FormUrlEncoded
    suspend fun productOmniSpecs(
        @Field("id") id: String,
    ): Response<ProductOmniSpecsBean>

    /**
     * luxuryGoodsStatus is a non-null Boolean, so it is always sent, as true or false; all three
     * fields are required.
     */
    @POST("order/product/rapidPlaceOrder")
    @FormUrlEncoded
    suspend fun rapidPlaceOrder(
        @Field("site") site: String,
        @Field("productId") productId: String,
        @Field("luxuryGoodsStatus") luxuryGoodsStatus: Boolean
    ): Response<RapidPlaceOrderBean>

    /**
     * The single departure field is required, and the reply payload is a plain String rather than
     * a bean.
     */
    @POST("supplier/product/getInStockAging")
    @FormUrlEncoded
    suspend fun getInStockAging(
        @Field("departure") departure: String
    ): Response<String>

    /**
     * The caller-built body is posted unchanged, and the reply is a bare ResponseBean with no
     * typed data.
     */
    @POST("supplier/cart/add")
    suspend fun addCart(@Body body: RequestBody): ResponseBean

    /**
     * This sends no fields at all and returns a list wrapper.
     */
    @POST("supplier/searchTopTrending/trending")
    suspend fun trending(): ListResponse<TrendingBean>

    //拍卖banner
    @GET("supplier/auctionSpot/banner")
    suspend fun auctionBanner(@Query("type") type: String): ListResponse<AuctionBannerBean>

    /**
     * Takes no parameters and returns a list of AuctionCategoryBean.
     */
    @GET("supplier/auctionSpot/category")
    suspend fun auctionCategory(): ListResponse<AuctionCategoryBean>

    /**
     * site_name is required in the query; auctionSearchBrand below takes the same value.
     */
    @GET("supplier/auctionSpot/searchCategory")
    suspend fun auctionSearchCategory(@Query("site_name") siteName: String): ListResponse<SearchCategoryBean>

    /**
     * Same site_name query as auctionSearchCategory, but the reply is a list of brand groups.
     */
    @GET("supplier/auctionSpot/searchBrand")
    suspend fun auctionSearchBrand(@Query("site_name") siteName: String): ListResponse<SearchBrandGroupBean>

    /**
     * Takes no parameters and returns a list of NavBrandBean.
     */
    @GET("supplier/auctionSpot/navBrand")
    suspend fun auctionNavBrand(): ListResponse<NavBrandBean>

    /**
     * Takes no parameters; the result is one HasMemberBean.
     */
    @GET("supplier/auctionSpot/hasMember")
    suspend fun hasMember(): Response<HasMemberBean>

    /**
     * The search criteria travel entirely in the caller-built body, and the reply is a
     * SearchAuctionGoodsBean.
     */
    @POST("supplier/auctionSpot/search")
    suspend fun auctionSearch(@Body body: RequestBody): Response<SearchAuctionGoodsBean>

    /**
     * Both site_name and id are required query values that together select one auction item.
     */
    @GET("supplier/auctionSpot/detail")
    suspend fun auctionGoodDetail(
        @Query("site_name") siteName: String,
        @Query("id") id: String
    ): Response<GoodDetailInfoBean>

    /**
     * Form POST under order/auctionSpot with a required order_id; the reply is a bare
     * ResponseBean.
     */
    @FormUrlEncoded
    @POST("order/auctionSpot/cancelOrder")
    suspend fun cancelOrder(
        @Field("order_id") orderId: String,
    ): ResponseBean

    /**
     * Both template_name and source_id are required non-null Strings.
     */
    @GET("fission/share/index")
    suspend fun shareInfo(
        @Query("template_name") templateName: String,
        @Query("source_id") sourceId: String,
    ): Response<ShareInfoBean>

    /**
     *获取支付宝授权信息
     */
    @POST("order/payment/testEmpower")
    suspend fun testEmpower(): Response<AliPayBean>


    //专区IP详情
    @GET("fission/animeZone/ipDetail")
    suspend fun animeZoneIPDetail(@Query("one_id") oneId: String): Response<FavoriteIPDetailBean>


    //专区IP列表
    @GET("fission/animeZone/IP")
    suspend fun animeZoneIP(@Query("type") type: String): Response<ListDataResponse<FavoriteIPBean>>

    //专区横幅
    @GET("fission/animeZone/banner")
    suspend fun animeZoneBanner(@Query("type") type: String): Response<ListDataResponse<FavoriteBannerBean>>

    //专区商品
    @GET("fission/animeZone/goods")
    suspend fun animeZoneGoods(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ): Response<ListDataResponse<FavoriteGoodsBean>>


    //接受导购通知
    @GET("wechat-service/setup_activity_fixed/workWeChatPopularizeConfig")
    suspend fun workWeChatPopularizeConfig(): Response<WorkWeChatPopularizeConfigBean>

    /**
     * Returns a flat list of HomeRecommendInfoBean, the same element type getTopic returns one
     * page at a time.
     */
    @GET("supplier/index/getAttention")
    suspend fun getHomeAttention(): ListResponse<HomeRecommendInfoBean>


    /**
     * Takes no parameters and returns a single CommonInfoBean.
     */
    @GET("supplier/index/getCommonInfo")
    suspend fun getCommonInfo(): Response<CommonInfoBean>

    /**
     * Takes no parameters and returns a list of FunctionTabBean.
     */
    @GET("supplier/index/getJinGangWei")
    suspend fun getJinGangWei(): ListResponse<FunctionTabBean>

    /**
     * Takes no parameters; the reply is a list of ClientConfigBean rather than a single object.
     */
    @GET("supplier/index/getClientConfig")
    suspend fun getClientConfig(): ListResponse<ClientConfigBean>

    /**
     * Takes no parameters and returns a list of SiteNodesBean.
     */
    @GET("supplier/index/getSiteNodes")
    suspend fun getSiteNodes(): ListResponse<SiteNodesBean>

    /**
     * page is the only parameter and is passed as a String; each page is wrapped as
     * ListDataResponse inside Response.
     */
    @GET("supplier/index/getTopic")
    suspend fun getTopic(@Query("page") page: String): Response<ListDataResponse<HomeRecommendInfoBean>>

    /**
     * Takes no parameters and returns every SiteDetailBean the server lists under
     * supplier/site/all.
     */
    @GET("supplier/site/all")
    suspend fun getAllSite(): ListResponse<SiteDetailBean>
}
