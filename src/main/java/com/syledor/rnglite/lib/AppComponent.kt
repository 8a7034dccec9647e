/*
 * Wraps the shared AppProvider in a singleton that is built on first use, and passes
 * routing-listener registration and page navigation to it unchanged.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.rnglite.AppProvider

class AppComponent private constructor() {

    private val provider = AppProvider.instance

    companion object {
        /**
         * Creation is synchronized, so threads that reach this at the same time still get one
         * shared AppComponent.
         */
        val instance: AppComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppComponent()
        }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.setRoutingListener(listener)
    }

    fun toActivity(context: Context, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, pageId, bundle, requestCode)
    }

}
