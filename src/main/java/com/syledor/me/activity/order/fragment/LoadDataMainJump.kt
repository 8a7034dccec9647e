/*
 * Jumps to the app module's main activity and puts the int 0 under "index" in the bundle it sends;
 * as a no-argument callback it fits wherever a plain handler is expected.
 */
package com.syledor.me.activity.order.fragment

import android.os.Bundle

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils

class LoadDataMainJump(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("index", 0)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)
    }
}
