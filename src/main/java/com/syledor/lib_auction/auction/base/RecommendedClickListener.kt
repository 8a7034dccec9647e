/*
 * Handles a click on a recommended item by passing the view to the activity's fastClickChecked
 * first, then routing to the auction good detail screen with the Bundle it was given.
 */
package com.syledor.lib_auction.auction.base

import android.os.Bundle
import android.view.View
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_auction.JumpRoutingUtils

internal class RecommendedClickListener(private val activity: BaseAuctionGoodDetailActivity):
    Function2<View, Bundle, Unit> {
    override fun invoke(view: View, bundle: Bundle) {
        // This runs before the jump, so any effect it has on the view comes first.
        activity.fastClickChecked(view)
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_AUCTION,
            RoutingConfig.AUCTION.ACTIVITY_AUCTION_GOOD_DETAIL,
            bundle
        )
    }
}
