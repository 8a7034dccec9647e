/*
 * Binds role entries as cover images, each with a selection marker. The entry with role_id "-1"
 * shows a fixed local icon and never shows the marker.
 */
package com.syledor.lib_home.activity.goodsearch.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.AnimateRolesInfoBean
import com.syledor.lib_home.R

class SearchConditions1Adapter(private var searchState: Boolean = false) : BaseQuickAdapter<AnimateRolesInfoBean, BaseViewHolder>(R.layout.search_conditions_1) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: AnimateRolesInfoBean) {

        // Remote covers show a placeholder while they load; the local icon for "-1" is loaded
        // without one.
        if (item.role_id != "-1") {
            Glide.with(context).load(item.img_url).placeholder(R.mipmap.icon_placeholder_ip_cover).into(holder.getView<ImageView>(R.id.rimg_cover))
        } else {
            Glide.with(context).load(R.mipmap.icon_search_all_role).into(holder.getView<ImageView>(R.id.rimg_cover))
        }
        // For "-1" the marker is hidden whatever selected holds; for any other role it is hidden
        // unless selected is true.
        if (item.role_id == "-1") {
            holder.setGone(R.id.img_selected, true)
        } else {
            holder.setGone(R.id.img_selected, !item.selected)
        }

    }
}
