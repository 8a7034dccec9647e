/*
 * Sends the user to the app module's main activity through JumpRoutingUtils, passing index 0 in
 * the bundle. requireActivity throws if the fragment has been detached.
 */
package com.syledor.me.activity.yahooorder.fragments

import android.os.Bundle
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils

class LoginRedirectAction(
    private val fragment: YaHooOrderFragment,
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("index", 0)
        JumpRoutingUtils.jump(
            fragment.requireActivity(),
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_MAIN,
            bundle
        )
    }
}
