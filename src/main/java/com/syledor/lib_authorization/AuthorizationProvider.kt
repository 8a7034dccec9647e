/*
 * A lazily created singleton provider that forwards activity requests by id to the RoutingManager
 * singleton. Callers reach it through the instance property.
 */
package com.syledor.lib_authorization

import android.content.Context
import android.os.Bundle

import com.syledor.app_base.base.BaseProvider

class AuthorizationProvider private constructor() : BaseProvider() {

    private var routingManager: RoutingManager = RoutingManager.getInstance()

    fun toActivity(
        context: Context,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        routingManager.toActivity(context, activityId, bundle, requestCode)
    }

    companion object {
        /**
         * Synchronized lazy creation builds exactly one instance, on first access.
         */
        val instance: AuthorizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthorizationProvider() }
    }
}
