/*
 * Forwards a jump request to the routing listener held by AppProvider.instance; when no listener
 * is set, the call does nothing.
 */
package com.syledor.rnglite

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {
    fun jump(context: Context, appType: Int, requestType: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        AppProvider.instance.routingListener?.let { listener ->
            listener.toJumpActivity(context, appType, requestType, bundle, requestCode)
        }
    }
}
