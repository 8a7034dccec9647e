/*
 * Turns a settlement result into a jump to the home module's settlement activity, carrying the
 * serialized result along with the form type key, item ids and child index given to the
 * constructor.
 */
package com.syledor.me.activity.order.fragment

import android.os.Bundle

import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.me.JumpRoutingUtils

class SettlementResult(val formTypeKey: String, val ids: String, val childIndex: Int, val fragment: OrderFragment) : (SettlementBean?) -> Unit {
    override fun invoke(settlementBean: SettlementBean?) {
        val bundle = Bundle()
        bundle.putString("pay_index", "1")
        // Gson writes a null result as the string "null", so "pay_info" is always set.
        bundle.putString("pay_info", Gson().toJson(settlementBean))
        // The form type is fixed to "unpaid" whatever the caller passes.
        bundle.putString("formType", "unpaid")
        bundle.putString("formTypeKey", formTypeKey)
        bundle.putString("itemIds", ids)
        bundle.putInt("childIndex", childIndex)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
    }
}
