/*
 * Security menu with two routes inside the me module: one to the reset-password screen and one to
 * account cancellation. Both handlers call fastClickChecked with the tapped view before jumping,
 * and neither passes a bundle. The layout reaches them through the activity variable.
 */
package com.syledor.me.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityAccountSecurityBinding

/**
 * 账户安全: entries to the new password and to the account cancellation.
 */
class AccountSecurityActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAccountSecurityBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security)
        binding.activity = this
    }

    /**
     * Opens RoutingConfig.ME.ACTIVITY_RESET_PASSWORD with no extras.
     */
    fun toResetPassword(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_RESET_PASSWORD)
    }

    /**
     * Opens RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION with no extras.
     */
    fun toAccountCancellation(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION)
    }
}
