/*
 * Wraps ShoppingCartProvider in a singleton that is created on first use under a lock. It forwards
 * routing-listener registration and page navigation and exposes the cart provider's fragment. The
 * JvmStatic getInstance() serves Java callers, and the getter is renamed to instance so the two do
 * not clash.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_shopping_cart.ShoppingCartProvider

class ShoppingCartComponent private constructor() {

    private val provider = ShoppingCartProvider.instance

    companion object {
        @get:JvmName("instance")
        val instance: ShoppingCartComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShoppingCartComponent()
        }

        /**
         * Returns the same lazily built object as the instance property.
         */
        @JvmStatic
        fun getInstance(): ShoppingCartComponent = instance
    }

    /**
     * Not stored. Each access delegates to getFragment() on the provider.
     */
    val fragment: BaseMvvmFragment
        get() {
            return provider.getFragment()
        }

    fun setRoutingListener(listener: RoutingListener) {
        provider.setRoutingListener(listener)
    }

    fun toActivity(context: Context, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, pageId, bundle, requestCode)
    }

}
