/*
 * Process-wide singleton, created lazily under synchronization, that extends BaseProvider and
 * hands activity navigation to the RoutingManager singleton.
 */
package com.syledor.rnglite

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.base.BaseProvider

class AppProvider private constructor() : BaseProvider() {
    private var routingManager: RoutingManager = RoutingManager.instance

    companion object {
        val instance: AppProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppProvider()
        }
    }

    /**
     * 跳转Activity
     */
    fun toActivity(context: Context, type: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        // Passes every argument on unchanged; a type that RoutingManager does not recognise starts
        // nothing.
        routingManager.toActivity(context, type, bundle, requestCode)
    }
}
