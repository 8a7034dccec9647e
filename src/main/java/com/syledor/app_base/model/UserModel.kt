/*
 * Turns UserRepository's account, address, order, coupon, points, payment and purchasing calls
 * into callback-style methods for screens to call. A caller passes plain arguments plus success
 * and failure callbacks. The method wraps the matching repository call in a lambda and hands it,
 * with those callbacks, to requestData, requestListData or request from BaseMvvmViewModel, so
 * results and error codes reach the caller through the callbacks. The repository field is the only
 * state the methods share. Profile edits build a small JSON string and go through updateInfo,
 * which runs a fresh getUserInfo after the write; the login methods differ only in a fixed type
 * string and in which argument slots they fill.
 */
package com.syledor.app_base.model

import android.annotation.SuppressLint
import com.syledor.app_base.http.bean.CouponListBean
import com.syledor.app_base.http.bean.base.ListDataResponse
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
import com.syledor.app_base.http.repository.UserRepository
import okhttp3.RequestBody
import org.json.JSONObject
import com.syledor.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands one UserRepository call to the base request helpers. onFail defaults to the
 * model's own; a method whose callers pass only a trailing success lambda has a one-callback
 * overload that does the same.
 */
class UserModel : BaseMvvmViewModel() {
    /**
     * Taken from getInstance rather than constructed here. Most request lambdas below read it only
     * when requestData invokes them, not when the public method is entered. Being internal, other
     * classes in the same module can also reach it directly.
     */
    internal val repository = UserRepository.getInstance()

    /**
     * 更新用户信息，成功后重新拉取用户信息
     */
    private fun updateInfo(
        data: String,
        is_new_user: String,
        onSuccess: (UserInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // Two requests in sequence. The result of modifyUserInfoForMultiple is thrown away, and
        // the success lambda starts getUserInfo with the caller's own callbacks. onSuccess
        // therefore receives the freshly fetched UserInfoBean, not the write's reply. A failure in
        // either step reaches the same onFail, so a caller can't tell whether the write or the
        // reload failed. data is the JSON string built by the setters at the bottom of the class;
        // setInfo sends is_new_user "1" and every other setter sends "0".
        requestData({
            repository.modifyUserInfoForMultiple(data, is_new_user)
        }, { getUserInfo(onSuccess, onFail) }, onFail)
    }

    /**
     * 取消注销账号
     */
    fun accountDestroyCancel(user_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // The success callback takes no arguments, so any payload the repository returns for this
        // call is dropped. It is the counterpart of confirm, which starts the destroy flow with a
        // reason.
        requestData({
            repository.accountDestroyCancel(user_id)
        }, onSuccess, onFail)
    }

    /**
     * 新增或编辑地址
     */
    fun addOrEditAddress(
        recipient: String,
        phone: String,
        zipcode: String?,
        address: String,
        is_default: String,
        area_ids: ArrayList<String>,
        address_id: String?,
        onSuccess: (AddressBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // One repository call serves both adding and editing. zipcode and address_id are nullable
        // and go through unchanged, null included. Nothing here checks that area_ids is non-empty
        // or that phone or recipient are filled in. The saved AddressBean is handed back to
        // onSuccess.
        requestData({
            repository.addAddress(
                recipient, phone, zipcode,
                address, is_default, area_ids, address_id
            )
        }, onSuccess, onFail)
    }

    /**
     * 设置默认地址
     */
    fun addressDefault(address_id: String
                       , onSuccess: () -> Unit
                       , onFail: ((errorCode: Int, errorMessage: String) -> Unit) = getOnFail()) {
        // Wrapping onSuccess in a lambda that calls it with no arguments has the same effect as
        // passing it directly, which is what accountDestroyCancel does.
        requestData(request = { repository.addressDefault(address_id) }, onSuccess = { onSuccess() }, onFail = onFail)
    }

    /**
     * Without this overload, a call like addressDefault(id) { ... } would bind the trailing lambda
     * to onFail, because onFail is the last parameter, and would leave onSuccess unset.
     */
    fun addressDefault(address_id: String, onSuccess: () -> Unit) = addressDefault(address_id, onSuccess, getOnFail())

    /**
     * 用户关联地址
     */
    fun addressList(onSuccess: (addressList: MutableList<AddressBean>) -> Unit
                    , onFail: ((errorCode: Int, errorMessage: String) -> Unit) = getOnFail()) {
        // Goes through requestListData rather than requestData, so the callback receives a
        // MutableList<AddressBean> instead of a single bean. areaCode and areaList follow the same
        // pattern for their own element types.
        requestListData(request = { repository.addressList() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    fun addressList(onSuccess: (addressList: MutableList<AddressBean>) -> Unit) = addressList(onSuccess, getOnFail())

    /**
     *  调整提交出价
     */
    fun adjustBidCreditOrder(auctionOrderId: String, unpaidPrice: String, onSuccess: (bean: YahooStateBean) -> Unit, onFail: (errorCode: Int, errorMessage: String) -> Unit = getOnFail()) {
        // unpaidPrice stays a String end to end; no parsing, rounding or range check happens here.
        // The result type YahooStateBean is shared with bidNowYahooOrder and cancelYahooOrder, so
        // one handler can serve all three.
        requestData(request = { repository.adjustBidCreditOrder(auctionOrderId,unpaidPrice) }, onSuccess =  onSuccess , onFail = onFail)
    }
    /**
     * 国家区号
     */
    fun areaCode(onSuccess: (addressList: MutableList<AreaCodeBean>) -> Unit
                 , onFail: ((errorCode: Int, errorMessage: String) -> Unit) = getOnFail()) {
        // Returns a list of AreaCodeBean. The lambda parameter name on onSuccess is a label only
        // and does not affect the element type.
        requestListData(request = { repository.areaCode() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    fun areaCode(onSuccess: (addressList: MutableList<AreaCodeBean>) -> Unit) = areaCode(onSuccess, getOnFail())

    /**
     * 开放多地址:城市
     */
    fun areaList(onSuccess: (addressList: MutableList<CityBean>) -> Unit
                 , onFail: ((errorCode: Int, errorMessage: String) -> Unit) = getOnFail()) {
        // The public name and the repository name differ (areaList versus getAreaList). Anyone
        // searching the repository for this endpoint should look for getAreaList.
        requestListData(request = { repository.getAreaList() }, onSuccess = { onSuccess(it) }, onFail = onFail)
    }

    fun areaList(onSuccess: (addressList: MutableList<CityBean>) -> Unit) = areaList(onSuccess, getOnFail())

    /**
     * 判断用户是否当前时间，可以领取小熊券
     */
    fun attemptReceiveXRCoupon(onSuccess: (addressList: UserWechatBean) -> Unit
                               , onFail: ((errorCode: Int, errorMessage: String) -> Unit) = getOnFail()) {
        // Takes no arguments and delivers a UserWechatBean, the same type getUserWechat delivers.
        // A screen can therefore share parsing between the two, even though the endpoints differ.
        requestData(request = { repository.attemptReceiveXRCoupon() }, onSuccess = onSuccess, onFail = onFail)
    }


    /**
     * 用户授权登录
     *  type accessCode businessid
     */
    fun authLogin(token: String, accessCode:String, businessid: String, onSuccess: ((bean: UserBean)->Unit), onFail: ((errorCode: Int, errorMessage: String)->Unit) = getOnFail()) {
        // The token goes in the second slot and accessCode and businessid in the seventh and
        // eighth, with slots three to six null. For example, authLogin("t", "a", "b") becomes
        // login("5", "t", null, null, null, null, "a", "b"). The other login wrappers pass only
        // six arguments.
        requestData(request = { repository.login("5", token, null, null, null, null, accessCode, businessid)
        }    , onSuccess = onSuccess, onFail = onFail)
    }

    /**
     *  馬上入札
     */
    fun bidNowYahooOrder(auctionOrderId: String, onSuccess: (bean: YahooStateBean) -> Unit, onFail: (errorCode: Int, errorMessage: String) -> Unit = getOnFail()) {
        // Acts on a single auction order id with no price. Compare adjustBidCreditOrder, which
        // also carries the unpaid amount.
        requestData(request = { repository.bidNowYahooOrder(auctionOrderId) }, onSuccess = onSuccess, onFail = onFail)
    }

    /**
     * 绑定邮箱地址
     */
    fun bindEmail(email: String, code: String, onSuccess: (() -> Unit), onFail: ((errorCode: Int, errorMessage: String)->Unit) = getOnFail()) {
        // Both email and code are forwarded untouched. Sending the code that this call checks is
        // done beforehand through sendMailCode.
        requestData(request = { repository.bindEmail(email, code)}, onSuccess = { onSuccess() }, onFail = onFail)
    }

    /**
     * Expression-bodied, so it returns whatever requestData returns. There is no one-callback
     * overload, so callers must put onSuccess inside the parentheses; a trailing lambda would land
     * on onFail.
     */
    fun cancelYahooOrder(
        auctionOrderId: String,
        onSuccess: (YahooStateBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.cancelYahooOrder(auctionOrderId) }, onSuccess, onFail)

    /**
     * The seven strings go to the repository in their declared order, so swapping two of them at a
     * call site compiles silently. Price and amount stay strings; nothing checks that they are
     * numeric.
     */
    fun cartAdd(
        productUrl: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String,
        storageType: String,
        onSuccess: (ApplyOrderInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({
        // storageType is the same kind of value that getPreferenceConfig and the three-argument
        // settlement take. A cart entry added here is later addressed by the request_cart_ids
        // those methods receive.
        repository.cartAdd(
            productUrl,
            productName,
            productVariation,
            productPrice,
            productAmount,
            productRemark,
            storageType
        )
    }, onSuccess, onFail)

    /**
     * Keyed by request_id, the same id that cancelRefundSubmit and
     * getLadingBuyApplyFailureOrderDetail use.
     */
    fun cancelLadingBuyOrder(
        request_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.cancelLadingBuyOrder(request_id) }, onSuccess, onFail)

    /**
     * Keyed by ship_id, the id also used by confirmSign and showTrackingInfo.
     */
    fun cancelPackage(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.cancelPackage(ship_id) }, onSuccess, onFail)

    /**
     * A generic cancel: service picks the kind of record and id picks the record. Both are
     * forwarded as given.
     */
    fun cancel(
        service: String,
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.cancel(service, id) }, onSuccess, onFail)

    /**
     * The success callback is named successBlock here. Callers using named arguments must use that
     * name, not onSuccess.
     */
    fun cancelRefundSubmit(
        request_id: String,
        refund_reason: String,
        successBlock: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.cancelRefundSubmit(request_id, refund_reason) }, successBlock, onFail)

    /**
     * token, old_pass, new_pass and flag are sent in that order, and any of them may be empty
     * since nothing is checked here. The companion checkVerifyCodeByChangePass verifies a code
     * before this call in a code-based change.
     */
    fun changePassWord(
        token: String,
        old_pass: String,
        new_pass: String,
        flag: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData(
        { repository.changePassWord(token, old_pass, new_pass, flag) },
        onSuccess,
        onFail
    )

    /**
     * item_ids arrives as one String and is forwarded without splitting or validation.
     */
    fun checkItemService(
        item_ids: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) = requestData({ repository.checkItemService(item_ids) }, onSuccess, onFail)

    /**
     * 修改密码时校验验证码
     */
    fun checkVerifyCodeByChangePass(
        code: String, token: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Inside the failure lambda, code is the lambda's Int error code and shadows the
        // verification-code parameter of the same name. onFail therefore gets the server error
        // code, not the user's input.
        requestData({ repository.checkVerifyCodeByChangePass(code, token) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }
    /**
     * 根据金额获取支付方式
     * @param total_amount 总金额
     */
    fun choicePayType(
        total_amount: String,
        success: (list: List<PaymentMethodBean>?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // success takes a nullable list. The wrapper lambdas forward both the list and the failure
        // pair unchanged, so passing success and onFail directly would behave the same.
        requestListData({ repository.choicePayType(total_amount) }, {
            success(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }
    /**
     * 条款信息
     */
    fun clause(
        onSuccess: (ClauseBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // The explicit it -> and the forwarding failure lambda add nothing; the nullable
        // ClauseBean goes straight to onSuccess.
        requestData({ repository.clause() }, { it ->
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 身份证图片认证信息
     * @param name 姓名
     * @param number 身份证号码
     * @param skip_images 是否跳过图片认证
     * @param images 图片集合
     */
    fun commitAuth(
        name: String, number: String, skip_images: String, images: Array<String>?,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Sent to the repository's addIdCard. images may be null, and skip_images travels as a
        // String flag alongside it, so the two are not reconciled here. A caller that skips images
        // can still pass a non-null array.
        requestData({ repository.addIdCard(name, number, skip_images, images) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 注销账户
     * @param destroy_reason 注销理由
     */
    fun confirm(
        destroy_reason: String,
        onSuccess: (bean: ConfirmBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Starts the account-destroy flow with a free-text reason and hands back a nullable
        // ConfirmBean. accountDestroyCancel, keyed by user_id, is the way back.
        requestData({ repository.confirm(destroy_reason) }, { it ->
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认上传图片
     */
    fun confirmImg(
        service_id: String,
        onSuccess: (bean: Boolean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // The server's answer arrives as a nullable Boolean, so onSuccess must handle null as well
        // as true and false.
        requestData({ repository.confirmImg(service_id) }, { it ->
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认收货接口
     */
    fun confirmItem(
        item_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Confirms receipt of one item by item_id. The callback receives nothing, so screens
        // reload state themselves if needed.
        requestData({ repository.confirmItem(item_id) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 确认运输签收
     */
    fun confirmSign(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Confirms signing for a whole shipment by ship_id, as opposed to confirmItem's single
        // item.
        requestData({ repository.confirmSign(ship_id) }, {
            onSuccess()
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * 检测清关
     */
    fun checkShipClearance(
        onSuccess: (bean: CheckShipClearanceBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Takes no arguments and hands back a nullable CheckShipClearanceBean.
        requestData({ repository.checkShipClearance() }, { it ->
            onSuccess(it)
        }, { code, msg ->
            onFail(code, msg)
        })
    }

    /**
     * The RequestBody is built by the caller and passed on as is; this model never reads or
     * rewrites it.
     */
    fun createPublish(
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        requestData({ repository.createPublish(body) }, onSuccess, onFail)
    }

    fun createPublish(body: RequestBody, onSuccess: () -> Unit) = createPublish(body, onSuccess, getOnFail())

    fun createRefund(
        service_id: String,
        refundReasonOptionId: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // service_id and refundReasonOptionId are forwarded in that order. Nothing here checks
        // that the option id belongs to the service.
        requestData(
            { repository.createRefund(service_id, refundReasonOptionId) },
            onSuccess,
            onFail
        )
    }

    fun creditInfo(
        onSuccess: (data: CreditInfoBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // Goes through requestData, so onSuccess gets the single CreditInfoBean. The non-null
        // parameter type means the callback is not written to handle null.
        requestData(
            { repository.creditInfo() },
            onSuccess,
            onFail
        )
    }

    fun creditInfo(onSuccess: (data: CreditInfoBean) -> Unit) = creditInfo(onSuccess, getOnFail())

    fun creditRatingRefund(
        page: String,
        per_page: String,
        onSuccess: (data: ListDataResponse<CreditRatingRefundBean>) -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // Uses requestData, not requestListData, so the callback receives the whole
        // ListDataResponse wrapper rather than a bare list. page comes before per_page here.
        requestData({ repository.creditRatingRefund(page, per_page) }, onSuccess, onFail)
    }

    fun delayedReceipt(
        service_id: String,
        reason_type: String,
        remark: String,
        imgs: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // imgs is a single String, so several images must already be combined by the caller.
        // remark and reason_type are forwarded as given.
        requestData(
            { repository.delayedReceipt(service_id, reason_type, remark, imgs) },
            onSuccess,
            onFail
        )
    }

    fun deleteLadingBuyWaitSubmitOrder(
        id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // Deletes one waiting-to-submit order by id. getLadingBuyWaitSubmitOrderDetail and
        // updateLadingBuyWaitSubmitOrderDetail take the same id.
        requestData({ repository.deleteLadingBuyWaitSubmitOrder(id) }, onSuccess, onFail)
    }

    fun details(
        service_id: String,
        page_type: String,
        onSuccess: (data: CancelOrderDetailBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // page_type travels with service_id. Both are plain strings, and the bean returned is a
        // CancelOrderDetailBean.
        requestData(
            { repository.details(service_id, page_type) },
            onSuccess,
            onFail
        )
    }

    fun editRequestEditDetail(
        requestEditData: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = getOnFail()
    ) {
        // Takes the edited order already serialised into one String. getRequestEditDetail is the
        // read side and returns LadingBuyOrderEditInfoBean for a request_id.
        requestData({ repository.editRequestEditDetail(requestEditData) }, onSuccess, onFail)
    }

    /**
     * email and password fill the fifth and sixth login slots, with slots two to four null. Null
     * values are forwarded without any check here.
     */
    fun emailLogin(email: String?, password: String?,
                   onSuccess: (UserBean) -> Unit,
                   onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // "3" selects the e-mail login type
        requestData({ repository.login("3", null, null, null, email, password) }, onSuccess, onFail)
    }

    fun exchange(exchange_code: String, onSuccess: () -> Unit, onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // Redeems exchange_code as typed; nothing trims or validates it first.
        requestData({ repository.exchange(exchange_code) },
            onSuccess,
            onFail)
    }

    fun exchange(exchange_code: String, onSuccess: () -> Unit) = exchange(exchange_code, onSuccess, getOnFail())

    fun exchangeTips(id: String, user_level_id: String, onSuccess: (IntegralExchangeTipsBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // id and user_level_id are the same pair that productExchange takes, so a tips screen can
        // pass its values straight on to the exchange.
        requestData({ repository.exchangeTips(id, user_level_id) }, onSuccess, onFail)
    }

    fun exchangeTips(id: String, user_level_id: String, onSuccess: (IntegralExchangeTipsBean) -> Unit) = exchangeTips(id, user_level_id, onSuccess, getOnFail())

    fun firstPageInfo(level_id: String, onSuccess: (FirstPageInfoBean) -> Unit, onFail: (code: Int, msg: String) -> Unit = getOnFail()){
        // The only input is level_id; the reply is a single FirstPageInfoBean.
        requestData({ repository.firstPageInfo(level_id) }, onSuccess, onFail)
    }

    fun getAllLists(page: String, per_page: String, start_time: String, end_time: String, product_source_site: String, title: String,
                    onSuccess: (OrderListBean) -> Unit,
                    onFail: (code: Int, msg: String) -> Unit = getOnFail(),
    is_show_page: String = "1") {
        requestData({
            // The repository expects is_show_page second, between page and per_page, while the
            // parameter list puts it last with a default of "1". Because the last parameter is a
            // String, callers cannot use a trailing lambda and must name or position onSuccess.
            repository.getAllLists(page, is_show_page, per_page, start_time, end_time, product_source_site, title)
        }, onSuccess, onFail)
    }

    fun getCouponInfoForUserNew(onSuccess: (CouponInfoForUserNewBean) -> Unit,
                    onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // No inputs. The single-object result differs from getCouponLists, which pages through
        // coupons by service.
        requestData({ repository.getCouponInfoForUserNew() }, onSuccess, onFail)
    }

    fun getCouponLists(service: String,is_show_page: String,per_page: String, page: String, onSuccess: (CouponListBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // The order is service, is_show_page, per_page, page. Here per_page comes before page,
        // unlike pointIndex or creditRatingRefund.
        requestData({ repository.getCouponLists(service,is_show_page,per_page, page) }, onSuccess, onFail)
    }

    fun getCouponTypes(buttonType: String, onSuccess: (List<CouponTypeBean>) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = getOnFail()) {
        // requestListData delivers a List<CouponTypeBean> filtered by buttonType.
        requestListData({ repository.getCouponTypes(buttonType) }, onSuccess, onFail)
    }

    fun getCouponTypes(buttonType: String, onSuccess: (List<CouponTypeBean>) -> Unit) = getCouponTypes(buttonType, onSuccess, getOnFail())

    fun getImageHost(onSuccess: (ImageHostBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // Read side of the image host setting. saveImageHost writes a status and host back.
        requestData({repository.getImageHost()},onSuccess, onFail)
    }


    fun getIntegralGoodsList(level_id: String, category_id: String, page: String, per_page: String, success: (ListDataResponse<IntegralGoodBean>) -> Unit, error: (Int, String) -> Unit = getOnFail()){
        // The callbacks are named success and error here. The result is a paged ListDataResponse,
        // not a bare list.
        requestData({repository.getIntegralGoodsList(level_id, category_id, page, per_page)},success, error)
    }

    fun getLadingBuyOrderDetails(service:String,id: String, onSuccess: (LadingBuyOrderDetailInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // service picks which kind of purchase order id refers to; both strings are forwarded
        // unchanged.
        requestData({repository.getLadingBuyOrderDetails(service, id)},onSuccess, onFail)
    }

    fun getLadingBuyFailureOrderList(tab:String, page:String,onSuccess: (LadingBuyFailureOrderListBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // Takes only tab and page, with no per_page, so the page size is whatever the repository
        // or server uses.
        requestData({repository.getLadingBuyFailureOrderList(tab,page)},onSuccess, onFail)
    }

    fun getLadingBuyApplyFailureOrderDetail(request_id: String,successBlock: (LadingBuyApplyFailureOrderDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // Keyed by request_id. The success callback is named successBlock, which matters for
        // named-argument calls.
        requestData({repository.getLadingBuyApplyFailureOrderDetail(request_id)},successBlock, onFail)
    }

    fun getLadingBuyFailureOrderCancelDetail(request_id: String,onSuccess: (LadingBuyFailureOrderRefundDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // Returns the same LadingBuyFailureOrderRefundDetailBean as
        // getLadingBuyFailureOrderRefundDetail, but looks it up by request_id instead of
        // refund_id.
        requestData({repository.getLadingBuyFailureOrderCancelDetail(request_id)},onSuccess, onFail)
    }

    fun getLadingBuyFailureOrderRefundDetail(refund_id: String,onSuccess: (LadingBuyFailureOrderRefundDetailBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()){
        // Same bean type as the cancel-detail call above; only the key differs, refund_id here.
        requestData({repository.getLadingBuyFailureOrderRefundDetail(refund_id)},onSuccess, onFail)
    }

    /**
     * 代购订单列表数据请求
     */
    fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int,
        onSuccess: ((LadingBuyOrderListBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // per_page and page are Ints here, while most list methods in this class take them as
        // Strings.
        requestData(
            request = { repository.getLadingBuyOrderList(service, per_page, page) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 代购订单价格数据请求
     */
    fun getLadingBuyOrderPriceInfo(
        id: ArrayList<String>,
        keyType: String,
        onSuccess: ((LadingBuyOrderPriceInfoBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // id is a whole list of ids, and keyType tells the repository how to read them. The reply
        // is one combined price bean.
        requestData(
            request = { repository.getLadingBuyOrderPriceInfo(id, keyType) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 代购分类数据请求
     */
    fun getLadingBuyTypes(
        onSuccess: ((List<LadingBuyTypeBean>) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // Has no inputs; requestListData hands back the category list directly.
        requestListData(
            request = { repository.getLadingBuyTypes() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 待提交订单数据
     */
    fun getLadingBuyWaitSubmitOrderDetail(
        id: String,
        onSuccess: ((LadingBuyWaitSubmitOrderDetailBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // Fetches one draft order by id. Its bean type is the one
        // updateLadingBuyWaitSubmitOrderDetail returns after an edit.
        requestData(
            request = { repository.getLadingBuyWaitSubmitOrderDetail(id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 订单列表数据请求
     */
    fun getLists(
        service: String,
        page: String,
        page_last_id: String,
        per_page: String,
        onSuccess: ((OrderListBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail(),
        is_show_page: String = "1",
    ) {
        // The repository order (service, page, per_page, is_show_page, page_last_id) differs from
        // the parameter order (service, page, page_last_id, per_page). For example, getLists("s",
        // "1", "99", "20", cb) sends ("s", "1", "20", "1", "99"). is_show_page comes last with
        // default "1", which rules out a trailing lambda.
        requestData(
            request = { repository.getLists(service, page, per_page, is_show_page, page_last_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 会员等级数据请求
     */
    fun getMemberLevel(
        onSuccess: ((MemberLevelBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // Takes no inputs and delivers one MemberLevelBean.
        requestData(
            request = { repository.getMemberLevel() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getMemberLevel(onSuccess: ((MemberLevelBean) -> Unit)) = getMemberLevel(onSuccess, getOnFail())

    /**
     * 收藏夹商品总数数据请求
     */
    fun getMyFavoritesTotal(
        onSuccess: ((MyFavoritesBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // Despite the single bean, this fetches only the favourites summary, not the items
        // themselves.
        requestData(
            request = { repository.getMyFavoritesTotal() },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 订单详情
     */
    fun getOrderDetails(
        service: String,
        itemId: String,
        onSuccess: ((OrderDetailBean) -> Unit),
        onFail: ((code: Int, msg: String) -> Unit) = getOnFail()
    ) {
        // Keyed by service and itemId together. The same itemId under another service string names
        // a different order.
        requestData(
            request = { repository.getOrderDetails(service, itemId) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * 获取用户信息
     */
    open fun getUserInfo(
        onSuccess: ((userInfo: UserInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // updateInfo calls this two-callback form after every profile write. Changing what it
        // requests or delivers therefore changes what all the setters hand their callers.
        requestData(request = { repository.getUserInfo() }, onSuccess, onFail)
    }

    fun getUserInfo(onSuccess: ((userInfo: UserInfoBean) -> Unit)) = getUserInfo(onSuccess, getOnFail())

    /**
     * 订单类型
     */
    open fun getTypes(
        onSuccess: ((types: MutableList<OrderTypeBean>) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // Delivers a MutableList<OrderTypeBean>. getYahooTypes returns the same element type for
        // its own service.
        requestListData(request = { repository.getTypes() }, onSuccess, onFail)
    }

    open fun getPackageCategories(
        onSuccess: ((refundTypes: MutableList<CategoryBean>) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // The result list element is CategoryBean even though the callback parameter is labelled
        // refundTypes.
        requestListData(request = { repository.getPackageCategories() }, onSuccess, onFail)
    }

    fun getPackageCategories(onSuccess: ((refundTypes: MutableList<CategoryBean>) -> Unit)) = getPackageCategories(onSuccess, getOnFail())

    open fun getServiceList(
        type: String,
        page: String,
        per_page: String,
        is_show_page: String,
        onSuccess: ((serviceAllBean: ListDataResponse<ServiceItemBean>) -> Unit),
        onFail: (code: Int, message: String) -> Unit = getOnFail(),
    ) {
        requestData(request = { getServiceList(type, page, per_page, is_show_page) }, onSuccess, onFail)
    }


    open fun getPackageInfo(
        shelf_no: String,
        ship_id: String,
        onSuccess: ((packageInfo: PackageInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // Overloaded with the String/Int getPackageInfo near the end of the class; the second
        // argument's type picks the endpoint. getPackageInfo("A1", "9") lands here, while
        // getPackageInfo("x", 9) lands on the pool_id version.
        requestData(request = { repository.getPackageInfo(shelf_no, ship_id) }, onSuccess, onFail)

    }

    open fun getRefundDetails(
        service_id: String,
        onSuccess: ((refundDetailBean: RefundDetailsBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // Keyed by service_id; the result is one RefundDetailsBean.
        requestData(request = {
            repository.getRefundDetails(service_id)
        }, onSuccess, onFail)
    }

    /**
     *获取服务费信息
     * jpyPrice：日元价格
     * amount：数量
     */
    open fun getServiceCharge(
        jpyPrice: String,
        amount: String,
        onSuccess: ((serviceChargeBean: PoundageBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // jpyPrice and amount are forwarded as strings, so any formatting the server rejects only
        // shows up through onFail.
        requestData({
            repository.getServiceCharge(
                jpyPrice,
                amount
            )
        }, onSuccess, onFail)
    }

    open fun getRequestEditDetail(
        request_id: String,
        onSuccess: ((requestEditJson: LadingBuyOrderEditInfoBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // Read side of the edit flow. The bean it returns is what a screen edits before sending it
        // back through editRequestEditDetail as a string.
        requestData(request = {
            repository.getRequestEditDetail(request_id)
        }, onSuccess, onFail)
    }

    open fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String,
        onSuccess: ((requestEditJson: PreferenceConfigBean) -> Unit),
        onFail: ((code: Int, message: String) -> Unit) = getOnFail(),
    ) {
        // request_cart_ids and storageType identify the same cart selection that the
        // three-argument settlement later takes.
        requestData(request = {
            repository.getPreferenceConfig(request_cart_ids, storageType)
        }, onSuccess, onFail)
    }

    /**
     * 获取自己微信
     */
    fun getUserWechat(
        onSuccess: (result: UserWechatBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // Fetches the user's own WeChat record; the reply type is shared with
        // attemptReceiveXRCoupon.
        requestData({ repository.getUserWechat() }, onSuccess, onFail)
    }

    fun getUserWechat(onSuccess: (result: UserWechatBean) -> Unit) = getUserWechat(onSuccess, getOnFail())



    /**
     *   根据状态和页码获取对应订单列表
     */
    fun getYahooLists(
        service: String,
        page: String,
        page_last_update_time: String = "",
        onSuccess: (result: YahooOrderListBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
        per_page: String = "20",
    ) {
        // The repository receives per_page third and page_last_update_time fourth, the reverse of
        // their declaration order. page_last_update_time defaults to "" and per_page to "20".
        // Since per_page is last and is a String, onSuccess must be passed by name or position.
        requestData(
            { repository.getYahooLists(service, page, per_page, page_last_update_time) },
            onSuccess,
            onFail
        )
    }

    /**
     *   根据order ID获取调整信息
     */
    fun getYahooOrderAdjustBidInfo(
        auctionOrderId: String,
        onSuccess: (result: YahooOrderAdjustBidInfoBean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail()
    ) {
        // Keyed by the same auctionOrderId that adjustBidCreditOrder takes. This call returns the
        // bean a screen can show before the adjusted price is submitted.
        requestData(
            { repository.getYahooOrderAdjustBidInfo(auctionOrderId) },
            onSuccess,
            onFail
        )
    }

    /**
     *   获取服务类型
     */
    fun getYahooTypes(
        success: (result: List<OrderTypeBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // requestListData delivers the OrderTypeBean list to success; the element type matches
        // getTypes.
        requestListData(
            { repository.getYahooTypes() },
            success,
            onFail
        )
    }

    /**
     *   获取领券中心
     */
    fun giveCenter(
        per_page: String,
        page: String,
        success: (result: ListDataResponse<CouponBean>) -> Unit,
        failed: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // per_page is passed before page, and the callbacks are named success and failed. The
        // paged wrapper reaches success intact.
        requestData(
            { repository.giveCenter(per_page, page) },
            success,
            failed
        )
    }

    /**
     *   一键领取
     */
    fun giveCoupon(
        id: String,
        onSuccess: (result: Boolean) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // The server's Boolean reply goes to onSuccess unchanged; false still counts as a
        // successful request here.
        requestData(
            { repository.giveCoupon(id) },
            onSuccess,
            onFail
        )
    }

    fun giveCoupon(id: String, onSuccess: (result: Boolean) -> Unit) = giveCoupon(id, onSuccess, getOnFail())

    /**
     *   获取帮助列表
     */
    fun helpCenterList(
        title: String,
        category: String,
        menu_id: String,
        is_show: String,
        onSuccess: (result: List<HelpCategoryBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // Four filter strings are forwarded in order (title, category, menu_id, is_show). Empty
        // strings are sent as they are, not dropped.
        requestListData(
            { repository.helpCenterList(title,category,menu_id,is_show) },
            onSuccess,
            onFail
        )
    }

    fun helpCenterList(title: String, category: String, menu_id: String, is_show: String, onSuccess: (result: List<HelpCategoryBean>) -> Unit) = helpCenterList(title, category, menu_id, is_show, onSuccess, getOnFail())

    /**
     *   获取帮助目录类型
     */
    fun helpMenu(
        category: String,
        onSuccess: (result: List<HelpCategoryBean>) -> Unit,
        onFail: (errorType: Int, errorMsg: String) -> Unit = getOnFail(),
    ) {
        // Returns the same HelpCategoryBean element type as helpCenterList, filtered only by
        // category.
        requestListData(
            { repository.helpMenu(category) },
            onSuccess,
            onFail
        )
    }

    fun helpMenu(category: String, onSuccess: (result: List<HelpCategoryBean>) -> Unit) = helpMenu(category, onSuccess, getOnFail())

    fun loginOut(
        token: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // The token to end is passed in explicitly rather than read from any stored session in
        // this class.
        requestData({ repository.loginOut(token) }, onSuccess, onFail)
    }

    fun loginOut(token: String, onSuccess: () -> Unit) = loginOut(token, onSuccess, getOnFail())

    // 匹配站点
    fun matchSite(
        type: String,
        relevantVal: String,
        onSuccess: (MatchSiteBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // type says how to read relevantVal; both are forwarded as given, and the match comes back
        // as one MatchSiteBean.
        requestData({ repository.matchSite(type, relevantVal) }, onSuccess, onFail)
    }

    // 评价标签
    fun itemCommentTags(
        onSuccess: (ItemCommentTags) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Takes no inputs; the tag set comes back as one ItemCommentTags object.
        requestData({ repository.itemCommentTags() }, onSuccess, onFail)
    }

    fun itemCommentTags(onSuccess: (ItemCommentTags) -> Unit) = itemCommentTags(onSuccess, getOnFail())

    // 商品评价摘要
    fun itemCommentSummar(
        onSuccess: (ItemCommentSummarBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Returns the same ItemCommentSummarBean type as itemCommentMerchantCommentCounter, but
        // without a site or merchant filter.
        requestData({ repository.itemCommentSummar() }, onSuccess, onFail)
    }

    fun itemCommentSummar(onSuccess: (ItemCommentSummarBean) -> Unit) = itemCommentSummar(onSuccess, getOnFail())

    // 卖家评价统计
    fun itemCommentMerchantCommentCounter(
        site: String,
        merchantId: String,
        success: (ItemCommentSummarBean) -> Unit,
        failed: (Int, String) -> Unit = getOnFail()
    ) {
        // Scoped by site and merchantId. The callbacks are named success and failed, unlike the
        // onSuccess and onFail used by its neighbours.
        requestData(
            { repository.itemCommentMerchantCommentCounter(site, merchantId) },
            success,
            failed
        )
    }

    // 卖家评价详情列表
    fun itemCommentMerchantCommentLists(
        site: String,
        seller_id: String,
        page: String,
        per_page: String,
        onSuccess: (ListDataResponse<ItemCommentMerchantCommentInfoBean>) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // The merchant is passed here as seller_id; for the same merchant this is the value the
        // counter above calls merchantId. Order is site, seller_id, page, per_page.
        requestData(
            { repository.itemCommentMerchantCommentLists(site, seller_id, page, per_page) },
            onSuccess,
            onFail
        )
    }

    // 我的发表的评价列表
    fun itemCommentGetLists(
        page: String,
        per_page: String,
        onSuccess: (ListDataResponse<itemCommentBean>) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Pages through the user's own reviews, page before per_page, and returns the paged
        // wrapper.
        requestData({ repository.itemCommentGetLists(page, per_page) }, onSuccess, onFail)
    }

    // 提交评价
    fun itemCommentCommitComment(
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // The review arrives as a prebuilt RequestBody; this model forwards it without reading it.
        requestData({ repository.itemCommentCommitComment(body) }, onSuccess, onFail)
    }

    fun itemCommentCommitComment(body: RequestBody, onSuccess: () -> Unit) = itemCommentCommitComment(body, onSuccess, getOnFail())

    fun modify(name: String,
               number: String,
               address_id: String,
               success: (ClearanceInfoDataBean) -> Unit,
               onFail: (code: Int, message: String) -> Unit = getOnFail()){

        // name, number and address_id go to repository.modify in that order, and the reply is a
        // ClearanceInfoDataBean.
        requestData({ repository.modify(name, number, address_id) }, success, onFail)
    }

    /**
     * 修改登录手机
     */
    fun modifyLoginPhone(phone: String,
                         verifyCode: String,
                         onSuccess: () -> Unit,
                         onFail: (code: Int, message: String) -> Unit = getOnFail()){

        // phone and verifyCode are sent together. The code is obtained beforehand through
        // sendCode.
        requestData({ repository.modifyLoginPhone(phone, verifyCode) }, { onSuccess() }, onFail)
    }

    /**
     * 我的邀请码
     */
    fun myInviteCode(onSuccess: (UserInfoBean) -> Unit,
                     onFail: (code: Int, message: String) -> Unit = getOnFail()){

        // Takes no inputs and returns a UserInfoBean, the same type getUserInfo yields.
        requestData({ repository.myInviteCode() }, onSuccess, onFail)
    }

    fun myInviteCode(onSuccess: (UserInfoBean) -> Unit) = myInviteCode(onSuccess, getOnFail())

    /**
     * 绑定邀请码
     */
    fun myInviteCodeBinding(onSuccess: (UserInfoBean) -> Unit,
                     onFail: (code: Int, message: String) -> Unit = getOnFail()){

        // Sends no code from the caller, so whatever is bound is decided by the repository call
        // alone.
        requestData({ repository.myInviteCodeBinding() }, onSuccess, onFail)
    }

    fun myInviteCodeBinding(onSuccess: (UserInfoBean) -> Unit) = myInviteCodeBinding(onSuccess, getOnFail())


    fun oldListData(index: Int,page: String,
                    per_page: String,
                    page_last_updated_at: String,
                    onSuccess: (OldCartData?) -> Unit,
                    onError: (code: Int, message: String) -> Unit = getOnFail()){
        requestData({ oldListData(index, page, per_page, page_last_updated_at) },onSuccess, onError)
    }

    fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        declare_source: String?,
        success: (PaymentBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {

        // When identity_id is null, the else branch sends an empty string in its place; every
        // other argument, nulls included, goes through unchanged. For example, pay(s, f, p, null,
        // c, cs, n, d) becomes repository.pay(s, f, p, "", c, cs, n, d).
        if (identity_id != null) {
            requestData(
                {
                    repository.pay(
                        settlementSign, formType, payType, identity_id, couponId, couponSign, nper,
                        declare_source
                    )
                },
                success, onFail
            )
        } else {
            requestData(
                {
                    repository.pay(
                        settlementSign, formType, payType, "", couponId, couponSign, nper,
                        declare_source
                    )
                },
                success, onFail
            )
        }
    }

    fun paymentPay(settlementSign: String,
                   formType: String,
                   payType: String,
                   nper: String?,
                   level: String,
                   onSuccess: (PaymentBean?) -> Unit,
                   onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        // Unlike pay, nper is forwarded even when null, and level replaces the identity and coupon
        // arguments.
        requestData(
            { repository.paymentPay(settlementSign, formType, payType, nper, level)
            }, onSuccess, onFail
        )
    }


    fun personalBanner(
        onSuccess: (PersonalBannerBean?) -> Unit,
        onFail: (code: Int, message: String) -> Unit = getOnFail()
    ) {
        requestData(
            {
                // Takes no inputs; the banner bean may be null, and onSuccess is typed to accept
                // that.
                repository.personalBanner()
            }, onSuccess, onFail
        )
    }

    fun personalBanner(onSuccess: (PersonalBannerBean?) -> Unit) = personalBanner(onSuccess, getOnFail())

    fun phoneNumberLogin(
        phone: String?,
        vcode: String?,
        onSuccess: (userBean: UserBean?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // phone fills the third slot and vcode the fourth; the token, email and password slots
        // stay null. Both values are nullable and forwarded unchecked.
        repository.login("2", null, phone, vcode, null, null)
    }, onSuccess, onFail)

    fun phoneNumberPassWordLogin(
        phone: String?,
        pwd: String?,
        onSuccess: (userBean: UserBean?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // phone fills the third slot and pwd the sixth, leaving the code slot, fourth, null. This
        // is the reverse of phoneNumberLogin's layout.
        repository.login("4", null, phone, null, null, pwd)
    }, onSuccess, onFail)

    fun pointIndex(
        type: String,
        page: String,
        per_page: String,
        onSuccess: (integralDetailsBean: IntegralDetailsBean?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // type, page and per_page are forwarded in that order. The reply is the same
        // IntegralDetailsBean type that productExchangeLog returns.
        repository.pointIndex(type, page, per_page)
    }, onSuccess, onFail)

    fun product(
        is_hot: String,
        type: String,
        page: String,
        per_page: String,
        success: (integralProductListBean: IntegralProductListBean?) -> Unit,
        error: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // The callbacks are named success and error. is_hot and type are both strings and filter
        // the list together.
        repository.product(is_hot, type, page, per_page)
    }, success, error)

    fun product(is_hot: String, type: String, page: String, per_page: String, success: (integralProductListBean: IntegralProductListBean?) -> Unit) = product(is_hot, type, page, per_page, success, getOnFail())

    fun productExchange(
        id: String,
        user_level_id: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // A successful exchange yields no payload. Fresh points or product data must be fetched
        // separately.
        repository.productExchange(id, user_level_id)
    }, onSuccess, onFail)

    fun productExchange(id: String, user_level_id: String, onSuccess: () -> Unit) = productExchange(id, user_level_id, onSuccess, getOnFail())

    fun productExchangeLog(
        page: String,
        per_page: String,
        onSuccess: (integralDetailsBean: IntegralDetailsBean?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // Pages through past exchanges with page before per_page, returning the same bean type as
        // pointIndex.
        repository.productExchangeLog(page, per_page)
    }, onSuccess, onFail)

    fun productShow(
        id: String,
        onSuccess: (integralProductBean: IntegralProductBean?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({
        // Fetches one product by id; the bean may be null.
        repository.productShow(id)
    }, onSuccess, onFail)

    fun productShow(id: String, onSuccess: (integralProductBean: IntegralProductBean?) -> Unit) = productShow(id, onSuccess, getOnFail())

    fun productTag(
        onSuccess: (List<IntegralProductListTagBean>?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestListData({
        // requestListData delivers a nullable list of tags, so an empty reply and a null reply
        // both reach onSuccess.
        repository.productTag()
    }, onSuccess, onFail)

    fun productTag(onSuccess: (List<IntegralProductListTagBean>?) -> Unit) = productTag(onSuccess, getOnFail())


    /**
     * per_page comes before page here, in the same order the repository calls receive them.
     * pointIndex and product take page first.
     */
    fun publishListData(
        per_page: String,
        page: String,
        type: Int,
        onSuccess: (publishListData: PublishListData?) -> Unit,
        onFail: ((Int, String) -> Unit) = getOnFail()
    ) = requestData({ publishListData(type, per_page, page) }, onSuccess, onFail)

    fun publishTip(
            onSuccess: (PublishTipData) -> Unit
            , onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Takes no inputs and returns one PublishTipData.
        requestData({ repository.publishTip() }, onSuccess, onFail)
    }

    fun publishTip(onSuccess: (PublishTipData) -> Unit) = publishTip(onSuccess, getOnFail())
    /**
     * 请求信息配置
     */
    fun qyWechatConfigure(onSuccess: (WechatConfigureBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // Takes no inputs and returns one WechatConfigureBean.
        requestData({ repository.qyWechatConfigure() }, onSuccess, onFail)
    }

    fun qyWechatConfigure(onSuccess: (WechatConfigureBean) -> Unit) = qyWechatConfigure(onSuccess, getOnFail())

    /**
     * 提现
     */
    fun refundCredit(
            level: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // level is the same string settlementCredit and paymentPay carry. A successful call
        // returns nothing to inspect.
        requestData({ repository.refundCredit(level) }, onSuccess, onFail)
    }

    fun refundCredit(level: String, onSuccess: () -> Unit) = refundCredit(level, onSuccess, getOnFail())

    /**
     * 提现记录
     */
    fun refundList(
            is_show_page:String,
            per_page:String,
            page:String,
            page_type:String,
            onSuccess: (CancelOrderListBean) -> Unit,
            onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // The order is is_show_page, per_page, page, page_type, with per_page before page.
        requestData({ repository.refundList(is_show_page,per_page,page,page_type) }, onSuccess, onFail)
    }
    fun removeAddress(
            address_id: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // Removes by address_id; the callback gets no data, so screens refresh through
        // addressList.
        requestData({ repository.removeAddress(address_id) }, onSuccess, onFail)
    }

    fun removeAddress(address_id: String, onSuccess: () -> Unit) = removeAddress(address_id, onSuccess, getOnFail())
    /**
     * Silences Android lint's NewApi check for removeOldData only; it does not change behaviour at
     * runtime.
     */
    @SuppressLint("NewApi")
    fun removeOldData(
        flag: Int,
        ids: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        requestData({ removeOldData(flag, ids) }, onSuccess, onFail)
    }

    fun repor(
            report_object: String,
            object_id: String,
            report_type: String,
            extra_desc: String,
            url: String,
            site: String,
            onSuccess: () -> Unit,
            onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The six strings go to repository.repor in their declared order. extra_desc, url and site
        // may be empty, and nothing here checks them.
        requestData({ repository.repor(report_object,object_id,report_type,extra_desc,url,site) }, onSuccess, onFail)
    }

    /**
     * 头像-请求Token
     */
    fun requestAvatarToken(
            onSuccess: (OssTokenBean) -> Unit,
            onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The avatar, ID-card and item-system token calls all return OssTokenBean but ask
        // different repository endpoints, so the tokens are not interchangeable.
        requestData({ repository.requestAvatarToken() }, onSuccess, onFail)
    }

    fun requestAvatarToken(onSuccess: (OssTokenBean) -> Unit) = requestAvatarToken(onSuccess, getOnFail())

    /**
     * 身份证-请求Token
     */
    fun requestIdCardToken(
            onSuccess: (OssTokenBean) -> Unit,
            onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // ID-card variant of the token request. It pairs with commitAuth, which sends the
        // resulting image references.
        requestData({ repository.requestIdCardToken() }, onSuccess, onFail)
    }

    fun requestItemSystemToken(onSuccess: (OssTokenBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // Item-system variant; same result type as the two token calls above.
        requestData({
            repository.requestItemSystemToken()
        }, onSuccess, onFail)
    }

    fun resetPassSendCodeV2(key:String,value:String?,ticket: String?, rand_str: String?,is_validte_captcha:String?, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        requestData({
            // key stays non-null while value, ticket, rand_str and is_validte_captcha may be null.
            // All are forwarded unchanged.
            repository.resetPassSendCodeV2(key,value,ticket, rand_str,is_validte_captcha)
        }, onSuccess, onFail)
    }

    fun resetPassVerifyCodeV2(key:String,value:String?,code: String?, onSuccess: (String) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        requestData({
            // The success callback receives a String from the server, unlike the send step above,
            // whose callback takes nothing.
            repository.resetPassVerifyCodeV2(key,value,code)
        }, onSuccess, onFail)
    }

    fun saveImageHost(status:String,host:String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        requestData({
            // Write side of the image host setting read by getImageHost; status and host are
            // forwarded in that order.
            repository.saveImageHost(status,host)
        }, onSuccess, onFail)
    }

    fun sendCode(
        mobile: String,
        businessType: String,
        ticket: String?,
        randStr: String?,
        success: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData({
            // ticket and randStr may be null and are forwarded as given. businessType tells the
            // repository which flow the code is for.
            repository.sendCode(mobile, businessType,ticket,randStr)
        }, success, onFail)
    }

    fun sendCodeSelect(
        token: String,
        ticket: String?,
        rand_str: String?,
        is_validte_captcha: String?,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData({
            // Sends a code to the account behind token, with nullable captcha fields forwarded
            // unchanged.
            repository.sendCodeSelect(token, ticket,rand_str,is_validte_captcha)
        }, onSuccess, onFail)
    }

    fun sendMailCode(
        email: String,
        rand_str: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData({
            // Unlike the phone variants, rand_str is non-null here, so callers must supply a
            // string.
            repository.sendMailCode(email,rand_str)
        }, onSuccess, onFail)
    }

    fun sendMessage(
        content: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData({
            // Sends content as is; an empty message is not blocked here.
            repository.sendMessage(content)
        }, onSuccess, onFail)
    }

    fun sendMessage(content: String, onSuccess: () -> Unit) = sendMessage(content, onSuccess, getOnFail())

    // 修改信息
    fun setInfo(inviteCode: String, birthday: String, name: String, avatar: String, password: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // A fresh HashMap per call, so keys from an earlier setInfo call never leak into this one.
        val map = HashMap<String,String>()
        // invite_code, head_url and birthday are added only when non-empty, which leaves an empty
        // field out instead of sending it blank.
        if(inviteCode.isNotEmpty()) {
            map.put("invite_code",inviteCode)
        }
        if(avatar.isNotEmpty()) {
            map.put("head_url",avatar)
        }
        if(birthday.isNotEmpty()) {
            map.put("birthday",birthday)
        }
        // name and pass are always added, even when empty. For example, setInfo("", "", "", "",
        // "p", cb) yields a map holding only name and pass.
        map.put("name",name)
        map.put("pass",password)
        // JSONObject takes its key order from HashMap iteration, not from the order of the put
        // calls.
        val json = JSONObject(map).toString()
        // The only setter that sends is_new_user as "1"; the profile setters below all send "0".
        updateInfo(json,"1",onSuccess,onFail)
    }

    // 邀请码修改
    fun setInviteCode(inviteCode: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // invite_code is always set here, even to an empty string, unlike setInfo, which omits an
        // empty code.
        val map = HashMap<String,String>()
        map.put("invite_code",inviteCode)
        val json = JSONObject(map).toString()
        updateInfo(json,"0",onSuccess,onFail)
    }
    // 结算商品
    fun settlement(
        address_id: String,
        ship_id: String,
        express_id: String,
        carton_id: String,
        declared_data: String,
        success: (PackageSettlementInfoBean) -> Unit,
        failed: (Int, String) -> Unit = getOnFail()
    ) {
        // Five strings, forwarded in order. The overload with params, storageType and a List is
        // told apart from this one by its parameter types.
        requestData (
            { repository.settlement(address_id, ship_id, express_id, carton_id, declared_data) },
            success,
            failed
        )
    }

    // 服务确认接口
    fun serviceConfirm(
        service_key: String,
        item_id: String,
        onSuccess: (ServiceConfirmInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // service_key and item_id are forwarded together; the reply is the bean a screen shows
        // before submitService.
        requestData({ repository.serviceConfirm(service_key, item_id) }, onSuccess, onFail)
    }

    // 服务提交
    fun submitService(
        service_key: String,
        item_id: String,
        amount: String,
        remark: String,
        onSuccess: (ServiceSubmitInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // amount stays a String and remark may be empty; neither is checked before sending.
        requestData(
            { repository.submitService(service_key, item_id, amount, remark) },
            onSuccess,
            onFail
        )
    }

    fun submitService(service_key: String, item_id: String, amount: String, remark: String, onSuccess: (ServiceSubmitInfoBean) -> Unit) = submitService(service_key, item_id, amount, remark, onSuccess, getOnFail())

    // 系统取消
    fun systemCancel(item_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // Cancels by item_id with no reason argument.
        requestData({ repository.systemCancel(item_id) }, onSuccess, onFail)
    }

    // 查看包裹追踪信息
    fun showTrackingInfo(
        ship_id: String,
        onSuccess: (TrackingInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Keyed by ship_id, like cancelPackage and confirmSign.
        requestData(
            { repository.showTrackingInfo(ship_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }
    // 查询进度
    fun skipWhereByChangePass(username: String, onSuccess: (TraceBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // Looks up by username alone; the reply is one TraceBean.
        requestData(
                { repository.skipWhereByChangePass(username) },
                onSuccess = onSuccess,
                onFail = onFail
        )
    }
    // 信用结算
    fun settlementCredit(
            level: String,
            onSuccess: (CreditSettlementInfoBean) -> Unit,
            onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // The positional onFail after the named onSuccess compiles because it stays in its own
        // parameter position.
        requestData({ repository.settlementCredit(level) }, onSuccess = onSuccess, onFail)
    }

    fun settlementCredit(level: String, onSuccess: (CreditSettlementInfoBean) -> Unit) = settlementCredit(level, onSuccess, getOnFail())

    fun systemDetail(item_id: String, onSuccess: (List<SystemDetailBean>) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // requestListData delivers a List<SystemDetailBean> for one item_id.
        requestListData( {repository.systemDetail(item_id)}, onSuccess, onFail)
    }

    fun systemPayment(formType: String, service_id: String, payType: String?, settlementSign: String?, nper: String?, onSuccess: (PaymentBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // payType, settlementSign and nper may be null and are forwarded unchanged, unlike pay,
        // which replaces a null identity_id with "".
        requestData( {repository.systemPayment(formType, service_id, payType, settlementSign, nper)}, onSuccess, onFail)
    }

    fun systemSettlement(formType: String, service_id: String, onSuccess: (SystemSettlementInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // formType and service_id together pick the settlement; the reply is a
        // SystemSettlementInfoBean.
        requestData( {repository.systemSettlement(formType, service_id)}, onSuccess, onFail)
    }

    fun systemSettlement(formType: String, service_id: String, onSuccess: (SystemSettlementInfoBean) -> Unit) = systemSettlement(formType, service_id, onSuccess, getOnFail())

    fun trialExpress(shelfOn: String, address_id: String, carton_id: String, onSuccess: (TrialExpressBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // shelfOn, address_id and carton_id are forwarded in order for an estimate.
        requestData( {repository.trialExpress(shelfOn, address_id, carton_id)}, onSuccess, onFail)
    }

    fun trialList(page:String,per_page:String, onSuccess: (OrderListBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        // page comes before per_page; the reply is an OrderListBean, the same type getLists uses.
        requestData( {repository.trialList(page, per_page)}, onSuccess, onFail)
    }

    /**
     * The JSON holds only head_url, the same key setInfo uses for an avatar. The map is cast to
     * Map<*, *> to pick the JSONObject(Map) constructor.
     */
    fun updateAvatar(avatar: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        val map = HashMap<String, String>()
        map["head_url"] = avatar
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    fun updateAvatar(avatar: String, onSuccess: (UserInfoBean) -> Unit) = updateAvatar(avatar, onSuccess, getOnFail())

    /**
     * Same single-key pattern as updateAvatar, with birthday as the key and "0" as is_new_user.
     */
    fun updateBirthday(birthday: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        val map = HashMap<String, String>()
        map["birthday"] = birthday
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    fun updateBirthday(birthday: String, onSuccess: (UserInfoBean) -> Unit) = updateBirthday(birthday, onSuccess, getOnFail())

    fun updateLadingBuyWaitSubmitOrderDetail(id: String, productName: String?, productVariation: String?, productPrice: String?,
                                             productAmount: String?, productRemark: String?, onSuccess: (LadingBuyWaitSubmitOrderDetailBean) -> Unit,
                                             onFail: (Int, String) -> Unit = getOnFail()) {
        // Every product field is nullable and forwarded as given. The updated draft comes back as
        // the same bean getLadingBuyWaitSubmitOrderDetail returns.
        requestData({ repository.updateLadingBuyWaitSubmitOrderDetail(id, productName, productVariation, productPrice, productAmount, productRemark)}, onSuccess, onFail)
    }

    /**
     * Single-key JSON with name; there is no one-callback overload, so callers must keep onSuccess
     * inside the parentheses.
     */
    fun updateName(name: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        val map = HashMap<String, String>()
        map["name"] = name
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    /**
     * Single-key JSON with sex, sent through updateInfo like the other setters.
     */
    fun updateSex(sex: String, onSuccess: (UserInfoBean) -> Unit, onFail: (Int, String) -> Unit = getOnFail()) {
        val map = HashMap<String, String>()
        map["sex"] = sex
        val json = JSONObject(map as Map<*, *>)
        updateInfo(json.toString(), "0", onSuccess, onFail)
    }

    fun updateSex(sex: String, onSuccess: (UserInfoBean) -> Unit) = updateSex(sex, onSuccess, getOnFail())

    fun uploadPictures(
        url: String,
        body: RequestBody,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The only method in this class that uses the base request helper instead of requestData
        // or requestListData. url is passed as its own argument next to the body.
        request(request = { repository.uploadPictures(url, body) }, onSuccess = onSuccess, onFail = onFail)
    }

    fun uploadPictures(url: String, body: RequestBody, onSuccess: () -> Unit) = uploadPictures(url, body, onSuccess, getOnFail())

    fun userCenterCounter(
        onSuccess: (UserCenterCounterBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // Takes no inputs and returns one UserCenterCounterBean.
        requestData(request = { repository.userCenterCounter() }, onSuccess = onSuccess, onFail = onFail)
    }

    fun userCenterCounter(onSuccess: (UserCenterCounterBean) -> Unit) = userCenterCounter(onSuccess, getOnFail())

    fun workWeChatBaskOrder(
        onSuccess: (WorkWeChatBaskOrderBean?) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The bean may be null, and onSuccess accepts that.
        requestData(request = { repository.workWeChatBaskOrder() }, onSuccess = onSuccess, onFail = onFail)
    }

    fun yahooShow(
        auction_order_id: String,
        success: (AuctionPriceInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // Looks up by auction_order_id; the price info reaches success.
        requestData(
            request = { repository.yahooShow(auction_order_id) },
            onSuccess = success,
            onFail = onFail
        )
    }

    fun yahooUpdate(
        auction_order_id: String,
        expressQuality: String,
        origin_ship: String,
        remarks: String,
        success: () -> Unit,
        onFail: (Int, String) -> Unit = getOnFail(),
    ) {
        // The four strings are forwarded in declared order, and the callback receives nothing
        // back.
        requestData(
            request = {
                repository.yahooUpdate(
                    auction_order_id,
                    expressQuality,
                    origin_ship,
                    remarks
                )
            },
            onSuccess = success,
            onFail = onFail
        )
    }

    /**
     * Chosen over the String/String getPackageInfo when the second argument is an Int pool_id.
     */
    fun getPackageInfo(
        request_from: String,
        pool_id: Int,
        onSuccess: (PackageInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        requestData(
            request = { repository.getPackageInfo(request_from, pool_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>,
        onSuccess: (LadingBuySettlementDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = getOnFail()
    ) {
        // Told apart from the five-string settlement by its List argument; params arrives already
        // serialised.
        requestData(
            request = {
                repository.settlement(
                    params,
                    storageType,
                    request_cart_ids
                )
            }, onSuccess = onSuccess, onFail = onFail
        )
    }

    /**
     * Gives trailing-lambda callers a way to reach the List-taking settlement without naming
     * onSuccess.
     */
    fun settlement(params: String, storageType: String, request_cart_ids: List<String>, onSuccess: (LadingBuySettlementDetailBean) -> Unit) = settlement(params, storageType, request_cart_ids, onSuccess, getOnFail())
}
