/*
 * Wraps FoundProvider in a lazy singleton that also exposes the provider's fragment. Java callers
 * use the JvmStatic getInstance(). The property getter's JVM name is set to instance so that it
 * does not clash with getInstance().
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.FoundProvider

class FoundComponent private constructor() {

    private val provider = FoundProvider.instance

    companion object {
        @get:JvmName("instance")
        val instance: FoundComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FoundComponent()
        }

        @JvmStatic
        fun getInstance(): FoundComponent = instance
    }

    /**
     * This value is not cached. Each read calls getFragment() on the provider again, so the caller
     * receives whatever that call returns.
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
