/*
 * Forwards a cross-module jump to the routing listener held by FoundProvider's singleton; if no
 * listener is set, the jump is silently dropped.
 */
package com.syledor.lib_found

import android.content.Context
import android.os.Bundle

import com.syledor.app_base.routing.RoutingListener

object JumpRoutingUtils {

    fun jump(context: Context, model: Int, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        val routingListener: RoutingListener? = FoundProvider.instance.routingListener
        routingListener?.toJumpActivity(context, model, activityId, bundle, requestCode)
    }
}
