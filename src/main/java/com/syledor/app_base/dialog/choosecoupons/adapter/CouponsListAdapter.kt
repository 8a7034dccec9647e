/*
 * Binds each CouponBean to one row of the coupon-choosing dialog, drawing it either as a valid,
 * selectable coupon or as an invalid one with its reason, depending on the flag passed to the
 * constructor. After that split, convert applies the same steps to every row: a type tag and
 * accent colour from couponTypeName, text sizes and a default condition from
 * couponCurrencyDescribe, and a details text built from the confine entries. setShowState switches
 * that details text between shown and hidden and swaps the arrow on the toggle label. Each bind
 * starts collapsed, and the toggle's click handler reads the current visibility to decide which
 * way to switch.
 */
package com.syledor.app_base.dialog.choosecoupons.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.CouponBean

/**
 * couponsState is fixed for the adapter's lifetime, so one adapter instance shows only valid rows
 * or only invalid rows, never a mix.
 */
class CouponsListAdapter(private var couponsState: Boolean) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.dialig_item_choose_coupons, null) {

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        // Valid rows show the check box as selected or unchecked from item.isCheck, show the
        // validity text and the details toggle, and hide the invalid-reason line.
        if (couponsState) {
            //有效优惠券
            if (item.isCheck) {
                holder.getView<ImageView>(R.id.img_coupon_check_state)
                    .setImageResource(R.drawable.icon_cb_selected)
            } else {
                holder.getView<ImageView>(R.id.img_coupon_check_state)
                    .setImageResource(R.drawable.icon_cb_uncheck)
            }
            holder.setText(R.id.tv_coupons_title, item.name)
                .setText(R.id.tv_coupons_aging, item.validityDescribe)
                .setText(R.id.tv_coupon_minus_amount, item.couponMinusAmount)
                .setText(R.id.tv_coupon_currency, item.couponCurrencyDescribe)
                .setGone(R.id.tv_coupons_aging, false)
                .setGone(R.id.tv_coupon_condition, false)
                .setGone(R.id.tv_coupons_show_details, false)
                .setGone(R.id.tv_coupons_invalid_reason, true)


        } else {
            // Invalid rows get the disabled check icon, a greyed title and the reason line, while
            // the validity text and details toggle are hidden; the condition text set here is
            // overwritten further down by the same value, or by a default when it is empty.
            holder.getView<ImageView>(R.id.img_coupon_check_state)
                .setImageResource(R.drawable.icon_cb_disable)
            //无效优惠券
            holder.setText(R.id.tv_coupons_title, item.name)
                .setTextColor(
                    R.id.tv_coupons_title,
                    ContextCompat.getColor(context, R.color.text_color_4)
                )
                .setText(R.id.tv_coupons_aging, item.validityDescribe)
                .setText(
                    R.id.tv_coupons_invalid_reason,
                    "原因：${item.invalidReason}"
                )
                .setText(R.id.tv_coupon_minus_amount, item.couponMinusAmount)
                .setText(R.id.tv_coupon_currency, item.couponCurrencyDescribe)
                .setText(R.id.tv_coupon_condition, item.couponConditionDescribe)
                .setGone(R.id.tv_coupons_invalid_reason, false)
                .setGone(R.id.tv_coupon_condition, false)
                .setGone(R.id.tv_coupons_aging, true)
                .setGone(R.id.tv_coupons_show_details, true)

        }
        // The red accent is the default, so an unknown coupon type still colours the amount text;
        // only the literal matched at 80 switches it to purple.
        var contentColor = Color.parseColor("#f14f46")
        // The tag is made visible before the type match, so a recycled row whose tag was hidden
        // for an unknown type shows it again when the new item matches.
        holder.setGone(R.id.img_coupons_tag, false)
        when (item.couponTypeName) {
            "通用券" -> {
                contentColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_ty)
            }
            "包裹券" -> {
                contentColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_bg)
            }
            "商品券" -> {
                contentColor = Color.parseColor("#f14f46")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_sp)
            }
            "折扣券" -> {
                contentColor = Color.parseColor("#A446F1")
                holder.setImageResource(R.id.img_coupons_tag, R.mipmap.icon_coupon_tag_zk)
            }
            else -> {
                // For any couponTypeName outside the four literals, no tag image is set and the
                // tag view is hidden.
                holder.setGone(R.id.img_coupons_tag, true)
            }
        }

        // The amount is drawn larger when the currency text is exactly the literal here: 30sp
        // amount and 12sp unit, against 20sp and 8sp otherwise. Each branch also fills an empty or
        // null condition with its own default literal.
        if (item.couponCurrencyDescribe=="折"){
            holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextSize(TypedValue.COMPLEX_UNIT_SP,30F)
            holder.getView<TextView>(R.id.tv_coupon_currency).setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
            holder.setText(
                R.id.tv_coupon_condition, if (item.couponConditionDescribe.isNullOrEmpty()) "无上限" else item.couponConditionDescribe
            )
        }else{
            holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextSize(TypedValue.COMPLEX_UNIT_SP,20F)
            holder.getView<TextView>(R.id.tv_coupon_currency).setTextSize(TypedValue.COMPLEX_UNIT_SP,8F)
            holder.setText(
                R.id.tv_coupon_condition, if (item.couponConditionDescribe.isNullOrEmpty()) "无门槛" else item.couponConditionDescribe
            )
        }
        holder.getView<TextView>(R.id.tv_coupon_minus_amount).setTextColor(contentColor)
        holder.getView<TextView>(R.id.tv_coupon_currency).setTextColor(contentColor)
        holder.getView<TextView>(R.id.tv_coupon_condition).setTextColor(contentColor)

        // The details text is the name followed by describe for each confine entry, with a newline
        // after every entry not equal to the last one; an empty confine list leaves the text
        // empty.
        var contentText = ""
        item.confine.forEach {
            contentText += "${it.name}${it.describe}"
            if (it != item.confine.last()){
                contentText+="\n"
            }
        }
        holder.setText(R.id.tv_coupons_details, contentText)
        // Details start collapsed on every bind, because a recycled holder can still be expanded
        // from the item it showed before.
        setShowState(holder, false)
        holder.getView<TextView>(R.id.tv_coupons_overdue_remind).visibility = View.GONE
        // The listener is set again on each bind and checks the details view's visibility when
        // clicked, so every click flips the current state.
        holder.getView<TextView>(R.id.tv_coupons_show_details).setOnClickListener {
            if (holder.getView<TextView>(R.id.tv_coupons_details).visibility == View.GONE) {
                setShowState(holder, true)
            } else {
                setShowState(holder, false)
            }
        }
    }

    /**
     * show true reveals tv_coupons_details with the unfold arrow; false hides it with the
     * collapsed arrow.
     */
    private fun setShowState(holder: BaseViewHolder, show: Boolean) {
        context.resources.getDrawable(R.mipmap.icon_coupon_arror)
        val drawable: Drawable
        when {
            show -> {
                //展开
                drawable =
                    context.resources.getDrawable(R.mipmap.icon_unfold_arror)
                holder.setGone(R.id.tv_coupons_details, false)
            }
            else -> {
                //收起
                drawable =
                    context.resources.getDrawable(R.mipmap.icon_coupon_arror)
                holder.setGone(R.id.tv_coupons_details, true)
            }
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the drawable's
        // minimum size is applied first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<TextView>(R.id.tv_coupons_show_details)
            .setCompoundDrawables(null, null, drawable, null)

    }
}
