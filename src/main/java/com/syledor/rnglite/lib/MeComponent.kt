package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.me.MeFragment
import com.syledor.me.MeProvider
import com.syledor.me.RoutingManager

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
     * A new MeFragment on every read; nothing is kept here.
     */
    val fragment: BaseMvvmFragment
        get() {
            return MeFragment()
        }

    fun setRoutingListener(listener: RoutingListener) {
        provider.setRoutingListener(listener)
    }

    fun toActivity(context: Context, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        RoutingManager.instance.toActivity(context, pageId, bundle, requestCode)
    }

    fun initSdk(context: Context) {
        // Calls initMe on MeProvider.instance directly, not through the stored provider field.
        MeProvider.instance.initMe(context)
    }
}
