/*
 * Binds one coupon to an item row: it fills in the text, picks the text colour and type tag from
 * the coupon type name, and sets the action button from a status string. Which status is used
 * depends on the constructor `type`: 0 reads `validityStatus`, and 1 reads `give_status`. Rows are
 * recycled, so each bind first resets the tag visibility, the text colours and the collapsed
 * details. Only after that may the status branches grey the row through `setContentVoid`.
 * `setShowState` switches the usage details open or closed and is called both on bind and from the
 * toggle's click listener.
 */
package com.syledor.me.activity.coupons.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.me.R

/**
 * 类 描述:绑定的 Adapter
 */
class CouponsListAdapter(private var type:Int) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupons) {

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_coupons_title, item.name)
            .setText(R.id.tv_coupons_aging, "" + item.validityDescribe)
            .setText(R.id.tv_coupon_minus_amount, item.couponMinusAmount)
            .setText(R.id.tv_coupon_currency, item.couponCurrencyDescribe)

        var txtColor = Color.parseColor("#f14f46")     // 文字颜色通用
        // Unhide the tag first, since the `else` branch below or `setContentVoid` may have hidden
        // it on a recycled row.
        holder.setGone(R.id.img_coupons_tag, false)
        when (item.couponTypeName) {
            "通用券" -> {
                txtColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_ty)

            }
            "包裹券" -> {
                txtColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_bg)

            }
            "商品券" -> {
                txtColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_sp)

            }
            "折扣券" ->{
                txtColor = Color.parseColor("#A446F1")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_zk)
            } else -> holder.setGone(R.id.img_coupons_tag, true)
        }
        // A discount coupon shows a larger amount (30sp) with a 12sp unit. Any other coupon uses
        // 20sp and 8sp. An empty condition falls back to a different placeholder text for each
        // case.
        if (item.couponCurrencyDescribe == "折") {
            holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30F)
            holder.getView<TextView>(R.id.tv_coupon_currency).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            holder.setText(com.syledor.app_base.R.id.tv_coupon_condition, if(item.couponConditionDescribe.isNullOrEmpty()) "无上限" else item.couponConditionDescribe)
        } else {
            holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
            holder.getView<TextView>(R.id.tv_coupon_currency).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8F)
            holder.setText(com.syledor.app_base.R.id.tv_coupon_condition, if(item.couponConditionDescribe.isNullOrEmpty()) "无门槛" else item.couponConditionDescribe)
        }
        // The colour chosen in the `when` above is applied on every bind, which undoes any grey
        // set earlier by `setContentVoid`.
        holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextColor(txtColor)
        holder.getView<TextView>(R.id.tv_coupon_currency).setTextColor(txtColor)
        holder.getView<TextView>(R.id.tv_coupon_condition).setTextColor(txtColor)
        // The layout's colour, which setContentVoid turns grey
        val defaultColor = Color.parseColor("#333333")
        holder.setTextColor(R.id.tv_coupons_title, defaultColor)
            .setTextColor(R.id.tv_coupons_aging, defaultColor)
            .setTextColor(R.id.tv_coupons_details, defaultColor)

        // Joins each restriction's name and description, with a line break between entries. For
        // example, entries (A, x) and (B, y) give "Ax\nBy". An empty list gives an empty string.
        item.confine.let {
            var details = ""
            for (i in it) {
                details += i.name + i.describe
                if (i != it.last()) details += "\n"
            }
            holder.setText(R.id.tv_coupons_details, details)
        }
        // Every bind starts collapsed, so an expanded recycled row does not carry its open state
        // to another coupon.
        setShowState(holder, false)

        holder.getView<TextView>(R.id.tv_coupons_overdue_remind).visibility = View.GONE

        // The open or closed state is read from the details view's visibility rather than from a
        // field, so it is tied to the row view.
        holder.getView<TextView>(R.id.tv_coupons_show_details).setOnClickListener {
            if (holder.getView<TextView>(R.id.tv_coupons_details).visibility == View.GONE) {
                setShowState(holder, true)
            } else {
                setShowState(holder, false)
            }
        }

        val validityStatus = item.validityStatus
        // Status "0" and "1" give an active button, and "1" also shows the overdue reminder.
        // Status "2" and "3" give a grey button and grey out the row. Any other value leaves the
        // button as the recycled view had it.
        if (!validityStatus.isNullOrEmpty() && type == 0) {
            holder.getView<TextView>(R.id.tv_bt).run {
                when (validityStatus) {
                    "0" -> {
                        text = "去使用"
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setBackgroundResource(R.drawable.bg_gradation_bt_1)
                    }
                    "1" -> {
                        text = "去使用"
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setBackgroundResource(R.drawable.bg_gradation_bt_1)
                        holder.getView<TextView>(R.id.tv_coupons_overdue_remind).visibility = View.VISIBLE
                    }
                    "2" -> {
                        text = "已使用"
                        setTextColor(Color.parseColor("#c0c0c0"))
                        setBackgroundResource(R.drawable.bg_radius_bt_1)
                        setContentVoid(holder, item)
                    }
                    "3" -> {
                        text = "已失效"
                        setTextColor(Color.parseColor("#c0c0c0"))
                        setBackgroundResource(R.drawable.bg_radius_bt_1)
                        setContentVoid(holder, item)
                    }
                }
            }
        } else {
            val giveStatus = item.give_status
            // This branch runs only when `type` is 1. Here "3" greys the row, and the overdue
            // reminder still follows `validityStatus` "1".
            if (!giveStatus.isNullOrEmpty() && type == 1) {
                holder.getView<TextView>(R.id.tv_bt).run {
                    when (giveStatus) {
                        "1" -> {
                            text = "领取"
                            setTextColor(Color.parseColor("#FFFFFF"))
                            setBackgroundResource(R.drawable.bg_gradation_bt_1)
                        }
                        "2" -> {
                            text = "去使用"
                            setTextColor(Color.parseColor("#FFFFFF"))
                            setBackgroundResource(R.drawable.bg_gradation_bt_1)
                        }
                        "3" -> {
                            text = "已兑完"
                            setTextColor(Color.parseColor("#ffffff"))
                            setBackgroundResource(R.drawable.bg_radius_bt_2)
                            setContentVoid(holder, item)
                        }
                    }
                }
                if(item.validityStatus == "1") {
                    holder.getView<TextView>(R.id.tv_coupons_overdue_remind).visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * 切换使用说明的展开/收起状态
     * @param holder BaseViewHolder
     * @param isShow Boolean
     */
    private fun setShowState(holder: BaseViewHolder, isShow: Boolean) {
        // Chooses the arrow for the requested state and shows or hides the details text as a side
        // effect.
        var drawable: Drawable = context.resources.getDrawable(R.mipmap.icon_coupon_arror)
        drawable =
            if (!isShow) {
                context.resources.getDrawable(R.mipmap.icon_coupon_arror)
                    .also {
                        holder.setGone(R.id.tv_coupons_details, true)
                    }
            } else {
                context.resources.getDrawable(R.mipmap.icon_unfold_arror)
                    .also {
                        holder.setGone(R.id.tv_coupons_details, false)
                    }
            }
        // `setCompoundDrawables` draws using the drawable's own bounds, so they must be set here.
        // Without them the arrow would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<TextView>(R.id.tv_coupons_show_details)
            .setCompoundDrawables(null, null, drawable, null)

    }

    /**
     * 内容界面置灰
     * @param holder BaseViewHolder
     * @param item CouponBean
     */
    private fun setContentVoid(holder: BaseViewHolder, item: CouponBean) {
        // Greys the title, validity, amount, unit, condition and details text, and swaps the tag
        // for its expired variant. An unknown type name hides the tag instead.
        val color = Color.parseColor("#c0c0c0")
        holder.setTextColor(R.id.tv_coupons_title, color)
            .setTextColor(R.id.tv_coupons_aging, color)
            .setTextColor(R.id.tv_coupon_minus_amount, color)
            .setTextColor(R.id.tv_coupon_currency, color)
            .setTextColor(R.id.tv_coupon_condition, color)
        when (item.couponTypeName) {
            "通用券" -> holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_ty_expired)
            "包裹券" -> holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_bg_expired)
            "商品券" -> holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_sp_expired)
            "折扣券" -> holder. setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_zk_expired)
            else -> holder.setGone(R.id.img_coupons_tag, true)
        }
        holder.getView<TextView>(R.id.tv_coupons_details).setTextColor(color)
    }
}
