package com.syledor.me.activity.order.fragment

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils

class InitViewAddressJump(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        // The assistant tip flag is saved as false in the "syledor_user" prefs before the jump,
        // so it is stored whether or not the address screen opens.
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_assistant_tip", false)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADDRESS_PREFERENCE)
    }
}
