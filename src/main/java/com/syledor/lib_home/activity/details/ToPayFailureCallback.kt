/*
 * Pay-failure callback: shows msg centered, hides the activity's loader and ignores code.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.utils.Toaster

internal class ToPayFailureCallback(private val activity: GoodsDetailsActivity) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        Toaster.showCenter(msg)
        activity.hiddenLoading()
    }

}
