/*
 * Binds each address record to a list row, joining the area names with spaces ahead of the street
 * address and labelling the default entry. In choose mode the indicator is shown and reset to
 * unchecked on every bind, and the default record's indicator goes to the listener so the caller
 * can mark it.
 */
package com.syledor.me.activity.addressmanager.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.me.R

class AddressAdapter( private val isChoose: Boolean = false) : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {

    // Invoked for the default address (status 1) with its choose indicator view
    private var defaultListener = { t: AddressBean, ivChoose: ImageView -> }

    fun setDefaultListener(defaultListener: (AddressBean, ImageView) -> Unit) {
        this.defaultListener = defaultListener
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setGone(R.id.img_choose,!isChoose)
        // Reset before the listener runs, so recycled rows drop a stale check while the default
        // row can still be checked.
        holder.setImageResource(R.id.img_choose,R.drawable.icon_cb_uncheck)
        if (isChoose&&item.status==1){
            defaultListener(item,holder.getView(R.id.img_choose))
        }
        var address = ""
        if (null != item.areaDetail) {
            for (e in item.areaDetail!!) {
                address += "${e?.name} "
            }
        }
        address += item.address
        holder.setText(R.id.tv_address,address)
                .setText(R.id.tv_name,item.recipient)
                .setText(R.id.tv_phone_number,item.phone)
                .setText(R.id.tv_address_state,if (item.status==1) "默认" else "")
    }
}
