package com.syledor.me

import android.content.Context
import com.syledor.app_base.base.BaseProvider

/**
 * Holds the routing listener the app sets for this module. The fragment and the routes are reached
 * through rnglite/lib/MeComponent (MeFragment, RoutingManager), so this class and
 * JumpRoutingUtils build without the module's screens.
 */
class MeProvider private constructor() : BaseProvider() {

    private var context: Context? = null

    companion object {
        val instance: MeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MeProvider()
        }
    }

    fun initMe(context: Context) {
        this.context = context
    }
}
