/*
 * Opens the related-recommendations page for the current goods, sending its site, category id and
 * goods id.
 */
package com.syledor.lib_home.activity.details.base

import android.os.Bundle
import android.view.View

import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

class RecommendedItemClick(private val activity: BaseGoodDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString("site", activity.site)
        // Both detailBean and its category must be loaded before this click, because each !!
        // throws NullPointerException when its value is null.
        bundle.putString("categoryId", activity.detailBean!!.category!!.id)
        bundle.putString("goodsId", activity.detailBean!!.id)
        //相关推荐
        JumpRoutingUtils.jump(
            activity,
            RoutingConfig.MODEL_HOME,
            RoutingConfig.HOME.ACTIVITY_GOOD_RECOMENDED,
            bundle
        )
    }
}
