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
     * The only way to get a repository is through this companion, because the constructor is
     * private.
     */
    companion object {
        /**
         * The SYNCHRONIZED lazy builds the instance under a lock on first read. Threads that race
         * on that first read still get one shared object, and later reads return it without
         * locking again.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }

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
    override suspend fun oldCollect(url: String, limit: String, page: String): Response<OldCartData> =
        withContext(Dispatchers.IO) {
            UserService.oldCollect(url, limit, page)
        }

    override suspend fun yahooShow(type: String): Response<AuctionPriceInfoBean> =
        withContext(Dispatchers.IO) {
            UserService.yahooShow(type)
        }

    override suspend fun bindEmail(email: String, code: String): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.bindEmail(email, code)
        }

    override suspend fun sendMailCode(
        action: String,
        mail: String
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.sendMailCode(action, mail)
        }

    override suspend fun productTag(): ListResponse<IntegralProductListTagBean> =
        withContext(Dispatchers.IO) {
            UserService.productTag()
        }

    override suspend fun product(
        page: String,
        pageSize: String,
        cate_id: String,
        sort: String
    ): Response<IntegralProductListBean> = withContext(Dispatchers.IO) {
        UserService.product(
            page,
            pageSize,
            cate_id,
            sort
        )
    }

    override suspend fun oldCollectRemove(url: String): ResponseBean = withContext(Dispatchers.IO) {
        UserService.oldCollectRemove(url)
    }

    override suspend fun oldCart(url: String, limit: String, page: String): Response<OldCartData> =
        withContext(Dispatchers.IO) {
            UserService.oldCart(
                url,
                limit,
                page
            )
        }

    override suspend fun oldCartRemove(urls: ArrayList<String>): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.oldCartRemove(urls)
        }

    override suspend fun userCenterCounter(): Response<UserCenterCounterBean> =
        withContext(Dispatchers.IO) {
            UserService.userCenterCounter()
        }

    override suspend fun getYahooOrderAdjustBidInfo(myAuctionId: String): Response<YahooOrderAdjustBidInfoBean> =
        withContext(Dispatchers.IO) {
            UserService.getYahooOrderAdjustBidInfo(myAuctionId)
        }

    /**
     * Both itemUrl and price are nullable and are forwarded as given. A null price reaches
     * UserService as null, not as an empty or zero value.
     */
    override suspend fun adjustBidCreditOrder(
        itemUrl: String?,
        price: String?
    ): Response<YahooStateBean> =
        withContext(Dispatchers.IO) {
            UserService.adjustBidCreditOrder(itemUrl, price)
        }

    override suspend fun getMemberLevel(): Response<MemberLevelBean> =
        withContext(Dispatchers.IO) {
            UserService.getMemberLevel()
        }

    override suspend fun qyWechatConfigure(): Response<WechatConfigureBean> =
        withContext(Dispatchers.IO) {
            UserService.qyWechatConfigure()
        }

    override suspend fun requestIdCardToken(): Response<OssTokenBean> =
        withContext(Dispatchers.IO) {
            UserService.requestIdCardToken()
        }

    override suspend fun getOrderDetails(
        type: String,
        order_id: String
    ): Response<OrderDetailBean> = withContext(Dispatchers.IO) {
        UserService.getOrderDetails(
            type,
            order_id
        )
    }

    override suspend fun getMyFavoritesTotal(): Response<MyFavoritesBean> =
        withContext(Dispatchers.IO) {
            UserService.getMyFavoritesTotal()
        }

    /**
     * The return type is non-null, as it is for itemCommentMerchantCommentCounter, which returns
     * the same ItemCommentSummarBean type.
     */
    override suspend fun itemCommentSummar(): Response<ItemCommentSummarBean> =
        withContext(Dispatchers.IO) { UserService.itemCommentSummar() }

    override suspend fun itemCommentGetLists(
        page: String,
        pageSize: String
    ): Response<ListDataResponse<itemCommentBean>> =
        withContext(Dispatchers.IO) {
            UserService.itemCommentGetLists(
                page,
                pageSize
            )
        }

    /**
     * The RequestBody is built by the caller and passed through unchanged.
     */
    override suspend fun itemCommentCommitComment(body: RequestBody): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.itemCommentCommitComment(body)
        }

    override suspend fun itemCommentTags(): Response<ItemCommentTags> =
        withContext(Dispatchers.IO) {
            UserService.itemCommentTags()
        }

    override suspend fun itemCommentMerchantCommentCounter(
        merchantId: String,
        itemId: String
    ): Response<ItemCommentSummarBean> =
        withContext(Dispatchers.IO) {
            UserService.itemCommentMerchantCommentCounter(merchantId, itemId)
        }

    override suspend fun itemCommentMerchantCommentLists(
        merchantId: String,
        itemId: String,
        page: String,
        pageSize: String
    ): Response<ListDataResponse<ItemCommentMerchantCommentInfoBean>> =
        withContext(Dispatchers.IO) {
            UserService.itemCommentMerchantCommentLists(
                merchantId,
                itemId,
                page,
                pageSize
            )
        }

    override suspend fun getTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) { UserService.getTypes() }

    override suspend fun modifyLoginPhone(phone: String, code: String): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.modifyLoginPhone(phone, code)
        }

    override suspend fun workWeChatBaskOrder(): Response<WorkWeChatBaskOrderBean> =
        withContext(Dispatchers.IO) {
            UserService.workWeChatBaskOrder()
        }

    override suspend fun trialList(type: String, goods_url: String): Response<OrderListBean> =
        withContext(Dispatchers.IO) { UserService.trialList(type, goods_url) }

    override suspend fun trialExpress(
        id: String,
        goods_url: String,
        tracking_id: String
    ): Response<TrialExpressBean> =
        withContext(Dispatchers.IO) { UserService.trialExpress(id, goods_url, tracking_id) }

    override suspend fun getIntegralGoodsList(
        page: String,
        pageSize: String,
        exchange_status: String,
        type: String
    ): Response<ListDataResponse<IntegralGoodBean>> =
        withContext(Dispatchers.IO) {
            UserService.getIntegralGoodsList(
                page,
                pageSize,
                exchange_status,
                type
            )
        }

    override suspend fun pointIndex(
        page: String,
        tags: String,
        type: String
    ): Response<IntegralDetailsBean> =
        withContext(Dispatchers.IO) { UserService.pointIndex(page, tags, type) }

    override suspend fun giveCenter(
        limit: String,
        type: String
    ): Response<ListDataResponse<CouponBean>> =
        withContext(Dispatchers.IO) {
            UserService.giveCenter(
                limit,
                type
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
        id: String
    ): Response<IntegralDetailsBean> =
        withContext(Dispatchers.IO) { UserService.productExchangeLog(page, id) }

    override suspend fun getCouponTypes(type: String): ListResponse<CouponTypeBean> =
        withContext(Dispatchers.IO) { UserService.getCouponTypes(type) }

    override suspend fun systemCancel(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.systemCancel(id) }

    override suspend fun systemList(
        user_address_id: String,
        page: String,
        limit: String,
        status: String
    ): Response<ListDataResponse<ServiceItemBean>> =
        withContext(Dispatchers.IO) {
            UserService.systemList(
                user_address_id,
                page,
                limit,
                status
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
        jsonObject: String,
        type: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.modifyUserInfo(jsonObject, type) }


    override suspend fun modifyUserInfoForMultiple(jsonObject: String, type: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.modifyUserInfoForMultiple(jsonObject, type) }


    override suspend fun personalBanner(): Response<PersonalBannerBean> =
        withContext(Dispatchers.IO) { UserService.personalBanner() }

    /**
     * All seven parameters are Strings forwarded by position. A change to the parameter order of
     * UserService.getAllLists would still compile but would send values under the wrong names.
     * Here url comes first and keyword last.
     */
    override suspend fun getAllLists(
        url: String,
        limit: String,
        page: String,
        status: String,
        type: String,
        id: String,
        keyword: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) {
            UserService.getAllLists(
                url,
                limit,
                page,
                status,
                type,
                id,
                keyword
            )
        }

    override suspend fun getCouponLists(
        limit: String,
        page: String,
        status: String,
        type: String
    ): Response<CouponListBean> =
        withContext(Dispatchers.IO) {
            UserService.getCouponLists(
                limit,
                page,
                status,
                type
            )
        }

    override suspend fun getAreaList(): ListResponse<CityBean> =
        withContext(Dispatchers.IO) { UserService.getAreaList() }

    /**
     * address2 and zipcode may be null. All other fields are required by the signature, and
     * position is a list of Strings forwarded as a whole.
     */
    override suspend fun addAddress(
        address: String,
        phone: String,
        address2: String?,
        is_default: String,
        name: String,
        position: ArrayList<String>,
        zipcode: String?
    ): Response<AddressBean> =
        withContext(Dispatchers.IO) {
            UserService.addAddress(
                address,
                phone,
                address2,
                is_default,
                name,
                position,
                zipcode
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
            UserService.getRequestEditDetail(id)
        }

    override suspend fun getYahooLists(
        keyword: String,
        limit: String,
        page: String,
        status: String
    ): Response<YahooOrderListBean> =
        withContext(Dispatchers.IO) {
            UserService.getYahooLists(keyword, limit, page, status)
        }

    /**
     * types may be null, and then it is forwarded as null, not as an empty array.
     */
    override suspend fun addIdCard(
        idCardUrl: String,
        types: Array<String>?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.addIdCard(idCardUrl, types) }

    override suspend fun creditInfo(): Response<CreditInfoBean> =
        withContext(Dispatchers.IO) { UserService.creditInfo() }

    /**
     * sendMessage returns a non-null ResponseBean, unlike sendCode and sendCodeSelect, which
     * return ResponseBean?.
     */
    override suspend fun sendMessage(mobile: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendMessage(mobile) }

    override suspend fun sendCodeSelect(
        phone: String,
        areaCode: String?,
        type: String?,
        id: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendCodeSelect(phone, areaCode, type, id) }

    override suspend fun confirmItem(url: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.confirmItem(url) }

    override suspend fun cancelPackage(id: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.cancelPackage(id) }

    override suspend fun getRefundDetails(id: String): Response<RefundDetailsBean> =
        withContext(Dispatchers.IO) { UserService.getRefundDetails(id) }

    override suspend fun confirmSign(order: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.confirmSign(order) }

    /**
     * No return type is written, so Kotlin infers it from UserService.saveImageHost. That inferred
     * type must still match the one declared in UserApi, so a change to UserService's return type
     * can break this override.
     */
    override suspend fun saveImageHost(
        value: String,
        key: String
    ) =
        withContext(Dispatchers.IO) { UserService.saveImageHost(value, key) }


    override suspend fun confirmImg(id: String): Response<Boolean> =
        withContext(Dispatchers.IO) { UserService.confirmImg(id) }

    override suspend fun cancel(
        id: String,
        reason: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.cancel(id, reason) }

    override suspend fun confirm(order: String): Response<ConfirmBean> =
        withContext(Dispatchers.IO) { UserService.confirm(order) }

    override suspend fun modify(
        order: String,
        height: String,
        weight: String
    ): Response<ClearanceInfoDataBean> =
        withContext(Dispatchers.IO) { UserService.modify(order, height, weight) }

    override suspend fun getImageHost(): Response<ImageHostBean> =
        withContext(Dispatchers.IO) { UserService.getImageHost() }

    /**
     * This is one of two getPackageInfo overloads. The compiler picks between them by the type of
     * the second argument: a String here, an Int in the other. Passing a number as a String
     * therefore reaches this one, not the Int overload.
     */
    override suspend fun getPackageInfo(
        id: String,
        let: String
    ): Response<PackageInfoBean> =
        withContext(Dispatchers.IO) { UserService.getPackageInfo(id, let) }

    override suspend fun getPackageCategories(): ListResponse<CategoryBean> =
        withContext(Dispatchers.IO) { UserService.getPackageCategories() }

    override suspend fun checkItemService(orderId: String): ResponseBean =
        withContext(Dispatchers.IO) { UserService.checkItemService(orderId) }

    override suspend fun getLists(
        limit: String,
        page: String,
        status: String,
        type: String,
        goods_url: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) {
            UserService.getLists(
                limit,
                page,
                status,
                type,
                goods_url
            )
        }

    override suspend fun submitted(
        limit: String,
        page: String,
        status: String
    ): Response<ListDataResponse<ServiceItemBean>> =
        withContext(Dispatchers.IO) { UserService.submitted(limit, page, status) }

    /**
     * Eight arguments are forwarded by position. The last four (goods_url, url, file, nodes) are
     * nullable, and a null is passed on as null. Keep this order in step with UserService.pay,
     * since adjacent String parameters can be swapped without a compile error.
     */
    override suspend fun pay(
        type: String,
        paymentType: String,
        balanceStatus: String,
        id: String,
        goods_url: String?,
        url: String?,
        file: String?,
        nodes: String?
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            UserService.pay(
                type,
                paymentType,
                balanceStatus,
                id,
                goods_url,
                url,
                file,
                nodes
            )
        }

    /**
     * Only id is nullable here. onlyUrl, paymentType, balanceStatus and orderType must be non-null
     * at the call site.
     */
    override suspend fun paymentPay(
        onlyUrl: String,
        paymentType: String,
        balanceStatus: String,
        id: String?,
        orderType: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            UserService.paymentPay(
                onlyUrl,
                paymentType,
                balanceStatus,
                id,
                orderType
            )
        }

    /**
     * challenge, validate, seccode and areaCode are all nullable and passed through unchanged.
     * mobile is the only required value.
     */
    override suspend fun resetPassSendCodeV2(
        mobile: String,
        challenge: String?,
        validate: String?,
        seccode: String?,
        areaCode: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.resetPassSendCodeV2(
                mobile,
                challenge,
                validate,
                seccode,
                areaCode
            )
        }

    /**
     * Both code and areaCode2 may be null. key is required.
     */
    override suspend fun resetPassVerifyCodeV2(
        key: String,
        code: String?,
        areaCode2: String?
    ): Response<String> =
        withContext(Dispatchers.IO) { UserService.resetPassVerifyCodeV2(key, code, areaCode2) }

    override suspend fun sendCode(
        mobile: String,
        action: String,
        challenge: String?,
        code: String?
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.sendCode(mobile, action, challenge, code) }

    /**
     * password and confirmPassword are both forwarded. This method does not compare them itself.
     */
    override suspend fun changePassWord(
        key: String,
        password: String,
        confirmPassword: String,
        keyId: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { UserService.changePassWord(key, password, confirmPassword, keyId) }

    /**
     * The return type is inferred from UserService.details. It therefore follows any change there,
     * and it must keep matching the UserApi declaration for the override to compile.
     */
    override suspend fun details(id: String, url: String) = withContext(Dispatchers.IO) {
        UserService.details(id, url)
    }

    /**
     * The return type is inferred from UserService.delayedReceipt. All four arguments are Strings
     * passed by position, so swapping goods_url and tracking_id would still compile.
     */
    override suspend fun delayedReceipt(
        id: String,
        reason: String,
        goods_url: String,
        tracking_id: String
    ) =
        withContext(Dispatchers.IO) {
            UserService.delayedReceipt(
                id,
                reason,
                goods_url,
                tracking_id
            )
        }


    /**
     * The return type is inferred from UserService.refundList. The arguments go in the order
     * limit, page, status, id. This is not the page-first order used by some other list calls
     * here.
     */
    override suspend fun refundList(
        limit: String,
        page: String,
        status: String,
        id: String
    ) = withContext(Dispatchers.IO) {
        UserService.refundList(limit, page, status,id)
    }


    /**
     * The return type is inferred from UserService.repor. All six arguments are Strings passed by
     * position, so their order must match UserService.repor exactly; the compiler cannot catch a
     * swap.
     */
    override suspend fun repor(
        id: String,
        reason: String,
        desc: String,
        goods_url: String,
        tracking_id: String,
        file: String
    ) =
        withContext(Dispatchers.IO) {
            UserService.repor(
                id,
                reason,
                desc,
                goods_url,
                tracking_id,
                file
            )
        }

    override suspend fun choicePayType(id: String): ListResponse<PaymentMethodBean> =
            withContext(Dispatchers.IO) {
                UserService.choicePayType(id)
            }

    override suspend fun getServiceCharge(url: String,currency: String): Response<PoundageBean> =
        withContext(Dispatchers.IO) {
            UserService.getServiceCharge(url,currency)
        }

    override suspend fun getUserWechat(): Response<UserWechatBean> =
            withContext(Dispatchers.IO) { UserService.getUserWechat() }

    override suspend fun loginOut(type: String): ResponseBean =
            withContext(Dispatchers.IO) { UserService.loginOut(type) }

    /**
     * condition is a list of Strings and groupId a single String. Both are forwarded in that
     * order.
     */
    override suspend fun getPreferenceConfig(
        condition: ArrayList<String>,
        groupId: String
    ): Response<PreferenceConfigBean> =
            withContext(Dispatchers.IO) { UserService.getPreferenceConfig(condition, groupId) }

    override suspend fun getLadingBuyTypes(): ListResponse<LadingBuyTypeBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyTypes()
            }

    override suspend fun matchSite(url: String, siteShortName: String): Response<MatchSiteBean> =
            withContext(Dispatchers.IO) {
                UserService.matchSite(url, siteShortName)
            }

    /**
     * All seven values are required Strings forwarded by position, from url through threePartyU.
     * Their order must match UserService.cartAdd.
     */
    override suspend fun cartAdd(
        url: String,
        attr: String,
        amount: String,
        siteShortName: String,
        source: String,
        auctionsPriceVal: String,
        threePartyU: String
    ): Response<ApplyOrderInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.cartAdd(
                        url,
                        attr,
                        amount,
                        siteShortName,
                        source,
                        auctionsPriceVal,
                        threePartyU
                )
            }

    /**
     * page and pageSize are Ints here, while the other paged calls in this class take them as
     * Strings. Callers must not pass pre-formatted text.
     */
    override suspend fun getLadingBuyOrderList(
        type: String,
        page: Int,
        pageSize: Int
    ): Response<LadingBuyOrderListBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyOrderList(type, page, pageSize)
            }

    override suspend fun getLadingBuyFailureOrderList(
        type: String,
        page: String
    ): Response<LadingBuyFailureOrderListBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyFailureOrderList(type, page)
            }

    override suspend fun cancelLadingBuyOrder(order_id: String): ResponseBean =
            withContext(Dispatchers.IO) {
                UserService.cancelLadingBuyOrder(order_id)
            }

    override suspend fun getLadingBuyFailureOrderRefundDetail(orderId: String): Response<LadingBuyFailureOrderRefundDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyFailureOrderRefundDetail(orderId)
            }

    override suspend fun getLadingBuyOrderDetails(
        orderId: String,
        type: String
    ): Response<LadingBuyOrderDetailInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyOrderDetails(orderId, type)
            }

    override suspend fun getLadingBuyFailureOrderCancelDetail(orderId: String): Response<LadingBuyFailureOrderRefundDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyFailureOrderCancelDetail(orderId)
            }

    override suspend fun getLadingBuyApplyFailureOrderDetail(orderId: String): Response<LadingBuyApplyFailureOrderDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyApplyFailureOrderDetail(orderId)
            }

    override suspend fun getLadingBuyWaitSubmitOrderDetail(orderId: String): Response<LadingBuyWaitSubmitOrderDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.getLadingBuyWaitSubmitOrderDetail(orderId)
            }

    override suspend fun deleteLadingBuyWaitSubmitOrder(ordrId: String): ResponseBean =
            withContext(Dispatchers.IO) {
                UserService.deleteLadingBuyWaitSubmitOrder(ordrId)
            }

    /**
     * Every field except order_id is nullable. Each one is forwarded as given, including null.
     */
    override suspend fun updateLadingBuyWaitSubmitOrderDetail(
        order_id: String,
        memo: String?,
        quantity: String?,
        remarks: String?,
        price_total: String?,
        fid: String?
    ): Response<LadingBuyWaitSubmitOrderDetailBean> =
            withContext(Dispatchers.IO) {
                UserService.updateLadingBuyWaitSubmitOrderDetail(
                        order_id,
                        memo,
                        quantity,
                        remarks,
                        price_total,
                        fid
                )
            }

    override suspend fun editRequestEditDetail(
        itemServiceId: String
    ): ResponseBean =
            withContext(Dispatchers.IO) {
                UserService.editRequestEditDetail(
                        itemServiceId
                )
            }

    /**
     * The four Strings go to UserService.submitService in the order itemPrice, bidAmount,
     * isSubmit, type.
     */
    override suspend fun submitService(itemPrice: String, bidAmount: String,isSubmit: String, type: String): Response<ServiceSubmitInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.submitService(itemPrice,bidAmount,isSubmit,type)
            }

    override suspend fun serviceConfirm(
        order_id: String,
        coupon_id: String
    ): Response<ServiceConfirmInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.serviceConfirm(order_id,coupon_id)
            }

    /**
     * payType, balanceStatus and goods_url may be null. type and id are required.
     */
    override suspend fun systemPayment(
        type: String,
        id: String,
        payType: String?,
        balanceStatus: String?,
        goods_url: String?
    ): Response<PaymentBean> =
            withContext(Dispatchers.IO) {
                UserService.systemPayment(type, id, payType, balanceStatus, goods_url)
            }

    override suspend fun systemSettlement(id: String, actionType: String): Response<SystemSettlementInfoBean> =
            withContext(Dispatchers.IO) {
                UserService.systemSettlement(id,actionType)
            }

    override suspend fun showTrackingInfo(id: String): Response<TrackingInfoBean>  =
            withContext(Dispatchers.IO) {
                UserService.showTrackingInfo(id)
            }

    /**
     * quantities is a list, while cartIds is a single String. The two are forwarded in that order.
     */
    override suspend fun getLadingBuyOrderPriceInfo(
            quantities: ArrayList<String>,
        cartIds: String
    ): Response<LadingBuyOrderPriceInfoBean> =
            withContext(Dispatchers.IO){
                UserService.getLadingBuyOrderPriceInfo(quantities,cartIds)
            }

    override suspend fun getCouponInfoForUserNew(): Response<CouponInfoForUserNewBean> =
            withContext(Dispatchers.IO){
                UserService.getCouponInfoForUserNew()
            }

    override suspend fun cancelRefundSubmit(id: String, reason: String): ResponseBean =
            withContext(Dispatchers.IO){
                UserService.cancelRefundSubmit(id,reason)
            }

    override suspend fun refundCredit(orderno: String): ResponseBean =
            withContext(Dispatchers.IO){
                UserService.refundCredit(orderno)
            }

    /**
     * This is one of two settlement overloads. This one takes five Strings and returns
     * PackageSettlementInfoBean. The other takes (String, String, List<String>) and returns
     * LadingBuySettlementDetailBean, so the argument types decide which response type the caller
     * gets.
     */
    override suspend fun settlement(
            page: String,
            orderType: String,
            itemId: String,
            price: String,
            cartId: String
    ): Response<PackageSettlementInfoBean> =
            withContext(Dispatchers.IO){
                UserService.settlement(page,orderType,itemId,price,cartId)
            }

    override suspend fun creditRatingRefund(
        status: String,
        type: String,
    ): Response<ListDataResponse<CreditRatingRefundBean>> = withContext(Dispatchers.IO){
        UserService.creditRatingRefund(status,type)
    }

    override suspend fun settlementCredit(ids: String): Response<CreditSettlementInfoBean> = withContext(Dispatchers.IO){
        UserService.settlementCredit(ids)
    }

    /**
     * isTrueRefund and creditTotal are both Strings forwarded in that order. No numeric check is
     * made here.
     */
    override suspend fun createRefund(
        isTrueRefund: String,
        creditTotal: String,
    ): ResponseBean = withContext(Dispatchers.IO){
        UserService.createRefund(isTrueRefund,creditTotal)
    }

    override suspend fun checkShipClearance(): Response<CheckShipClearanceBean> = withContext(Dispatchers.IO) {
        UserService.checkShipClearance()
    }

    /**
     * The block body with return behaves the same as the expression-bodied overrides. Only the
     * form differs.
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

    override suspend fun accountDestroyCancel(type: String): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.accountDestroyCancel(type)
        }

    override suspend fun areaCode(): ListResponse<AreaCodeBean> =
        withContext(Dispatchers.IO) {
            UserService.areaCode()
        }

    override suspend fun baskOrderIndex(
        page: String,
        pageSize: String,
        type: String
    ): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            UserService.baskOrderIndex(page, pageSize, type)
        }

    override suspend fun canPartake(page: String, pageSize: String): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            UserService.canPartake(page, pageSize)
        }

    override suspend fun canPartakePool(page: String, pageSize: String): Response<PublishListData> =
        withContext(Dispatchers.IO) {
            UserService.canPartakePool(page, pageSize)
        }

    override suspend fun checkVerifyCodeByChangePass(key: String, code: String?): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.checkVerifyCodeByChangePass(key, code)
        }

    override suspend fun clause(): Response<ClauseBean> =
        withContext(Dispatchers.IO) {
            UserService.clause()
        }

    /**
     * Like itemCommentCommitComment, this takes a caller-built RequestBody and forwards it
     * unchanged.
     */
    override suspend fun createPublish(body: RequestBody): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.createPublish(body)
        }

    override suspend fun exchangeTips(id: String, type: String): Response<IntegralExchangeTipsBean> =
        withContext(Dispatchers.IO) {
            UserService.exchangeTips(id, type)
        }

    override suspend fun firstPageInfo(type: String): Response<FirstPageInfoBean> =
        withContext(Dispatchers.IO) {
            UserService.firstPageInfo(type)
        }

    override suspend fun getYahooTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) {
            UserService.getYahooTypes()
        }

    /**
     * The four String arguments are forwarded in the order page, pageSize, categoryId, keyword.
     */
    override suspend fun helpCenterList(
        page: String,
        pageSize: String,
        categoryId: String,
        keyword: String
    ): ListResponse<HelpCategoryBean> =
        withContext(Dispatchers.IO) {
            UserService.helpCenterList(page, pageSize, categoryId, keyword)
        }

    override suspend fun helpMenu(type: String): ListResponse<HelpCategoryBean> =
        withContext(Dispatchers.IO) {
            UserService.helpMenu(type)
        }

    /**
     * Only type is required. The other seven arguments are nullable and forwarded by position, so
     * which of them carry values depends on the caller. Keep their order in step with
     * UserService.login, since adjacent String parameters can be swapped without a compile error.
     */
    override suspend fun login(
        type: String,
        account: String?,
        password: String?,
        areaCode: String?,
        code: String?,
        challenge: String?,
        validate: String?,
        seccode: String?
    ): Response<UserBean> =
        withContext(Dispatchers.IO) {
            UserService.login(
                type,
                account,
                password,
                areaCode,
                code,
                challenge,
                validate,
                seccode
            )
        }

    override suspend fun productExchange(id: String, num: String): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.productExchange(id, num)
        }

    override suspend fun skipWhereByChangePass(key: String): Response<TraceBean> =
        withContext(Dispatchers.IO) {
            UserService.skipWhereByChangePass(key)
        }

    /**
     * This hands back the raw OkHttp ResponseBody, not a parsed bean. OkHttp requires every
     * response body to be closed, so whoever reads this body is responsible for closing it. The
     * url and body are forwarded unchanged.
     */
    override suspend fun uploadPictures(url: String, body: RequestBody): ResponseBody =
        withContext(Dispatchers.IO) {
            UserService.uploadPictures(url, body)
        }

    /**
     * The four String arguments are forwarded in the order id, price, type, url.
     */
    override suspend fun yahooUpdate(
        id: String,
        price: String,
        type: String,
        url: String
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            UserService.yahooUpdate(id, price, type, url)
        }

    /**
     * This overload takes the second argument as an Int. A caller that passes a String reaches the
     * other getPackageInfo overload instead.
     */
    override suspend fun getPackageInfo(id: String, type: Int): Response<PackageInfoBean> =
        withContext(Dispatchers.IO) {
            UserService.getPackageInfo(id, type)
        }

    /**
     * Passing carts as a List<String> selects this overload over the five-String settlement. The
     * result type is LadingBuySettlementDetailBean, not PackageSettlementInfoBean.
     */
    override suspend fun settlement(
        type: String,
        confirmCoupons: String,
        carts: List<String>
    ): Response<LadingBuySettlementDetailBean> =
        withContext(Dispatchers.IO) {
            UserService.settlement(type, confirmCoupons, carts)
        }
}
