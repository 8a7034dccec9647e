/*
 * Handles JPush callbacks: alias results are only logged, while dismissing or opening a
 * notification resets the launcher badge to zero. On open, the notification's JSON extras are
 * parsed into a map and its "action" value picks a destination. goToActivity routes through
 * JumpRoutingUtils.jump with a module constant, a page constant and an optional Bundle of "index",
 * "childIndex" and "type" values. The customer-service action instead opens Unicorn's service
 * screen, or the authorization page when UserProvider reports no login.
 */
package com.syledor.rnglite.jpush

import android.content.Context
import android.os.Bundle

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.data_base.BaseApplication
import com.syledor.rnglite.JumpRoutingUtils
import com.syledor.rnglite.app.AppConstant
import com.orhanobut.logger.Logger
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class JpushReceiver : JPushMessageReceiver() {
    /**
     * Runs the base handling, then only logs the alias result; nothing is stored.
     */
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        Logger.e("jiguang  onAliasOperatorResult ==== p0 == $context，" +
                " p1 == $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
        Logger.e("jiguang onNotifyMessageDismiss ==== p0 == $context，" +
                " p1 == $message")
        // Clears the badge count, matching what the opened path does after routing.
        JPushInterface.setBadgeNumber(context, 0)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        Logger.e("jiguang onNotifyMessageOpened ==== p0 == $context，" +
                " p1 == $message")
        // The TypeToken keeps the generic map type for Gson; null extras make fromJson return
        // null, so the map falls back to empty, and goToActivity then finds no matching action and
        // opens nothing.
        val map: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(message?.notificationExtras, object : TypeToken<HashMap<String, Any>>() {}.type) ?: HashMap()
        Logger.e("jiguang onNotifyMessageOpened $" + Gson().toJson(map))
        // Uses BaseApplication's currentActivity as the launch Context when set, otherwise
        // AppConstant.main.
        if (BaseApplication.app.currentActivity != null) {
            goToActivity(BaseApplication.app.currentActivity!!, map)
        } else {
            goToActivity(AppConstant.main!!, map)
        }
        // Runs after routing whether or not any action matched.
        JPushInterface.setBadgeNumber(context, 0)
    }

    /**
     * Compares the action's string form against each literal in order with exact, case-sensitive
     * equality; the first match wins, and an unknown action opens nothing.
     */
    private fun goToActivity(
        activity: Context,
        map: HashMap<String, Any>
    ) {
        // A missing "action" key gives null, whose toString is "null", not empty, so it skips this
        // return and then matches no branch; only an empty action string returns here.
        if (map["action"].toString().isEmpty()) {
            return
        } else if (map["action"].toString() == "gopayment") {//push跳转到购买订单列表里待支付页面
            val bundle = Bundle()
            bundle.putInt("index", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "gocancelorder") {//push跳转到购买订单列表里取消订单页面
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER
            )
        } else if (map["action"].toString() == "gopicking") {//push跳转到代购订单列表里采购中页面
            // Same Bundle as "gopayment" but sent to ACTIVITY_MY_ORDER instead of the buy-order
            // page.
            val bundle = Bundle()
            bundle.putInt("index", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_MY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "gopurchase") {//push跳转到代购订单页面
            // ACTIVITY_MY_ORDER is reached by five actions differing only in numbers: gopicking
            // index 1, gopurchase 0/1, gowarehouse 2/1, goshippay 2/2, goshipped 3 with no
            // childIndex.
            val bundle = Bundle()
            bundle.putInt("index", 0)
            bundle.putInt("childIndex", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_MY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "gocancelitem") {//push跳转到代购订单列表里取消商品页面
            val bundle = Bundle()
            bundle.putInt("index", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_CANCEL_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "gowarehouse") {//push跳转到代购订单列表里到仓页面
            val bundle = Bundle()
            bundle.putInt("index", 2)
            bundle.putInt("childIndex", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_MY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "goshippay") {//push跳转到代购订单列表里待支付运费页面
            val bundle = Bundle()
            bundle.putInt("index", 2)
            bundle.putInt("childIndex", 2)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_MY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "goshipped") {//push跳转到代购订单列表里已发货页面
            val bundle = Bundle()
            bundle.putInt("index", 3)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(
                activity,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_MY_ORDER,
                bundle
            )
        } else if (map["action"].toString() == "gorefund") {//push跳转到退款订单列表页面
            // Shares ACTIVITY_CANCEL_ORDER with "gocancelitem" but passes index 0 and no "type"
            // entry.
            val bundle = Bundle()
            bundle.putInt("index", 0)
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER, bundle)
        } else if (map["action"].toString() == "goQiyu") {//push跳转到跳转到客服页面
            // Only a logged-in user gets the service screen.
            if (UserProvider.Companion.getInstance().isLogin()) {
                val title = "客服"
                Unicorn.openServiceActivity(
                    activity,  // 上下文
                    title,  // 聊天窗口的标题
                    ConsultSource("", "通知", "")
                ) // 咨询来源页面
            } else {
                // A logged-out user gets the authorization page instead, and the service screen is
                // not opened afterwards by this code.
                JumpRoutingUtils.jump(
                    activity,
                    RoutingConfig.MODEL_AUTHORIZATION,
                    RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
                )
            }

        } else if (map["action"].toString() == "gocouponlist") {//push跳转到跳转到优惠卷页面
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_COUPONS)
        } else if (map["action"].toString() == "goHome") {//push跳转到跳转到首页
            val bundle = Bundle()
            bundle.putInt("index", 0)
            // "goHome" and "gousercenter" both open ACTIVITY_MAIN and differ only in index, 0
            // versus 3.
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
        } else if (map["action"].toString() == "gousercenter") {//push跳转到跳转到用户中心页面
            val bundle = Bundle()
            bundle.putInt("index", 3)
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
        } else if (map["action"].toString() == "auctionbid") {//push跳转到竞拍订单页面
            val bundle = Bundle()
            // "auctionbid" and "auctionwon" share ACTIVITY_YAHOO_ORDER and differ only in index, 0
            // versus 1.
            bundle.putInt("index", 0)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
        } else if (map["action"].toString() == "auctionwon") {//push跳转到竞拍订单页面
            val bundle = Bundle()
            bundle.putInt("index", 1)
            bundle.putString("type", "notice")
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
        } else if (map["action"].toString() == "goFeedback") {//push跳转到反馈页面
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_TEASE)
        } else if (map["action"].toString() == "goShare") {//push跳转到跳转到分享页面
            // A missing "url" key yields null here and returns without navigating; only a
            // non-empty value reaches the web page as "show_url".
            if (map["url"]?.toString().isNullOrEmpty())
                return
            val bundle = Bundle()
            bundle.putString("show_title", "")
            bundle.putString("show_url", map["url"].toString())
            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }
    }

}
