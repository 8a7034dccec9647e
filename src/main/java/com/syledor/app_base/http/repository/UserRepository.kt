/*
 * Implements UserApi as a single shared object that sends each request to a proxy of the same
 * interface, built by HttpService.instance.createApi. Control goes from the caller into one of
 * these suspend overrides, moves onto Dispatchers.IO, calls the same-named method on that proxy,
 * and returns its value unchanged. The only state the class holds is the lazily created instance
 * in the companion. A new proxy is requested on every call, so HttpService must be able to create
 * the API before the first request. The methods differ only in their arguments and result
 * wrappers: Response<T>, ListResponse<T>, a bare ResponseBean, and in one case a raw OkHttp
 * ResponseBody.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.CouponListBean
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.home.AuctionPriceInfoBean
import com.syledor.app_base.http.bean.home.MyFavoritesBean
import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.http.bean.me.AreaCodeBean
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.app_base.http.bean.me.CheckShipClearanceBean
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.app_base.http.bean.me.ClauseBean
import com.syledor.app_base.http.bean.me.ConfirmBean
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.CouponInfoForUserNewBean
import com.syledor.app_base.http.bean.me.CouponTypeBean
import com.syledor.app_base.http.bean.me.CreditInfoBean
import com.syledor.app_base.http.bean.me.CreditRatingRefundBean
import com.syledor.app_base.http.bean.me.CreditSettlementInfoBean
import com.syledor.app_base.http.bean.me.ImageHostBean
import com.syledor.app_base.http.bean.me.ItemCommentMerchantCommentInfoBean
import com.syledor.app_base.http.bean.me.ItemCommentSummarBean
import com.syledor.app_base.http.bean.me.ItemCommentTags
import com.syledor.app_base.http.bean.me.OldCartData
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.app_base.http.bean.me.PersonalBannerBean
import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.app_base.http.bean.me.PublishTipData
import com.syledor.app_base.http.bean.me.TraceBean
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.app_base.http.bean.me.UserCenterCounterBean
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.http.bean.me.UserWechatBean
import com.syledor.app_base.http.bean.me.WechatConfigureBean
import com.syledor.app_base.http.bean.me.WorkWeChatBaskOrderBean
import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.http.bean.me.YahooOrderListBean
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.syledor.app_base.http.bean.me.lading_buy.PoundageBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.syledor.app_base.http.bean.me.member.FirstPageInfoBean
import com.syledor.app_base.http.bean.me.member.IntegralDetailsBean
import com.syledor.app_base.http.bean.me.member.IntegralExchangeTipsBean
import com.syledor.app_base.http.bean.me.member.IntegralGoodBean
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.http.bean.me.member.IntegralProductListBean
import com.syledor.app_base.http.bean.me.member.IntegralProductListTagBean
import com.syledor.app_base.http.bean.me.member.MemberLevelBean
import com.syledor.app_base.http.bean.me.order.CancelOrderListBean
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.app_base.http.bean.me.order.TrialExpressBean
import com.syledor.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailBean
import com.syledor.app_base.http.bean.me.order_detail.TrackingInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.ClearanceInfoDataBean
import com.syledor.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.syledor.app_base.http.bean.me.refund.RefundDetailsBean
import com.syledor.app_base.http.bean.me.service.ServiceConfirmInfoBean
import com.syledor.app_base.http.bean.me.service.ServiceItemBean
import com.syledor.app_base.http.bean.me.service.ServiceSubmitInfoBean
import com.syledor.app_base.http.bean.me.service.SystemDetailBean
import com.syledor.app_base.http.bean.me.service.SystemSettlementInfoBean
import com.syledor.data_base.http.HttpService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 用户仓库
 */
class UserRepository private constructor() : UserApi {

    /**
     * Holds the single UserRepository. The private constructor means this lazy block is the only
     * place an instance is made. SYNCHRONIZED mode locks the first read, so two threads that reach
     * instance at the same moment still get one object, and every later read returns that same
     * object without running the block again.
     */
    companion object {
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }

        /**
         * Only reads the lazy property. Whichever of getInstance or instance is used first
         * triggers construction, and both return the same object.
         */
        @JvmStatic
        fun getInstance(): UserRepository = instance
    }

    // The UserApi proxy; createApi is read on each call, so a request made before init still fails.
    private val UserService: UserApi
        get() = HttpService.instance.createApi(UserApi::class.java)!!

    /**
     * Every override follows the same pattern. The UserService call runs inside
     * withContext(Dispatchers.IO), so the caller may suspend from the main thread and resumes with
     * the result once the call returns. An exception thrown by UserService comes back out of
     * withContext to the caller unchanged. Cancelling the caller's coroutine also cancels this
     * block. When the caller is already on Dispatchers.IO, withContext skips the thread switch.
     * The result is returned exactly as UserService produced it. This class adds no
     * caching, retry or null check, so callers handle empty and failed responses themselves.
     */
    override suspend fun oldCollect(page: String, per_page: String, pageLastUpdatedAt: String): Response<OldCartData> =
        withContext(Dispatchers.IO) {
            // oldCollect and oldCart take the same three Strings in the same order (page,
            // per_page, pageLastUpdatedAt) and both return Response<OldCartData>, so calling the
            // wrong one still compiles. Check the method name when changing either call site.
            UserService.oldCollect(page, per_page, pageLastUpdatedAt)
        }

    /**
     * Takes one non-null auction_order_id and yields AuctionPriceInfoBean.
     * getYahooOrderAdjustBidInfo also takes a single id but returns a different bean, so the two
     * results cannot be swapped.
     */
    override suspend fun yahooShow(auction_order_id: String): Response<AuctionPriceInfoBean> =
        withContext(Dispatchers.IO) {
            UserService.yahooShow(auction_order_id)
        }

    /**
     * email goes first and code second. The result is a bare ResponseBean with no typed payload,
     * so a caller can only read the outcome fields that ResponseBean itself carries.
     */
    override suspend fun bindEmail(email: String, code: String): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.bindEmail(email, code)
        }

    /**
     * randStr is non-null here, unlike sendCode and sendCodeSelect, where randStr may be null.
     * Callers that have no value must supply a String of their own.
     */
    override suspend fun sendMailCode(
        email: String,
        randStr: String
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.sendMailCode(email, randStr)
        }

    /**
     * Returns a ListResponse, not a Response<ListDataResponse<...>> like the paged lists further
     * down, so the tags are unwrapped through a different type than product's results.
     */
    override suspend fun productTag(): ListResponse<IntegralProductListTagBean> =
        withContext(Dispatchers.IO) {
            UserService.productTag()
        }

    override suspend fun product(
        is_hot: String,
        type: String,
        page: String,
        per_page: String
    ): Response<IntegralProductListBean> = withContext(Dispatchers.IO) {
        // Order is is_hot, type, page, per_page. All four are Strings, so numbers are converted by
        // the caller first. For example, the first page of twenty items is page "1" and per_page
        // "20".
        UserService.product(
            is_hot,
            type,
            page,
            per_page
        )
    }

    override suspend fun oldCollectRemove(ids: String): ResponseBean = withContext(Dispatchers.IO) {
        // ids is a single String, while oldCartRemove takes an ArrayList<String>. To remove
        // several collected items, the caller puts them into that one String itself.
        UserService.oldCollectRemove(ids)
    }

    override suspend fun oldCart(page: String, per_page: String, pageLastUpdatedAt: String): Response<OldCartData> =
        withContext(Dispatchers.IO) {
            UserService.oldCart(
                page,
                per_page,
                pageLastUpdatedAt
            )
        }

    override suspend fun oldCartRemove(items: ArrayList<String>): ResponseBean =
        withContext(Dispatchers.IO) {
            // items is forwarded as the ArrayList the caller passed. An empty list goes to
            // UserService as an empty list, because nothing here checks its size.
            UserService.oldCartRemove(items)
        }

    override suspend fun userCenterCounter(): Response<UserCenterCounterBean> =
        withContext(Dispatchers.IO) {
            // Has no parameters, so each call differs only by when it runs. Two calls in a row
            // make two requests, because nothing here caches the result.
            UserService.userCenterCounter()
        }

    override suspend fun getYahooOrderAdjustBidInfo(myAuctionId: String): Response<YahooOrderAdjustBidInfoBean> =
        withContext(Dispatchers.IO) {
            // myAuctionId must be non-null here. adjustBidCreditOrder, just below, accepts null
            // ids.
            UserService.getYahooOrderAdjustBidInfo(myAuctionId)
        }

    /**
     * Both auctionOrderId and unpaidPrice are nullable and are forwarded as given. A null unpaidPrice reaches
     * UserService as null, not as an empty or zero value.
     */
    override suspend fun adjustBidCreditOrder(
        auctionOrderId: String?,
        unpaidPrice: String?
    ): Response<YahooStateBean> =
        withContext(Dispatchers.IO) {
            UserService.adjustBidCreditOrder(auctionOrderId, unpaidPrice)
        }

    override suspend fun getMemberLevel(): Response<MemberLevelBean> =
        withContext(Dispatchers.IO) {
            // Returns Response<MemberLevelBean> with no arguments. getIntegralGoodsList takes a
            // levelId as its first String argument.
            UserService.getMemberLevel()
        }

    override suspend fun qyWechatConfigure(): Response<WechatConfigureBean> =
        withContext(Dispatchers.IO) {
            // Takes no input. Each call fetches the configuration again through a proxy created on
            // that call.
            UserService.qyWechatConfigure()
        }

    override suspend fun requestIdCardToken(): Response<OssTokenBean> =
        withContext(Dispatchers.IO) {
            // requestIdCardToken, requestAvatarToken and requestItemSystemToken all take no
            // arguments and return Response<OssTokenBean>. Only the UserService method called
            // tells them apart, so mixing them up still compiles.
            UserService.requestIdCardToken()
        }

    override suspend fun getOrderDetails(
        service: String,
        itemId: String
    ): Response<OrderDetailBean> = withContext(Dispatchers.IO) {
        // service comes before itemId. Both are Strings, so reversing them compiles but sends each
        // value in the other's place.
        UserService.getOrderDetails(
            service,
            itemId
        )
    }

    override suspend fun getMyFavoritesTotal(): Response<MyFavoritesBean> =
        withContext(Dispatchers.IO) {
            // Returns Response<MyFavoritesBean> and takes no filter, so the result depends only on
            // the session UserService sends with the request.
            UserService.getMyFavoritesTotal()
        }

    override suspend fun itemCommentSummar(): Response<ItemCommentSummarBean> =
        withContext(Dispatchers.IO) { UserService.itemCommentSummar() }

    override suspend fun itemCommentGetLists(
        page: String,
        pageSize: String
    ): Response<ListDataResponse<itemCommentBean>> =
        withContext(Dispatchers.IO) {
            // The page size argument is named pageSize here but sits in the same place as per_page
            // elsewhere: page first, size second.
            UserService.itemCommentGetLists(
                page,
                pageSize
            )
        }

    override suspend fun itemCommentCommitComment(body: RequestBody): ResponseBean =
        withContext(Dispatchers.IO) {
            // body is an OkHttp RequestBody the caller has already built, so its content type and
            // encoding are set there. This method only forwards it.
            UserService.itemCommentCommitComment(body)
        }

    override suspend fun itemCommentTags(): Response<ItemCommentTags> =
        withContext(Dispatchers.IO) {
            // No arguments. The tag list comes back in a Response<ItemCommentTags> wrapper.
            UserService.itemCommentTags()
        }

    override suspend fun itemCommentMerchantCommentCounter(
        site: String,
        seller_id: String
    ): Response<ItemCommentSummarBean> =
        withContext(Dispatchers.IO) {
            // site comes before seller_id. itemCommentMerchantCommentLists starts with the same
            // pair, so both calls need the values in the same order.
            UserService.itemCommentMerchantCommentCounter(site, seller_id)
        }

    override suspend fun itemCommentMerchantCommentLists(
        site: String,
        seller_id: String,
        page: String,
        per_page: String
    ): Response<ListDataResponse<ItemCommentMerchantCommentInfoBean>> =
        withContext(Dispatchers.IO) {
            // Order is site, seller_id, page, per_page. The result wraps a ListDataResponse, so
            // paging data comes back inside the Response instead of as a bare list.
            UserService.itemCommentMerchantCommentLists(
                site,
                seller_id,
                page,
                per_page
            )
        }

    override suspend fun getTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) { UserService.getTypes() }

    override suspend fun modifyLoginPhone(phone: String, code: String): ResponseBean =
        withContext(Dispatchers.IO) {
            // phone first, code second. Both are required Strings, and nothing here checks their
            // format.
            UserService.modifyLoginPhone(phone, code)
        }

    override suspend fun workWeChatBaskOrder(): Response<WorkWeChatBaskOrderBean> =
        withContext(Dispatchers.IO) {
            // No arguments. Returns Response<WorkWeChatBaskOrderBean>.
            UserService.workWeChatBaskOrder()
        }

    override suspend fun trialList(page: String, per_page: String): Response<OrderListBean> =
        withContext(Dispatchers.IO) { UserService.trialList(page, per_page) }

    override suspend fun trialExpress(
        shelf_on: String,
        address_id: String,
        carton_id: String
    ): Response<TrialExpressBean> =
        withContext(Dispatchers.IO) { UserService.trialExpress(shelf_on, address_id, carton_id) }

    override suspend fun getIntegralGoodsList(
        levelId: String,
        categoryId: String,
        page: String,
        perPage: String
    ): Response<ListDataResponse<IntegralGoodBean>> =
        withContext(Dispatchers.IO) {
            // Order is levelId, categoryId, page, perPage. Here the size parameter is camelCase
            // perPage but still comes last.
            UserService.getIntegralGoodsList(
                levelId,
                categoryId,
                page,
                perPage
            )
        }

    override suspend fun pointIndex(
        type: String,
        page: String,
        per_page: String
    ): Response<IntegralDetailsBean> =
        withContext(Dispatchers.IO) { UserService.pointIndex(type, page, per_page) }

    override suspend fun giveCenter(
        per_page: String,
        page: String
    ): Response<ListDataResponse<CouponBean>> =
        withContext(Dispatchers.IO) {
            // per_page comes first here. The first page of 20 is giveCenter("20", "1"). Passing
            // page first, as trialList does, would ask for page 20 with one item per page.
            UserService.giveCenter(
                per_page,
                page
            )
        }

    override suspend fun requestAvatarToken(): Response<OssTokenBean> =
        withContext(Dispatchers.IO) { UserService.requestAvatarToken() }

    override suspend fun requestItemSystemToken(): Response<OssTokenBean> =
        withContext(Dispatchers.IO) { UserService.requestItemSystemToken() }

    override suspend fun exchange(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.exchange(id) }

    override suspend fun productShow(id: String): Response<IntegralProductBean> =
        withContext(Dispatchers.IO) { UserService.productShow(id) }

    override suspend fun productExchangeLog(
        page: String,
        per_page: String
    ): Response<IntegralDetailsBean> =
        withContext(Dispatchers.IO) { UserService.productExchangeLog(page, per_page) }

    override suspend fun getCouponTypes(type: String): ListResponse<CouponTypeBean> =
        withContext(Dispatchers.IO) { UserService.getCouponTypes(type) }

    override suspend fun systemCancel(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.systemCancel(id) }

    override suspend fun systemList(
        status: String,
        page: String,
        per_page: String,
        is_show_page: String
    ): Response<ListDataResponse<ServiceItemBean>> =
        withContext(Dispatchers.IO) {
            // Order is status, page, per_page, is_show_page. submitted returns the same
            // ListDataResponse<ServiceItemBean> but takes no status.
            UserService.systemList(
                status,
                page,
                per_page,
                is_show_page
            )
        }

    override suspend fun systemDetail(id: String): ListResponse<SystemDetailBean> =
        withContext(Dispatchers.IO) { UserService.systemDetail(id) }

    override suspend fun myInviteCode(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { UserService.myInviteCode() }

    override suspend fun myInviteCodeBinding(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { UserService.myInviteCodeBinding() }

    override suspend fun publishTip(): Response<PublishTipData> =
        withContext(Dispatchers.IO) { UserService.publishTip() }

    override suspend fun giveCoupon(id: String): Response<Boolean> =
        withContext(Dispatchers.IO) { UserService.giveCoupon(id) }

    override suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean> =
        withContext(Dispatchers.IO) { UserService.attemptReceiveXRCoupon() }

    override suspend fun getUserInfo(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { UserService.getUserInfo() }

    override suspend fun modifyUserInfo(
        key: String,
        value: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.modifyUserInfo(key, value) }


    override suspend fun modifyUserInfoForMultiple(data: String, is_new_user: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.modifyUserInfoForMultiple(data, is_new_user) }


    override suspend fun personalBanner(): Response<PersonalBannerBean> =
        withContext(Dispatchers.IO) { UserService.personalBanner() }

    /**
     * All seven parameters are Strings forwarded by position. A change to the parameter order of
     * UserService.getAllLists would still compile but would send values under the wrong names.
     * Here page comes first and title last.
     */
    override suspend fun getAllLists(
        page: String,
        isShowPage: String,
        per_page: String,
        start_time: String,
        end_time: String,
        product_source_site: String,
        title: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) {
            UserService.getAllLists(
                page,
                isShowPage,
                per_page,
                start_time,
                end_time,
                product_source_site,
                title
            )
        }

    override suspend fun getCouponLists(
        service: String,
        is_show_page: String,
        per_page: String,
        page: String
    ): Response<CouponListBean> =
        withContext(Dispatchers.IO) {
            // Order is service, is_show_page, per_page, page, with page last. This differs from
            // getLists, which puts page second.
            UserService.getCouponLists(
                service,
                is_show_page,
                per_page,
                page
            )
        }

    override suspend fun getAreaList(): ListResponse<CityBean> =
        withContext(Dispatchers.IO) { UserService.getAreaList() }

    /**
     * zipcode and addressId may be null. All other fields are required by the signature, and
     * areaIds is a list of Strings forwarded as a whole.
     */
    override suspend fun addAddress(
        recipient: String,
        phone: String,
        zipcode: String?,
        address: String,
        is_default: String,
        areaIds: ArrayList<String>,
        addressId: String?
    ): Response<AddressBean> =
        withContext(Dispatchers.IO) {
            UserService.addAddress(
                recipient,
                phone,
                zipcode,
                address,
                is_default,
                areaIds,
                addressId
            )
        }

    override suspend fun addressList(): ListResponse<AddressBean> =
        withContext(Dispatchers.IO) { UserService.addressList() }

    override suspend fun addressDefault(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.addressDefault(id) }

    override suspend fun removeAddress(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.removeAddress(id) }

    override suspend fun getRequestEditDetail(id: String): Response<LadingBuyOrderEditInfoBean> =
        withContext(Dispatchers.IO) {
            // Returns the edit data as LadingBuyOrderEditInfoBean. editRequestEditDetail sends
            // edits back as one String, not as this bean.
            UserService.getRequestEditDetail(id)
        }

    override suspend fun getYahooLists(
        service: String,
        page: String,
        per_page: String,
        page_last_update_time: String
    ): Response<YahooOrderListBean> =
        withContext(Dispatchers.IO) {
            // Order is service, page, per_page, page_last_update_time. getLists takes page_last_id
            // in the last place instead.
            UserService.getYahooLists(service, page, per_page, page_last_update_time)
        }

    /**
     * images may be null, and then it is forwarded as null, not as an empty array.
     */
    override suspend fun addIdCard(
        name: String,
        number: String,
        skip_images: String,
        images: Array<String>?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.addIdCard(name, number, skip_images, images) }

    override suspend fun creditInfo(): Response<CreditInfoBean> =
        withContext(Dispatchers.IO) { UserService.creditInfo() }

    override suspend fun sendMessage(content: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendMessage(content) }

    override suspend fun sendCodeSelect(
        tToken: String,
        ticket: String?,
        randStr: String?,
        isValidateCaptcha: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendCodeSelect(tToken, ticket, randStr, isValidateCaptcha) }

    override suspend fun confirmItem(item_id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.confirmItem(item_id) }

    override suspend fun cancelPackage(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.cancelPackage(id) }

    override suspend fun getRefundDetails(id: String): Response<RefundDetailsBean> =
        withContext(Dispatchers.IO) { UserService.getRefundDetails(id) }

    override suspend fun confirmSign(ship_id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.confirmSign(ship_id) }

    override suspend fun saveImageHost(
        status: String,
        host: String
    ) =
        withContext(Dispatchers.IO) { UserService.saveImageHost(status, host) }


    override suspend fun confirmImg(id: String): Response<Boolean> =
        withContext(Dispatchers.IO) { UserService.confirmImg(id) }

    override suspend fun cancel(
        service: String,
        id: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.cancel(service, id) }

    override suspend fun confirm(destroy_reason: String): Response<ConfirmBean> =
        withContext(Dispatchers.IO) { UserService.confirm(destroy_reason) }

    override suspend fun modify(
        name: String,
        number: String,
        address_id: String
    ): Response<ClearanceInfoDataBean> =
        withContext(Dispatchers.IO) { UserService.modify(name, number, address_id) }

    override suspend fun getImageHost(): Response<ImageHostBean> =
        withContext(Dispatchers.IO) { UserService.getImageHost() }

    override suspend fun getPackageInfo(
        shelf_no: String,
        ship_id: String
    ): Response<PackageInfoBean> =
        withContext(Dispatchers.IO) { UserService.getPackageInfo(shelf_no, ship_id) }

    override suspend fun getPackageCategories(): ListResponse<CategoryBean> =
        withContext(Dispatchers.IO) { UserService.getPackageCategories() }

    override suspend fun checkItemService(itemIds: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.checkItemService(itemIds) }

    override suspend fun getLists(
        service: String,
        page: String,
        per_page: String,
        is_show_page: String,
        page_last_id: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) {
            // Order is service, page, per_page, is_show_page, page_last_id. Keep this order in
            // step with UserService.getLists, because all five are Strings.
            UserService.getLists(
                service,
                page,
                per_page,
                is_show_page,
                page_last_id
            )
        }

    override suspend fun submitted(
        page: String,
        per_page: String,
        is_show_page: String
    ): Response<ListDataResponse<ServiceItemBean>> =
        withContext(Dispatchers.IO) { UserService.submitted(page, per_page, is_show_page) }

    /**
     * Eight arguments are forwarded by position. The last four (couponId, couponSign, nper, declare_source) are
     * nullable, and a null is passed on as null. Keep this order in step with UserService.pay,
     * since adjacent String parameters can be swapped without a compile error.
     */
    override suspend fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        declare_source: String?
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            UserService.pay(
                settlementSign,
                formType,
                payType,
                identity_id,
                couponId,
                couponSign,
                nper,
                declare_source
            )
        }

    /**
     * Only nper is nullable here. settlementSign, formType, payType and level must be non-null
     * at the call site.
     */
    override suspend fun paymentPay(
        settlementSign: String,
        formType: String,
        payType: String,
        nper: String?,
        level: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            UserService.paymentPay(
                settlementSign,
                formType,
                payType,
                nper,
                level
            )
        }

    /**
     * value, ticket, randStr and isValidateCaptcha are all nullable and passed through unchanged.
     * key is the only required value.
     */
    override suspend fun resetPassSendCodeV2(
        key: String,
        value: String?,
        ticket: String?,
        randStr: String?,
        isValidateCaptcha: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.resetPassSendCodeV2(
                key,
                value,
                ticket,
                randStr,
                isValidateCaptcha
            )
        }

    /**
     * Both value and code may be null. key is required.
     */
    override suspend fun resetPassVerifyCodeV2(
        key: String,
        value: String?,
        code: String?
    ): Response<String> =
        withContext(Dispatchers.IO) { UserService.resetPassVerifyCodeV2(key, value, code) }

    override suspend fun sendCode(
        phone: String,
        type: String,
        ticket: String?,
        randStr: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendCode(phone, type, ticket, randStr) }

    /**
     * old_pass and new_pass are both forwarded. This method does not compare them itself.
     */
    override suspend fun changePassWord(
        tToken: String,
        old_pass: String,
        new_pass: String,
        flag: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.changePassWord(tToken, old_pass, new_pass, flag) }

    /**
     * Written as an expression body on the declaration line, so the return type is inferred from
     * UserService.details, which is the type UserApi declares.
     */
    override suspend fun details(service_id: String, page_type: String) = withContext(Dispatchers.IO) {
        UserService.details(service_id, page_type)
    }

    /**
     * The return type is inferred from UserService.delayedReceipt. All four arguments are Strings
     * passed by position, so swapping remark and imgs would still compile.
     */
    override suspend fun delayedReceipt(
        service_id: String,
        reason_type: String,
        remark: String,
        imgs: String
    ) =
        withContext(Dispatchers.IO) {
            UserService.delayedReceipt(
                service_id,
                reason_type,
                remark,
                imgs
            )
        }


    /**
     * The return type is inferred from UserService.refundList. The arguments go in the order
     * isShowPage, perPage, currentPage, pageType. This is not the page-first order used by some other list calls
     * here.
     */
    override suspend fun refundList(
        isShowPage: String,
        perPage: String,
        currentPage: String,
        pageType: String
    ) = withContext(Dispatchers.IO) {
        UserService.refundList(isShowPage, perPage, currentPage,pageType)
    }


    /**
     * Six Strings are forwarded by position, from report_object through site. The return type is
     * inferred, so it follows UserApi's declaration of repor.
     */
    override suspend fun repor(
        report_object: String,
        object_id: String,
        report_type: String,
        extra_desc: String,
        url: String,
        site: String
    ) =
        withContext(Dispatchers.IO) {
            UserService.repor(
                report_object,
                object_id,
                report_type,
                extra_desc,
                url,
                site
            )
        }

    override suspend fun choicePayType(totalAmount: String): ListResponse<PaymentMethodBean> =
            withContext(Dispatchers.IO) {
                UserService.choicePayType(totalAmount)
            }

    override suspend fun getServiceCharge(jpyPrice: String,amount: String): Response<PoundageBean> =
        withContext(Dispatchers.IO) {
            // jpyPrice comes first and amount second. Both are Strings, so swapping them compiles.
            UserService.getServiceCharge(jpyPrice,amount)
        }

    override suspend fun getUserWechat(): Response<UserWechatBean> =
            withContext(Dispatchers.IO) { UserService.getUserWechat() }

    override suspend fun loginOut(token: String): ResponseBean =
            withContext(Dispatchers.IO) { UserService.loginOut(token) }

    /**
     * request_cart_ids is a list of Strings and storageType a single String. Both are forwarded in that
     * order.
     */
    override suspend fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String
    ): Response<PreferenceConfigBean> =
            withContext(Dispatchers.IO) { UserService.getPreferenceConfig(request_cart_ids, storageType) }

    override suspend fun getLadingBuyTypes(): ListResponse<LadingBuyTypeBean> =
            withContext(Dispatchers.IO) {
                // No arguments. Returns ListResponse<LadingBuyTypeBean>.
                UserService.getLadingBuyTypes()
            }

    override suspend fun matchSite(type: String, relevantVal: String): Response<MatchSiteBean> =
            withContext(Dispatchers.IO) {
                // type comes before relevantVal. The reply is MatchSiteBean.
                UserService.matchSite(type, relevantVal)
            }

    /**
     * All seven values are required Strings forwarded by position, from productUrl through storageType.
     * Their order must match UserService.cartAdd.
     */
    override suspend fun cartAdd(
        productUrl: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String,
        storageType: String
    ): Response<ApplyOrderInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.cartAdd(
                        productUrl,
                        productName,
                        productVariation,
                        productPrice,
                        productAmount,
                        productRemark,
                        storageType
                )
            }

    /**
     * per_page and page are Ints here, while the other paged calls in this class take them as
     * Strings. Callers must not pass pre-formatted text.
     */
    override suspend fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int
    ): Response<LadingBuyOrderListBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyOrderList(service, per_page, page)
            }

    override suspend fun getLadingBuyFailureOrderList(
        type: String,
        page: String
    ): Response<LadingBuyFailureOrderListBean> =
            withContext(Dispatchers.IO) {
                // Takes type and page but no page size, unlike getLadingBuyOrderList, which takes
                // Int per_page and page.
                UserService.getLadingBuyFailureOrderList(type, page)
            }

    override suspend fun cancelLadingBuyOrder(order_id: String): ResponseBean =
            withContext(Dispatchers.IO) {
                // Takes order_id and returns a bare ResponseBean.
                UserService.cancelLadingBuyOrder(order_id)
            }

    override suspend fun getLadingBuyFailureOrderRefundDetail(orderId: String): Response<LadingBuyFailureOrderRefundDetailBean> =
            withContext(Dispatchers.IO) {
                // Returns LadingBuyFailureOrderRefundDetailBean, the same type as
                // getLadingBuyFailureOrderCancelDetail. Calling the wrong one compiles and yields
                // the same bean type.
                UserService.getLadingBuyFailureOrderRefundDetail(orderId)
            }

    override suspend fun getLadingBuyOrderDetails(
        service: String,
        id: String
    ): Response<LadingBuyOrderDetailInfoBean> =
            withContext(Dispatchers.IO) {
                // service comes before id, in the same order as getOrderDetails.
                UserService.getLadingBuyOrderDetails(service, id)
            }

    override suspend fun getLadingBuyFailureOrderCancelDetail(orderId: String): Response<LadingBuyFailureOrderRefundDetailBean> =
            withContext(Dispatchers.IO) {
                // See getLadingBuyFailureOrderRefundDetail: same input and the same result type.
                UserService.getLadingBuyFailureOrderCancelDetail(orderId)
            }

    override suspend fun getLadingBuyApplyFailureOrderDetail(orderId: String): Response<LadingBuyApplyFailureOrderDetailBean> =
            withContext(Dispatchers.IO) {
                // One orderId in. Returns LadingBuyApplyFailureOrderDetailBean.
                UserService.getLadingBuyApplyFailureOrderDetail(orderId)
            }

    override suspend fun getLadingBuyWaitSubmitOrderDetail(orderId: String): Response<LadingBuyWaitSubmitOrderDetailBean> =
            withContext(Dispatchers.IO) {
                // Returns LadingBuyWaitSubmitOrderDetailBean, the same type that
                // updateLadingBuyWaitSubmitOrderDetail returns.
                UserService.getLadingBuyWaitSubmitOrderDetail(orderId)
            }

    override suspend fun deleteLadingBuyWaitSubmitOrder(ordrId: String): ResponseBean =
            withContext(Dispatchers.IO) {
                // The parameter keeps the name ordrId and is forwarded by position.
                UserService.deleteLadingBuyWaitSubmitOrder(ordrId)
            }

    /**
     * Every field except id is nullable. Each one is forwarded as given, including null.
     */
    override suspend fun updateLadingBuyWaitSubmitOrderDetail(
        id: String,
        productName: String?,
        productVariation: String?,
        productPrice: String?,
        productAmount: String?,
        productRemark: String?
    ): Response<LadingBuyWaitSubmitOrderDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.updateLadingBuyWaitSubmitOrderDetail(
                        id,
                        productName,
                        productVariation,
                        productPrice,
                        productAmount,
                        productRemark
                )
            }

    override suspend fun editRequestEditDetail(
        requestEditData: String
    ): ResponseBean =
            withContext(Dispatchers.IO) {
                // The whole edit goes as one String, requestEditData. Any structure inside it is
                // the caller's concern.
                UserService.editRequestEditDetail(
                        requestEditData
                )
            }

    /**
     * The four Strings go to UserService.submitService in the order service_key, item_id,
     * amount, remark.
     */
    override suspend fun submitService(service_key: String, item_id: String,amount: String, remark: String): Response<ServiceSubmitInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.submitService(service_key,item_id,amount,remark)
            }

    override suspend fun serviceConfirm(
        service_key: String,
        item_id: String
    ): Response<ServiceConfirmInfoBean> =
            withContext(Dispatchers.IO) {
                // service_key comes before item_id, the same first two arguments as submitService.
                UserService.serviceConfirm(service_key,item_id)
            }

    /**
     * pay_type, settlement_sign and nper may be null. formType and service_id are required.
     */
    override suspend fun systemPayment(
        formType: String,
        service_id: String,
        pay_type: String?,
        settlement_sign: String?,
        nper: String?
    ): Response<PaymentBean> =
            withContext(Dispatchers.IO) {
                UserService.systemPayment(formType, service_id, pay_type, settlement_sign, nper)
            }

    override suspend fun systemSettlement(form_type: String, service_id: String): Response<SystemSettlementInfoBean> =
            withContext(Dispatchers.IO) {
                // Uses form_type and service_id in snake case. systemPayment takes formType first
                // as well, then service_id.
                UserService.systemSettlement(form_type,service_id)
            }

    override suspend fun showTrackingInfo(id: String): Response<TrackingInfoBean>  =
            withContext(Dispatchers.IO) {
                // One id in. Returns TrackingInfoBean.
                UserService.showTrackingInfo(id)
            }

    /**
     * ids is a list, while keyType is a single String. The two are forwarded in that order.
     */
    override suspend fun getLadingBuyOrderPriceInfo(
            ids: ArrayList<String>,
        keyType: String
    ): Response<LadingBuyOrderPriceInfoBean> =
            withContext(Dispatchers.IO){
                UserService.getLadingBuyOrderPriceInfo(ids,keyType)
            }

    override suspend fun getCouponInfoForUserNew(): Response<CouponInfoForUserNewBean> =
            withContext(Dispatchers.IO){
                // No arguments. Returns CouponInfoForUserNewBean.
                UserService.getCouponInfoForUserNew()
            }

    override suspend fun cancelRefundSubmit(requestId: String, refundReason: String): ResponseBean =
            withContext(Dispatchers.IO){
                // requestId comes before refundReason, and both are Strings.
                UserService.cancelRefundSubmit(requestId,refundReason)
            }

    override suspend fun refundCredit(level: String): ResponseBean =
            withContext(Dispatchers.IO){
                // Takes the same level String as settlementCredit, but returns only a bare
                // ResponseBean.
                UserService.refundCredit(level)
            }

    override suspend fun settlement(
            address_id: String,
            ship_id: String,
            express_id: String,
            carton_id: String,
            declared_data: String
    ): Response<PackageSettlementInfoBean> =
            withContext(Dispatchers.IO){
                // Order is address_id, ship_id, express_id, carton_id, declared_data. This
                // five-String settlement overload returns PackageSettlementInfoBean.
                UserService.settlement(address_id,ship_id,express_id,carton_id,declared_data)
            }

    override suspend fun creditRatingRefund(
        page: String,
        per_page: String,
    ): Response<ListDataResponse<CreditRatingRefundBean>> = withContext(Dispatchers.IO){
        // page comes before per_page. The trailing comma after per_page is only syntax.
        UserService.creditRatingRefund(page,per_page)
    }

    override suspend fun settlementCredit(level: String): Response<CreditSettlementInfoBean> = withContext(Dispatchers.IO){
        // Takes one level String. Returns CreditSettlementInfoBean.
        UserService.settlementCredit(level)
    }

    /**
     * serviceId and refundReasonOptionId are both Strings forwarded in that order. No numeric check is
     * made here.
     */
    override suspend fun createRefund(
        serviceId: String,
        refundReasonOptionId: String,
    ): ResponseBean = withContext(Dispatchers.IO){
        UserService.createRefund(serviceId,refundReasonOptionId)
    }

    override suspend fun checkShipClearance(): Response<CheckShipClearanceBean> = withContext(Dispatchers.IO) {
        // No arguments. Returns CheckShipClearanceBean.
        UserService.checkShipClearance()
    }

    /**
     * Uses a block body with return, but behaves the same as the expression-bodied forwards: the
     * value of withContext is returned.
     */
    override suspend fun cancelYahooOrder(orderId: String): Response<YahooStateBean> {
        return withContext(Dispatchers.IO) {
            UserService.cancelYahooOrder(orderId)
        }
    }

    /**
     * This has the same shape as cancelYahooOrder: one order id in, a
     * Response<YahooStateBean> out.
     */
    override suspend fun bidNowYahooOrder(orderId: String): Response<YahooStateBean> {
        return withContext(Dispatchers.IO) {
            UserService.bidNowYahooOrder(orderId)
        }
    }

    override suspend fun accountDestroyCancel(user_id: String): ResponseBean =
        withContext(Dispatchers.IO) {
            // user_id is passed as a String, and the result is a bare ResponseBean.
            UserService.accountDestroyCancel(user_id)
        }

    override suspend fun areaCode(): ListResponse<AreaCodeBean> =
        withContext(Dispatchers.IO) {
            // No arguments. The codes come back as ListResponse<AreaCodeBean>.
            UserService.areaCode()
        }

    override suspend fun baskOrderIndex(
        per_page: String,
        page: String,
        status: String
    ): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            // per_page comes first, then page, then status. For example, page 2 of 10 with a
            // status s is baskOrderIndex("10", "2", s).
            UserService.baskOrderIndex(per_page, page, status)
        }

    override suspend fun canPartake(per_page: String, page: String): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            // Same per_page-first order as baskOrderIndex. canPartake and canPartakePool share a
            // signature and result type, so they can be swapped without a compile error.
            UserService.canPartake(per_page, page)
        }

    override suspend fun canPartakePool(per_page: String, page: String): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            // See canPartake: same arguments and the same PublishListData result.
            UserService.canPartakePool(per_page, page)
        }

    override suspend fun checkVerifyCodeByChangePass(code: String, tToken: String?): ResponseBean =
        withContext(Dispatchers.IO) {
            // code is required but tToken may be null here, while changePassWord needs a non-null
            // tToken.
            UserService.checkVerifyCodeByChangePass(code, tToken)
        }

    override suspend fun clause(): Response<ClauseBean> =
        withContext(Dispatchers.IO) {
            // No arguments. Returns ClauseBean.
            UserService.clause()
        }

    override suspend fun createPublish(body: RequestBody): ResponseBean =
        withContext(Dispatchers.IO) {
            // Forwards a caller-built OkHttp RequestBody, as itemCommentCommitComment does.
            UserService.createPublish(body)
        }

    override suspend fun exchangeTips(id: String, type: String): Response<IntegralExchangeTipsBean> =
        withContext(Dispatchers.IO) {
            // id comes before type. The reply is IntegralExchangeTipsBean.
            UserService.exchangeTips(id, type)
        }

    override suspend fun firstPageInfo(type: String): Response<FirstPageInfoBean> =
        withContext(Dispatchers.IO) {
            // One type String in. Returns FirstPageInfoBean.
            UserService.firstPageInfo(type)
        }

    override suspend fun getYahooTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) {
            // Same signature and result as getTypes. Only the method name chooses the list.
            UserService.getYahooTypes()
        }

    /**
     * The four String arguments are forwarded in the order title, category, menu_id, is_show.
     */
    override suspend fun helpCenterList(
        title: String,
        category: String,
        menu_id: String,
        is_show: String
    ): ListResponse<HelpCategoryBean> =
        withContext(Dispatchers.IO) {
            UserService.helpCenterList(title, category, menu_id, is_show)
        }

    override suspend fun helpMenu(type: String): ListResponse<HelpCategoryBean> =
        withContext(Dispatchers.IO) {
            // Returns the same ListResponse<HelpCategoryBean> type as helpCenterList, but filters
            // only by type.
            UserService.helpMenu(type)
        }

    override suspend fun login(
        type: String,
        token: String?,
        phone: String?,
        verify_code: String?,
        mail: String?,
        pass: String?,
        accessToken: String?,
        businessId: String?
    ): Response<UserBean> =
        withContext(Dispatchers.IO) {
            // Only type is required. The seven nullable Strings (token, phone, verify_code, mail,
            // pass, accessToken, businessId) are forwarded by position, so adjacent ones can be
            // swapped without a compile error.
            UserService.login(
                type,
                token,
                phone,
                verify_code,
                mail,
                pass,
                accessToken,
                businessId
            )
        }

    override suspend fun productExchange(id: String, userLevelId: String): ResponseBean =
        withContext(Dispatchers.IO) {
            // id comes before userLevelId, which separates this call from exchange, which takes
            // only an id.
            UserService.productExchange(id, userLevelId)
        }

    override suspend fun skipWhereByChangePass(username: String): Response<TraceBean> =
        withContext(Dispatchers.IO) {
            // username goes in. A TraceBean comes back inside a Response.
            UserService.skipWhereByChangePass(username)
        }

    override suspend fun uploadPictures(url: String, body: RequestBody): ResponseBody =
        withContext(Dispatchers.IO) {
            // The target url is passed with the body. The result is a raw OkHttp ResponseBody
            // rather than a wrapped response, so the caller must read and close it.
            UserService.uploadPictures(url, body)
        }

    /**
     * The four String arguments are forwarded in the order auction_order_id, expressQuality, origin_ship, remarks.
     */
    override suspend fun yahooUpdate(
        auction_order_id: String,
        expressQuality: String,
        origin_ship: String,
        remarks: String
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.yahooUpdate(auction_order_id, expressQuality, origin_ship, remarks)
        }

    override suspend fun getPackageInfo(request_from: String, pool_id: Int): Response<PackageInfoBean> =
        withContext(Dispatchers.IO) {
            // This is the getPackageInfo overload whose second argument is an Int pool_id. Passing
            // an Int picks it over the two-String version.
            UserService.getPackageInfo(request_from, pool_id)
        }

    /**
     * Passing request_cart_ids as a List<String> selects this overload over the five-String settlement. The
     * result type is LadingBuySettlementDetailBean, not PackageSettlementInfoBean.
     */
    override suspend fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>
    ): Response<LadingBuySettlementDetailBean> =
        withContext(Dispatchers.IO) {
            UserService.settlement(params, storageType, request_cart_ids)
        }
}
