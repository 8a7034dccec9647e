/*
 * Binds one FansSectionTeamMemberBean per team_member row. It writes the name into a
 * RadiusTextView, then sets that view's background through its delegate and sets its text colour.
 */
package com.syledor.lib_home.activity.starchaser.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

/**
 * Selection is shown only by colour and is read from item.selected. To change it, update the
 * bean and refresh the row.
 */
class StarchaserTeamMemberAdapter : BaseQuickAdapter<FansSectionTeamMemberBean, BaseViewHolder>(R.layout.team_member) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FansSectionTeamMemberBean) {
        holder.setText(R.id.rtv_starchaser_member_name, item.name)
        val rtv_starchaser_member_name = holder.getView<RadiusTextView>(R.id.rtv_starchaser_member_name)
        // Each branch sets both the background and the text colour, so a recycled row never keeps
        // the colours of the row it showed before.
        if(item.selected){
            rtv_starchaser_member_name.delegate.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
            rtv_starchaser_member_name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ffffff))
        }
        else{
            // The two states swap color_333333: it is the background when selected and the text
            // colour when not.
            rtv_starchaser_member_name.delegate.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_00000000))
            rtv_starchaser_member_name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_333333))
        }
    }
}
