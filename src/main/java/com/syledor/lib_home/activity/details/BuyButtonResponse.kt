/*
 * Handles the order audit status for the main buy button. A true status shows the notice toast
 * first. If a buy prompt box is configured, the activity runs its animated buy flow. Otherwise the
 * current goods are added to the cart, with the seller id and name as params and
 * BuyButtonAddedCallback as the completion callback.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.OrderAuditStatusBean
import com.syledor.app_base.utils.Toaster

internal class BuyButtonResponse(
    private val goodsDetails: GoodsDetailsBean,
    private val activity: GoodsDetailsActivity
) : (OrderAuditStatusBean?) -> Unit {
    override fun invoke(bean: OrderAuditStatusBean?) {
        if (bean != null && bean.status) Toaster.showCenter(bean.notice_text)
        if (goodsDetails.customizeSiteOtherInfo?.buyPromptBoxInfo != null) {
            activity.toAnimateBuy(goodsDetails.customizeSiteOtherInfo!!.buyPromptBoxInfo!!)
        } else {
            activity.showLoading("正在添加进购物车...")
            val params = HashMap<String, Any>()
            // A null seller gives the string "null", because toString runs on the nullable value.
            params["id"] = activity.detailBean!!.seller?.id.toString()
            params["name"] = activity.detailBean!!.seller?.name.toString()
            activity.homeModel?.addCart(
                activity.detailBean!!.id,
                activity.detailBean!!.site,
                activity.detailBean!!.link,
                params, activity.source,
                BuyButtonAddedCallback(activity)
            )
        }
    }
}
