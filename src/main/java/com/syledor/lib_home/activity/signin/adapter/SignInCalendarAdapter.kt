/*
 * Binds each CalendarBean to one cell of the sign-in calendar list. convert first picks the status
 * icon: server images on special days, bundled drawables otherwise. It then colours the tip by
 * signed state. Last, it chooses between showing the day name and a remedy button. Cells whose day
 * has no id get no background image and always show the name.
 */
package com.syledor.lib_home.activity.signin.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.signin.bean.CalendarBean

class SignInCalendarAdapter() : BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.item_sign_in_day) {

    override fun convert(holder: BaseViewHolder, item: CalendarBean) {
        // Every item must carry a calendarDayBean; a null one throws from !!.
        val calendarDayBean = item.calendarDayBean!!
        //设置日历状态图片（漏签需要单独一个图）
        if (calendarDayBean.special_state) {
            // Special days load a per-state server image: sign_img when signed, not_sign_img when
            // not.
            val url = if (calendarDayBean.sign_state) {
                calendarDayBean.sign_img
            } else {
                calendarDayBean.not_sign_img
            }
            Glide.with(context).load(url).into(holder.getView<ImageView>(R.id.img_sign_in_day_state))
        } else {
            // Other days use bundled drawables, likewise chosen by sign_state.
            val courseImg = if (calendarDayBean.sign_state) {
                R.mipmap.icon_sign_in_default
            } else {
                R.mipmap.icon_sign_in_default_no
            }
            Glide.with(context).load(courseImg).into(holder.getView<ImageView>(R.id.img_sign_in_day_state))
        }
        //设置签到文字颜色
        if (calendarDayBean.sign_state) {
            // Signed days get text_color_2 and unsigned days text_color_4, so every bind sets the
            // colour and a recycled cell never keeps the previous day's colour.
            holder.setTextColor(
                R.id.tv_sign_in_day_tip,
                ContextCompat.getColor(context, R.color.text_color_2)
            )
        } else {
            holder.setTextColor(
                R.id.tv_sign_in_day_tip,
                ContextCompat.getColor(context, R.color.text_color_4)
            )
        }
        //设置补签按钮
        holder.setGone(R.id.tv_sign_in_day_remedy, true)
        //设置背景图和签到状态
        if (!calendarDayBean.id.isNullOrEmpty()) {
            //需要设置背景图片
            if (!calendarDayBean.bg_img.isNullOrEmpty()) {
                Glide.with(context).load(calendarDayBean.bg_img)
                    .into(holder.getView<ImageView>(R.id.img_sign_in_day_bg))
            } else {
                // Cells are recycled, so clearing stops a day without bg_img from showing the
                // background of an earlier day.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.img_sign_in_day_bg))
            }
            // The remedy button replaces the tip only for an unsigned day that allows remedy. For
            // example, sign_state false with remedy true shows the button, while sign_state true
            // shows the name whatever remedy is.
            if (!calendarDayBean.sign_state && calendarDayBean.remedy) {
                //设置补签按钮
                holder.setVisible(R.id.tv_sign_in_day_remedy, true)
                //隐藏签到文字
                holder.setGone(R.id.tv_sign_in_day_tip, true)
            } else {
                //显示签到文字
                holder.setVisible(R.id.tv_sign_in_day_tip, true)
                //隐藏补签按钮
                holder.setGone(R.id.tv_sign_in_day_remedy, true)
                holder.setText(R.id.tv_sign_in_day_tip, calendarDayBean.name)
            }
        } else {
            // Dropping the drawable keeps a recycled cell from showing an old background, and the
            // next line brings back a tip that a remedy cell had hidden.
            holder.getView<ImageView>(R.id.img_sign_in_day_bg).setImageDrawable(null)
            holder.setVisible(R.id.tv_sign_in_day_tip, true)
            holder.setText(R.id.tv_sign_in_day_tip, calendarDayBean.name)
        }
    }
}
