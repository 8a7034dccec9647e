/*
 * Binds each series review to a feed card: topic, series title, content, relative time, a compact
 * like count with an on or off praise icon, a type label and the series' first cover image.
 */
package com.syledor.lib_home.fragment.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.lib_home.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DynamicStateAdapter: BaseQuickAdapter<ReviewsInSeriesBean, BaseViewHolder>(R.layout.item_dynamic_state) {
    override fun convert(holder: BaseViewHolder, item: ReviewsInSeriesBean) {
        // toString() on a null chain gives the text null. created_at is multiplied by 1000 before
        // TimeUtils formats it, treating it as seconds.
        holder.setText(R.id.rtv_topic, item.series?.ip?.name.toString())
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_title, item.series?.name.toString())
                .setText(R.id.tv_updata_time, TimeUtils.getTodayTimeBucket(item.created_at.toLong() * 1000))
                .setText(R.id.tv_praise_number, when {
                    // like_total must be an integer string, or toInt throws. Counts of 1000 to
                    // 9999 are divided by 1000 and kept to one decimal, e.g. 1234 gives 1.2k and
                    // 1000 gives 1.0k; negatives and 10000 upward show 10k+.
                    item.like_total == "0" -> "首赞"
                    item.like_total.toInt() in 1..999 -> item.like_total
                    item.like_total.toInt() in 1000..9999 -> {
                        val mDecimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                        "${mDecimalFormat.format(item.like_total.toDouble() / 1000).toDouble()}k"
                    }
                    else -> "10k+"
                })
        val tv_praise_number = holder.getView<TextView>(R.id.tv_praise_number)
        val drawable = if (item.user_has_like) {
            context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_on)
        } else {
            context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_off)
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum dimensions first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        tv_praise_number.setCompoundDrawables(drawable, null, null, null)
        /**
         * 饭圈类型1情报2截单3发售，其余出荷
         */
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        // Codes 1, 2 and 3 each get their own label and background; any other value uses the else
        // branch.
        when (item.type) {
            "1" -> {
                tv_type.text = "情报"
                tv_type.setBackgroundResource(R.drawable.bg_dynamic_state_type_qb)
            }
            "2" -> {
                tv_type.text = "截单"
                tv_type.setBackgroundResource(R.drawable.bg_dynamic_state_type_jd)
            }
            "3" -> {
                tv_type.text = "发售"
                tv_type.setBackgroundResource(R.drawable.bg_dynamic_state_type_fs)
            }
            else -> {
                tv_type.text = "出荷"
                tv_type.setBackgroundResource(R.drawable.bg_dynamic_state_type_ch)
            }
        }
        // Only the first image is loaded, and nothing is requested when series is null or has no
        // images. The target sets the bitmap only when it is non-null.
        if (!item.series?.imgs.isNullOrEmpty()) {
            Glide.with(context).asBitmap()
                    .load(item.series!!.imgs[0])
                    .into(object : ImageViewTarget<Bitmap>(holder.getView<ImageView>(R.id.img_cover)) {
                        override fun setResource(resource: Bitmap?) {
                            if (resource != null) {
                                holder.getView<ImageView>(R.id.img_cover).setImageBitmap(resource)
                            }
                        }
                    })
        }
    }
}
