/*
 * Opens the goods comments screen, bundling the seller id given at construction with the
 * activity's goodsId and site.
 */
package com.syledor.lib_home.activity.details

import android.os.Bundle

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

internal class CommentsJumpCallback(
    private val sellerId: String,
    private val activity: GoodsDetailsActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("sellerId", sellerId)
        // goodsId and site are read when invoked, so later changes on the activity are picked up.
        bundle.putString("goodsId", activity.goodsId)
        bundle.putString("site", activity.site)
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_GOODS_COMMENTS,
            bundle
        )
    }
}
