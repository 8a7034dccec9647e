/*
 * Binds OldCartGoodData rows. type 0 shows each item's link and any other value shows its url. The
 * selection icon is shown only while editState is true.
 */
package com.syledor.me.activity.oldworld.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.OldCartGoodData
import com.syledor.me.R

class OldWorldDataAdapter(private val type: Int) : BaseQuickAdapter<OldCartGoodData, BaseViewHolder>(R.layout.item_old_world_data) {

    private var editState = false

    fun setEditState(editState: Boolean) {
        this.editState = editState
    }

    override fun convert(holder: BaseViewHolder, item: OldCartGoodData) {
        holder.setText(R.id.tv_data_title, item.title)
        if (type == 0) {
            holder.setText(R.id.tv_data_content, item.link)
        } else {
            holder.setText(R.id.tv_data_content, item.url)
        }
        // The state is applied only when a row is bound, and setEditState does not refresh the
        // list, so rows change only once they are bound again.
        holder.setGone(R.id.img_selected_state, !editState)
    }
}
