/*
 * Gives callers one AuthComponent, created lazily under a lock, whose two methods hand their
 * arguments directly to AuthorizationProvider.instance.
 */
package com.syledor.rnglite.lib

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingListener
import com.syledor.lib_authorization.AuthorizationProvider

class AuthComponent private constructor() {

    /**
     * Read once at construction, so every call on this singleton reaches the same provider object.
     */
    private val provider = AuthorizationProvider.instance

    companion object {
        val instance: AuthComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthComponent()
        }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.setRoutingListener(listener)
    }

    fun toActivity(context: Context, pageId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, pageId, bundle, requestCode)
    }

}
