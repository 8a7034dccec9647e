/*
 * Hands the RefundReasonBean chosen in ChooseWhyDialog, which may be null, unchanged to the
 * supplied callback; cancel invokes no callback at all.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.choosewhy.ChooseWhyDialog
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

class ChooseWhyDialogSelectorListener(private val selectClick: (RefundReasonBean?) -> Unit) :
    ChooseWhyDialog.SelectorListener {
    override fun choose(bean: RefundReasonBean?) {
        selectClick.invoke(bean)
    }

    override fun cancel() {

    }
}
