/*
 * Passes a jump request to the routingListener held by AuthorizationProvider, along with the
 * module id. When no listener is set, nothing happens.
 */
package com.syledor.lib_authorization

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {

    fun jump(
        context: Context,
        modelId: Int,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        val routingListener = AuthorizationProvider.instance.routingListener
        routingListener?.let {
            it.toJumpActivity(context, modelId, activityId, bundle, requestCode)
        }
    }

}
