/*
 * Maps screen ids from RoutingConfig.ME to explicit Intents for this package's Activities. For
 * pages that need a signed-in user, it opens the authorization screen instead. Callers use the
 * single lazily built instance and call toActivity with an id, an optional Bundle and an optional
 * request code. toActivity picks one private to* method per id. Each of those builds an Intent for
 * its Activity class, fixes whether login is required, and passes everything to jumpActivity.
 * jumpActivity checks UserProvider, attaches the Bundle under the "data" key and starts the
 * Activity, for a result when a request code is given. The class keeps no state between calls.
 */
package com.syledor.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.activity.AboutActivity
import com.syledor.me.activity.AccountCancellationActivity
import com.syledor.me.activity.AccountSecurityActivity
import com.syledor.me.activity.AddAndEditAddressActivity
import com.syledor.me.activity.BindEmailActivity
import com.syledor.me.activity.BindInviteCodeActivity
import com.syledor.me.activity.BindPhoneNumberActivity
import com.syledor.me.activity.CancellationInstructionsActivity
import com.syledor.me.activity.CancellationResultsActivity
import com.syledor.me.activity.EditInterfaceActivity
import com.syledor.me.activity.EditNameActivity
import com.syledor.me.activity.GuideSettingActivity
import com.syledor.me.activity.NameAuthActivity
import com.syledor.me.activity.PasswordResetAuthActivity
import com.syledor.me.activity.ReportActivity
import com.syledor.me.activity.ResetPasswordActivity
import com.syledor.me.activity.SelectAreaActivity
import com.syledor.me.activity.SettingActivity
import com.syledor.me.activity.TeaseActivity
import com.syledor.me.activity.TextActivity
import com.syledor.me.activity.UserInfoActivity
import com.syledor.me.activity.addressmanager.AddressManagerActivity
import com.syledor.me.activity.addressmanager.AddressPreferenceActivity
import com.syledor.me.activity.collection.CollectionActivity
import com.syledor.me.activity.coupons.activitys.CouponsActivity
import com.syledor.me.activity.coupons.activitys.CouponsGetActivity
import com.syledor.me.activity.coupons.activitys.CouponsHistoryActivity
import com.syledor.me.activity.coupons.activitys.ExchangeActivity
import com.syledor.me.activity.creditrating.CreditRatingActivity
import com.syledor.me.activity.creditrating.CreditRatingSettlementActivity
import com.syledor.me.activity.creditrating.CreditRefundActivity
import com.syledor.me.activity.evaluate.AwaitEvaluateListActivity
import com.syledor.me.activity.evaluate.SubmitEvaluateActivity
import com.syledor.me.activity.footprint.MyFootprintActivity
import com.syledor.me.activity.helpsupport.HelpSearchActivity
import com.syledor.me.activity.helpsupport.HelpSupportActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity
import com.syledor.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralDetailsActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralGoodDetailsActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralHotGoodActivity
import com.syledor.me.activity.membershipgrade.activitys.IntegralStoreActivity
import com.syledor.me.activity.membershipgrade.activitys.MembershipGradeActivity
import com.syledor.me.activity.message.MessageActivity
import com.syledor.me.activity.message.MessageListActivity
import com.syledor.me.activity.model.activity.MyModelActivity
import com.syledor.me.activity.model.activity.SearchModelActivity
import com.syledor.me.activity.model.activity.ShortcutFunctionActivity
import com.syledor.me.activity.oldworld.OldWorldDataActivity
import com.syledor.me.activity.order.MyOrderActivity
import com.syledor.me.activity.order.activitys.CancelOrderActivity
import com.syledor.me.activity.order.activitys.CancelOrderDetailActivity
import com.syledor.me.activity.order.activitys.OrderDetailActivity
import com.syledor.me.activity.order.activitys.RefundApplicationActivity
import com.syledor.me.activity.order.activitys.SearchOrderActivity
import com.syledor.me.activity.order.deliveryassistant.activitys.GoodChooseActivity
import com.syledor.me.activity.parcel.activitys.PackageSettlementActivity
import com.syledor.me.activity.parcel.activitys.ParcelInfoActivity
import com.syledor.me.activity.publishlist.PublishListActivity
import com.syledor.me.activity.publishlist.SubmitPublishOrderActivity
import com.syledor.me.activity.service.ServiceOrderActivity
import com.syledor.me.activity.service.activitys.BatteryServiceActivity
import com.syledor.me.activity.service.activitys.DelayedReceiptActivity
import com.syledor.me.activity.service.activitys.OrderServiceStateActivity
import com.syledor.me.activity.service.activitys.PhotoServiceActivity
import com.syledor.me.activity.service.activitys.PhotoShowActivity
import com.syledor.me.activity.service.activitys.ServiceOrderSettlementActivity
import com.syledor.me.activity.yahooorder.OrderEditActivity
import com.syledor.me.activity.yahooorder.YaHooOrderActivity

/**
 * Because the constructor is private, instance is the only way to get a RoutingManager. The class
 * has no fields, so every call depends only on its arguments and on the login state read at that
 * moment.
 */
class RoutingManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the object once, on first access. If two threads reach it at
         * the same time, both get the same RoutingManager.
         */
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    /**
     * Single exit point for every route. It either opens the authorization screen or starts the
     * target Intent, never both. The bundle and request code are used only on the second path. If
     * the user is redirected to authorization, they are dropped, and nothing here reopens the
     * original page after login.
     */
    private fun jumpActivity(
        context: Context,
        intent: Intent,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        requireLogin: Boolean = false
    ) {
        // requireLogin is checked first, so for routes that pass false the && short-circuits and
        // UserProvider is never asked. Login is read at each call and not cached. A user who signs
        // in and retries the same id is routed straight to the target.
        if (requireLogin && !UserProvider.instance.isLogin()) {
            //需要登录并且没登录
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        } else {
            // The whole Bundle is stored as one nested extra under "data", not merged into the
            // Intent's top-level extras. The target reads it with getBundleExtra("data"). A null
            // bundle adds no extra at all.
            bundle?.let {
                intent.putExtra("data", bundle)
            }
            // startActivityForResult returns Unit, so the let block never yields null, and the
            // elvis branch runs only when requestCode itself is null. For example, requestCode = 0
            // still goes through startActivityForResult. When a code is given, context must be an
            // Activity, or the cast throws ClassCastException.
            requestCode?.let {
                (context as Activity).startActivityForResult(intent, requestCode)
            } ?: context.startActivity(intent)
        }
    }

    /**
     * 个人信息
     */
    private fun toUserInfo(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. A signed-out caller lands on the authorization screen, and the bundle
        // and request code given here go nowhere.
        val intent = Intent(context, UserInfoActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 编辑名字
     */
    private fun toEditName(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. When a request code is passed, the caller's context must be an Activity,
        // because jumpActivity casts it before starting for a result.
        val intent = Intent(context, EditNameActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 地址管理
     */
    private fun toAddressManager(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // AddressManagerActivity comes from the addressmanager subpackage. Login is required, and
        // any bundle reaches it only as the nested "data" extra.
        val intent = Intent(context, AddressManagerActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 实名认证
     */
    private fun toNameAuth(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. The check reads UserProvider when this runs, so the outcome can change
        // between two calls with the same arguments.
        val intent = Intent(context, NameAuthActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 添加|编辑收货人地址
     */
    private fun toAddAndEditAddress(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // One Activity covers both adding and editing. This router sets no extra besides the
        // optional "data" bundle, so anything the caller wants to pass about which case applies
        // goes in that bundle.
        val intent = Intent(context, AddAndEditAddressActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 绑定手机号码
     */
    private fun toBindPhoneNumber(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. By contrast, toSelectArea further down opens its country or region
        // picker with no login check.
        val intent = Intent(context, BindPhoneNumberActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 绑定邮箱
     */
    private fun toBindEmail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. With a non-null requestCode, the result comes back to the calling
        // Activity under that same code.
        val intent = Intent(context, BindEmailActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 选择国家地区
     */
    private fun toSelectArea(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Passes false for requireLogin, so this page opens for signed-out users too. Nothing
        // about the session is consulted on this route.
        val intent = Intent(context, SelectAreaActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 帮助与支持
     */
    private fun toHelpSupport(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Help and support is login-gated. The settings, feedback and about routes just below pass
        // false and open regardless of session.
        val intent = Intent(context, HelpSupportActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 设置
     */
    private fun toSetting(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // No login check. The page opens whatever the session state, and any bundle and request
        // code go straight to jumpActivity.
        val intent = Intent(context, SettingActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 意见反馈
     */
    private fun toFeedBack(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Opens TeaseActivity with no login check. toTease further down opens the same Activity
        // with requireLogin true. Which route id the caller uses therefore decides whether a
        // signed-out user reaches it.
        val intent = Intent(context, TeaseActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 关于我们
     */
    private fun toAbout(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Opened without login. It differs from toSetting above only in the target class.
        val intent = Intent(context, AboutActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 消息
     */
    private fun toMessage(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Message page is login-gated. The message list route further down targets the separate
        // MessageListActivity, which also requires login.
        val intent = Intent(context, MessageActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 我的订单
     */
    private fun toMyOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Order list, login required. It comes from the order package, while the detail, cancel,
        // refund and search pages come from order.activitys.
        val intent = Intent(context, MyOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 订单详情
     */
    private fun toOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. The only extra this router sets is the optional "data" bundle, so any
        // order identifier the caller wants to pass travels there.
        val intent = Intent(context, OrderDetailActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 包裹信息
     */
    private fun toParcelInfo(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Login required. Like every route here, it builds an explicit Intent by class, so no
        // action string or intent filter takes part in resolving it.
        val intent = Intent(context, ParcelInfoActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 包裹结算
     */
    private fun toPackageSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Parcel settlement requires login. A signed-out call ends at the authorization screen
        // with the bundle discarded.
        val intent = Intent(context, PackageSettlementActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 我的优惠券
     */
    private fun toCoupons(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Coupon list is login-gated, as are the exchange, history and get-coupon routes that
        // share the coupons.activitys package.
        val intent = Intent(context, CouponsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 兑换码
     */
    private fun toExchange(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Exchange page, login required. ExchangeActivity sits in coupons.activitys next to the
        // coupon list and history pages.
        val intent = Intent(context, ExchangeActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 优惠券历史
     */
    private fun toCouponsHistory(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Coupon history, login required. It is reached from toActivity through
        // RoutingConfig.ME.ACTIVITY_COUPONS_HISTORY.
        val intent = Intent(context, CouponsHistoryActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 申请退款
     */
    private fun toRefundApplication(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Refund application for a regular order, login required. The credit and lading-buy
        // refunds have their own routes further down.
        val intent = Intent(context, RefundApplicationActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * Opens ReportActivity behind the login check. toActivity reaches it through
     * RoutingConfig.ME.ACTIVITY_REPORT.
     */
    private fun toReport(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, ReportActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 取消订单
     */
    private fun toCancelOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Cancel-order page, login required. A request code lets the caller get a result back once
        // the user finishes here.
        val intent = Intent(context, CancelOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 取消订单明细
     */
    private fun toCancelOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Cancellation detail, login required. Any order data arrives only through the nested
        // "data" bundle.
        val intent = Intent(context, CancelOrderDetailActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 我的足迹
     */
    private fun toMyFootprint(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Browsing history page, login required for this route.
        val intent = Intent(context, MyFootprintActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 我的收藏
     */
    private fun toCollection(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Favourites page, login required. CollectionActivity lives in the collection subpackage.
        val intent = Intent(context, CollectionActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }


    /**
     * 设置新密码
     */
    private fun toResetPassword(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Passes true, so setting a new password through this router needs an active session. A
        // signed-out user is sent to authorization instead.
        val intent = Intent(context, ResetPasswordActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }


    /**
     * 忘记密码，原密码身份验证
     */
    private fun toPasswordResetAuth(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Also login-gated even though it belongs to the forgotten-password flow. Signed-out
        // callers get the authorization screen rather than this page.
        val intent = Intent(context, PasswordResetAuthActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买
     */
    private fun toLadingBuy(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Entry page of the lading-buy flow, opened without login. It and
        // toLadingBuyWebInstructions are the only lading-buy routes here that pass false.
        val intent = Intent(context, LadingBuyActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 提单购买操作网页说明
     */
    private fun toLadingBuyWebInstructions(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Web instructions for the lading-buy flow, no login needed. Every lading-buy route after
        // this one requires login.
        val intent = Intent(context, LadingBuyWebInstructionsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 提单购买订单结算页面
     */
    private fun toLadingBuyOrderSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // From settlement onward, each lading-buy route in this class requires login. A signed-out
        // user can view the entry and instructions but is redirected here.
        val intent = Intent(context, LadingBuyOrderSettlementActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买订单详情
     */
    private fun toLadingBuyOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Lading-buy order detail, login required. Its data, if any, comes from the caller's
        // bundle under "data".
        val intent = Intent(context, LadingBuyOrderDetailActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买订单列表
     */
    private fun toLadingBuyOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Lading-buy order list, login required.
        val intent = Intent(context, LadingBuyOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单申请退款
     */
    private fun toLadingBuyApplyRefund(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Lading-buy refund request, login required. It is separate from toRefundApplication,
        // which serves regular orders.
        val intent = Intent(context, LadingBuyApplyRefundActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买失败订单列表
     */
    private fun toLadingBuyFailureOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // List of failed lading-buy orders, login required. Its detail page is the next route.
        val intent = Intent(context, LadingBuyFailureOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买失败订单详情
     */
    private fun toLadingBuyFailureOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Detail for one failed lading-buy order, login required.
        val intent = Intent(context, LadingBuyFailureOrderDetailActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 提单购买编辑订单
     */
    private fun toLadingBuyEditOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Edit page for a lading-buy order, login required. With a request code, the editor's
        // result returns to the calling Activity.
        val intent = Intent(context, LadingBuyEditOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 币馆 填写邀请码
     */
    private fun toBindInviteCode(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Invite-code entry, login required.
        val intent = Intent(context, BindInviteCodeActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 账户安全
     */
    private fun toAccountSecurity(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Account security hub, login required. The cancellation routes that follow are all
        // login-gated too.
        val intent = Intent(context, AccountSecurityActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 账号注销
     */
    private fun toAccountCancellation(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Account cancellation page, login required.
        val intent = Intent(context, AccountCancellationActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 注销说明
     */
    private fun toCancellationInstructions(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Cancellation instructions, login required, even though the page is informational.
        val intent = Intent(context, CancellationInstructionsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 注销结果
     */
    private fun toCancellationResults(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Cancellation result page, login required. The session is checked as the route is called,
        // so a caller whose session has already ended is sent to the authorization screen instead.
        val intent = Intent(context, CancellationResultsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 信誉查询
     */
    private fun toCreditRating(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Credit rating page, login required. Its settlement and refund routes share the
        // creditrating package.
        val intent = Intent(context, CreditRatingActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 信誉查询结算
     */
    private fun toCreditRatingSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Credit rating settlement, login required.
        val intent = Intent(context, CreditRatingSettlementActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 信誉查询退款
     */
    private fun toCreditRefund(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Credit refund, login required. toActivity maps RoutingConfig.ME.ACTIVITY_CREDIT_REFUND
        // here.
        val intent = Intent(context, CreditRefundActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * ybuy代购订单
     */
    private fun toYaHooOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Proxy-buy order list, login required. Its editor is toOrderEdit further down.
        val intent = Intent(context, YaHooOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 会员等级
     */
    private fun toMembershipGrade(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Membership grade page, login required. The points pages below come from the same
        // membershipgrade.activitys package.
        val intent = Intent(context, MembershipGradeActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 积分明细
     */
    private fun toIntegralDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Points detail, login required.
        val intent = Intent(context, IntegralDetailsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }


    /**
     * 积分商城
     */
    private fun toIntegralMall(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Named toIntegralMall and mapped from ACTIVITY_INTEGRAL_MALL, but the Intent targets
        // IntegralStoreActivity. Login required.
        val intent = Intent(context, IntegralStoreActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }


    /**
     * 积分热销
     */
    private fun toIntegralHotGood(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Hot items in the points store, login required.
        val intent = Intent(context, IntegralHotGoodActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 积分商品详情
     */
    private fun toIntegralGoodDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Detail of one points-store item, login required. Which item to show has to come through
        // the caller's bundle.
        val intent = Intent(context, IntegralGoodDetailsActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 帮助搜索
     */
    private fun toHelpSearch(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Help search, login required like the help and support page it pairs with.
        val intent = Intent(context, HelpSearchActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 消息列表
     */
    private fun toMessageList(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Message list, login required. It is a separate Activity from the MessageActivity opened
        // by toMessage.
        val intent = Intent(context, MessageListActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 编辑界面
     */
    private fun toEditInterface(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Opens without login, unlike most pages in this file.
        val intent = Intent(context, EditInterfaceActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 旧世界备份数据
     */
    private fun toOldWorldData(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Old backup data page, login required.
        val intent = Intent(context, OldWorldDataActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 代购助手 选购商品
     */
    private fun toGoodChoose(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Product selection in the delivery assistant, login required. GoodChooseActivity sits
        // under order.deliveryassistant.activitys.
        val intent = Intent(context, GoodChooseActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 地址选择器偏好设置
     */
    private fun toAddressPreference(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Address picker preferences, login required. The addressmanager package also holds
        // AddressManagerActivity, opened by toAddressManager.
        val intent = Intent(context, AddressPreferenceActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 出售商品
     */
    private fun toPublishList(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Publish list page, login required.
        val intent = Intent(context, PublishListActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 出售商品 订单结算
     */
    private fun toSubmitPublishOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Order submission for published items, login required.
        val intent = Intent(context, SubmitPublishOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    // 代购助手撩手办页面
    private fun toTease(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Same TeaseActivity as toFeedBack, but with requireLogin true. Signed-out callers using
        // this route reach the authorization screen.
        val intent = Intent(context, TeaseActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    // ybuy代购订单 编辑页面
    private fun toOrderEdit(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Proxy-buy order editor, login required. A request code lets the caller receive the edit
        // result.
        val intent = Intent(context, OrderEditActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    // 我的模块
    private fun toMyModel(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // No login check. Together with the search and shortcut routes below, it opens regardless
        // of session.
        val intent = Intent(context, MyModelActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 搜索模块
    private fun toSearchModel(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Search module page, open without login.
        val intent = Intent(context, SearchModelActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 快捷功能模块
    private fun toShortcutFunction(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Shortcut function page, open without login.
        val intent = Intent(context, ShortcutFunctionActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 选品助手用户引导界面（新手引导界面）
    private fun toGuideSetting(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Guide page, opened without login so it can be shown whatever the session state.
        val intent = Intent(context, GuideSettingActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 待评价页面
    private fun toAwaitEvaluateList(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Awaiting-evaluation list, opened without a login check. The session state is not
        // consulted on this route.
        val intent = Intent(context, AwaitEvaluateListActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 提交评价页面
    private fun toSubmitEvaluate(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Submit evaluation, also opened without a login check, like the list above.
        val intent = Intent(context, SubmitEvaluateActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 拍照代购页面
    private fun toPhotoService(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Photo service page, no login check. The service routes through toServiceOrder below all
        // pass false.
        val intent = Intent(context, PhotoServiceActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 电池申报页面
    private fun toBatteryService(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Battery declaration page, no login check.
        val intent = Intent(context, BatteryServiceActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 上传拍照图片页面
    private fun toPhotoShow(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Photo upload page, no login check. Any images or ids the caller sends must go in the
        // "data" bundle.
        val intent = Intent(context, PhotoShowActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 增值服务结算页面
    private fun toServiceOrderSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Service order settlement, no login check. This differs from the other settlement routes
        // in this file, which all require login.
        val intent = Intent(context, ServiceOrderSettlementActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 增值服务状态页面（编辑界面）
    private fun toOrderServiceState(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Service state page, no login check. It is reached through
        // RoutingConfig.ME.ACTIVIRY_ORDER_SERVICE_STATE.
        val intent = Intent(context, OrderServiceStateActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 增值服务订单列表页面
    private fun toServiceOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Service order list, no login check. ServiceOrderActivity sits in the service package
        // itself, not in service.activitys.
        val intent = Intent(context, ServiceOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    // 仓库搜索物流页面
    private fun toSearchOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Warehouse logistics search, no login check, though SearchOrderActivity comes from the
        // login-gated order.activitys package.
        val intent = Intent(context, SearchOrderActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    //文本页面
    private fun toText(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Text page, no login check. What it shows depends on the caller's bundle and the Activity
        // itself.
        val intent = Intent(context, TextActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, false)
    }

    /**
     * 获取优惠券
     */
    private fun toCouponsGet(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Get-coupon page, login required, like the other coupon routes.
        val intent = Intent(context, CouponsGetActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * 延迟收货
     */
    private fun toDelayedReceipt(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Delayed receipt, login required. It is the only route here built from service.activitys
        // that passes true.
        val intent = Intent(context, DelayedReceiptActivity::class.java)
        jumpActivity(context, intent, bundle, requestCode, true)
    }

    /**
     * Module-internal entry point. It only dispatches: the login check, bundle attachment and
     * start mode are all decided in jumpActivity by each branch's requireLogin flag.
     */
    internal fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {

        // Used as a statement with no else branch, so an unknown activityId does nothing and
        // throws nothing. If two RoutingConfig constants share a value, the first matching branch
        // wins.
        when (activityId) {
            RoutingConfig.ME.ACTIVITY_USER_INFO -> toUserInfo(context, bundle, requestCode) //个人信息
            RoutingConfig.ME.ACTIVITY_EDIT_NAME -> toEditName(context, bundle, requestCode) //编辑名字
            RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER -> toAddressManager(context, bundle, requestCode) //地址管理
            RoutingConfig.ME.ACTIVITY_NAME_AUTH -> toNameAuth(context, bundle, requestCode) //实名认证
            RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS -> toAddAndEditAddress(context, bundle, requestCode) //添加|编辑收货人地址
            RoutingConfig.ME.ACTIVITY_BIND_PHONE_NUMBER -> toBindPhoneNumber(context, bundle, requestCode) //绑定电话号码
            RoutingConfig.ME.ACTIVITY_BIND_EMAIL -> toBindEmail(context, bundle, requestCode) //绑定邮箱
            RoutingConfig.ME.ACTIVITY_SELECT_AREA -> toSelectArea(context, bundle, requestCode) //选择国家地区
            RoutingConfig.ME.ACTIVITY_HELP_SUPPORT -> toHelpSupport(context, bundle, requestCode) //帮助与支持
            RoutingConfig.ME.ACTIVITY_SETTING -> toSetting(context, bundle, requestCode) //设置
            // Through toFeedBack this reaches TeaseActivity without login. ACTIVITY_TEASE below
            // opens the same Activity with login required.
            RoutingConfig.ME.ACTIVITY_FEEDBOCK -> toFeedBack(context, bundle, requestCode) //意见反馈
            RoutingConfig.ME.ACTIVITY_ABOUT -> toAbout(context, bundle, requestCode) //关于我们
            RoutingConfig.ME.ACTIVITY_MESSAGE -> toMessage(context, bundle, requestCode) //消息
            RoutingConfig.ME.ACTIVITY_MY_ORDER -> toMyOrder(context, bundle, requestCode) //我的订单
            RoutingConfig.ME.ACTIVITY_ORDER_DETAIL -> toOrderDetail(context, bundle, requestCode) //订单详情
            RoutingConfig.ME.ACTIVITY_PARCEL_INFO -> toParcelInfo(context, bundle, requestCode) //包裹信息
            RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT -> toPackageSettlement(context, bundle, requestCode) //包裹结算
            RoutingConfig.ME.ACTIVITY_COUPONS -> toCoupons(context, bundle, requestCode) //我的优惠券
            RoutingConfig.ME.ACTIVITY_EXCHANGE -> toExchange(context, bundle, requestCode) //兑换券
            RoutingConfig.ME.ACTIVITY_COUPONS_HISTORY -> toCouponsHistory(context, bundle, requestCode) //优惠券历史记录
            RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION -> toRefundApplication(context, bundle, requestCode) //申请退款
            // Report route; this branch has no trailing comment, unlike its neighbours.
            RoutingConfig.ME.ACTIVITY_REPORT -> toReport(context, bundle, requestCode)
            RoutingConfig.ME.ACTIVITY_CANCEL_ORDER -> toCancelOrder(context, bundle, requestCode) //取消订单
            RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL -> toCancelOrderDetail(context, bundle, requestCode) //取消订单明细
            RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT -> toMyFootprint(context, bundle, requestCode) //我的足迹
            RoutingConfig.ME.ACTIVITY_MY_COLLECTION -> toCollection(context, bundle, requestCode) //我的收藏
            RoutingConfig.ME.ACTIVITY_RESET_PASSWORD -> toResetPassword(context, bundle, requestCode)//设置新密码
            RoutingConfig.ME.ACTIVITY_PASSWORD_RESET_AUTH -> toPasswordResetAuth(context, bundle, requestCode)//忘记密码，原密码身份验证
            RoutingConfig.ME.ACTIVITY_LADING_BUY -> toLadingBuy(context, bundle, requestCode)//提单购买
            RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS -> toLadingBuyWebInstructions(context, bundle, requestCode)//提单购买操作网页说明
            RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT -> toLadingBuyOrderSettlement(context, bundle, requestCode)//提单购买订单结算页面
            RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_DETAIL -> toLadingBuyOrderDetail(context, bundle, requestCode)//提单购买订单详情
            RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER -> toLadingBuyOrder(context, bundle, requestCode)//提单购买订单列表
            RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER -> toLadingBuyFailureOrder(context, bundle, requestCode)//提单购买失败订单列表
            RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL -> toLadingBuyFailureOrderDetail(context, bundle, requestCode)//提单购买失败订单详情
            RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER -> toLadingBuyEditOrder(context, bundle, requestCode)//提单购买编辑订单
            RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND -> toLadingBuyApplyRefund(context, bundle, requestCode)//提单申请退款
            RoutingConfig.ME.ACTIVITY_BIND_INVITE_CODE -> toBindInviteCode(context, bundle, requestCode)//币馆 填写邀请码
            RoutingConfig.ME.ACTIVITY_ACCOUNT_SECURITY -> toAccountSecurity(context, bundle, requestCode)//账户安全
            RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION -> toAccountCancellation(context, bundle, requestCode)//账号注销
            RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS -> toCancellationInstructions(context, bundle, requestCode)//注销说明
            RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS -> toCancellationResults(context, bundle, requestCode)//注销结果
            RoutingConfig.ME.ACTIVITY_CREDIT_RATING -> toCreditRating(context, bundle, requestCode)//信誉查询
            RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT -> toCreditRatingSettlement(context, bundle, requestCode)//信誉查询结算
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER -> toYaHooOrder(context, bundle, requestCode)//ybuy代购订单
            RoutingConfig.ME.ACTIVITY_MEMBERSHIP_GRADE -> toMembershipGrade(context, bundle, requestCode)//会员等级
            RoutingConfig.ME.ACTIVITY_INTEGRAL_DETAILS -> toIntegralDetails(context, bundle, requestCode)//积分明细
            RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL -> toIntegralMall(context, bundle, requestCode)//积分商城
            RoutingConfig.ME.ACTIVITY_INTEGRAL_HOT_GOOD -> toIntegralHotGood(context, bundle, requestCode)//积分热销
            RoutingConfig.ME.ACTIVITY_INTEGRAL_GOOD_DETAILS -> toIntegralGoodDetails(context, bundle, requestCode)//积分商品详情
            RoutingConfig.ME.ACTIVITY_HELP_SEARCH -> toHelpSearch(context, bundle, requestCode)//帮助搜索
            RoutingConfig.ME.ACTIVITY_MESSAGE_LIST -> toMessageList(context, bundle, requestCode)//消息列表
            RoutingConfig.ME.ACTIVITY_EDIT_INTERFACE -> toEditInterface(context, bundle, requestCode)//编辑界面
            RoutingConfig.ME.ACTIVITY_OLD_WORLD_DATA -> toOldWorldData(context, bundle, requestCode)//旧世界数据
            RoutingConfig.ME.ACTIVITY_GOOD_CHOOSE -> toGoodChoose(context, bundle, requestCode)//选购商品
            RoutingConfig.ME.ACTIVITY_ADDRESS_PREFERENCE -> toAddressPreference(context, bundle, requestCode)//地址选择器偏好设置
            RoutingConfig.ME.ACTIVITY_PUBLISH_LIST -> toPublishList(context, bundle, requestCode)//出售商品
            RoutingConfig.ME.ACTIVITY_SUBMIT_PUBLISH_ORDER -> toSubmitPublishOrder(context, bundle, requestCode)//提交订单
            // Same Activity as ACTIVITY_FEEDBOCK above, but this route requires login.
            RoutingConfig.ME.ACTIVITY_TEASE -> toTease(context, bundle, requestCode) // 代购助手 撩手办
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER_EDIT -> toOrderEdit(context, bundle, requestCode) // ybuy代购订单编辑
            RoutingConfig.ME.ACTIVITY_CREDIT_REFUND -> toCreditRefund(context, bundle, requestCode) // 信誉服务退款
            RoutingConfig.ME.ACTIVITY_MODULE -> toMyModel(context, bundle, requestCode) // 我的模块
            RoutingConfig.ME.ACTIVITY_SEARCH_MODULE -> toSearchModel(context, bundle, requestCode) // 搜索模块
            RoutingConfig.ME.ACTIVITY_SHORTCUT_FUNCTION_MODULE -> toShortcutFunction(context, bundle, requestCode) // 快捷功能模块
            RoutingConfig.ME.ACTIVITY_GUIDE_SETTING -> toGuideSetting(context, bundle, requestCode) // 选品助手用户引导界面（新手引导界面）
            RoutingConfig.ME.ACTIVITY_AWAIT_EVALUATE_LIST -> toAwaitEvaluateList(context, bundle, requestCode) // 待评价页面
            RoutingConfig.ME.ACTIVITY_SUBMIT_EVALUATE -> toSubmitEvaluate(context, bundle, requestCode) //提交评价页面
            RoutingConfig.ME.ACTIVITY_PHOTO_SERVICE -> toPhotoService(context, bundle, requestCode) // 拍照代购页面
            RoutingConfig.ME.ACTIVITY_BATTERY_SERVICE -> toBatteryService(context, bundle, requestCode) // 电池申报页面
            RoutingConfig.ME.ACTIVITY_PHOTO_SHOW -> toPhotoShow(context, bundle, requestCode) // 上传拍照图片页面
            RoutingConfig.ME.ACTIVITY_SERVICE_ORDER_SETTLEMENT -> toServiceOrderSettlement(context, bundle, requestCode) // 增值服务结算页面
            // The ACTIVIRY_ spelling here and in the next two branches is how the constants are
            // named in RoutingConfig.ME.
            RoutingConfig.ME.ACTIVIRY_ORDER_SERVICE_STATE -> toOrderServiceState(context, bundle, requestCode) // 增值服务状态页面（编辑界面）
            RoutingConfig.ME.ACTIVIRY_SERVICE_ORDER -> toServiceOrder(context, bundle, requestCode) // 增值服务订单列表页面
            RoutingConfig.ME.ACTIVIRY_SEARCH_ORDER -> toSearchOrder(context, bundle, requestCode) // 仓库搜索物流页面
            RoutingConfig.ME.ACTIVITY_GET_COUPONS -> toCouponsGet(context, bundle, requestCode)// 获取优惠券
            RoutingConfig.ME.ACTIVITY_DELAYED_RECEIPT -> toDelayedReceipt(context, bundle, requestCode) // 延迟收货页面
            // Last branch. Any id that matches none of the branches above skips them all and falls
            // through silently.
            RoutingConfig.ME.ACTIVITY_Text -> toText(context, bundle, requestCode) //文本页面

        }

    }
}
