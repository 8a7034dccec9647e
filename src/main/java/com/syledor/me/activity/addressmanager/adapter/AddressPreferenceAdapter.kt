/*
 * Binds address records into preference rows, always resetting the indicator to unchecked and
 * passing the default record (status 1) with that view to the listener. The default badge is
 * hidden for every other record.
 */
package com.syledor.me.activity.addressmanager.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.me.R

class AddressPreferenceAdapter:BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_preference) {

    // Invoked for the default address (status 1) with its choose indicator view
    private var defaultListener = { t: AddressBean, ivChoose: ImageView -> }

    fun setDefaultListener(defaultListener: (AddressBean, ImageView) -> Unit) {
        this.defaultListener = defaultListener
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // Reset first so the listener can check the default row and recycled rows lose stale
        // checks.
        holder.setImageResource(R.id.img_choose,R.drawable.icon_cb_uncheck)
        if (item.status==1){
            defaultListener(item,holder.getView(R.id.img_choose))
        }
        holder.setGone(R.id.rtv_address_state,item.status!=1)
        // Example: area names A and B with address C give "A B C"; a null name appears as "null".
        var address = ""
        if (null != item.areaDetail) {
            for (e in item.areaDetail!!) {
                address += "${e?.name} "
            }
        }
        address += item.address
        holder.setText(R.id.tv_address, address)
                .setText(R.id.tv_name, item.recipient)
                .setText(R.id.tv_phone_number, item.phone)
    }
}
