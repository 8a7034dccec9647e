/*
 * Exposes AuctionProvider through a singleton that is built on first use, and forwards listener
 * registration and page-id navigation to it without changing any argument.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.lib_auction.AuctionProvider

class AuctionComponent private constructor() {

    private val provider = AuctionProvider.instance

    companion object {
        val instance: AuctionComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AuctionComponent()
        }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.setRoutingListener(listener)
    }

    /**
     * bundle and requestCode default to null, so callers that leave them out pass nulls straight
     * to the provider.
     */
    fun toActivity(context: Context, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, pageId, bundle, requestCode)
    }

}
