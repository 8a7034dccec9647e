/*
 * Fills each ip_role_item row from a RolesIPInfoBean, putting the name into tv_role_name and
 * loading img_url into rimg_role_avatar with Glide.
 */
package com.syledor.lib_home.activity.ips.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.lib_home.R

class IpRoleAdapter :  BaseQuickAdapter<RolesIPInfoBean, BaseViewHolder> (R.layout.ip_role_item) {
    override fun convert(holder: BaseViewHolder, item: RolesIPInfoBean) {
        holder.setText(R.id.tv_role_name, item.name)
        Glide.with(holder.itemView.context).load(item.img_url).into(holder.getView<ImageView>(R.id.rimg_role_avatar))
    }
}
