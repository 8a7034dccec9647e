/*
 * Collects the user's reason for closing the account and routes to the me module's
 * cancellation-instructions screen with it. next() takes a View, so the layout can call it as a
 * click handler through the activity variable set in bindingLayout().
 */
package com.syledor.me.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityAccountCancellationBinding

/**
 * 账号注销: takes the reason and goes on to the cancellation notice with it as "cancellation_why".
 */
class AccountCancellationActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAccountCancellationBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_cancellation)
        binding.activity = this
    }

    fun next(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The text is passed exactly as typed, without trimming. An empty field passes an empty
        // string.
        bundle.putString("cancellation_why", findViewById<EditText>(R.id.edit_cancellation_why).text.toString())
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS, bundle)
    }

    /**
     * Hands the base activity the id of the reason field, for its soft-keyboard handling.
     */
    override fun hideSoftByEditViewIds(): IntArray? {
        return intArrayOf(R.id.edit_cancellation_why)
    }
}
