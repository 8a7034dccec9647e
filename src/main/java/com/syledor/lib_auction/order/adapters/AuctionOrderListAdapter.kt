/*
 * Binds auction order rows to a recycled item layout and keeps two kinds of live countdowns per
 * order: a cancel countdown written into the status text and an auction-end countdown written into
 * the goods tip. Each order id gets at most one timer of each kind, kept in a map, and a second
 * map points that id at the view that last bound it. Each bound view is tagged with its id, so
 * ticks reach only a view that still shows that order. The tab key in typeBean chooses which
 * price, tip and footer areas appear. Footer buttons forward taps to the click callback.
 * onRefreshData must run before rebinding new data so old timers stop.
 */
package com.syledor.lib_auction.order.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderFooterButtonInfoBean
import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.R
import com.orhanobut.logger.Logger
import java.text.DecimalFormat

class AuctionOrderListAdapter(private var typeBean: AuctionOrderTypeBean) :
    BaseQuickAdapter<AuctionOrderBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_auction_order) {

    /**
     * Called with the tapped button's info and its order; set by the owner, and a no-op until
     * then.
     */
    var click: (AuctionOrderFooterButtonInfoBean, AuctionOrderBean) -> Unit = { _, _ ->}

    /**
     * Stamp on the SystemClock.elapsedRealtime scale, taken when the data was fetched; convert
     * subtracts it from the current elapsed time, and 0 skips the end-time adjustment.
     */
    var getDataTime: Long = 0L

    /**
     * Groups digits by three with no fraction digits, so 1234567.0 prints as "1,234,567".
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Auction-end countdowns keyed by order id; a timer is created only when its id has none, so
     * rebinding reuses it.
     */
    private val timerMap = hashMapOf<String, CountDownTimer>()

    /**
     * Cancel countdowns keyed by order id, reused across rebinds in the same way as timerMap.
     */
    private val cancelTimerMap = hashMapOf<String, CountDownTimer>()

    /**
     * The goods tip view that currently shows each order id, so a running countdown writes to it.
     */
    private val goodsTipMap = hashMapOf<String, TextView>()

    /**
     * Status text view that last showed each order id, the target of that order's cancel
     * countdown.
     */
    private val orderTipMap = hashMapOf<String, TextView>()

    /**
     * Cancels all running countdowns and forgets them.
     */
    fun onRefreshData() {
        // Timers are cancelled before the maps are cleared; once cleared, a still-running timer
        // could no longer be reached to stop it.
        for ((_, timer) in timerMap) {
            timer.cancel()
        }
        for ((_, timer) in cancelTimerMap) {
            timer.cancel()
        }
        timerMap.clear()
        cancelTimerMap.clear()
        goodsTipMap.clear()
        orderTipMap.clear()
    }

    /**
     * Appends one rounded dark button with white text to ll, sized 32dp high with horizontal
     * margins. A tap hands the button info and its whole order to click.
     */
    @SuppressLint("Range")
    private fun addButton(ll: LinearLayout, bean: AuctionOrderFooterButtonInfoBean, item: AuctionOrderBean) {

        val button = RadiusTextView(context)
        ll.addView(button)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.dp_32))
        layoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            0
        )
        button.layoutParams = layoutParams
        button.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        button.gravity = Gravity.CENTER
        button.text = bean.text
        button.textSize = 14f
        button.delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
        button.delegate.setBackgroundColor(Color.parseColor("#1d1d1d"))
        button.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        button.setOnClickListener {
            click(bean, item)
        }
    }

    @SuppressLint("SetTextI18n", "Range")
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: AuctionOrderBean) {

        // "unbid" and "refundCancel" show the footer tip and hide the auction price block; every
        // other key does the opposite.
        when (typeBean.key) {
            "unbid" -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_tip_layout).visibility = View.VISIBLE
            }
            "refundCancel" -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_tip_layout).visibility = View.VISIBLE
            }
            else -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_tip_layout).visibility = View.GONE
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = item.header?.status_text
        // Skipped if the header or its font color is missing; throws if the color string is not a
        // format Color.parseColor accepts.
        item.header?.status_text_font_color?.takeIf { it.isNotEmpty() }?.let {
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).setTextColor(Color.parseColor(it))
        }
        // Orders with no header use the empty string as their id and timer key.
        val id = if (item.header != null) {
            item.header!!.order_id
        } else {
            ""
        }
        // The tag records which order this view shows now; a timer writes only to the view
        // that last showed its order, and only while that view's tag still equals its id.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag = id
        // The copy listener copies only the id, not the "订单id：" prefix shown in the text.
        if (item.header != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text = "订单id：${item.header!!.order_id}"

            holder.itemView.findViewById<TextView>(R.id.tv_updata_time).setOnClickListener {
                ContentUtils.copy(context, id)
            }
        }

        // The non-empty check runs first so a missing value never reaches toLong; a non-numeric
        // value there throws NumberFormatException.
        if (!item.header?.cancel_time.isNullOrEmpty() && item.header?.cancel_time!!.toLong() > 0) {
            val cancelTimer = cancelTimerMap[id]
            // Set on every bind, even when the timer already exists, so a running countdown
            // switches to the view now showing this order.
            orderTipMap[id] = holder.itemView.findViewById(R.id.tv_order_tip)
            if (null == cancelTimer) {
                // cancel_time is in seconds and is scaled to milliseconds; ticks come every
                // second.
                val timer = object : CountDownTimer(item.header!!.cancel_time!!.toLong() * 1000, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        val tipView = orderTipMap[id]
                        if (tipView != null && tipView.tag == id) {
                            // The pattern passed to TimeUtils is picked by the remaining seconds:
                            // under 60, under 3600, under 86400, and otherwise longer.
                            if (millisUntilFinished / 1000 < 60) {
                                tipView.text =
                                    TimeUtils.getDateToString((millisUntilFinished / 1000), "${item.header?.status_text}"+ " 剩余s秒")
                            } else if (millisUntilFinished / 1000 < 3600) {
                                tipView.text =
                                    TimeUtils.getDateToString((millisUntilFinished / 1000), "${item.header?.status_text}"+ " 剩余m分s秒")
                            } else if (millisUntilFinished / 1000 < 86400) {
                                tipView.text =
                                    TimeUtils.getDateToString((millisUntilFinished / 1000), "${item.header?.status_text}"+ " 剩余h时m分s秒")
                            } else {
                                // Past a day the hours are computed here instead of by the
                                // pattern; 90,000 s gives 90000/3600 = 25 hours, and the minutes
                                // and seconds come from the "m分s秒后" pattern.
                                tipView.text =
                                    "${item.header?.status_text}"+" 剩余"+(millisUntilFinished/1000/3600) +"时"+TimeUtils.getDateToString((millisUntilFinished / 1000), "m分s秒后")
                            }
                        }
                    }

                    // Shows the status text with a zero remaining time, and only on a view still
                    // tagged with this id.
                    override fun onFinish() {
                        val tipView = orderTipMap[id]
                        if (tipView != null && tipView.tag == id) {
                            tipView.text =
                                TimeUtils.getDateToString((0), "${item.header?.status_text}"+ " 剩余m分s秒")
                        }
                    }
                }
                timer.start()
                cancelTimerMap[id] = timer
            }
        }

        if (item.body != null) {
            LoadingImgUtil.loadImg(
                context,
                holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),
                item.body!!.product_main_img
            )
            holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text = item.body!!.product_title
            holder.itemView.findViewById<TextView>(R.id.tv_goods_site).text = item.body!!.site_name
            // The !! makes binding throw when current_price_jpy or my_price_jpy is null.
            holder.itemView.findViewById<TextView>(R.id.tv_current_price).text =
                df.format(item.body!!.current_price_jpy!!)
            holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip).text = "当前价格 (日元)"
            holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price).text =
                df.format(item.body!!.my_price_jpy!!)
            holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).text = "我的出价 (日元)"
            // Only "unbid" shows the footer price row, filled with the user's own bid.
            if (typeBean.key == "unbid") {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_order_footer_tip_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_tip).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_price).text =
                    df.format(item.body!!.my_price_jpy!!)
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_tip).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_order_footer_tip_layout).visibility = View.GONE
            }

            if (typeBean.key == "auction") {
                holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).visibility = View.VISIBLE
                val timer = timerMap[id]
                // Same tagging as the status view: the tick checks this tag before writing.
                holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).tag = id
                goodsTipMap[id] = holder.itemView.findViewById(R.id.tv_goods_tip)
                if (getDataTime > 0) {
                    // time is how long has passed since the fetch. Example: with the end 90,000 ms
                    // after the current wall-clock time and 10,000 ms elapsed since the fetch, the
                    // result is 90,000 − 10,000 = 80,000 ms. A past end time is clamped to 0.
                    val time = SystemClock.elapsedRealtime() - getDataTime
                    if (item.body!!.auction_end_time * 1000 - time - System.currentTimeMillis() > 0) {
                        // The field is overwritten with a remaining duration in milliseconds,
                        // which the new timer below then uses as its length.
                        item.body!!.auction_end_time =
                            item.body!!.auction_end_time * 1000 - time - System.currentTimeMillis()
                    } else {
                        item.body!!.auction_end_time = 0
                    }
                }
                // Cleared so a recycled view does not show another order's countdown until this
                // order's next tick.
                holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).text = ""
                if (null == timer) {
                    // With a remaining time of 0, CountDownTimer goes straight to onFinish.
                    val endTimer = object : CountDownTimer(item.body!!.auction_end_time, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            val tipView = goodsTipMap[id]
                            if (tipView != null && tipView.tag == id) {
                                var s = ""
                                // Numbers are wrapped in spans so Html.fromHtml renders them in
                                // the highlight color.
                                if (millisUntilFinished / 1000 < 60) {
                                    s = "距结束<span style='color: #ff6a5b'>${millisUntilFinished / 1000}</span>秒"
                                } else if (millisUntilFinished / 1000 < 3600) {
                                    s =
                                        "距结束<span style='color: #ff6a5b'>${millisUntilFinished / 1000 / 60}</span>分<span style='color: #ff6a5b'>${millisUntilFinished / 1000 % 60}</span>秒"
                                } else if (millisUntilFinished / 1000 < 86400) {
                                    // Hours, then minutes and seconds from what is left after
                                    // whole hours. Example: 3,725 s gives 1 hour, (3725 − 3600)/60
                                    // = 2 minutes and 125 % 60 = 5 seconds.
                                    s =
                                        "距结束<span style='color: #ff6a5b'>${millisUntilFinished / 1000 / 3600}</span>时<span style='color: #ff6a5b'>${(millisUntilFinished / 1000 - (millisUntilFinished / 1000 / 3600) * 3600) / 60}</span>分<span style='color: #ff6a5b'>${(millisUntilFinished / 1000 - (millisUntilFinished / 1000 / 3600) * 3600) % 60}</span>秒"
                                } else {
                                    s =
                                        "距结束<span style='color: #ff6a5b'>${millisUntilFinished / 1000 / 3600}</span>时<span style='color: #ff6a5b'>${(millisUntilFinished / 1000 - (millisUntilFinished / 1000 / 3600) * 3600) / 60}</span>分<span style='color: #ff6a5b'>${(millisUntilFinished / 1000 - (millisUntilFinished / 1000 / 3600) * 3600) % 60}</span>秒"
                                }
                                tipView.text =
                                    Html.fromHtml(s)
                            }
                        }

                        override fun onFinish() {
                            // Clears the tip only on a view still tagged with this id.
                            goodsTipMap[id]?.takeIf { it.tag == id }?.text = ""

                        }

                    }
                    endTimer.start()
                    timerMap[id] = endTimer
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).visibility = View.GONE
            }
        }

        // Reset on every bind because recycled views keep whatever the previous order set.
        holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility = View.GONE
        if (typeBean.key == "refundCancel") {
            // The footer area is hidden when there is no footer or refund data, or when the
            // applied and finished amounts are both empty or "0".
            if (item.footer == null || item.footer!!.refund_amount == null || ((item.footer!!.refund_amount!!.applied_amount_rmb.isNullOrEmpty() || item.footer!!.refund_amount!!.applied_amount_rmb == "0") && (item.footer!!.refund_amount!!.finished_amount_rmb.isNullOrEmpty() || item.footer!!.refund_amount!!.finished_amount_rmb == "0"))) {
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_tip_layout).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_tip).visibility = View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_order_footer_tip_layout).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_tip_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_order_footer_tip_layout).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_tip).visibility = View.VISIBLE
                var s: Spanned? = null
                // Example: applied empty and finished "120" shows only "已退：120元". Finished empty
                // and applied "80" shows only "待退" with 80 in red. With both set, both parts are
                // shown.
                s = if (item.footer!!.refund_amount!!.applied_amount_rmb.isNullOrEmpty() || item.footer!!.refund_amount!!.applied_amount_rmb == "0") {
                    Html.fromHtml("已退：${df.format(item.footer!!.refund_amount!!.finished_amount_rmb!!.toDouble())}元")
                } else if (item.footer!!.refund_amount!!.finished_amount_rmb.isNullOrEmpty() || item.footer!!.refund_amount!!.finished_amount_rmb == "0") {
                    Html.fromHtml("待退：<font color=\"#ff6a5b\">${df.format(item.footer!!.refund_amount!!.applied_amount_rmb!!.toDouble())}元</font>")
                } else {
                    Html.fromHtml("已退：${df.format(item.footer!!.refund_amount!!.finished_amount_rmb!!.toDouble())}元 <font color=\"#ff6a5b\">待退：${df.format(item.footer!!.refund_amount!!.applied_amount_rmb!!.toDouble())}元</font>")
                }
                holder.itemView.findViewById<TextView>(R.id.tv_order_footer_tip).text = s
            }
            if (item.footer != null && !item.footer!!.buttons.isNullOrEmpty()) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility = View.VISIBLE
                // Old buttons are removed first so a recycled row does not gather duplicates.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
                item.footer!!.buttons!!.forEach {
                    Logger.e(" button Key = " + it.key)
                    // An "orderCancel" button adds no button; it only reveals the more-operation
                    // text.
                    if (it.key == "orderCancel") {
                        holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility = View.VISIBLE
                    } else {
                        addButton(holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout), it, item)
                    }
                }
            } else {
                // Buttons and this footer are handled only under "refundCancel", so other tabs
                // leave rl_footer_layout as the layout or an earlier bind set it.
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility = View.GONE
            }
        }
    }
}
