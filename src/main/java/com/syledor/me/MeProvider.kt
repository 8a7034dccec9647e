package com.syledor.me

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.base.BaseProvider
import com.syledor.app_base.ui.BaseMvvmFragment

/**
 * Holds the routing listener the app sets for this module, and hands rnglite/lib/MeComponent the
 * module's tab fragment and its routes (RoutingManager).
 */
class MeProvider private constructor() : BaseProvider() {

    companion object {
        val instance: MeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MeProvider()
        }
    }

    /** Called where the app starts the modules' SDKs: me starts none of its own. */
    fun initMe(context: Context) {}

    fun getFragment(): BaseMvvmFragment {
        return MeFragment()
    }

    fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        RoutingManager.instance.toActivity(context, activityId, bundle, requestCode)
    }
}
