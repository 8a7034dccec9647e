/*
 * Holds one lazily created provider that forwards page navigation to the shared RoutingManager
 * instance.
 */
package com.syledor.lib_auction

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.base.BaseProvider
import kotlin.LazyThreadSafetyMode

class AuctionProvider private constructor() : BaseProvider() {

    private var context: Context? = null
    private var routingManager = RoutingManager.instance

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first accesses still build a single instance.
         */
        val instance: AuctionProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AuctionProvider() }
    }

    fun toActivity(
        context: Context,
        page: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        routingManager.toActivity(context, page, bundle, requestCode)
    }
}
