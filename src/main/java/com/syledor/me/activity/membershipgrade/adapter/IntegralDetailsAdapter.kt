/*
 * Binds each point-history record to one row, showing its description, its point amount and its
 * creation time.
 */
package com.syledor.me.activity.membershipgrade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.member.IntegralDetailBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R

class IntegralDetailsAdapter: BaseQuickAdapter<IntegralDetailBean, BaseViewHolder>(R.layout.item_integral_details) {
    override fun convert(holder: BaseViewHolder, item: IntegralDetailBean) {

        holder.setText(R.id.tv_integral_detail_title, item.describe)

        holder.setText(R.id.tv_integral_detail_number, item.points)
        // The timestamp is formatted as yyyy-MM-dd HH:mm:ss, and then every dash becomes a dot.
        // The date part shows as yyyy.MM.dd, while the time keeps its colons.
        holder.setText(R.id.tv_integral_detail_tile, TimeUtils.getDateToString(item.create_time.toLong(),"yyyy-MM-dd HH:mm:ss").replace("-","."))
    }


}
