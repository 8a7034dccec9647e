/*
 * Binds one service-state record per row: service number, formatted update time, a type name cut
 * to ten characters, a status label coloured by status code, an optional remark, and a horizontal
 * strip of photo thumbnails. The strip is emptied and rebuilt with new views on every bind,
 * because rows are recycled. Tapping a thumbnail, or the extra tile shown when there are more than
 * three photos, routes to ACTIVITY_PHOTO_SHOW through JumpRoutingUtils. The route bundle carries
 * every image URL under "pic_list" and a start index under "position".
 */
package com.syledor.me.activity.service.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.service.SystemDetailBean
import com.syledor.app_base.http.bean.me.service.SystemDetailImgBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import java.text.SimpleDateFormat

class ServiceStateAdapter :
    BaseQuickAdapter<SystemDetailBean, BaseViewHolder>(R.layout.item_service_state) {

    override fun convert(holder: BaseViewHolder, item: SystemDetailBean) {
        // setText returns the holder, so the two texts are set in one chain.
        holder.setText(R.id.tv_order_service_number, "服务单：" + item.system_no).setText(
            R.id.tv_order_service_time,
            TimeUtils.getTimeString(
                item.update_time.toLong() * 1000,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        )
        val type = item.type_name
        // Type names longer than ten characters are cut to their first ten with no ellipsis; a
        // 12-character name loses its last two.
        if (type.length > 10) {
            holder.setText(R.id.tv_order_service_type, "" + type.subSequence(0, 10))
        } else {
            holder.setText(R.id.tv_order_service_type, "" + type)
        }
        val stateTV = holder.getView<TextView>(R.id.tv_order_service_state)
        stateTV.text = "" + item.status_name
        // Statuses "1", "4" and "7" are drawn red; only "4" and "7" also get the tip icon on the
        // left.
        if (item.status == "1" || item.status == "4" || item.status == "7") {
            stateTV.setTextColor(Color.parseColor("#ff6a5b"))
            if (item.status == "4" || item.status == "7") {
                val popHintDrawable =
                    context.resources.getDrawable(R.drawable.icon_state_tip_ff6a5b)
                // Bounds must be set because setCompoundDrawables uses the drawable's own bounds,
                // and a drawable without bounds draws nothing.
                popHintDrawable.setBounds(0, 0, popHintDrawable.minimumWidth, popHintDrawable.minimumHeight)
                stateTV.setCompoundDrawables(popHintDrawable, null, null, null)
            } else {
                // Clearing the drawable in both non-icon paths stops a recycled row from keeping
                // the icon of an earlier status.
                stateTV.setCompoundDrawables(null, null, null, null)
            }
        } else {
            stateTV.setTextColor(Color.parseColor("#666666"))
            stateTV.setCompoundDrawables(null, null, null, null)
        }
        val photoLayout = holder.getView<LinearLayout>(R.id.ll_photo_layout)
        // Old thumbnails are removed first; otherwise each rebind would append more views to the
        // recycled strip.
        photoLayout.removeAllViews()
        //照片&备注
        val imgList: ArrayList<SystemDetailImgBean> = item.service_imgs
        // With no images, both the scroll container and the inner layout are hidden.
        if (imgList.isEmpty()) {
            holder.setGone(R.id.hsv_photo_layout, true)
            holder.setGone(R.id.ll_photo_layout, true)
        } else {
            // With more than three images, only the first three get thumbnails, followed by a
            // "查看更多" tile that opens the viewer at index 0.
            if (imgList.size > 3) {
                for (index in 0 until 3) {
                    val imageView = RadiusImageView(context)
                    // The view is added before its layoutParams are read, because
                    // LinearLayout.addView assigns default LinearLayout params, which are
                    // MarginLayoutParams; read before adding, the params would be null and the
                    // cast would fail.
                    photoLayout.addView(imageView)
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                    (layoutParams as MarginLayoutParams).leftMargin = when (index) {
                        0 -> context.resources.getDimensionPixelSize(R.dimen.dp_12)
                        else -> context.resources.getDimensionPixelSize(R.dimen.dp_5)
                    }
                    layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_5)
                    imageView.layoutParams = layoutParams
                    imageView.setCornerRadius(4f)
                    Glide.with(context).load(imgList[index].img)
                        .into(imageView)
                    // The URL list holds every image, not just the three shown, so the viewer can
                    // page through all of them starting at the tapped index.
                    val picList = ArrayList<String>()
                    imgList.forEach {
                        picList.add(it.img)
                    }
                    imageView.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putStringArrayList("pic_list", picList)
                        bundle.putInt("position", index)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_PHOTO_SHOW,
                            bundle
                        )
                    }
                }
                // The tile is a RadiusTextView whose right margin of 12dp closes the strip,
                // matching the 12dp left margin of the first thumbnail.
                val imageView = RadiusTextView(context)
                photoLayout.addView(imageView)
                val layoutParams = imageView.layoutParams
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                (layoutParams as MarginLayoutParams).leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.dp_5)
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_12)
                imageView.layoutParams = layoutParams
                imageView.delegate.setCornerRadius(4);
                imageView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                imageView.gravity = Gravity.CENTER
                imageView.text = "查看更多"
                imageView.textSize = 12f
                imageView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
                // This list is rebuilt on each tap from all images, and the viewer starts at
                // position 0 rather than at any thumbnail.
                imageView.setOnClickListener {
                    val bundle = Bundle()
                    val picList = ArrayList<String>()
                    imgList.forEach {
                        picList.add(it.img)
                    }
                    bundle.putStringArrayList("pic_list", picList)
                    bundle.putInt("position", 0)
                    JumpRoutingUtils.jump(
                        context,
                        RoutingConfig.MODEL_ME,
                        RoutingConfig.ME.ACTIVITY_PHOTO_SHOW,
                        bundle
                    )
                }
            } else {
                // With one to three images, every image gets a thumbnail.
                for (index in imgList.indices) {
                    val imageView = RadiusImageView(context)
                    photoLayout.addView(imageView)
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_100)
                    // Index 0 gets 12dp left, index 2 gets 12dp right, and the rest 5dp on both
                    // sides; with two images the last tile ends with only 5dp, since index 2 is
                    // never reached.
                    when (index) {
                        0 -> {
                            //第一条
                            (layoutParams as MarginLayoutParams).leftMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_12)
                            layoutParams.rightMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_5)
                        }
                        2 -> {
                            (layoutParams as MarginLayoutParams).leftMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_5)
                            layoutParams.rightMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_12)
                        }
                        else -> {
                            (layoutParams as MarginLayoutParams).leftMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_5)
                            layoutParams.rightMargin =
                                context.resources.getDimensionPixelSize(R.dimen.dp_5)
                        }
                    }

                    // The params are reassigned so the changed size and margins take effect.
                    imageView.layoutParams = layoutParams
                    imageView.setCornerRadius(4f)
                    Glide.with(context).load(
                        imgList[index].img
                    ).into(imageView)
                    // Each tap passes its own loop index as the start position, so tapping the
                    // second thumbnail opens the viewer at 1.
                    imageView.setOnClickListener {
                        val bundle = Bundle()
                        val picList = ArrayList<String>()
                        imgList.forEach {
                            picList.add(it.img)
                        }
                        bundle.putStringArrayList("pic_list", picList)
                        bundle.putInt("position", index)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_PHOTO_SHOW,
                            bundle
                        )
                    }
                }
            }
            // Both views are shown again here, because a recycled row may have hidden them for an
            // item without images.
            holder.setGone(R.id.hsv_photo_layout, false)
            holder.setGone(R.id.ll_photo_layout, false)
        }
        // A null or empty remark hides the remark view; any other remark is shown with the "备注："
        // prefix.
        if (item.remark.isNullOrEmpty())
            holder.setGone(R.id.tv_service_remark, true)
        else
            holder.setGone(R.id.tv_service_remark, false)
                .setText(R.id.tv_service_remark, "备注：" + item.remark)
    }
}
