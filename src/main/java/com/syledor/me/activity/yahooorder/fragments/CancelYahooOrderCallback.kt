/*
 * On a true cancel status, removes the order from the adapter and notifies the removal at the
 * stored position, so that position must still match the item's row when the response arrives.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.http.bean.me.YahooStateBean
import kotlin.jvm.internal.Ref

internal class CancelYahooOrderCallback(
    private val fragment: YaHooOrderFragment,
    private val data: Ref.ObjectRef<YahooOrderBean>,
    private val position: Int,
) : Function1<YahooStateBean?, Unit> {
    override fun invoke(bean: YahooStateBean?) {
        // A null bean or a null adapter throws.
        if (bean!!.status) {
            fragment.adapter!!.remove(data.element)
            fragment.adapter!!.notifyItemRemoved(position)
        }
    }
}
