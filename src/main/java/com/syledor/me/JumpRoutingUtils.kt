/*
 * Forwards jump requests to the routing listener on MeProvider's singleton.
 */
package com.syledor.me

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {
    fun jump(context: Context, model: Int, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        // Skipped silently when no listener is set.
        MeProvider.instance.routingListener?.toJumpActivity(context, model, activityId, bundle, requestCode)
    }
}
