package com.syledor.app_base.http.api

import com.syledor.app_base.http.bean.ConfigBean
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean
import com.syledor.app_base.http.bean.home.AliPayBean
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

import s8.a
import s8.c_2
import s8.e_2
import s8.f_2
import s8.o_2
import s8.t_2

interface HomeApi {
    /**
     * All three fields are required non-null Strings. The result is nullable, so callers must
     * handle a null response as well as a failed one.
     */
    @e_2
    @o_2("supplier/product/detail")
    suspend fun detail(
        @c_2("goods_id") goodsId: String,
        @c_2("site") site: String,
        @c_2("locale") locale: String,
    ): Response<GoodsDetailsBean>?

    //客人评论
    @e_2
    @o_2("supplier/product/comment")
    suspend fun comment(
        @c_2("seller_id") sellerId: String,
        @c_2("goods_id") goodsId: String,
        @c_2("site") site: String,
        @c_2("limit") limit: String,
    ): ListResponse<GoodsCommentBean>?

    //比价
    @e_2
    @o_2("supplier/product/jumpPage")
    suspend fun jumpPage(
        @c_2("product_id") productId: String,
        @c_2("site") site: String,
    ): Response<GoodJumpPageBean>?


    //推荐
    @f_2("supplier/product/recommend")
    suspend fun recommend(
        @t_2("site") site: String,
        @t_2("category_id") categoryId: String,
        @t_2("relevant_id") relevantId: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<SearchContentBean>?


    @f_2("supplier/product/procurementTips")
    suspend fun procurementTips(
        @t_2("site") site: String,
    ): ListResponse<ProcurementTipsBean>?

    //首页头部
    @f_2("supplier/index/getBanner")
    suspend fun getBanner(): ListResponse<BannerBean>?


    //首页列表
    @f_2("supplier/index/getGoods")
    suspend fun getGoods(
        @t_2("page") page: Int,
        @t_2("limit") limit: Long,
        @t_2("tab_id") tabId: Long,
    ): ListResponse<GoodBean>?

    @f_2("supplier/site_page/index")
    suspend fun index(): ListResponse<SiteBean>?

    @f_2("supplier/site_page/slideShow")
    suspend fun slideShow(
        @t_2("site") site: String,
    ): ListResponse<BannerBean>?


    //搜索页面筛选
    @f_2("supplier/search/sortOrderFilter")
    suspend fun sortOrderFilter(): Response<SortOrderFilterBean>?

    //搜索页面筛选
    @f_2("supplier/search/categoryPlatformFilter")
    suspend fun categoryPlatformFilter(): Response<CategoryPlatformFilterBean>?

    //搜索页面筛选
    @f_2("supplier/search/websiteTypeFilter")
    suspend fun websiteTypeFilter(): Response<WebsiteTypeFilterBean>?

    @e_2
    @o_2("supplier/site_page/category")
    suspend fun category(
        @c_2("site") site: String,
    ): ListResponse<CategoryBean>?

    @e_2
    @o_2("supplier/site_page/search")
    suspend fun search(
        @c_2("site") site: String,
        @c_2("limit") limit: Long,
        @c_2("page") page: Int,
        @c_2("category") category: String,
        @c_2("keyword") keyword: String,
    ): Response<SearchContentBean>?

    @f_2("fission/configure/searchIndexBanners")
    suspend fun searchIndexBanners(): ListResponse<SearchIndexBannerBean>?

    /**
     * 采购链接
     */
    @o_2("supplier/search/translation")
    suspend fun translation(@a body: RequestBody): Response<TranslateBeam>

    /**
     * 翻译
     */
    @o_2("supplier/translate/translate")
    suspend fun translate(@a body: RequestBody): Response<TranslateBeam>

    /**
     * This takes no fields and returns a nullable list wrapper. That differs from translation and
     * translate just above, which take a raw body and return a non-null Response.
     */
    @f_2("supplier/search/translationPermissions")
    suspend fun translationPermissions(): ListResponse<TranslationPermissionsBean>?

    @e_2
    @o_2("supplier/search/index")
    suspend fun getSearchLink(
        @c_2("searchCriteria") searchCriteria: String,
        @c_2("websiteType") websiteType: String,
    ): Response<SearchContentBean>?

    @e_2
    @o_2("supplier/search/index")
    suspend fun getSearchList(
        @c_2("websiteType") itemType: String,
        @c_2("pageType") pageType: String,
        @c_2("limit") limit: Long,
        @c_2("page") page: Long,
        @c_2("searchCriteria") searchCriteria: String,
    ): Response<SearchContentBean>?

    @o_2("supplier/search/index2")
    suspend fun getSearch2List(@a body: RequestBody): Response<SearchContentBean>?

    @o_2("order/setup/getOriginShip")
    suspend fun getOriginShip(@a body: RequestBody): Response<OriginShipBean>?

    //筛选
    @e_2
    @o_2("supplier/search/filterItem")
    suspend fun filterItem(
        @c_2("websiteType") websiteType: String,
        @c_2("keyword") keyword: String,
        @c_2("retain_site") retainSite: String,
    ): Response<FilterBean>?

    //搜索推荐
    @e_2
    @o_2("supplier/search/recommend")
    suspend fun getSearchRecommend(
        @c_2("per_page") perPage: Long,
        @c_2("page") page: Long,
        @c_2("searchCriteria") searchCriteria: String,
    ): Response<SearchContentBean>?

    //mercari 卖家详情
    @f_2("supplier/mercari_parse/sellerDetails")
    suspend fun mercariSellerDetails(
        @t_2("sellerId") sellerId: String,
    ): Response<SellerDetailBean>?

    //mercari 卖家物品
    @f_2("supplier/mercari_parse/sellerItems")
    suspend fun mercariSellerItems(
        @t_2("sellerId") sellerId: String,
        @t_2("max_pager_id") maxPagerId: String,
        @t_2("limit") limit: String,
    ): Response<SearchContentBean>?

    //yahoo 卖家评价
    @f_2("supplier/yahoo_parse/sellerRating")
    suspend fun yahooSellerComments(
        @t_2("sellerId") sellerId: String
    ): Response<SellerCommentListBean>?

    //yahoo卖家详情
    @f_2("supplier/yahoo_parse/sellerDetails")
    suspend fun yahooSellerDetails(
        @t_2("sellerId") sellerId: String
    ): Response<SellerDetailBean>?

    @o_2("supplier/yahoo_parse/sellerItems")
    suspend fun yahooSellerItems(@a body: RequestBody): Response<SearchContentBean>?

    //mercari 卖家评论
    @f_2("supplier/mercari_parse/sellerComments")
    suspend fun mercariSellerComments(
        @t_2("sellerId") sellerId: String,
        @t_2("max_pager_id") maxPagerId: String,
        @t_2("limit") limit: String,
        @t_2("fame") fame: String,
    ): Response<SellerCommentListBean>?

    //rakuma 卖家评论
    @f_2("supplier/seller/rakumaSellerComments")
    suspend fun rakumaSellerComments(
        @t_2("seller_id") sellerId: String,
        @t_2("types") types: String,
        @t_2("max_id") maxId: String,
    ): Response<RakumaSellerCommentBean>?

    //rakuma 卖家详情
    @f_2("supplier/seller/rakumaDetail")
    suspend fun rakumaSellerDetails(
        @t_2("seller_id") sellerId: String,
    ): Response<RakumaSellerDetailBean>?

    //rakuma卖家商品
    @f_2("supplier/seller/rakumaSellerGoods")
    suspend fun rakumaSellerGoods(
        @t_2("seller_id") sellerId: String,
        @t_2("max_pager_id") maxPagerId: String,
    ): Response<SearchContentBean>?

    //初始化
    @f_2("supplier/search/initialize")
    suspend fun initialize(): Response<SearchInitializeBean>?

    @f_2("supplier/common/getConfig")
    suspend fun getConfig(): Response<ConfigBean>?

    /**
     * 获取关注IP信息
     */
    @f_2("fission/animationContent/getAnimateIP")
    suspend fun getAnimateIP(@t_2("search_keyword") searchKeyword: String): Response<AnimateIPBean>?

    /**
     * 关注IP相关搜索
     */
    @f_2("fission/animationContent/animateIPSearch")
    suspend fun animateIPSearch(@t_2("ip_id") ipId: String): Response<AnimateIPBean>?

    /**
     * 关注IP分类
     */
    @f_2("fission/animationContent/categoryIP")
    suspend fun categoryIP(): ListResponse<CategoryIPBean>?

    //时尚
    @f_2("fission/luxurySpecial/fashion")
    suspend fun fashion(): Response<FashionBean>?

    //首页爆款榜组货
    @f_2("fission/index/foundGoods")
    suspend fun getFoundLeaderboardGoods(): ListResponse<LeaderboardGoodsBean>?

    @f_2("fission/index/indexGoods")
    suspend fun getHomeLeaderboardGoods(): ListResponse<LeaderboardGoodsBean>?


    //时尚爆款专题列表
    @f_2("fission/luxurySpecial/goods")
    suspend fun fashionLuxuryGoodsList(
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<FashionLuxuryGoodBean>>?

    //时尚更多专题
    @f_2("fission/luxurySpecial/moreSubject")
    suspend fun luxuryMoreSubjectList(): Response<ListDataResponse<FashionSubjectBean>>?

    @f_2("wechat-service/setup_activity_fixed/show")
    suspend fun showUpActivityFixed(@t_2("key") key: String): Response<UpActivityFixedBean>?

    @f_2("activity/sign/activity/detailSet")
    suspend fun signDetail(): Response<SignDetailBean>?

    @e_2
    @o_2("activity/sign/activity/detailCalendar")
    suspend fun signDetailCalendar(
        @c_2("start_date") startDate: String,
        @c_2("end_date") endDate: String,
    ): Response<SignDetailCalendarBean>?

    //签到动画应用logo
    @f_2("activity/sign/activity/index")
    suspend fun signTipLogo(): Response<String>?

    @e_2
    @o_2("activity/sign/activity/getSignAward")
    suspend fun getSignAward(
        @c_2("activity_id") activityId: String,
        @c_2("reward_gear") rewardGear: String,
    ): ResponseBean

    /**
     * sign_date is sent as a plain String, and nothing here checks its format. The call returns
     * the same SignDetailBean type as signDetail, not the calendar type used by
     * signDetailCalendar.
     */
    @e_2
    @o_2("activity/sign/activity/supplementSign")
    suspend fun supplementSign(
        @c_2("activity_id") activityId: String,
        @c_2("sign_date") signDate: String,
    ): Response<SignDetailBean>?


    //首页Tab
    @f_2("supplier/index/getTab")
    suspend fun getTab(): ListResponse<TabBean>?

    //爱豆
    @f_2("fission/fansSection/index")
    suspend fun fansSection(): Response<FansSectionInfoBean>?

    //爱豆更多商品
    @f_2("fission/fansSection/goods")
    suspend fun fansSectionGoods(
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<FansSectionGoodInfoBean>>?

    //爱豆榜单队伍列表
    @f_2("fission/fansSection/teamList")
    suspend fun fansSectionTeamList(
        @t_2("type") type: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<FansSectionTeamInfoBean>>?

    //爱豆榜单队伍成员
    @f_2("fission/fansSection/teamMember")
    suspend fun fansSectionTeamMember(
        @t_2("type") type: String,
        @t_2("team_id") teamId: String,
    ): Response<ListDataResponse<FansSectionTeamMemberBean>>?

    //追番
    //评论标签分类列表
    @f_2("fission/animationContent/reviewCateList")
    suspend fun reviewCateList(): ListResponse<ReviewCateListBean>?

    //评论标签下评论列表
    @f_2("fission/animationContent/reviewsInCategoryTag")
    suspend fun reviewsInCategoryTag(
        @t_2("tag_id") tagId: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<ReviewsInSeriesBean>>?

    //连载下评论列表
    @f_2("fission/animationContent/reviewsInSeries")
    suspend fun reviewsInSeries(
        @t_2("series_id") seriesId: String,
    ): ListResponse<ReviewsInSeriesBean>?

    //评论点赞操作
    @e_2
    @o_2("fission/animationContent/reviewLikeAddOrCancel")
    suspend fun reviewLikeAddOrCancel(
        @c_2("review_id") reviewId: String,
    ): Response<ReviewsInSeriesBean>?

    //IP下所有连载列表
    @f_2("fission/animationContent/seriesAllInIP")
    suspend fun seriesAllInIP(
        @t_2("ip_id") ipId: String,
        @t_2("category_platform_product_id") categoryPlatformProductId: String,
        @t_2("order_by") orderBy: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<SeriesIPInfoBean>>?

    //IP下所有角色列表
    @f_2("fission/animationContent/rolesAllInIP")
    suspend fun rolesAllInIP(
        @t_2("ip_id") ipId: String,
        @t_2("order_by") orderBy: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<RolesIPInfoBean>>?

    //所有订单状态
    @f_2("order/auctionSpot/getTypes")
    suspend fun auctionOrderTypes(): ListResponse<AuctionOrderTypeBean>?

    //拍卖订单列表
    @f_2("order/auctionSpot/getLists")
    suspend fun auctionOrderList(
        @t_2("service") service: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<AuctionOrderBean>>?

    //获取订单状态
    @f_2("supplier/riskConfig/orderAuditStatus")
    suspend fun orderAuditStatus(): Response<OrderAuditStatusBean>

    /**
     * The return type is a non-null Response, unlike most neighbouring calls.
     */
    @f_2("fission/configure/itemServiceBeforePhotograph")
    suspend fun itemServiceBeforePhotograph(): Response<ItemServiceBeforePhotographBean>

    /**
     * This reuses ItemServiceBeforePhotographBean, so any change to that bean also changes how
     * this response is parsed.
     */
    @f_2("supplier/user/localExpressGuarantee")
    suspend fun localExpressGuarantee(): Response<ItemServiceBeforePhotographBean>

    /**
     * The body is passed through as given, so its content type and shape are set entirely by the
     * caller. The result is non-null.
     */
    @o_2("supplier/chainCenter/makeOrderSafe")
    suspend fun makeOrderSafe(@a body: RequestBody): Response<MakeOrderSafeBean>

    //获取IP信息
    @f_2("fission/animationContent/getIPInfo")
    suspend fun getIPInfo(@t_2("search_keyword") searchKeyword: String): Response<IPInfoBean>?

    //我的小红书系列收藏
    @f_2("fission/animationContent/seriesCollectList")
    suspend fun seriesCollectList(
        @t_2("page") page: String,
        @t_2("per_page") perPage: String,
    ): Response<ListDataResponse<SeriesCollectBean>>?

    //连载收藏
    @e_2
    @o_2("fission/animationContent/seriesCollectStore")
    suspend fun seriesCollectStore(
        @c_2("series_id") seriesId: String,
    ): ResponseBean?

    //连载取消收藏
    @e_2
    @o_2("fission/animationContent/seriesCollectDestroy")
    suspend fun seriesCollectDestroy(
        @c_2("series_id") seriesId: String,
    ): ResponseBean?

    //连载-连载-ip下连载点赞或取消点赞
    @e_2
    @o_2("fission/animationContent/seriesLikeAddOrCancel")
    suspend fun seriesLikeAddOrCancel(
        @c_2("series_id") seriesId: String,
    ): Response<SeriesDetailBean>?

    //连载详情
    @f_2("fission/animationContent/seriesDetail")
    suspend fun seriesDetail(
        @t_2("series_id") seriesId: String,
    ): Response<SeriesDetailBean>?

    @f_2("supplier/message/list")
    suspend fun messageList(
        @t_2("receive_mailbox") receiveMailbox: String,
        @t_2("page") page: String,
        @t_2("size") size: String,
        @t_2("id") id: Int,
    ): Response<MessageListBean>?

    @f_2("supplier/message/unreadCount")
    suspend fun messageUnreadCount(
        @t_2("read_time_one") readTimeOne: String?,
        @t_2("read_time_two") readTimeTwo: String?,
        @t_2("read_time_three") readTimeThree: String?,
    ): Response<MessageUnreadCountBean>?

    @f_2("supplier/message/carousel")
    suspend fun messageCarousel(): ListResponse<MessageCarouselBean>?

    @f_2("supplier/user/gatherCount")
    suspend fun gatherCount(): Response<GatherCountBean>?

    @f_2("supplier/userHistory/historyList")
    suspend fun historyList(
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("order_by") orderBy: String,
    ): Response<FootprintBean>?

    @e_2
    @o_2("supplier/userHistory/historyDestory")
    suspend fun historyDestory(
        @c_2("ids[]") ids: ArrayList<Number>,
    ): ResponseBean

    /**
     * Unlike historyDestory, this takes no ids, so the server alone decides which history entries
     * are removed. The result is a non-null ResponseBean.
     */
    @f_2("supplier/userHistory/historyClear")
    suspend fun historyClear(): ResponseBean

    /**
     * sort is an Int here, but getCollectionYahooGoodsList takes sort as a String. sites is one
     * String; any joining of several sites into it is done by the caller.
     */
    @f_2("supplier/user_favorites/index")
    suspend fun getCollectionGoodsList(
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("sort") sort: Int,
        @t_2("sites") sites: String
    ): Response<GoodCollectionBean>?

    @o_2("supplier/user_favorites/add")
    @e_2
    suspend fun addCollection(
        @c_2("goods_id") goodsId: String,
        @c_2("site_name") siteName: String
    ): ResponseBean

    /**
     * This is keyed by the same goods_id and site_name pair that addCollection sends. Pass the
     * same values that were used when adding. removeGoodsCollection, by contrast, is keyed by ids.
     */
    @o_2("supplier/user_favorites/removeByGoodsId")
    @e_2
    suspend fun removeByGoodsIdCollection(
        @c_2("goods_id") goodsId: String,
        @c_2("site_name") siteName: String
    ): ResponseBean

    /**
     * This uses the same goods_id and site_name pair as addCollection and
     * removeByGoodsIdCollection. It returns a non-null Response, unlike the list calls around it.
     */
    @f_2("supplier/user_favorites/getFavoritesState")
    suspend fun getFavoritesState(
        @t_2("goods_id") goodsId: String,
        @t_2("site_name") siteName: String
    ): Response<GoodCollectionStateBean>

    /**
     * ids is a single String, not a list like the ids[] field of historyDestory. Joining several
     * ids into it is the caller's job, and the format is not fixed here.
     */
    @o_2("supplier/user_favorites/remove")
    @e_2
    suspend fun removeGoodsCollection(
        @c_2("ids") ids: String,
    ): ResponseBean


    /**
     * This has the same single-String ids shape as removeGoodsCollection but a separate path.
     * Sending one list's ids to the other call would still compile.
     */
    @o_2("supplier/user_favorites/delYahoo")
    @e_2
    suspend fun removeYahooIdCollection(
        @c_2("ids") ids: String,
    ): ResponseBean


    /**
     * sort and status are Strings here, while getCollectionGoodsList takes sort as an Int. The
     * list comes wrapped in ListDataResponse, not ListResponse.
     */
    @f_2("supplier/user_favorites/yahooIndex")
    suspend fun getCollectionYahooGoodsList(
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("sort") sort: String,
        @t_2("status") status: String
    ): Response<ListDataResponse<YahooGoodCollectionBean>>?


    @f_2("supplier/merchant/index")
    suspend fun getCollectionMerchantList(
        @t_2("is_special") isSpecial: Int?,
        @t_2("site_id[]") siteIds: ArrayList<Int>?
    ): ListResponse<CollectionMerchantBean>?


    @f_2("supplier/merchant/cancel")
    suspend fun cancelCollectionMerchant(
        @t_2("id") id: Int,
    ): ResponseBean


    /**
     * id and is_special are Strings here. getCollectionMerchantList takes is_special as Int? and
     * cancelCollectionMerchant takes id as Int, so callers convert between the two.
     */
    @o_2("supplier/merchant/update")
    @e_2
    suspend fun update(
        @c_2("id") id: String,
        @c_2("is_special") isSpecial: String
    ): ResponseBean

    /**
     * All five fields are required non-null Strings. The result uses SellerDetailBean, the same
     * type the seller detail calls return.
     */
    @o_2("supplier/merchant/favorite")
    @e_2
    suspend fun favorite(
        @c_2("site") site: String,
        @c_2("merchant_name") merchantName: String,
        @c_2("merchant_id") merchantId: String,
        @c_2("home") home: String,
        @c_2("logo") logo: String,
    ): Response<SellerDetailBean>?

    @f_2("supplier/user_favorites/clearInvalid")
    suspend fun clearInvalid(): ResponseBean

    /**
     * Unlike addCollection, this sends only goods_id, with no site_name. It returns a non-null
     * Response carrying YahooCollectionBean instead of a bare ResponseBean.
     */
    @o_2("supplier/user_favorites/addYahoo")
    @e_2
    suspend fun addYahoo(
        @c_2("goods_id") goodsId: String,
    ): Response<YahooCollectionBean>

    /**
     * This takes no fields and returns a non-null ResponseBean, like clearInvalid.
     */
    @f_2("supplier/user_favorites/yahooEmptyEnd")
    suspend fun yahooEmptyEnd(): ResponseBean

    /**
     * businessSiteBanner returns the same CooperationSiteBean type but takes a site_id. This call
     * takes no fields.
     */
    @f_2("supplier/businessProductBanner/index")
    suspend fun businessProductBanner(): Response<CooperationSiteBean>?

    @f_2("supplier/businessProductBanner/searchBanner")
    suspend fun businessSiteBanner(@t_2("site_id") siteId: String): Response<CooperationSiteBean>?

    @f_2("supplier/businessProduct/keyWord")
    suspend fun businesskeyWord(@t_2("site_id") siteId: String): ListResponse<CooperationSiteTabBean>?

    @f_2("supplier/index/getBackground")
    suspend fun getHomeBackground(): Response<HomeBackgroundBean>?

    @f_2("supplier/index/getRecommend")
    suspend fun getHomeRecommend(): Response<HomeRecommendBean>?

    @f_2("supplier/index/getWidget")
    suspend fun getWidget(): ListResponse<WidgetBean>?

    @o_2("supplier/yahoo/productShipping")
    @e_2
    suspend fun productShipping(
        @c_2("goods_id") goodsId: String,
    ): Response<YahooProductShippingBean>?

    @o_2("supplier/payment/create")
    @e_2
    suspend fun yahooPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("goods_id") goodsId: String?,
        @c_2("expressQuality") expressQuality: String?,
        @c_2("priceType") priceType: String?,
        @c_2("userAuctionPrice") userAuctionPrice: String?,
        @c_2("offerPriceTimeType") offerPriceTimeType: String?,
        @c_2("offerPriceType") offerPriceType: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("nper") nper: String?,
        @c_2("remarks") remarks: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("source_page") sourcePage: String?,
        @c_2("pettyCash") pettyCash: String?,
    ): Response<PaymentBean>?

    @o_2("supplier/payment/create")
    @e_2
    suspend fun yahooPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("goods_id") goodsId: String?,
        @c_2("expressQuality") expressQuality: String?,
        @c_2("priceType") priceType: String?,
        @c_2("userAuctionPrice") userAuctionPrice: String?,
        @c_2("offerPriceTimeType") offerPriceTimeType: String?,
        @c_2("offerPriceType") offerPriceType: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("nper") nper: String?,
        @c_2("remarks") remarks: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("source_page") sourcePage: String?,
        @c_2("is_guarantee") isGuarantee: Boolean?,
        @c_2("guarantee_key") guaranteeKey: String?,
    ): Response<PaymentBean>?

    //payment
    @o_2("supplier/payment/create")
    @e_2
    suspend fun payment(
        @c_2("formType") formType: String,
        @c_2("goods_id") goodsId: String?,
        @c_2("amount") amount: String?,
        @c_2("site") site: String?,
        @c_2("itemIds") itemIds: String?,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("nper") nper: String?,
        @c_2("specification_id") specificationId: String?,
        @c_2("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("source_page") sourcePage: String?,
        @c_2("amazonOfferSign") amazonOfferSign: String?,
        @c_2("item_service_before_photograph") itemServiceBeforePhotograph: String?,
        @c_2("guarantee") guarantee: String?,
    ): Response<PaymentBean>?

    @o_2("supplier/payment/create")
    @e_2
    suspend fun payment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("relevantId") relevantId: String?,
        @c_2("unpaidPrice") unpaidPrice: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("nper") nper: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("source_page") sourcePage: String?,
    ): Response<PaymentBean>?

    //payment
    @o_2("supplier/payment/create")
    @e_2
    suspend fun payment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("relevantId") relevantId: String?,
        @c_2("nper") nper: String?,
        @c_2("source_page") sourcePage: String?,
    ): Response<PaymentBean>?

    //auction payment
    @o_2("supplier/payment/create")
    @e_2
    suspend fun auctionPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("nper") nper: String?,
        @c_2("order_id") orderId: String?,
    ): Response<PaymentBean>?

    @o_2("supplier/payment/create")
    @e_2
    suspend fun auctionPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("nper") nper: String?,
        @c_2("order_id") orderId: String?,
        @c_2("adjust_bid_price") adjustBidPrice: String?,
    ): Response<PaymentBean>?

    @o_2("order/payment/query")
    @e_2
    suspend fun queryPayment(
        @c_2("tradeNo") tradeNo: String,
        @c_2("formType") formType: String?,
    ): Response<PaymentQueryBean>?

    //auction payment
    @o_2("supplier/payment/create")
    @e_2
    suspend fun auctionPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("nper") nper: String?,
        @c_2("siteName") siteName: String?,
        @c_2("productId") productId: String?,
        @c_2("userAuctionPrice") userAuctionPrice: String?,
    ): Response<PaymentBean>?

    //omni payment
    @o_2("supplier/payment/create")
    @e_2
    suspend fun omniPayment(
        @c_2("formType") formType: String,
        @c_2("payType") payType: String?,
        @c_2("settlementSign") settlementSign: String?,
        @c_2("goods_id") goodsId: String?,
        @c_2("amount") amount: String?,
        @c_2("couponId") couponId: String?,
        @c_2("couponSign") couponSign: String?,
        @c_2("nper") nper: String?,
        @c_2("usetRemarkText") usetRemarkText: String?,
        @c_2("source_page") sourcePage: String?,
    ): Response<PaymentBean>?

    @o_2("order/yahoo/adjustBidPettyCashOrder")
    @e_2
    suspend fun adjustBidPettyCashOrder(
        @c_2("auctionOrderId") auctionOrderId: String?,
        @c_2("unpaidPrice") unpaidPrice: String?,
    ): Response<AdjustBidPettyCashOrderBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun yaHooUnpaidYahooSettlement(
        @c_2("formType") formType: String,
        @c_2("relevantId") relevantId: String
    ): Response<SettlementBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun yaHooAdjustBidYahooSettlement(
        @c_2("formType") formType: String,
        @c_2("relevantId") relevantId: String,
        @c_2("unpaidPrice") unpaidPrice: String
    ): Response<SettlementBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun yaHooSettlement(
        @c_2("formType") formType: String,
        @c_2("goods_id") goodsId: String,
        @c_2("expressQuality") expressQuality: String,
        @c_2("priceType") priceType: String?,
        @c_2("offerPriceTimeType") offerPriceTimeType: String?,
        @c_2("offerPriceType") offerPriceType: String?,
        @c_2("userAuctionPrice") userAuctionPrice: String?,
        @c_2("remarks") remarks: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
        @c_2("petty_cash") pettyCash: String?,
    ): Response<SettlementBean>?

    @o_2("order/yahoo/updateOriginShip")
    @e_2
    suspend fun updateOriginShip(
        @c_2("item_id") itemId: String,
        @c_2("on_off") onOff: String
    ): ResponseBean

    /**
     * All three fields are nullable, so a caller may supply goods_id, auctionOrderId or both.
     * luxuryGoodsStatus is a Boolean? here but a non-null Boolean in rapidPlaceOrder.
     */
    @o_2("supplier/yahoo/orderConfirm")
    @e_2
    suspend fun orderConfirm(
        @c_2("goods_id") goodsId: String?,
        @c_2("auctionOrderId") auctionOrderId: String?,
        @c_2("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<YahooOrderConfirmBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun auctionSettlement2(
        @c_2("formType") formType: String,
        @c_2("site_proxy_name") siteProxyName: String?,
        @c_2("website_product_id") websiteProductId: String?,
        @c_2("order_id") orderId: String?,
    ): Response<AuctionSettlementBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun auctionSettlement(
        @c_2("formType") formType: String,
        @c_2("site_proxy_name") siteProxyName: String?,
        @c_2("website_product_id") websiteProductId: String?,
        @c_2("order_id") orderId: String?,
        @c_2("adjust_bid_price") adjustBidPrice: String?,
    ): Response<AuctionSettlementBean>?

    @o_2("supplier/product/settlement")
    @e_2
    suspend fun auctionSettlement(
        @c_2("formType") formType: String,
        @c_2("siteName") siteName: String?,
        @c_2("productId") productId: String?,
        @c_2("userAuctionPrice") userAuctionPrice: String?,
    ): Response<AuctionSettlementBean>?

    //omni settlement
    @o_2("supplier/product/settlement")
    @e_2
    suspend fun omniSettlement(
        @c_2("formType") formType: String,
        @c_2("relevantId") goodsId: String?,
        @c_2("quantity") amount: String?,
    ): Response<SettlementBean>

    /**
     * This is the seven-field settlement overload. It adds itemIds and relevantId to the
     * five-field one below. Both settlement overloads return a non-null Response, unlike most
     * other settlement calls.
     */
    @o_2("supplier/product/settlement")
    @e_2
    suspend fun settlement(
        @c_2("formType") formType: String,
        @c_2("goodsInfo") goodsInfo: String?,
        @c_2("itemIds") itemIds: String?,
        @c_2("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @c_2("relevantId") relevantId: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<SettlementBean>

    /**
     * This is the five-field overload, without itemIds or relevantId. Every parameter after
     * formType is nullable. A positional call with seven arguments goes to the overload above
     * instead.
     */
    @o_2("supplier/product/settlement")
    @e_2
    suspend fun settlement(
        @c_2("formType") formType: String,
        @c_2("goodsInfo") goodsInfo: String?,
        @c_2("rapidPlaceOrderType") rapidPlaceOrderType: String?,
        @c_2("originShipType") originShipType: String?,
        @c_2("luxuryGoodsStatus") luxuryGoodsStatus: Boolean?,
    ): Response<SettlementBean>

    /**
     * This uses the shared supplier/product/productSelect path with goods_id and site.
     * amazonProductSelect uses its own path and adds page and searchCriteria.
     */
    @f_2("supplier/product/productSelect")
    suspend fun surugayaProductSelect(
        @t_2("goods_id") goodsId: String,
        @t_2("site") site: String,
    ): ListResponse<SuruyagaSelectedGoodInfoBean>?

    @f_2("supplier/surugaya_parse/sellerItems")
    suspend fun surugayaSellerItems(
        @t_2("seller_id") sellerId: String,
        @t_2("page") page: String,
        @t_2("limit") limit: String,
    ): Response<SearchContentBean>?

    @f_2("supplier/surugaya_parse/sellerDetails")
    suspend fun surugayaSellerDetails(
        @t_2("seller_id") sellerId: String,
        @t_2("site") site: String,
    ): Response<SellerDetailBean>?

    //Amazon 商品选择
    @o_2("supplier/amazon/productSelect")
    @e_2
    suspend fun amazonProductSelect(
        @c_2("goods_id") goodsId: String,
        @c_2("site") site: String,
        @c_2("page") page: Int,
        @c_2("searchCriteria") searchCriteria: String
    ): Response<AmazonSelectedGoodInfoBean>?

    //Amazon 商品属性
    @o_2("supplier/product/omniSpecs")
    @e_2
    suspend fun productOmniSpecs(
        @c_2("id") id: String,
    ): Response<ProductOmniSpecsBean>?

    @o_2("order/product/rapidPlaceOrder")
    @e_2
    suspend fun rapidPlaceOrder(
        @c_2("site") site: String,
        @c_2("productId") productId: String,
        @c_2("luxuryGoodsStatus") luxuryGoodsStatus: Boolean
    ): Response<RapidPlaceOrderBean>?

    @o_2("supplier/product/getInStockAging")
    @e_2
    suspend fun getInStockAging(
        @c_2("departure") departure: String
    ): Response<String>?

    @o_2("supplier/cart/add")
    suspend fun addCart(@a body: RequestBody): ResponseBean

    /**
     * This sends no fields at all and returns a nullable list wrapper.
     */
    @o_2("supplier/searchTopTrending/trending")
    suspend fun trending(): ListResponse<TrendingBean>?

    //拍卖banner
    @f_2("supplier/auctionSpot/banner")
    suspend fun auctionBanner(@t_2("type") type: String): ListResponse<AuctionBannerBean>?

    @f_2("supplier/auctionSpot/category")
    suspend fun auctionCategory(): ListResponse<AuctionCategoryBean>?

    @f_2("supplier/auctionSpot/searchCategory")
    suspend fun auctionSearchCategory(@t_2("site_name") siteName: String): ListResponse<SearchCategoryBean>?

    @f_2("supplier/auctionSpot/searchBrand")
    suspend fun auctionSearchBrand(@t_2("site_name") siteName: String): ListResponse<SearchBrandGroupBean>?

    @f_2("supplier/auctionSpot/navBrand")
    suspend fun auctionNavBrand(): ListResponse<NavBrandBean>?

    @f_2("supplier/auctionSpot/hasMember")
    suspend fun hasMember(): Response<HasMemberBean>?

    @o_2("supplier/auctionSpot/search")
    suspend fun auctionSearch(@a body: RequestBody): Response<SearchAuctionGoodsBean>?

    @f_2("supplier/auctionSpot/detail")
    suspend fun auctionGoodDetail(
        @t_2("site_name") siteName: String,
        @t_2("id") id: String
    ): Response<GoodDetailInfoBean>?

    @e_2
    @o_2("order/auctionSpot/cancelOrder")
    suspend fun cancelOrder(
        @c_2("order_id") orderId: String,
    ): ResponseBean

    /**
     * Both template_name and source_id are required non-null Strings. The result is nullable.
     */
    @f_2("fission/share/index")
    suspend fun shareInfo(
        @t_2("template_name") templateName: String,
        @t_2("source_id") sourceId: String,
    ): Response<ShareInfoBean>?

    /**
     *获取支付宝授权信息
     */
    @o_2("order/payment/testEmpower")
    suspend fun testEmpower(): Response<AliPayBean>?


    //专区IP详情
    @f_2("fission/animeZone/ipDetail")
    suspend fun animeZoneIPDetail(@t_2("one_id") oneId: String): Response<FavoriteIPDetailBean>?


    //专区IP列表
    @f_2("fission/animeZone/IP")
    suspend fun animeZoneIP(@t_2("type") type: String): Response<ListDataResponse<FavoriteIPBean>>?

    //专区横幅
    @f_2("fission/animeZone/banner")
    suspend fun animeZoneBanner(@t_2("type") type: String): Response<ListDataResponse<FavoriteBannerBean>>?

    //专区商品
    @f_2("fission/animeZone/goods")
    suspend fun animeZoneGoods(
        @t_2("type") type: String,
        @t_2("page") page: String,
        @t_2("per_page") perPage: String
    ): Response<ListDataResponse<FavoriteGoodsBean>>?


    //接受导购通知
    @f_2("wechat-service/setup_activity_fixed/workWeChatPopularizeConfig")
    suspend fun workWeChatPopularizeConfig(): Response<WorkWeChatPopularizeConfigBean>?

    @f_2("supplier/index/getAttention")
    suspend fun getHomeAttention(): ListResponse<HomeRecommendInfoBean>?


    @f_2("supplier/index/getCommonInfo")
    suspend fun getCommonInfo(): Response<CommonInfoBean>?

    @f_2("supplier/index/getJinGangWei")
    suspend fun getJinGangWei(): ListResponse<FunctionTabBean>?

    @f_2("supplier/index/getClientConfig")
    suspend fun getClientConfig(): ListResponse<ClientConfigBean>?

    @f_2("supplier/index/getSiteNodes")
    suspend fun getSiteNodes(): ListResponse<SiteNodesBean>?

    @f_2("supplier/index/getTopic")
    suspend fun getTopic(@t_2("page") page: String): Response<ListDataResponse<HomeRecommendInfoBean>>?

    @f_2("supplier/site/all")
    suspend fun getAllSite(): ListResponse<SiteDetailBean>?
}
