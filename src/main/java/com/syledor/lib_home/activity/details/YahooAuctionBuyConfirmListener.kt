/*
 * On ok, and only when the shared okMsg holds the exact confirmation text, packs the activity's
 * current detailBean fields, the given style, source and cheapLogisticsDesc into a bundle and
 * routes to the rapid-commit order screen; cancel does nothing.
 */
package com.syledor.lib_home.activity.details

import android.os.Bundle
import com.google.gson.Gson
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils
import kotlin.jvm.internal.Ref

class YahooAuctionBuyConfirmListener(private val okMsg: Ref.ObjectRef<String>, private val activity: GoodsDetailsActivity, private val style: Int) : RapidDeliveryDialog.SelectorListener {

    override fun ok() {
        if (okMsg.element == "我已知晓并确认") {
            //跳转到确认下单界面

            val bundle = Bundle()
            // detailBean is dereferenced with !!, so ok throws if it is null; originShipParams is
            // passed as a Gson JSON string.
            bundle.putString("good_originShipParams", Gson().toJson(activity.detailBean!!.originShipParams))
            bundle.putString("good_id", activity.detailBean!!.id)
            // luxury_goods_status is put only when itemBrand exists, so otherwise the key is
            // absent rather than false.
            if (activity.detailBean!!.itemBrand != null) {
                bundle.putBoolean("luxury_goods_status", activity.detailBean!!.itemBrand!!.luxuryGoodsStatus)
            }
            bundle.putInt("style", style)
            bundle.putString("source", activity.source)
            bundle.putString("cheapLogisticsDesc", activity.cheapLogisticsDesc)
            bundle.putString("deliveryPayer", activity.detailBean!!.deliveryPayer?.name)

            JumpRoutingUtils.jump(activity, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT, bundle)
        }
    }

    override fun cancel() {

    }

}
