/*
 * Wraps HomeProvider in a singleton that is built on first use. It forwards routing and
 * navigation, exposes the provider's fragment, and adds a setup call. Java code reaches it through
 * the JvmStatic getInstance(), and the renamed getter avoids a clash with that method.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_home.HomeProvider

class HomeComponent private constructor() {

    private val provider = HomeProvider.instance

    companion object {
        @get:JvmName("instance")
        val instance: HomeComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeComponent()
        }

        @JvmStatic
        fun getInstance(): HomeComponent = instance
    }

    /**
     * This value is not cached. Each read asks the provider for its fragment again.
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

    /**
     * Passes the context and a fixed string to initUM. It goes through HomeProvider.instance
     * directly rather than through the stored provider field.
     */
    fun initUM(context: Context) {
        HomeProvider.instance.initUM(context, "com.ttaojiang.moegoods")
    }

}
