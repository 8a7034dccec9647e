package com.syledor.me.activity.order.fragment

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils

/**
 * Opens the me module's await-evaluate list activity through the routing helper, without a bundle.
 */
class ReviewJump(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_AWAIT_EVALUATE_LIST)
    }
}
