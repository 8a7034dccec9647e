/*
 * Shared entry point of the home module. It hands out the home fragment, keeps a context after
 * setting up preferences, and passes activity jumps unchanged to the shared RoutingManager.
 */
package com.syledor.lib_home

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.base.BaseProvider
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.homefragment.HomeFragment

class HomeProvider private constructor() : BaseProvider() {

    companion object {
        /**
         * Created once on first access under a lock. The private constructor leaves this as the
         * only instance.
         */
        val instance: HomeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeProvider()
        }
    }

    private var routingManager: RoutingManager = RoutingManager.instance
    private var context: Context? = null

    fun getFragment(): BaseMvvmFragment {
        // Returns a new HomeFragment on every call.
        return HomeFragment()
    }

    /**
     * Keeps the context and initialises the preferences named syledor_user, reading
     * is_show_splash_greement with a default of false.
     */
    fun initUM(context: Context, packageName: String) {
        this.context = context
        SPUtils.getInstance().init("syledor_user")
            .getBoolean("is_show_splash_greement", false)
    }

    fun toActivity(
        context: Context,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        routingManager.toActivity(context, activityId, bundle, requestCode)
    }

}
