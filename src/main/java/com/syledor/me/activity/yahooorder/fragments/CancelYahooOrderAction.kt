/*
 * Deferred action, run from the cancel confirmation dialog, that asks the user model to cancel the
 * order held in the shared reference; the callback gets the same reference and position so it can
 * remove that row.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderBean
import kotlin.jvm.internal.Ref

internal class CancelYahooOrderAction(
    private val fragment: YaHooOrderFragment,
    private val data: Ref.ObjectRef<YahooOrderBean>,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.userModel?.cancelYahooOrder(
            data.element.body?.auction_order_id.toString(),
            CancelYahooOrderCallback(fragment, data, position),
        )
    }

}
