/*
 * When a settlement result arrives, hides the loading indicator and opens the settlement page. The
 * result goes along as JSON under pay_info, with the activity's source.
 */
package com.syledor.lib_home.activity.details.base

import android.os.Bundle

import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

class PayResultCallback(private val activity: BaseGoodDetailActivity) : (SettlementBean?) -> Unit {

    override fun invoke(payInfo: SettlementBean?) {
        activity.hiddenLoading()
        val bundle = Bundle()
        // Gson turns a null payInfo into the string "null", which is still sent on to the
        // settlement page.
        bundle.putString("pay_info", Gson().toJson(payInfo))
        bundle.putString(
            "source",
            activity.source
        )
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
            bundle
        )
    }

}
