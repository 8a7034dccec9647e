/*
 * Opens the goods comments page. It passes the seller id fixed at construction, together with the
 * activity's goodsId and site.
 */
package com.syledor.lib_home.activity.details.base

import android.os.Bundle

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

class OpenCommentsAction(private val sellerId: String, private val activity: BaseGoodDetailActivity) : () -> Unit {
    override fun invoke() {
        val b = Bundle()
        b.putString("sellerId", sellerId)
        // The goodsId and site are read from the activity each time the action runs, not captured
        // when it is constructed.
        b.putString("goodsId", activity.goodsId)
        b.putString("site", activity.site)
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_GOODS_COMMENTS,
            b
        )
    }

}
