/*
 * Serves as the singleton entry point of the cart module, handing navigation requests to
 * RoutingManager and creating the cart list fragment for hosts that embed it.
 */
package com.syledor.lib_shopping_cart

import android.content.Context
import android.os.Bundle

import com.syledor.app_base.base.BaseProvider
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_shopping_cart.shoppingcart.ShoppingCartFragment

class ShoppingCartProvider private constructor() : BaseProvider() {
    private var routingManager = RoutingManager.instance
    private var context: Context? = null

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShoppingCartProvider()
        }
    }

    fun toActivity(context: Context, activity: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        routingManager.toActivity(context, activity, bundle, requestCode)
    }

    /**
     * Returns a new fragment on each call, so each caller attaches its own instance.
     */
    fun getFragment(): BaseMvvmFragment {
        return ShoppingCartFragment()
    }
}
