package com.syledor.me.activity.order.fragment

import com.syledor.app_base.dialog.provider.DialogProvider

/**
 * Shows a tip dialog asking whether to review now after receipt, handing it ReviewJump and
 * ReviewReload as its two callbacks.
 */
class ReceivedTipDialog(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        DialogProvider.getInstance().showTipDialog(fragment.requireActivity(), "收货成功，是否立即进行评价？", "立即评价", "稍后再说", false, true, ReviewJump(fragment), ReviewReload(fragment))
    }
}
