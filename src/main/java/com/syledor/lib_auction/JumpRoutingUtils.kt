package com.syledor.lib_auction

import android.content.Context
import android.os.Bundle

/**
 * Forwards a jump request to the auction provider's routing listener; when no listener is set, the
 * safe call makes this do nothing.
 */
object JumpRoutingUtils {

    fun jump(
        context: Context,
        model: Int,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        AuctionProvider.instance.routingListener?.toJumpActivity(
            context,
            model,
            activityId,
            bundle,
            requestCode
        )
    }
}
