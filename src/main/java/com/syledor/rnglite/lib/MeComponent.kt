/*
 * Wraps MeProvider in a singleton that is built on first use. It forwards routing and navigation
 * and exposes the provider's fragment. Its own initSdk starts the module by calling the provider's
 * initMe. Java callers use the JvmStatic getInstance(). The getter is renamed so the two JVM
 * signatures stay distinct.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.me.MeProvider

class MeComponent private constructor() {

    private val provider = MeProvider.instance

    companion object {
        @get:JvmName("instance")
        val instance: MeComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MeComponent()
        }

        @JvmStatic
        fun getInstance(): MeComponent = instance
    }

    /**
     * Each read calls the provider's getFragment() again, so nothing is cached here.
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
     * Only the context is forwarded. This uses MeProvider.instance instead of the provider field
     * captured at construction.
     */
    fun initSdk(context: Context) {
        MeProvider.instance.initMe(context)
    }
}
