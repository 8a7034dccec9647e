/*
 * Opens screens of the cart module from an integer screen id, sending logged-out users to
 * authorization when a screen needs login. toActivity picks the target, toShoppingCart builds its
 * Intent, and jumpActivity checks login, attaches the bundle and starts the screen plainly or for
 * a result.
 */
package com.syledor.lib_shopping_cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartActivity

class RoutingManager private constructor() {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }

    private fun jumpActivity(context: Context, intent: Intent, bundle: Bundle? = null, requestCode: Int? = null, needLogin: Boolean = false) {
        // When login is required and missing, the authorization screen opens instead and the built
        // Intent and bundle are never started here.
        if (needLogin && !UserProvider.instance.isLogin()) {
            //未登录情况下，跳转登录
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
            return
        }

        bundle?.run {
            intent.putExtra("data", this)
        }

        // The return inside run leaves jumpActivity, so with a request code only
        // startActivityForResult runs; the context must then be an Activity or the cast throws.
        requestCode?.run {
            val forResult = context as Activity
            forResult.startActivityForResult(intent, this)
            return
        }
        context.startActivity(intent)
    }

    private fun toShoppingCart(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ShoppingCartActivity::class.java), bundle, requestCode, true)
    }


    /**
     * Ids other than the cart screen match no branch and do nothing.
     */
    internal fun toActivity(context: Context, activity: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        when (activity) {
            RoutingConfig.SHOPPING_CART.ACTIVITY_SHOPPING_CART -> {   //购物车
                toShoppingCart(context, bundle, requestCode)
            }
        }
    }
}
