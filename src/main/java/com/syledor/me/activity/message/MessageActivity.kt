/*
 * Three mailbox entries that all open the same me-module message list. The public click handlers
 * differ only in the message_type string they hand to toMessageList, and the layout reaches them
 * through the activity variable.
 */
package com.syledor.me.activity.message

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityMessageBinding

/**
 * 消息: the three mailboxes; each opens the message list with its "message_type" (1 优惠券通知,
 * 2 重要通知, 3 公告中心).
 */
class MessageActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMessageBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message)
        binding.activity = this
    }

    fun toCouponsMessage(view: View) {
        toMessageList(view, "1")
    }

    fun toImportantMessage(view: View) {
        toMessageList(view, "2")
    }

    fun toNoticeMessage(view: View) {
        toMessageList(view, "3")
    }

    /**
     * Shared by the three handlers: it checks the tap, then routes with the type in the bundle.
     * For example, toImportantMessage sends "2".
     */
    private fun toMessageList(view: View, type: String) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString("message_type", type)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MESSAGE_LIST, bundle)
    }
}
