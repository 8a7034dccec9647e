package com.syledor.lib_authorization.activity

import com.syledor.app_base.routing.RoutingConfig.AUTHORIZATION
import com.syledor.app_base.routing.RoutingConfig.MODEL_AUTHORIZATION
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_authorization.JumpRoutingUtils

/**
 * Authorization entry (ACTIVITY_AUTHORIZATION / _V2). The carrier one-click login it fronted needs
 * an SDK that is not in this tree, so it hands over to the phone-number login and closes.
 */
class AuthorizationActivity : BaseMvvmActivity() {

    override fun initView() {
        JumpRoutingUtils.jump(this, MODEL_AUTHORIZATION, AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        finish()
    }
}
