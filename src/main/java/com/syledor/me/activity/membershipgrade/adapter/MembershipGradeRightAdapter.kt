/*
 * Fills each membership-benefit row from a MemberLevelEquityBean: Glide loads its image into the
 * icon view, and its title and description go into two text views. The adapter is created with a
 * null list, so rows come only from data set later.
 */
package com.syledor.me.activity.membershipgrade.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.member.MemberLevelEquityBean
import com.syledor.me.R

/**
 * 功能：会员权益adapter
 */
class MembershipGradeRightAdapter : BaseQuickAdapter<MemberLevelEquityBean, BaseViewHolder>(R.layout.item_membership_grade_right, null) {
    override fun convert(holder: BaseViewHolder, item: MemberLevelEquityBean) {
        // 权益图片
        Glide.with(holder.itemView.context).load(item.image).into(holder.itemView.findViewById<ImageView>(R.id.img_right_icon))
        // 权益标题
        holder.setText(R.id.tv_right_title, item.title)
        // 权益内容
        holder.setText(R.id.tv_right_content, item.describe)
    }
}
