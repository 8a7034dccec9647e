/*
 * Shows the audit notice when the status is true. It then routes to the
 * ACTIVITY_AMAZON_SELECTED_GOOD screen, passing the goods as JSON along with the site, id and
 * source in a Bundle.
 */
package com.syledor.lib_home.activity.details

import android.os.Bundle

import com.google.gson.Gson
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.OrderAuditStatusBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.JumpRoutingUtils

internal class BuyButtonAmazonJump(
    private val goodsDetails: GoodsDetailsBean,
    private val activity: GoodsDetailsActivity
) : (OrderAuditStatusBean?) -> Unit {
    override fun invoke(bean: OrderAuditStatusBean?) {
        if (bean != null && bean.status) Toaster.showCenter(bean.notice_text)
        val bundle = Bundle()
        // The whole GoodsDetailsBean is serialized with Gson, so the target screen receives it as
        // one string extra.
        bundle.putString("good_info", Gson().toJson(goodsDetails))
        bundle.putString("good_site", goodsDetails.site)
        bundle.putString("good_id", goodsDetails.id)
        bundle.putString("source", activity.source)
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD,
            bundle
        )
    }
}
