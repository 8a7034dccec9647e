/*
 * Fills each row of an order list with a selection checkbox, status and time, goods, a countdown
 * to auto-cancel or a notice, the amounts due, item totals and action buttons. The tab's
 * OrderTypeBean key picks which checkbox, totals and button-area rules apply. Countdown timers
 * live in timerMap by order id, so binding the same order again reuses its timer instead of
 * starting a new one. Each timer writes only while the tip view's tag still holds its order id.
 * The owner sets getDataTime when data loads and sets click to handle button taps.
 */
package com.syledor.me.activity.order.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.http.bean.me.order.OrderFooterButtonBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.order.views.OrderGoodsView

import java.text.DecimalFormat

class OrderAdapter(private var typeBean: OrderTypeBean) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_wait_payment) {
    /**
     * Must be a SystemClock.elapsedRealtime() reading taken when the orders were loaded, because
     * convert subtracts it from that clock. While it is 0, cancel_time is passed to the timer
     * unchanged.
     */
    var getDataTime: Long = 0
    /**
     * Called by every footer button with the tapped view, its button bean and the row's order. The
     * default does nothing, so taps have no effect until the owner assigns a handler.
     */
    var click: (View, OrderFooterButtonBean, OrderBean) -> Unit = { v, b, i ->
    }
    /**
     * Groups digits in threes and shows no fraction, so 1234567.0 prints as "1,234,567".
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Adds one pill-shaped button per footer entry with a 16dp corner radius. When is_fill_color
     * is true, the key "singleDLV" gets a red outline with red text and any other key gets a solid
     * red fill. When is_fill_color is false, the button gets a grey outline.
     */
    private fun addButton(
        layout: LinearLayout,
        it: OrderFooterButtonBean,
        item: OrderBean
    ) {
        val textView = RadiusTextView(context)
        // The view is added before its LayoutParams are set, so the LinearLayout.LayoutParams
        // assigned below replace the parent's defaults.
        layout.addView(textView)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_32)
        )
        val margin = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        params.setMargins(margin, margin, margin, margin)
        textView.layoutParams = params
        textView.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        textView.gravity = Gravity.CENTER
        textView.text = it.text
        textView.textSize = 14.0F
        if (it.is_fill_color) {
            if (it.key == "singleDLV") {
                textView.delegate.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                textView.delegate.strokeWidth = 1
                textView.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_ff6a5b)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            } else {
                textView.delegate.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                textView.delegate.solidColor = ContextCompat.getColor(context, R.color.color_ff6a5b)
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
            }

        } else {
            textView.delegate.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            textView.delegate.strokeWidth = 1
            textView.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_cccccc)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
        }

        // Captures this button's bean and order, so each tap reports the entry it was built for,
        // even after the row is bound to other data.
        textView.setOnClickListener { view ->
            click(view, it, item)
        }

    }

    /**
     * Holds one CountDownTimer per order id, across rebinds and scrolling. An entry is only added
     * here and only removed by cancelTimers.
     */
    private val timerMap = HashMap<String, CountDownTimer>()

    /**
     * Cancels and forgets every countdown. Call it when the list's data is replaced or its view is
     * destroyed, so no timer keeps ticking into old rows and a reloaded order starts a new one.
     */
    fun cancelTimers() {
        for (timer in timerMap.values) {
            timer.cancel()
        }
        timerMap.clear()
    }

    /**
     * Called for each row that is bound, including recycled rows, so every view that an earlier
     * order may have changed is set again here. Several fields are force-unwrapped:
     * footer.buttons, status_name_font_color, show_time, cancel_time and notice_str. A null in any
     * of them throws.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // show_radio "1" shows the checkbox, with a disabled look while the order isGrouping and
        // otherwise checked or unchecked by isChoose. "2" always shows it disabled, and "0" hides
        // it. Any other value leaves the view as it was.
        when (item.header?.show_radio) {
            "1" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.VISIBLE
                if (!item.isGrouping) {
                    holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(
                        if (item.isChoose) {
                            R.drawable.icon_cb_selected
                        } else {
                            R.drawable.icon_cb_uncheck
                        }
                    )
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_disable)
                }
            }
            "2" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_disable)
            }
            "0" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state)
                    .setImageResource(R.drawable.icon_cb_uncheck)
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.GONE
            }
        }
        // On the "unpaid_purchase" tab this overrides the show_radio result. The checkbox appears
        // only when the order has a "fillMoney" button and is hidden otherwise.
        if (typeBean.key == "unpaid_purchase") {
            if (item.footer?.buttons!!.firstOrNull { it.key == "fillMoney" } != null){
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(
                    if (item.isChoose) {
                        R.drawable.icon_cb_selected
                    } else {
                        R.drawable.icon_cb_uncheck
                    }
                )
            }else{
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility =
                    View.GONE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
            item.header?.status_name
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
            .setTextColor(Color.parseColor(item.header?.status_name_font_color!!))
        holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text =
            TimeUtils.getDateToString(item.header?.show_time!!.toLong(), "yyyy-MM-dd HH:mm")
        if (item.body != null) {
            // Clears the goods views left from the order this recycled row showed before. When
            // body is null, that old list stays in place.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
            item.body!!.forEach { bean ->
                val view = OrderGoodsView(context)
                view.setData(bean)
                holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(view)
                // Goods open the detail screen only when is_id_for_detail is false. The screen
                // receives the tab key as "service" and the goods item_id.
                if (!item.is_id_for_detail) {
                    view.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("service", typeBean.key)
                        bundle.putString("itemId", bean.item_id)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                            bundle
                        )
                    }
                }

            }
        }
        // Hidden only when storage_str is exactly empty. Any other value, including one whose
        // footer is missing, makes the view visible.
        if (item.footer?.storage_str != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).text =
                item.footer?.storage_str
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
        }

        // Resets the shared tip view and drops its tag first. A timer belonging to the row's
        // previous order then fails its tag check and stops writing here.
        holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
            View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag = null
        // A cancel_time of "-1" means no countdown. Otherwise the value starts as remaining
        // seconds and is rewritten into milliseconds before the first timer is built.
        if (item.footer?.cancel_time!! != "-1") {
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                View.VISIBLE
            // Turn the remaining seconds into the milliseconds still left since the data was loaded
            if (getDataTime > 0 && timerMap[item.id] == null) {
                val differenceTime = SystemClock.elapsedRealtime() - getDataTime
                if ((item.footer?.cancel_time!!.toLong() * 1000) - differenceTime > 0) {
                    item.footer?.apply {
                        cancel_time = ((cancel_time!!.toLong() * 1000) - differenceTime).toString()
                    }
                } else {
                    item.footer?.cancel_time = "0"
                }
            }
            val countDownTimer = timerMap[item.id]

            // Marks the view as belonging to this order. A timer created for this order on an
            // earlier bind, even one holding a different holder, only writes text while this tag
            // still matches its id.
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag = item.id
            if (countDownTimer == null) {
                val timer = object :
                    CountDownTimer(item.footer?.cancel_time!!.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag == item.id) {
                            // Whole seconds left, which pick the format. With 85000 ms left,
                            // millisLong is 85, which falls under 3600, so the minutes-and-seconds
                            // pattern is used.
                            val millisLong = millisUntilFinished / 1000

                            if (millisLong < 60) {
                                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                                    .text = TimeUtils.getDateToString(millisLong, "s秒后取消")
                            } else if (millisLong < 3600) {
                                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                                    .text = TimeUtils.getDateToString(millisLong, "m分s秒后取消")
                            } else if (millisLong < 3600 * 24) {
                                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                                    .text = TimeUtils.getDateToString(millisLong, "h时m分s秒后取消")
                            } else {
                                // For a day or more, the hour count is computed here as millisLong
                                // / 3600 and put before the minutes-and-seconds text that
                                // TimeUtils formats.
                                holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                                    .text = (millisLong / 3600).toString() + "时" + TimeUtils.getDateToString(
                                    millisLong, "m分s秒后取消"
                                )
                            }
                        }

                    }

                    override fun onFinish() {
                        if (holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag == item.id) {
                            // When the countdown ends, the tip is left showing the zero value of
                            // the minutes-and-seconds pattern.
                            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                                .text = TimeUtils.getDateToString(0, "m分s秒后取消")
                        }
                    }
                }
                timer.start()
                // Stored only after start, keyed by the order id, which is force-unwrapped here.
                // Reaching this line with a null id throws after the timer has already started.
                timerMap[item.id!!] = timer
            }

            // setCompoundDrawables draws nothing without bounds, so the icon's own minimum size is
            // set as its bounds first.
            val icon = context.getDrawable(R.drawable.icon_countdown)!!
            icon.setBounds(
                0,
                0,
                icon.minimumWidth,
                icon.minimumHeight
            )
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setCompoundDrawables(icon, null, null, null)

            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setTextSize(12.0F)

            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
        }
        // A notice takes over the same tip view even when a countdown was just set up. Clearing
        // the tag stops this order's timer from overwriting the notice text, while the timer keeps
        // running in timerMap.
        if (item.footer?.notice_str!! != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).visibility =
                View.VISIBLE
            val icon = context.getDrawable(R.drawable.icon_order_tip)!!
            icon.setBounds(
                0,
                0,
                icon.minimumWidth,
                icon.minimumHeight
            )
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setCompoundDrawables(
                    icon, null, null, null
                )
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).text =
                item.footer?.notice_str
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag = null
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setTextSize(12.0F)
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                .setTextColor(ContextCompat.getColor(context, R.color.color_ffb43b))
        }
        // The amount block hides only when both sums are "0", there is no countdown and there is
        // no notice. Any one of these makes it visible.
        if (item.footer?.sum_jpy == "0" && item.footer?.sum_rmb == "0" && item.footer?.cancel_time == "-1" && item.footer?.notice_str == "") {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_tip_info_layout).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_tip_info_layout).visibility =
                View.VISIBLE

            var text = df.format(item.footer?.sum_jpy!!.toDouble()) + " 日元\n"
            val shopPrice = "待付 $text(约 ${df.format(item.footer?.sum_rmb!!.toDouble())} 元)"
            val spannableString = SpannableString(shopPrice)
            // Characters 0 to 3 are the label "待付" and the space after it, shown in the secondary
            // text colour.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_3)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The range 3 to 3 + text.length covers exactly the yen amount and its newline,
            // because text directly follows the 3-character label. That range is shown enlarged
            // and, below, in bold. The bracketed yuan estimate keeps the default style.
            spannableString.setSpan(
                RelativeSizeSpan(1.3333334F),
                3,
                3 + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                3,
                3 + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.itemView.findViewById<TextView>(R.id.tv_supplement_number)
                .setText(spannableString)
        }

        // The totals line depends on the tab. "unTakeDelivery" adds the billed weight only when it
        // is present and not "0". "unDelivery_unDelivery" shows net weight and adds the throwing
        // weight only when that is neither "0" nor "1". Every other tab shows only the item count.
        when (typeBean.key) {
            "unTakeDelivery" -> {
                var text = "共 ${item.footer?.total_amount} 件商品"
                if (!item.footer?.total_real_weight.isNullOrEmpty() && item.footer?.total_real_weight != "0") {
                    text += ", 计费重量 ${item.footer?.total_real_weight} g"
                }

                holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text = text
            }
            "unDelivery_unDelivery" -> {
                val text = "共 ${item.footer?.total_amount} 件商品,"
                holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text = text
                if (item.footer?.total_throwing_weight == "1" || item.footer?.total_throwing_weight == "0") {
                    // setGone(id, false) shows a view and true hides it. When the throwing weight
                    // is "0" or "1", its suffix view is hidden, so a recycled row cannot keep an
                    // older weight.
                    holder.setGone(R.id.rl_goods_weight_tip, false)
                        .setText(R.id.tv_goods_net_weight_tip, "净重 ${item.footer?.total_weight}g")
                        .setGone(R.id.tv_goods_weight_tip, true)
                } else {
                    holder.setGone(R.id.rl_goods_weight_tip, false)
                        .setText(R.id.tv_goods_net_weight_tip, "净重 ${item.footer?.total_weight}g")
                        .setGone(R.id.tv_goods_weight_tip, false)
                        .setText(
                            R.id.tv_goods_weight_tip,
                            "，抛重 ${item.footer?.total_throwing_weight}g"
                        )
                }
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text =
                    "共 ${item.footer?.total_amount} 件商品"
            }
        }

        // Buttons are rebuilt from scratch on every bind, so a recycled row never keeps buttons
        // from another order.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
        item.footer?.buttons!!.forEach {
            addButton(holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout), it, item)
        }
        // With no buttons, the button area collapses only on the "unDelivery_unDelivery" and
        // "unTakeDelivery" tabs. Every other case makes it visible again, undoing a hide from an
        // earlier bind.
        if (item.footer?.buttons!!.size == 0) {
            when (typeBean.key) {
                "unDelivery_unDelivery" -> {
                    holder.setGone(R.id.ll_button_layout, true)
                }
                "unTakeDelivery" -> {
                    holder.setGone(R.id.ll_button_layout, true)
                }
                else -> {
                    holder.setGone(R.id.ll_button_layout, false)
                }
            }

        } else {
            holder.setGone(R.id.ll_button_layout, false)
        }
    }
}
