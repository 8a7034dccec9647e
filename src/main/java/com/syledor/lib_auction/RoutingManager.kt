/*
 * Turns an integer screen id into a launch of one of the auction module's activities, gating every
 * screen on login. toActivity compares the id against the RoutingConfig.AUCTION constants in turn
 * and calls the matching private helper. Each helper builds an explicit Intent for its screen and
 * hands it to jumpActivity with needLogin set to true. jumpActivity sends a logged-out user to the
 * authorization screen instead. Otherwise it attaches the optional bundle and starts the activity,
 * for a result when a request code is given. One shared instance is reached through the companion
 * object.
 */
package com.syledor.lib_auction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_auction.auction.activitys.AuctionBrandGoodsActivity
import com.syledor.lib_auction.auction.activitys.AuctionSelectedBrandActivity
import com.syledor.lib_auction.auction.activitys.AuctionSettlementActivity
import com.syledor.lib_auction.auction.activitys.BidActivity
import com.syledor.lib_auction.auction.activitys.SearchAuctionGoodsActivity
import com.syledor.lib_auction.auction.activitys.details.AucnetGoodDetailActivity
import com.syledor.lib_auction.vip.activitys.LiberalVipActivity

/**
 * The private constructor leaves the companion's instance as the only way to obtain a
 * RoutingManager.
 */
internal class RoutingManager private constructor() {

    companion object {
        /**
         * The first read builds the object under a lock, and every later read returns that same
         * object.
         */
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    /**
     * Shared launch path for every helper below; bundle, requestCode and needLogin are each
     * optional and change only how the intent is sent.
     */
    private fun jumpActivity(
        context: Context,
        intent: Intent,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        needLogin: Boolean = false
    ) {
        // Because && short-circuits, UserProvider is only consulted when needLogin is true. On the
        // redirect the prepared intent, bundle and request code are dropped, so this method does
        // not open the requested screen.
        if (needLogin && !UserProvider.getInstance().isLogin) {
            //未登录时跳转到授权界面
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        } else {
            // The whole bundle travels as one nested Bundle extra under the key "data", so target
            // screens must read it from that key; a null bundle adds no extra.
            bundle?.let { intent.putExtra("data", it) }
            // A non-null request code needs an Activity context, or the cast throws
            // ClassCastException. Since let returns Unit here, the elvis branch runs only when
            // requestCode is null.
            requestCode?.let { (context as Activity).startActivityForResult(intent, it) }
                ?: context.startActivity(intent)
        }
    }

    //拍賣 Activity 跳轉
    private fun toAuction(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // Search, detail, bid, settlement, VIP, brand-goods and selected-brand helpers below
        // follow this same pattern with a different target class.
        jumpActivity(
            context,
            Intent(context, AuctionActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }

    private fun toAuctionBrandGoods(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AuctionBrandGoodsActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }

    //拍賣 商品详情 Activity跳转
    private fun toAuctionGoodDetail(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AucnetGoodDetailActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }


    private fun toAuctionSelectedBrand(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AuctionSelectedBrandActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }


//拍賣 清算 Activity跳轉
    private fun toAuctionSettlement(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AuctionSettlementActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }

    //拍賣 出價 Activity跳轉
    private fun toBid(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, BidActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }

    //拍賣 自由vip Activity跳转
    private fun toLiberalVip(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, LiberalVipActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }

  private fun toSearchAuctionGoods(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, SearchAuctionGoodsActivity::class.java),
            bundle,
            requestCode,
            needLogin = true
        )
    }
    /**
     * Entry point used by the module's router; bundle and requestCode are passed through unchanged
     * to the chosen helper.
     */
    internal fun toActivity(
        context: Context,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // Branches are checked top to bottom, so if two constants shared a value the earlier
        // screen would win. An id matching none of them launches nothing and raises no error.
        if (activityId == RoutingConfig.AUCTION.ACTIVITY_AUCTION) {
            toAuction(context, bundle, requestCode)
        } else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_SEARCH_AUCTION_GOODS) {
            toSearchAuctionGoods(context, bundle, requestCode)
        } else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL) {
            toAuctionGoodDetail(context, bundle, requestCode)
        }  else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_AUCTION_BID) {
            toBid(context, bundle, requestCode)
        }else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_AUCTION_SETTLEMENT) {
            toAuctionSettlement(context, bundle, requestCode)
        }  else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_LIBERAL_VIP) {
            toLiberalVip(context, bundle, requestCode)
        } else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_AUCTION_BRAND_GOODS) {
            toAuctionBrandGoods(context, bundle, requestCode)
        } else if (activityId ==RoutingConfig.AUCTION.ACTIVITY_AUCTION_SELECTED_BRAND) {
            toAuctionSelectedBrand(context, bundle, requestCode)
        }
    }
}
