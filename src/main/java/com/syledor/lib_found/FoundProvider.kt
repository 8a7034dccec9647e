/*
 * Exposes this module through one lazily created singleton, which hands out a new FoundFragment on
 * each call and forwards activity jumps to the RoutingManager singleton captured at construction.
 */
package com.syledor.lib_found

import android.content.Context
import android.os.Bundle

import com.syledor.app_base.base.BaseProvider
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.lib_found.fragment.FoundFragment

class FoundProvider private constructor() : BaseProvider() {
    private var context: Context? = null
    private lateinit var routingManager: RoutingManager

    init {
        routingManager = RoutingManager.instance
    }

    companion object {

        val instance: FoundProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FoundProvider()
        }
    }

    fun getFragment(): BaseMvvmFragment {
        return FoundFragment()
    }

    /**
     * An activityId matching no case in RoutingManager's when starts nothing, because that when
     * has no else branch.
     */
    fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        routingManager.toActivity(context, activityId, bundle, requestCode)
    }
}
