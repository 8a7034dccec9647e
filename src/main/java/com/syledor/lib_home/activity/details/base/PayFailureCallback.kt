/*
 * Shows the failure message as a centered toast and hides the activity's loading indicator; the
 * code is ignored.
 */
package com.syledor.lib_home.activity.details.base

import com.syledor.app_base.utils.Toaster

class PayFailureCallback(private val activity: BaseGoodDetailActivity) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        Toaster.showCenter(msg)
        activity.hiddenLoading()
    }

}
