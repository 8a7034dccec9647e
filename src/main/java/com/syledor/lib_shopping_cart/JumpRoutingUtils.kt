/*
 * Forwards a navigation request to the cart provider's routing listener; while that listener is
 * null the request is dropped without effect.
 */
package com.syledor.lib_shopping_cart

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {
    fun jump(context: Context, model: Int, activity: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        val routingListener = ShoppingCartProvider.instance.routingListener
        routingListener?.toJumpActivity(context, model, activity, bundle, requestCode)
    }
}
