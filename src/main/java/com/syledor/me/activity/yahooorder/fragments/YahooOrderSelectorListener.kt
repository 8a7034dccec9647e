/*
 * Handles the more-operations dialog for one order row: cancel asks for confirmation before
 * CancelYahooOrderAction cancels the order, and edit opens the order edit screen with the order
 * id. The shared reference and row position are passed through so the cancel callback can remove
 * the right row.
 */
package com.syledor.me.activity.yahooorder.fragments

import android.os.Bundle
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_ui_base.dialog.MoreOperationDialog
import com.syledor.me.JumpRoutingUtils
import kotlin.jvm.internal.Ref

class YahooOrderSelectorListener(
    private val data: Ref.ObjectRef<YahooOrderBean>,
    private val fragment: YaHooOrderFragment,
    private val position: Int
) : MoreOperationDialog.SelectorListener {

    override fun cancel() {
        DialogProvider.getInstance().showIYahooOfferTipDialog(
            fragment.requireActivity(),"是否取消订单？",
            CancelYahooOrderAction(fragment,data,position)
        )
    }

    override fun edit() {
        val bundle = Bundle()
        // A null body puts a null auction_order_id in the bundle.
        bundle.putString("auction_order_id",data.element.body?.auction_order_id)
        JumpRoutingUtils.jump(
            fragment.requireActivity(),
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_YAHOO_ORDER_EDIT,
            bundle
        )
    }

}
