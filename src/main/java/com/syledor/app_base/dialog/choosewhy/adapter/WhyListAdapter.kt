/*
 * Fills the refund-reason list with one row per RefundReasonBean, showing the reason's name and a
 * checked or unchecked icon.
 */
package com.syledor.app_base.dialog.choosewhy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

/**
 * Refund reasons, one row each; the checked one shows the selected icon.
 */
class WhyListAdapter : BaseQuickAdapter<RefundReasonBean, BaseViewHolder>(R.layout.item_choose_why, null) {
    override fun convert(holder: BaseViewHolder, item: RefundReasonBean) {
        // isCheck is read only when the row is bound, so a changed flag shows only after the row
        // is bound again.
        holder.setText(R.id.tv_why, item.name)
            .setImageResource(R.id.img_why_state, if (item.isCheck) R.drawable.icon_cb_selected else R.drawable.icon_cb_uncheck)
    }
}
