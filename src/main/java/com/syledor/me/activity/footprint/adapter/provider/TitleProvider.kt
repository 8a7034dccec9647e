/*
 * Binds a title row by putting the node's string into tv_title. The adapter registers it as
 * full-span, so in a grid it stretches across every column.
 */
package com.syledor.me.activity.footprint.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.me.R
import com.syledor.me.activity.footprint.adapter.provider.bean.TitleNode

class TitleProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.view_footprint_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This throws if the title string is null.
        val data = (item as TitleNode).data!!
        helper.setText(R.id.tv_title,data)
        return
    }
}
