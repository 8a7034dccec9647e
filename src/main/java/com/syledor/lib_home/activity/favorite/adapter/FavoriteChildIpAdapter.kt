/*
 * Renders each FansSectionTeamMemberBean as a rounded text chip showing its name, styled by the
 * bean's selected flag: selected chips get a dark fill with white text, the rest a transparent
 * fill with dark text.
 */
package com.syledor.lib_home.activity.favorite.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class FavoriteChildIpAdapter : BaseQuickAdapter<FansSectionTeamMemberBean, BaseViewHolder>(R.layout.item_child_ip) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FansSectionTeamMemberBean) {

        holder.setText(R.id.rtv_child_ip_key, item.name)
        // Both branches set the fill and the text colour, because a recycled holder keeps whatever
        // styling its previous item left on it.
        if (item.selected) {
            holder.getView<RadiusTextView>(R.id.rtv_child_ip_key).delegate.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
            holder.getView<RadiusTextView>(R.id.rtv_child_ip_key).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_ffffff))
        } else {
            holder.getView<RadiusTextView>(R.id.rtv_child_ip_key).delegate.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.color_00000000))
            holder.getView<RadiusTextView>(R.id.rtv_child_ip_key).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_333333))
        }

    }

}
