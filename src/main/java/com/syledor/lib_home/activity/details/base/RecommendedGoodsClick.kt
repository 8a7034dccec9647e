/*
 * Opens the detail page of a recommended goods item with the bundle the caller supplies, after
 * passing the clicked view to the activity's fastClickChecked.
 */
package com.syledor.lib_home.activity.details.base

import android.os.Bundle
import android.view.View

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

//打开推荐商品详情
class RecommendedGoodsClick(private val activity: BaseGoodDetailActivity) :
    (View, Bundle) -> Unit {
    override fun invoke(v: View, bundle: Bundle) {
        activity.fastClickChecked(v)
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
            bundle
        )

    }
}
