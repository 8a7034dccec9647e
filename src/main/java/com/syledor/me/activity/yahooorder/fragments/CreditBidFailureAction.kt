/*
 * Reports a failed credit bid: shows its message centered, hides loading and ignores the code.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.utils.Toaster

class CreditBidFailureAction(
    private val fragment: YaHooOrderFragment,
) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        Toaster.showCenter(msg)
        fragment.hiddenLoading()
    }
}
