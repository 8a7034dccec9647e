/*
 * Declares the app's HTTP calls for accounts, addresses, orders, packages, payments, coupons,
 * refunds, comments, help and points as a Retrofit service interface, whose implementation
 * Retrofit builds at runtime. Each suspend method maps to one path relative to the Retrofit base
 * URL. GET methods put their arguments in the query string, and FormUrlEncoded POST methods send
 * theirs as form fields in the body. The configured converter turns each response into the
 * declared wrapper type, except uploadPictures, which hands back the raw body. The methods hold no
 * shared state, and the interface imposes no call order among them.
 */
package com.syledor.app_base.http.api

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

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each suspend method runs on the caller's coroutine and throws instead of returning when the
 * status is not 2xx (HttpException) or the connection fails (IOException), so every call site
 * needs its own error handling. A non-null String parameter is always sent, even when empty: for
 * example, an empty title goes out as title= rather than being left out. A null value for a
 * nullable Query or Field parameter leaves that key out of the request entirely.
 */
interface UserApi {
    /**
     * Sends a bare GET with no parameters; it parses into the same bean type as
     * attemptReceiveXRCoupon, so one result handler can serve both.
     */
    @GET("wechat-service/user/getUserWechat")
    suspend fun getUserWechat(): Response<UserWechatBean>

    /**
     * Although the path names an action, this is a parameterless GET, and its result shares the
     * bean type returned by getUserWechat.
     */
    @GET("wechat-service/user/attemptReceiveXRCoupon")
    suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean>

    /**
     * Takes no paging or filter parameters and returns a single counters object rather than a
     * list.
     */
    @GET("order/gather/userCenterCounter")
    suspend fun userCenterCounter(): Response<UserCenterCounterBean>

    /**
     * All three arguments are Strings sent as given, so an empty status still sends status=
     * instead of dropping the filter; canPartake and canPartakePool return the same
     * PublishListData shape.
     */
    @GET("order/bask_order/index")
    suspend fun baskOrderIndex(
        @Query("per_page") per_page: String,
        @Query("page") page: String,
        @Query("status") status: String
    ): Response<PublishListData>

    /**
     * A GET that acts on the order named by auctionOrderId; its result type matches
     * adjustBidCreditOrder and cancelYahooOrder, so one state handler can read all three.
     */
    @GET("order/yahoo/bidNow")
    suspend fun bidNowYahooOrder(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooStateBean>

    /**
     * Both fields are nullable: a null unpaidPrice drops that key from the form, and if both are
     * null the POST goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("order/yahoo/adjustBidCreditOrder")
    suspend fun adjustBidCreditOrder(
        @Field("auctionOrderId") auctionOrderId: String?,
        @Field("unpaidPrice") unpaidPrice: String?,
    ): Response<YahooStateBean>

    /**
     * Cancellation is sent as a GET with the id in the query string, so auctionOrderId=123 is
     * requested as cancelOrder?auctionOrderId=123.
     */
    @GET("order/yahoo/cancelOrder")
    suspend fun cancelYahooOrder(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooStateBean>

    /**
     * A read-only call keyed by the same auctionOrderId that adjustBidCreditOrder posts.
     */
    @GET("order/yahoo/getAdjustBidInfo")
    suspend fun getYahooOrderAdjustBidInfo(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooOrderAdjustBidInfoBean>

    /**
     * Here page comes before per_page in the parameter list, unlike baskOrderIndex and giveCenter,
     * so positional callers must pass the page number first.
     */
    @GET("order/yahoo/creditRatingRefund")
    suspend fun creditRatingRefund(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
    ): Response<ListDataResponse<CreditRatingRefundBean>>

    /**
     * Returns a ListResponse directly rather than a Response wrapper, and uses the same
     * OrderTypeBean as getTypes.
     */
    @GET("order/yahoo/getTypes")
    suspend fun getYahooTypes(
    ): ListResponse<OrderTypeBean>

    /**
     * Paging sends both a page number and page_last_update_time on every request; the first page
     * still sends page_last_update_time with whatever the caller passes, empty included.
     */
    @GET("order/yahoo/getLists")
    suspend fun getYahooLists(
        @Query("service") service: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("page_last_update_time") page_last_update_time: String,
    ): Response<YahooOrderListBean>

    /**
     * item_ids is a single String, so several ids travel as one joined value rather than as
     * repeated keys; the result carries only the ResponseBean status.
     */
    @GET("order/package/checkItemService")
    suspend fun checkItemService(
        @Query("item_ids") itemIds: String
    ): ResponseBean

    /**
     * buttonType is required by the signature; passing an empty String sends buttonType= with no
     * value.
     */
    @GET("order/coupon/getTypes")
    suspend fun getCouponTypes(
        @Query("buttonType") buttonType: String,
    ): ListResponse<CouponTypeBean>

    /**
     * The parameter order is service, is_show_page, per_page, page, which differs from getLists
     * and getAllLists, so named arguments guard against swapping page and per_page.
     */
    @GET("order/coupon/getLists")
    suspend fun getCouponLists(
        @Query("service") service: String,
        @Query("is_show_page") is_show_page: String,
        @Query("per_page") per_page: String,
        @Query("page") page: String,
    ): Response<CouponListBean>

    /**
     * The Kotlin parameter is named code, but the form key is exchange_code; callers using named
     * arguments must write code.
     */
    @FormUrlEncoded
    @POST("order/coupon/exchange")
    suspend fun exchange(
        @Field("exchange_code") code: String,
    ): ResponseBean

    /**
     * Shares the order/refund group with refundList and getRefundDetails but returns
     * CancelOrderDetailBean; page_type is the same key that refundList sends.
     */
    @GET("order/refund/details")
    suspend fun details(
        @Query("service_id") service_id: String,
        @Query("page_type") page_type: String,
    ): Response<CancelOrderDetailBean>

    /**
     * Takes no parameters and parses into the same OrderTypeBean list as getYahooTypes.
     */
    @GET("order/order/getTypes")
    suspend fun getTypes(): ListResponse<OrderTypeBean>

    /**
     * All seven String filters are always sent, so an unused filter reaches the server as an empty
     * value such as title=; the query order follows this declaration.
     */
    @GET("order/order/getAllLists")
    suspend fun getAllLists(
        @Query("page") page: String,
        @Query("is_show_page") isShowPage: String,
        @Query("per_page") per_page: String,
        @Query("start_time") start_time: String,
        @Query("end_time") end_time: String,
        @Query("product_source_site") product_source_site: String,
        @Query("title") title: String,
    ): Response<OrderListBean>

    /**
     * Sends a page number and a page_last_id cursor together on each request; the result has the
     * same OrderListBean shape as getAllLists and trialList.
     */
    @GET("order/order/getLists")
    suspend fun getLists(
        @Query("service") service: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("is_show_page") is_show_page: String,
        @Query("page_last_id") page_last_id: String,
    ): Response<OrderListBean>

    /**
     * Takes only paging parameters and returns OrderListBean, even though the path sits under
     * order/package.
     */
    @GET("order/package/trialList")
    suspend fun trialList(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
    ): Response<OrderListBean>

    /**
     * A detail read sent as a POST form rather than a GET. The key itemId is camel case while
     * neighbouring calls use item_id, so each key must stay exactly as declared.
     */
    @FormUrlEncoded
    @POST("order/order/getDetails")
    suspend fun getOrderDetails(
        @Field("service") service: String,
        @Field("itemId") itemId: String
    ): Response<OrderDetailBean>

    /**
     * Takes a single ship_id, the same key that confirmSign, getPackageInfo and the package
     * settlement overload send.
     */
    @FormUrlEncoded
    @POST("order/package/cancel")
    suspend fun cancelPackage(
        @Field("ship_id") ship_id: String
    ): ResponseBean

    /**
     * Posts the same service_key and item_id pair that submitService sends alongside amount and
     * remark.
     */
    @FormUrlEncoded
    @POST("order/service_system/confirm")
    suspend fun serviceConfirm(
        @Field("service_key") service_key: String,
        @Field("item_id") item_id: String
    ): Response<ServiceConfirmInfoBean>

    /**
     * amount and remark are non-null, so both keys are always in the form; an empty remark is sent
     * as remark=.
     */
    @FormUrlEncoded
    @POST("order/service_system/submitService")
    suspend fun submitService(
        @Field("service_key") service_key: String,
        @Field("item_id") item_id: String,
        @Field("amount") amount: String,
        @Field("remark") remark: String
    ): Response<ServiceSubmitInfoBean>

    /**
     * Returns the same ListDataResponse of ServiceItemBean as systemList, but without the status
     * filter.
     */
    @GET("order/service_system/submitted")
    suspend fun submitted(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("is_show_page") is_show_page: String
    ): Response<ListDataResponse<ServiceItemBean>>

    /**
     * status comes first, then the three paging values; all four are always sent.
     */
    @GET("order/service_system/systemList")
    suspend fun systemList(
        @Query("status") status: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("is_show_page") is_show_page: String
    ): Response<ListDataResponse<ServiceItemBean>>

    /**
     * Cancels through a GET with service_id in the query; only the ResponseBean status comes back.
     */
    @GET("order/service_system/cancel")
    suspend fun systemCancel(
        @Query("service_id") service_id: String
    ): ResponseBean

    /**
     * imgs is one String, so several images travel joined in a single value rather than under a
     * repeated array key like addIdCard's images[].
     */
    @FormUrlEncoded
    @POST("order/service_system/delay")
    suspend fun delayedReceipt(
        @Field("service_id") service_id: String,
        @Field("reason_type") reason_type: String,
        @Field("remark") remark: String,
        @Field("imgs") imgs: String
    ): ResponseBean

    /**
     * Keyed by item_id rather than service_id, and returns a list even for one item.
     */
    @GET("order/service_system/detail")
    suspend fun systemDetail(
        @Query("item_id") item_id: String
    ): ListResponse<SystemDetailBean>

    /**
     * The payload is a bare Boolean inside the Response wrapper.
     */
    @GET("order/service_system/confirmImg")
    suspend fun confirmImg(
        @Query("service_id") service_id: String
    ): Response<Boolean>

    /**
     * The Kotlin names service_id, pay_type and settlement_sign map to the camel-case keys
     * serviceId, payType and settlementSign. formType and serviceId are always sent, while a null
     * payType, settlementSign or nper is left out. This posts to supplier/payment/create, not to
     * the order/payment/pay path that pay and paymentPay use.
     */
    @FormUrlEncoded
    @POST("supplier/payment/create")
    suspend fun systemPayment(
        @Field("formType") formType: String,
        @Field("serviceId") service_id: String,
        @Field("payType") pay_type: String?,
        @Field("settlementSign") settlement_sign: String?,
        @Field("nper") nper: String?,
    ): Response<PaymentBean>

    /**
     * The key here is snake-case service_id, unlike systemPayment's serviceId, and the Kotlin name
     * form_type maps to the key formType.
     */
    @FormUrlEncoded
    @POST("supplier/product/settlement")
    suspend fun systemSettlement(
        @Field("formType") form_type: String,
        @Field("service_id") service_id: String
    ): Response<SystemSettlementInfoBean>

    /**
     * Only type is required. Every other field defaults to null, and Retrofit drops null fields,
     * so login(type = t, phone = p, verify_code = c) sends exactly type, phone and verifyCode. The
     * Kotlin names verify_code and businessId map to the keys verifyCode and businessid.
     */
    @FormUrlEncoded
    @POST("user/index/login")
    suspend fun login(
        @Field("type") type: String,
        @Field("token") token: String? = null,
        @Field("phone") phone: String? = null,
        @Field("verifyCode") verify_code: String? = null,
        @Field("mail") mail: String? = null,
        @Field("pass") pass: String? = null,
        @Field("accessToken") accessToken: String? = null,
        @Field("businessid") businessId: String? = null,
    ): Response<UserBean>

    /**
     * The token to end is passed explicitly as a form field, so the caller must supply it.
     */
    @FormUrlEncoded
    @POST("user/index/loginOut")
    suspend fun loginOut(
        @Field("token") token: String
    ): ResponseBean

    /**
     * The form key t-token contains a hyphen, which a Kotlin name cannot hold, hence the tToken
     * parameter; checkVerifyCodeByChangePass and sendCodeSelect send the same key.
     */
    @FormUrlEncoded
    @POST("user/index/changePassWord")
    suspend fun changePassWord(
        @Field("t-token") tToken: String,
        @Field("old_pass") old_pass: String,
        @Field("new_pass") new_pass: String,
        @Field("flag") flag: String,
    ): ResponseBean

    /**
     * getUserInfo, myInviteCode and myInviteCodeBinding all parse into UserInfoBean, so that one
     * bean type must accept the fields of all three responses.
     */
    @GET("user/index/getUserInfo")
    suspend fun getUserInfo(): Response<UserInfoBean>

    @GET("user/index/myInviteCode")
    suspend fun myInviteCode(): Response<UserInfoBean>

    @GET("user/index/myInviteCodeBinding")
    suspend fun myInviteCodeBinding(): Response<UserInfoBean>

    /**
     * Changes one attribute per call as a key/value pair; modifyUserInfoForMultiple carries
     * several at once in its data String.
     */
    @FormUrlEncoded
    @POST("user/index/modifyUserInfo")
    suspend fun modifyUserInfo(
        @Field("key") key: String,
        @Field("value") value: String
    ): ResponseBean

    /**
     * Uses the key verifyCode, whereas bindEmail sends its code under the key code.
     */
    @FormUrlEncoded
    @POST("user/index/modifyLoginPhone")
    suspend fun modifyLoginPhone(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): ResponseBean

    /**
     * data is one String, so several attributes must be serialised into that single value by the
     * caller; is_new_user is always sent.
     */
    @FormUrlEncoded
    @POST("user/index/modifyUserInfoForMultiple")
    suspend fun modifyUserInfoForMultiple(
        @Field("data") data: String,
        @Field("is_new_user") is_new_user: String
    ): ResponseBean

    /**
     * Both fields are required, and the code travels under the key code.
     */
    @FormUrlEncoded
    @POST("user/index/bindEmail")
    suspend fun bindEmail(
        @Field("email") email: String,
        @Field("code") code: String
    ): ResponseBean

    /**
     * Each list element becomes its own pair under the key request_cart_ids[]. For example,
     * ["7","9"] yields request_cart_ids[]=7 and request_cart_ids[]=9, with the brackets
     * percent-encoded in the body. An empty list sends only storageType.
     */
    @FormUrlEncoded
    @POST("order/request/getPreferenceConfig")
    suspend fun getPreferenceConfig(
        @Field("request_cart_ids[]") request_cart_ids: ArrayList<String>,
        @Field("storageType") storageType: String,
    ): Response<PreferenceConfigBean>

    /**
     * Sends a caller-built RequestBody unchanged, without FormUrlEncoded, so the content type is
     * whatever the caller set on that body.
     */
    @POST("order/itemComment/commitComment")
    suspend fun itemCommentCommitComment(
        @Body requestBody: RequestBody
    ): ResponseBean

    /**
     * Takes no parameters and returns one ItemCommentTags object.
     */
    @GET("order/itemComment/tags")
    suspend fun itemCommentTags(): Response<ItemCommentTags>

    /**
     * Takes no site or seller parameters; itemCommentMerchantCommentCounter returns the same bean
     * type, filtered by site and seller_id.
     */
    @GET("order/itemComment/summary")
    suspend fun itemCommentSummar(): Response<ItemCommentSummarBean>

    /**
     * page comes before per_page, and both are Strings sent verbatim.
     */
    @GET("order/itemComment/getLists")
    suspend fun itemCommentGetLists(
        @Query("page") page: String,
        @Query("per_page") per_page: String
    ): Response<ListDataResponse<itemCommentBean>>

    /**
     * site and seller_id are both required and are the same pair that
     * itemCommentMerchantCommentLists sends.
     */
    @GET("order/itemComment/merchantCommentCounter")
    suspend fun itemCommentMerchantCommentCounter(
        @Query("site") site: String,
        @Query("seller_id") seller_id: String
    ): Response<ItemCommentSummarBean>

    /**
     * Adds page and per_page after the site and seller_id filter, in that order.
     */
    @GET("order/itemComment/merchantCommentLists")
    suspend fun itemCommentMerchantCommentLists(
        @Query("site") site: String,
        @Query("seller_id") seller_id: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String
    ): Response<ListDataResponse<ItemCommentMerchantCommentInfoBean>>

    /**
     * One of two settlement overloads; Kotlin picks this one by its three parameters, and it posts
     * to order/request/settlement. Each element of request_cart_ids becomes a separate
     * request_cart_ids[] pair.
     */
    @FormUrlEncoded
    @POST("order/request/settlement")
    suspend fun settlement(
        @Field("params") params: String,
        @Field("storageType") storageType: String,
        @Field("request_cart_ids[]") request_cart_ids: List<String>,
    ): Response<LadingBuySettlementDetailBean>

    /**
     * The five-String overload posts to order/package/settlement instead; declared_data is sent as
     * one String.
     */
    @FormUrlEncoded
    @POST("order/package/settlement")
    suspend fun settlement(
        @Field("address_id") address_id: String,
        @Field("ship_id") ship_id: String,
        @Field("express_id") express_id: String,
        @Field("carton_id") carton_id: String,
        @Field("declared_data") declared_data: String,
    ): Response<PackageSettlementInfoBean>

    /**
     * type and relevantVal are both required Strings, and the result is a single MatchSiteBean.
     */
    @FormUrlEncoded
    @POST("order/request/matchSite")
    suspend fun matchSite(
        @Field("type") type: String,
        @Field("relevantVal") relevantVal: String,
    ): Response<MatchSiteBean>

    /**
     * Both values are Strings, so number formatting is up to the caller; jpyPrice="1000" and
     * amount="2" go out exactly as written.
     */
    @FormUrlEncoded
    @POST("order/request/getServiceCharge")
    suspend fun getServiceCharge(
        @Field("jpyPrice") jpyPrice: String,
        @Field("amount") amount: String,
    ): Response<PoundageBean>

    /**
     * Takes no parameters and returns a ListResponse of CategoryBean.
     */
    @GET("order/deliveryAll/getPackageCategories")
    suspend fun getPackageCategories(): ListResponse<CategoryBean>

    /**
     * Two overloads post to the same path with different keys: this one sends shelf_no and
     * ship_id, the next sends request_from and pool_id. Kotlin tells them apart by the second
     * parameter's type, String here and Int there.
     */
    @FormUrlEncoded
    @POST("order/deliveryAll/getPackageInfo")
    suspend fun getPackageInfo(
        @Field("shelf_no") shelf_no: String,
        @Field("ship_id") ship_id: String,
    ): Response<PackageInfoBean>

    /**
     * pool_id is an Int that Retrofit converts with toString, so 42 goes out as pool_id=42.
     */
    @FormUrlEncoded
    @POST("order/deliveryAll/getPackageInfo")
    suspend fun getPackageInfo(
        @Field("request_from") request_from: String,
        @Field("pool_id") pool_id: Int,
    ): Response<PackageInfoBean>

    /**
     * Confirms through a GET with item_id in the query and returns only a status.
     */
    @GET("order/user/confirmItem")
    suspend fun confirmItem(
        @Query("item_id") item_id: String
    ): ResponseBean

    /**
     * Posts a single ship_id and returns only the ResponseBean status.
     */
    @FormUrlEncoded
    @POST("order/order/confirmSign")
    suspend fun confirmSign(
        @Field("ship_id") ship_id: String
    ): ResponseBean

    /**
     * Posts name, number and address_id, and gets back a ClearanceInfoDataBean rather than a bare
     * status.
     */
    @FormUrlEncoded
    @POST("order/userIdentity/modify")
    suspend fun modify(
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("address_id") address_id: String,
    ): Response<ClearanceInfoDataBean>

    /**
     * Shares order/payment/pay with paymentPay but also sends identity_id, coupon and
     * declare_source fields. The four nullable fields are left out when null, so a call without a
     * coupon sends neither couponId nor couponSign.
     */
    @FormUrlEncoded
    @POST("order/payment/pay")
    suspend fun pay(
        @Field("settlementSign") settlementSign: String,
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("identity_id") identity_id: String,
        @Field("couponId") couponId: String?,
        @Field("couponSign") couponSign: String?,
        @Field("nper") nper: String?,
        @Field("declare_source") declare_source: String?,
    ): Response<PaymentBean>

    /**
     * per_page comes before page here, the reverse of creditRatingRefund and trialList.
     */
    @GET("order/coupon/giveCenter")
    suspend fun giveCenter(
        @Query("per_page") per_page: String,
        @Query("page") page: String
    ): Response<ListDataResponse<CouponBean>>

    /**
     * Posts one coupon id; the payload is a bare Boolean.
     */
    @FormUrlEncoded
    @POST("order/coupon/giveCoupon")
    suspend fun giveCoupon(
        @Field("id") id: String,
    ): Response<Boolean>

    /**
     * Reads the value that saveImageHost writes under the same supplier/index group.
     */
    @GET("supplier/index/getImageHost")
    suspend fun getImageHost(): Response<ImageHostBean>

    /**
     * Pages with both page and a page_last_updated_at cursor; oldCollect takes the same parameters
     * and returns the same OldCartData type.
     */
    @GET("supplier/cart/oldCart")
    suspend fun oldCart(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("page_last_updated_at") pageLastUpdatedAt: String
    ): Response<OldCartData>

    /**
     * Takes the same three paging values as oldCart and parses into OldCartData as well.
     */
    @GET("supplier//user_favorites/oldIndex")
    suspend fun oldCollect(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("page_last_updated_at") pageLastUpdatedAt: String
    ): Response<OldCartData>

    /**
     * Repeats cart_item_id[] once per element, whereas oldCollectRemove takes its ids as one
     * String.
     */
    @FormUrlEncoded
    @POST("supplier/cart/oldRemove")
    suspend fun oldCartRemove(
        @Field("cart_item_id[]") items: ArrayList<String>,
    ): ResponseBean

    /**
     * ids is a single String, so several ids travel joined in one value.
     */
    @FormUrlEncoded
    @POST("supplier/user_favorites/oldRemove")
    suspend fun oldCollectRemove(
        @Field("ids") ids: String,
    ): ResponseBean

    /**
     * Posts a level to supplier/credit/settlement; refundCredit sends the same level key to
     * order/credit/refundSubmit.
     */
    @FormUrlEncoded
    @POST("supplier/credit/settlement")
    suspend fun settlementCredit(
        @Field("level") level: String,
    ): Response<CreditSettlementInfoBean>

    /**
     * Sends only level and returns only a status.
     */
    @FormUrlEncoded
    @POST("order/credit/refundSubmit")
    suspend fun refundCredit(
        @Field("level") level: String,
    ): ResponseBean

    /**
     * Takes no parameters and returns a single CreditInfoBean.
     */
    @GET("supplier/credit/info")
    suspend fun creditInfo(): Response<CreditInfoBean>

    /**
     * Despite the generic name, this posts to order/payment/cancel with a service and id pair.
     */
    @FormUrlEncoded
    @POST("order/payment/cancel")
    suspend fun cancel(
        @Field("service") service: String,
        @Field("id") id: String,
    ): ResponseBean

    /**
     * Hits the same path as pay, but sends level instead of the identity, coupon and declare
     * fields; only nper may be null and dropped.
     */
    @FormUrlEncoded
    @POST("order/payment/pay")
    suspend fun paymentPay(
        @Field("settlementSign") settlementSign: String,
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("nper") nper: String?,
        @Field("level") level: String,
    ): Response<PaymentBean>


    /**
     * requestIdCardToken, requestAvatarToken and requestItemSystemToken differ only by path and
     * all return OssTokenBean.
     */
    @GET("user/index/requestIdCardToken")
    suspend fun requestIdCardToken(): Response<OssTokenBean>

    @GET("user/index/requestAvatarToken")
    suspend fun requestAvatarToken(): Response<OssTokenBean>

    @GET("user/index/requestItemSystemToken")
    suspend fun requestItemSystemToken(): Response<OssTokenBean>

    /**
     * name, number and skip_images are always sent. A null images array sends no images[] key, and
     * a non-null one sends one images[] pair per element.
     */
    @FormUrlEncoded
    @POST("user/index/addIdCard")
    suspend fun addIdCard(
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("skip_images") skip_images: String,
        @Field("images[]") images: Array<String>?,
    ): ResponseBean


    //获取地址列表
    @GET("user/index/addressList")
    suspend fun addressList(
    ): ListResponse<AddressBean>

    /**
     * zipcode and address_id are nullable: a null value leaves that key out, and a non-null one is
     * sent with the rest. areaIds repeats area_ids[] once per element in list order, so three ids
     * send three pairs.
     */
    @FormUrlEncoded
    @POST("user/index/addAddress")
    suspend fun addAddress(
        @Field("recipient") recipient: String,
        @Field("phone") phone: String,
        @Field("zipcode") zipcode: String?,
        @Field("address") address: String,
        @Field("is_default") is_default: String,
        @Field("area_ids[]") areaIds: ArrayList<String>,
        @Field("address_id") addressId: String?
    ): Response<AddressBean>

    /**
     * Sends one address_id and returns only a status.
     */
    @FormUrlEncoded
    @POST("user/index/removeAddress")
    suspend fun removeAddress(
        @Field("address_id") addressId: String,
    ): ResponseBean

    //地址设为默认
    @FormUrlEncoded
    @POST("user/index/addressDefault")
    suspend fun addressDefault(
        @Field("address_id") addressId: String,
    ): ResponseBean

    /**
     * All six fields are non-null, so extra_desc and the others are always sent, empty if the
     * caller has nothing to add.
     */
    @FormUrlEncoded
    @POST("supplier/userReport/report")
    suspend  fun repor(
        @Field("report_object") report_object: String,
        @Field("object_id") object_id: String,
        @Field("report_type") report_type: String,
        @Field("extra_desc") extra_desc: String,
        @Field("url") url: String,
        @Field("site") site: String,
    ): ResponseBean


    //发送短信
    @FormUrlEncoded
    @POST("user/index/sendCode")
    suspend fun sendCode(
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("ticket") ticket: String?,
        @Field("rand_str") randStr: String?,
    ): ResponseBean

    /**
     * rand_str is required here but nullable in sendCode and the other code senders.
     */
    @FormUrlEncoded
    @POST("user/index/sendMailCode")
    suspend fun sendMailCode(
        @Field("email") email: String,
        @Field("rand_str") randStr: String,
    ): ResponseBean

    /**
     * Only key is required; a null value, ticket, rand_str or is_validte_captcha is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("user/index/resetPassSendCodeV2")
    suspend fun resetPassSendCodeV2(
        @Field("key") key: String,
        @Field("value") value: String?,
        @Field("ticket") ticket: String?,
        @Field("rand_str") randStr: String?,
        @Field("is_validte_captcha") isValidateCaptcha: String?,
    ): ResponseBean

    /**
     * value and code may be null and are then dropped; the payload is a plain String.
     */
    @FormUrlEncoded
    @POST("user/index/resetPassVerifyCodeV2")
    suspend fun resetPassVerifyCodeV2(
        @Field("key") key: String,
        @Field("value") value: String?,
        @Field("code") code: String?,
    ): Response<String>


    /**
     * Both status and host are always sent; getImageHost reads from the same supplier/index group.
     */
    @FormUrlEncoded
    @POST("supplier/index/saveImageHost")
    suspend fun saveImageHost(
        @Field("status") status: String,
        @Field("host") host: String,
    ): ResponseBean

    /**
     * Uses the snake-case key auction_order_id, unlike the auctionOrderId key of the GET order
     * calls above.
     */
    @GET("supplier/yahoo/show")
    suspend fun yahooShow(
        @Query("auction_order_id") auction_order_id: String,
    ): Response<AuctionPriceInfoBean>

    /**
     * All four fields are required Strings, keyed by snake-case auction_order_id.
     */
    @FormUrlEncoded
    @POST("order/yahoo/update")
    suspend fun yahooUpdate(
        @Field("auction_order_id") auction_order_id: String,
        @Field("expressQuality") expressQuality: String,
        @Field("origin_ship") origin_ship: String,
        @Field("remarks") remarks: String,
    ): ResponseBean

    /**
     * Takes no parameters and returns one PersonalBannerBean.
     */
    @GET("wechat-service/personalBanner/show")
    suspend fun personalBanner(
    ): Response<PersonalBannerBean>

    /**
     * Posts request_id to order/request/cancelCheck and returns only the ResponseBean status.
     */
    @FormUrlEncoded
    @POST("order/request/cancelCheck")
    suspend fun cancelLadingBuyOrder(
        @Field("request_id") requestId: String,
    ): ResponseBean

    /**
     * A read sent as a POST to cancelRefundDetail, keyed by request_id.
     */
    @FormUrlEncoded
    @POST("order/request/cancelRefundDetail")
    suspend fun getLadingBuyApplyFailureOrderDetail(
        @Field("request_id") requestId: String,
    ): Response<LadingBuyApplyFailureOrderDetailBean>

    /**
     * Reads by request_id as a GET; editRequestEditDetail posts changes back as one
     * requestEditData String.
     */
    @GET("order/request/getRequestEditDetail")
    suspend fun getRequestEditDetail(
        @Query("request_id") requestId: String,
    ): Response<LadingBuyOrderEditInfoBean>

    /**
     * This call and getLadingBuyFailureOrderCancelDetail return the same bean; this one is keyed
     * by refund_id, the other by request_id.
     */
    @GET("order/request/getRefundDetail")
    suspend fun getLadingBuyFailureOrderRefundDetail(
        @Query("refund_id") refundId: String,
    ): Response<LadingBuyFailureOrderRefundDetailBean>

    /**
     * Keyed by request_id and parsed into the same bean as getLadingBuyFailureOrderRefundDetail.
     */
    @GET("order/request/getCancelDetail")
    suspend fun getLadingBuyFailureOrderCancelDetail(
        @Query("request_id") requestId: String,
    ): Response<LadingBuyFailureOrderRefundDetailBean>

    /**
     * Sends tab and page as form fields in a POST, with no per_page key.
     */
    @FormUrlEncoded
    @POST("order/request/getRefundLists")
    suspend fun getLadingBuyFailureOrderList(
        @Field("tab") tab: String,
        @Field("page") page: String,
    ): Response<LadingBuyFailureOrderListBean>

    /**
     * The whole edit travels as one serialised String in requestEditData.
     */
    @FormUrlEncoded
    @POST("order/request/editRequestEditDetail")
    suspend fun editRequestEditDetail(
        @Field("requestEditData") requestEditData: String,
    ): ResponseBean

    /**
     * Both request_id and refund_reason are required.
     */
    @FormUrlEncoded
    @POST("order/request/cancelRefundSubmit")
    suspend fun cancelRefundSubmit(
        @Field("request_id") requestId: String,
        @Field("refund_reason") refundReason: String,
    ): ResponseBean

    /**
     * Takes no parameters and returns a ListResponse of LadingBuyTypeBean.
     */
    @GET("order/request/getTypes")
    suspend fun getLadingBuyTypes(
    ): ListResponse<LadingBuyTypeBean>

    /**
     * All seven fields are non-null Strings, so price and amount go out as text in whatever format
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("order/request/cartAdd")
    suspend fun cartAdd(
        @Field("productUrl") productUrl: String,
        @Field("productName") productName: String,
        @Field("productVariation") productVariation: String,
        @Field("productPrice") productPrice: String,
        @Field("productAmount") productAmount: String,
        @Field("productRemark") productRemark: String,
        @Field("storageType") storageType: String,
    ): Response<ApplyOrderInfoBean>

    /**
     * Sends a single id and returns only a status.
     */
    @FormUrlEncoded
    @POST("order/request_cart/delete")
    suspend fun deleteLadingBuyWaitSubmitOrder(
        @Field("id") id: String,
    ): ResponseBean

    /**
     * Only id is required. A null product field drops its key, so a call with just id and
     * productAmount sends only those two keys.
     */
    @FormUrlEncoded
    @POST("order/request_cart/update")
    suspend fun updateLadingBuyWaitSubmitOrderDetail(
        @Field("id") id: String,
        @Field("productName") productName: String?,
        @Field("productVariation") productVariation: String?,
        @Field("productPrice") productPrice: String?,
        @Field("productAmount") productAmount: String?,
        @Field("productRemark") productRemark: String?,
    ): Response<LadingBuyWaitSubmitOrderDetailBean>

    /**
     * A read sent as a POST, keyed by id, returning the same bean as the update call above.
     */
    @FormUrlEncoded
    @POST("order/request_cart/show")
    suspend fun getLadingBuyWaitSubmitOrderDetail(
        @Field("id") id: String,
    ): Response<LadingBuyWaitSubmitOrderDetailBean>


    /**
     * Repeats id[] once per element, and keyType is always sent.
     */
    @FormUrlEncoded
    @POST("order/request_cart/detailed")
    suspend fun getLadingBuyOrderPriceInfo(
        @Field("id[]") ids: ArrayList<String>,
        @Field("keyType") keyType: String,
    ): Response<LadingBuyOrderPriceInfoBean>

    /**
     * service and id are both required form fields.
     */
    @FormUrlEncoded
    @POST("order/request/getDetails")
    suspend fun getLadingBuyOrderDetails(
        @Field("service") service: String,
        @Field("id") id: String,
    ): Response<LadingBuyOrderDetailInfoBean>

    /**
     * per_page and page are Ints converted with toString, so page = 3 sends page=3; the other
     * paged calls here take Strings.
     */
    @GET("order/request/getLists")
    suspend fun getLadingBuyOrderList(
        @Query("service") service: String,
        @Query("per_page") per_page: Int,
        @Query("page") page: Int,
    ): Response<LadingBuyOrderListBean>

    @POST
    suspend fun uploadPictures(
        @Url url: String,
        @Body body: RequestBody,
    ): ResponseBody

    /**
     * The Kotlin names map to the keys is_show_page, per_page, page and page_type, so currentPage
     * is sent as page.
     */
    @GET("order/refund/refundList")
    suspend fun refundList(
        @Query("is_show_page") isShowPage: String,
        @Query("per_page") perPage: String,
        @Query("page") currentPage: String,
        @Query("page_type") pageType: String,
    ): Response<CancelOrderListBean>

    /**
     * A read sent as a POST, keyed by service_id.
     */
    @FormUrlEncoded
    @POST("order/refund/getRefundDetails")
    suspend fun getRefundDetails(
        @Field("service_id") serviceId: String,
    ): Response<RefundDetailsBean>


    /**
     * Both service_id and refundReasonOptionId are required and always sent.
     */
    @FormUrlEncoded
    @POST("order/refund/create")
    suspend fun createRefund(
        @Field("service_id") serviceId: String,
        @Field("refundReasonOptionId") refundReasonOptionId: String,
    ): ResponseBean

    /**
     * total_amount is a String, so its formatting is up to the caller; the result is a list of
     * payment methods.
     */
    @FormUrlEncoded
    @POST("order/payment/choicePayType")
    suspend fun choicePayType(
        @Field("total_amount") totalAmount: String,
    ): ListResponse<PaymentMethodBean>


    //获取晒单提示文案
    @GET("order/bask_order/copywriting")
    suspend fun publishTip(): Response<PublishTipData>

    /**
     * Sends a caller-built RequestBody unchanged, just as itemCommentCommitComment does.
     */
    @POST("order/bask_order/create")
    suspend fun createPublish(@Body body: RequestBody): ResponseBean

    /**
     * canPartake and canPartakePool take the same per_page-first paging and return
     * PublishListData.
     */
    @GET("order/bask_order/canPartake")
    suspend fun canPartake(
        @Query("per_page") per_page: String,
        @Query("page") page: String,
    ): Response<PublishListData>

    /**
     * Same parameters and result type as canPartake, but at a different path.
     */
    @GET("order/bask_order/canPartakePool")
    suspend fun canPartakePool(
        @Query("per_page") per_page: String,
        @Query("page") page: String,
    ): Response<PublishListData>

    /**
     * The Kotlin name shelf_on maps to the camel-case key shelfOn.
     */
    @FormUrlEncoded
    @POST("order/package/trialExpress")
    suspend fun trialExpress(
        @Field("shelfOn") shelf_on: String,
        @Field("address_id") address_id: String,
        @Field("carton_id") carton_id: String,
    ): Response<TrialExpressBean>

    /**
     * Takes no parameters and returns a single CheckShipClearanceBean.
     */
    @GET("order/order/checkShipClearance")
    suspend fun checkShipClearance(): Response<CheckShipClearanceBean>

    /**
     * areaCode and getAreaList take no parameters and return lists.
     */
    @GET("user/index/areaCode")
    suspend fun areaCode(
    ): ListResponse<AreaCodeBean>

    /**
     * Returns a ListResponse of CityBean.
     */
    @GET("user/index/getAreaList")
    suspend fun getAreaList(
    ): ListResponse<CityBean>

    /**
     * Unlike in changePassWord, t-token is nullable here and is dropped when null.
     */
    @FormUrlEncoded
    @POST("user/index/checkVerifyCodeByChangePass")
    suspend fun checkVerifyCodeByChangePass(
        @Field("code") code: String,
        @Field("t-token") tToken: String?,
    ): ResponseBean

    /**
     * Posts a single username and returns a TraceBean.
     */
    @FormUrlEncoded
    @POST("user/index/skipWhereByChangePass")
    suspend fun skipWhereByChangePass(
        @Field("username") username: String,
    ): Response<TraceBean>

    /**
     * t-token is required, while a null ticket, rand_str or is_validte_captcha is left out.
     */
    @FormUrlEncoded
    @POST("user/index/sendCodeSelect")
    suspend fun sendCodeSelect(
        @Field("t-token") tToken: String,
        @Field("ticket") ticket: String?,
        @Field("rand_str") randStr: String?,
        @Field("is_validte_captcha") isValidateCaptcha: String?
    ): ResponseBean

    /**
     * helpMenu and helpCenterList return the same HelpCategoryBean list.
     */
    @GET("supplier/help/menu")
    suspend fun helpMenu(
        @Query("category") category: String
    ): ListResponse<HelpCategoryBean>

    /**
     * All four filters are always sent, empty ones included.
     */
    @GET("supplier/help/centerList")
    suspend fun helpCenterList(
        @Query("title") title: String,
        @Query("category") category: String,
        @Query("menu_id") menu_id: String,
        @Query("is_show") is_show: String
    ): ListResponse<HelpCategoryBean>

    /**
     * Sends one content field and returns only a status.
     */
    @FormUrlEncoded
    @POST("supplier/help/sendMessage")
    suspend fun sendMessage(
        @Field("content") content: String,
    ): ResponseBean

    /**
     * Takes no parameters and returns one MyFavoritesBean.
     */
    @GET("supplier/user_favorites/myFavoritesBasicInfo")
    suspend fun getMyFavoritesTotal(

    ): Response<MyFavoritesBean>

    /**
     * Posts under supplier/accountDestroy, while clause and accountDestroyCancel sit under
     * user/accountDestroy.
     */
    @FormUrlEncoded
    @POST("supplier/accountDestroy/confirm")
    suspend fun confirm(
        @Field("destroy_reason") destroy_reason: String,
    ): Response<ConfirmBean>

    /**
     * Takes no parameters and returns one ClauseBean.
     */
    @GET("user/accountDestroy/clause")
    suspend fun clause(): Response<ClauseBean>

    /**
     * user_id is passed explicitly as a form field.
     */
    @FormUrlEncoded
    @POST("user/accountDestroy/cancel")
    suspend  fun accountDestroyCancel(
        @Field("user_id") user_id: String
    ): ResponseBean

    /**
     * qyWechatConfigure, workWeChatBaskOrder and getCouponInfoForUserNew are parameterless GETs,
     * each returning one bean.
     */
    @GET("wechat-service/personalBanner/qyWechatConfigure")
    suspend fun qyWechatConfigure(): Response<WechatConfigureBean>

    @GET("wechat-service/setup_activity_fixed/workWeChatBaskOrder")
    suspend fun workWeChatBaskOrder(): Response<WorkWeChatBaskOrderBean>

    @GET("activity/user/getCouponInfoForUserNew")
    suspend fun getCouponInfoForUserNew(): Response<CouponInfoForUserNewBean>

    /**
     * A one-line GET keyed by ship_id.
     */
    @GET("fission/productDetail/showTrackingInfo")
    suspend fun showTrackingInfo(@Query("ship_id") ship_id: String): Response<TrackingInfoBean>

    /**
     * Takes no parameters and returns one MemberLevelBean.
     */
    @GET("member/member/getLevel")
    suspend fun getMemberLevel(): Response<MemberLevelBean>

    /**
     * pointIndex and productExchangeLog both parse into IntegralDetailsBean; this one adds a type
     * filter.
     */
    @GET("member/member/pointIndex")
    suspend fun pointIndex(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
    ): Response<IntegralDetailsBean>

    /**
     * Pages with page then per_page and returns IntegralDetailsBean.
     */
    @GET("member/points/productExchangeLog")
    suspend fun productExchangeLog(
        @Query("page") page: String,
        @Query("per_page") per_page: String,
    ): Response<IntegralDetailsBean>

    /**
     * is_hot and type are always sent alongside the paging values.
     */
    @GET("member/points/product")
    suspend fun product(
        @Query("is_hot") is_hot: String,
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
    ): Response<IntegralProductListBean>

    /**
     * The Kotlin names levelId, categoryId and perPage map to the snake-case keys level_id,
     * category_id and per_page.
     */
    @GET("member/member2/product")
    suspend fun getIntegralGoodsList(
        @Query("level_id") levelId: String,
        @Query("category_id") categoryId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
    ): Response<ListDataResponse<IntegralGoodBean>>

    /**
     * The Kotlin parameter is named levelId, but the query key is id, so the value is sent as id=.
     */
    @GET("member/member2/productShow")
    suspend fun productShow(@Query("id") levelId: String): Response<IntegralProductBean>

    /**
     * exchangeTips and productExchange post the same id and user_level_id pair to different paths.
     */
    @FormUrlEncoded
    @POST("member/member2/exchangeTips")
    suspend fun exchangeTips(@Field("id") id: String, @Field("user_level_id") userLevelId: String): Response<IntegralExchangeTipsBean>

    /**
     * Sends the same pair as exchangeTips but returns only a status.
     */
    @FormUrlEncoded
    @POST("member/member2/productExchange")
    suspend fun productExchange(@Field("id") id: String, @Field("user_level_id") userLevelId: String): ResponseBean

    /**
     * Takes no parameters and returns a ListResponse of tags.
     */
    @GET("member/points/productTag")
    suspend fun productTag(): ListResponse<IntegralProductListTagBean>

    /**
     * levelId is sent under the key level_id, as in getIntegralGoodsList.
     */
    @GET("member/member2/firstPageInfo")
    suspend fun firstPageInfo(@Query("level_id") levelId: String): Response<FirstPageInfoBean>
}
