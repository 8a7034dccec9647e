/*
 * Binds PublishOrderData rows into item_publish_list_data for a BaseQuickAdapter list. convert
 * runs for each bound row. It writes the header's package number and ship time, loads up to three
 * product covers from body, and switches a group of status views according to the type given to
 * the constructor. The views are recycled between rows, so each branch sets both the visible and
 * the hidden state of every view it touches.
 */
package com.syledor.me.activity.publishlist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.PublishOrderData
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.R

class PublishListAdapter(private var type: Int) :
    BaseQuickAdapter<PublishOrderData, BaseViewHolder>(R.layout.item_publish_list_data) {

    private var editState = false

    /**
     * Stores the flag only; convert does not read it.
     */
    fun setEditState(editState: Boolean) {
        this.editState = editState
    }

    override fun convert(holder: BaseViewHolder, item: PublishOrderData) {
        holder.setText(R.id.tv_publish_order_number, "包裹号：${item.header?.ship_id}")
                .setText(R.id.tv_publish_time, "发货时间：${item.header?.ship_time}")

        // Cover images and their visibility are set only when body has at least one entry.
        if (item.body.size > 0) {
            // Each size case loads exactly as many covers as it shows. For example, a size of 2
            // loads and shows covers 1 and 2 and hides cover 3 and the more view.
            if (item.body.size == 1) {
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_1) as RadiusImageView, item.body[0].product_main_img)
                holder.setVisible(R.id.rimg_good_cover_1, true)
                    .setVisible(R.id.rimg_good_cover_2, false)
                    .setVisible(R.id.rimg_good_cover_3, false)
                    .setVisible(R.id.rimg_good_cover_more, false)
            } else if (item.body.size == 2) {
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_1) as RadiusImageView, item.body[0].product_main_img)
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_2) as RadiusImageView, item.body[1].product_main_img)
                holder.setVisible(R.id.rimg_good_cover_1, true)
                    .setVisible(R.id.rimg_good_cover_2, true)
                    .setVisible(R.id.rimg_good_cover_3, false)
                    .setVisible(R.id.rimg_good_cover_more, false)
            } else if (item.body.size == 3) {
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_1) as RadiusImageView, item.body[0].product_main_img)
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_2) as RadiusImageView, item.body[1].product_main_img)
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_3) as RadiusImageView, item.body[2].product_main_img)
                holder.setVisible(R.id.rimg_good_cover_1, true)
                    .setVisible(R.id.rimg_good_cover_2, true)
                    .setVisible(R.id.rimg_good_cover_3, true)
                    .setVisible(R.id.rimg_good_cover_more, false)
            } else {
                // Four or more products: only the first three images are loaded, and the more view
                // is shown as well. A body of 5 therefore shows three covers plus the more view.
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_1) as RadiusImageView, item.body[0].product_main_img)
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_2) as RadiusImageView, item.body[1].product_main_img)
                LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById(R.id.rimg_good_cover_3) as RadiusImageView, item.body[2].product_main_img)
                holder.setVisible(R.id.rimg_good_cover_1, true)
                    .setVisible(R.id.rimg_good_cover_2, true)
                    .setVisible(R.id.rimg_good_cover_3, true)
                    .setVisible(R.id.rimg_good_cover_more, true)
            }
        }
        // Any type outside -1 to 3 matches no branch, so the platform text, fail layout and action
        // button keep whatever state the layout or the previous row left.
        when (type) {
            -1, 0 -> {
                // Types -1 and 0 hide the platform and failure views and show the action button
                // with its first label.
                holder.setGone(R.id.tv_publish_platform, true)
                holder.setGone(R.id.ll_fail_layout, true)
                holder.setGone(R.id.rtv_publish_list, false)
                    .setText(R.id.rtv_publish_list, "晒单")
            }
            // Types 1 and 3 show the share platform and hide both the action button and the
            // failure layout.
            1, 3 -> {
                holder.setGone(R.id.ll_fail_layout, true)
                holder.setGone(R.id.tv_publish_platform, false)
                    .setText(R.id.tv_publish_platform, "晒单平台：${item.header?.share_platform}")
                holder.setGone(R.id.rtv_publish_list, true)
            }
            2 -> {
                // Type 2 shows the failure layout with its platform and reason, and relabels the
                // action button to its resubmit text.
                holder.setGone(R.id.ll_fail_layout, false)
                holder.setGone(R.id.tv_publish_platform, true)
                holder.setGone(R.id.rtv_publish_list, false)
                    .setText(R.id.rtv_publish_list, "重新提交")
                holder.setText(R.id.tv_fail_publish_platform, item.header?.share_platform)
                    .setText(R.id.tv_fail_cause, item.header?.reason)
            }
        }
    }
}
