/*
 * Sends a cross-module jump through the routingListener of HomeProvider's shared instance. Because
 * of the safe call, nothing happens while that listener is null.
 */
package com.syledor.lib_home

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {
    fun jump(
        context: Context,
        moduleId: Int,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        HomeProvider.instance.routingListener?.toJumpActivity(
            context,
            moduleId,
            activityId,
            bundle,
            requestCode
        )
    }
}
