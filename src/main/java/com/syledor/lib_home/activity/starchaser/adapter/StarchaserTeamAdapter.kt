/*
 * Binds FansSectionTeamInfoBean items to team rows, each with a circle-cropped cover and a name. A
 * bean whose name is "all" becomes a catch-all entry with a bundled icon and a fixed label; every
 * other bean shows its own img and name.
 */
package com.syledor.lib_home.activity.starchaser.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.FansSectionTeamInfoBean
import com.syledor.lib_home.R

class StarchaserTeamAdapter :
    BaseQuickAdapter<FansSectionTeamInfoBean, BaseViewHolder>(R.layout.team) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: FansSectionTeamInfoBean) {
        // The match is exact and case-sensitive, so "All" or a null name falls to the else branch.
        if(item.name == "all"){
            // Both branches apply CircleCrop and set both the image and the text, so a recycled
            // row keeps nothing from the other kind of entry.
            Glide.with(holder.itemView.context)
                .load(R.mipmap.icon_all_team)
                .apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                )
                .into(holder.getView<ImageView>(R.id.rimg_team_cover))
            holder.setText(com.syledor.lib_home.R.id.tv_team_name, "查看全部")
        }
        else{
            Glide.with(holder.itemView.context)
                .load(item.img)
                .apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                )
                .into(holder.getView<ImageView>(R.id.rimg_team_cover))
            holder.setText(com.syledor.lib_home.R.id.tv_team_name, item.name)
        }
    }
}
