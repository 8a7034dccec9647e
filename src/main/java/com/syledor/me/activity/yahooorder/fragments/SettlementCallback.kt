/*
 * Handles a settlement response: it hides loading, serialises the response to JSON under
 * "pay_info" and routes to one of two home-module settlement screens chosen by the order's
 * bid_pay_type.
 */
package com.syledor.me.activity.yahooorder.fragments

import android.os.Bundle
import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils

internal class SettlementCallback(
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean,
) : Function1<SettlementBean?, Unit> {
    override fun invoke(bean: SettlementBean?) {
        fragment.hiddenLoading()
        // Bid pay type "3" goes to the authorization-price settlement screen; any other value,
        // including a null body, goes to the ordinary settlement screen.
        if (orderBean.body?.bid_pay_type == "3") {
            val bundle = Bundle()
            // A null bean is still sent, as Gson's JSON text for null.
            bundle.putString("pay_info", Gson().toJson(bean))
            JumpRoutingUtils.jump(
                fragment.requireActivity(),
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT,
                bundle
            )
        } else {
            val bundle = Bundle()
            // Only the ordinary settlement route receives pay_index "1".
            bundle.putString("pay_index", "1")
            bundle.putString("pay_info", Gson().toJson(bean))
            JumpRoutingUtils.jump(
                fragment.requireActivity(),
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                bundle
            )
        }
    }

}
