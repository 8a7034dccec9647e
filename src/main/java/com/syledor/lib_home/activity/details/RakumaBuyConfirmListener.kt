/*
 * A dialog listener that calls activity.toBuy() on ok only when the shared okMsg holds the exact
 * confirmation text; cancel does nothing.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.dialog.RapidDeliveryDialog
import kotlin.jvm.internal.Ref

class RakumaBuyConfirmListener(private val okMsg: Ref.ObjectRef<String>, private val activity: GoodsDetailsActivity) : RapidDeliveryDialog.SelectorListener {

    override fun ok() {
        if (okMsg.element == "我已知晓并确认") {
            activity.toBuy()
        }
    }

    override fun cancel() {

    }

}
