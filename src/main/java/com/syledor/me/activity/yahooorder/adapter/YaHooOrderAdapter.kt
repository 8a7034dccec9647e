/*
 * Binds one auction order per list row and keeps two per-order countdowns running while rows
 * scroll and are reused. convert fills the header status line, then the body (cover, title, note,
 * and either a fixed price block or a two-part bidding price block), then the footer buttons,
 * which addButton builds and wires to the click callback. Countdown timers live in maps keyed by
 * auction_order_id and outlive any one row. Each tick looks up the holder last bound to that id in
 * holderMap and writes only if the target view's tag still holds that id. onRefreshData must run
 * before new data is bound, because convert only creates a timer for an id that has none.
 */
package com.syledor.me.activity.yahooorder.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.http.bean.me.YahooOrderFooterButtonBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.text.DecimalFormat
import java.util.HashMap

/**
 * typeBean.key sets the row chrome: "bidded" adds an arrow icon to the status line, and "auction"
 * decides which footer controls are visible. Any other key gets neither.
 */
class YaHooOrderAdapter(private val typeBean: OrderTypeBean) :
    BaseQuickAdapter<YahooOrderBean, BaseViewHolder>(R.layout.item_yahoo_order) {
    /*底部按钮点击回调*/
    private var click: (bean: YahooOrderFooterButtonBean, orderBean: YahooOrderBean) -> Unit =
        { _, _ -> }

    /*数据获取到的时间，毫秒*/
    private var getDataTime: Long = 0

    /**
     * Groups digits in threes with no fraction digits, so 1234567.0 formats as "1,234,567"; a
     * fractional value is rounded to a whole number rather than shown.
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * timerMap drives the end-of-auction countdown in tv_goods_tip, and cancelTimerMap drives the
     * cancel_time countdown in tv_order_tip. Each holds at most one timer per order id, created on
     * that order's first bind.
     */
    private val timerMap = HashMap<String, CountDownTimer>()
    private val cancelTimerMap = HashMap<String, CountDownTimer>()

    /* Holder that last bound each order id, so timers write into the row showing that order now. */
    private val holderMap = HashMap<String, BaseViewHolder>()

    /**
     * Builds one rounded footer button per call and appends it to buttonLayout; convert clears the
     * layout first, so each bind shows only the buttons in the item's footer.
     */
    @SuppressLint("Range")
    private fun addButton(
        buttonLayout: LinearLayout,
        bean: YahooOrderFooterButtonBean,
        orderBean: YahooOrderBean
    ) {
        // The view is added before its params are set; the LinearLayout.LayoutParams assigned
        // below replace the defaults that addView gave it.
        var tv = RadiusTextView(context)
        buttonLayout.addView(tv)
        // Width wraps the label and height is fixed to dp_32, with dp_5 gaps on both sides so
        // adjacent buttons do not touch.
        var tvLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_32)
        )
        tvLayoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            0
        )
        tv.layoutParams = tvLayoutParams
        tv.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
        )
        tv.gravity = Gravity.CENTER
        tv.text = bean.text
        tv.textSize = 14F
        // Only filled buttons get the radius, the bg_color background and white text. bg_color
        // must be a string Color.parseColor accepts, or binding throws IllegalArgumentException.
        // Unfilled buttons keep RadiusTextView's default look.
        if (bean.is_fill_color) {
            tv.delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
            tv.delegate.setBackgroundColor(Color.parseColor(bean.bg_color))
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }
        // The lambda reads the click property when tapped, not when built, so a callback passed to
        // setClick after rows were bound still receives the taps.
        tv.setOnClickListener {
            click(bean, orderBean)
        }
    }

    /**
     * Returns the same formatter instance convert uses for prices, so callers format amounts the
     * same way.
     */
    fun getDf(): DecimalFormat {
        return df
    }

    /**
     * Set when the list data arrived. Non-zero makes convert read end_time as epoch seconds and
     * turn it into the milliseconds left; zero, the default, uses end_time directly as milliseconds.
     */
    fun setGetDataTime(getDataTime: Long) {
        this.getDataTime = getDataTime
    }

    /**
     * Replaces the no-op default; the callback receives the tapped button's bean together with the
     * order the row was bound to.
     */
    fun setClick(click: (bean: YahooOrderFooterButtonBean, orderBean: YahooOrderBean) -> Unit) {
        this.click = click
    }

    /**
     * Cancelling stops all pending ticks. Clearing lets the next convert for each id start a fresh
     * timer from the item's current end_time and cancel_time; without it, a rebound id keeps its
     * old timer and the new times are ignored. holderMap is left as is and its entries are
     * replaced as ids are bound again.
     */
    fun onRefreshData() {
        /*刷新数据的时候，取消定时器*/
        for (i in timerMap.entries) {
            i.value.cancel()
        }
        for (i in cancelTimerMap.entries) {
            i.value.cancel()
        }
        timerMap.clear()
        cancelTimerMap.clear()
    }

    /**
     * Runs for every row BaseQuickAdapter binds, including rows reused for a different order, so
     * the branches below set visibility, text or drawables on both sides instead of relying on
     * what the previous order left.
     */
    @SuppressLint("Range")
    override fun convert(
        holder: BaseViewHolder,
        item: YahooOrderBean
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).text = item.header?.status_text
        // status_text_font_color is forced non-null and must parse as a color, so a missing header
        // or color throws here while binding.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
            .setTextColor(Color.parseColor(item.header?.status_text_font_color!!))
        // The tag marks which order's cancel countdown may write this view. Clearing it first
        // means a cancel timer started for the order previously shown here fails its tag check and
        // stops updating the text.
        holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag = null

        if (typeBean.key == "bidded") {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the icon's
            // bounds are set to its minimum size before it is attached.
            var drawable_right: Drawable? =
                context.resources.getDrawable(R.drawable.icon_red_r_16)
            if (drawable_right != null) {
                drawable_right!!.setBounds(0, 0, drawable_right!!.minimumWidth, drawable_right!!.minimumHeight) //设置边界

            }
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
                .setCompoundDrawables(
                    null,
                    null,
                    drawable_right,
                    null
                )
        } else {
            // Other keys show the status text with no icon.
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip)
                .setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
        }

        // The cancel countdown runs only when the header has a non-empty cancel_time and the body
        // supplies the order id that keys both the timer and the tag.
        if (!item.header?.cancel_time.isNullOrEmpty() && item.body != null) {
            /*存在倒计时时间，使用独特的定时器*/
            var timer = cancelTimerMap.get(item.body!!.auction_order_id)
            holder.itemView.findViewById<TextView>(R.id.tv_order_tip).tag =
                item.body!!.auction_order_id
            // An existing timer is left running, so rebinding an order does not restart its
            // countdown; its ticks move to this row once the tag set above matches.
            if (timer == null) {
                // cancel_time is in seconds, so "90" becomes a 90,000 ms timer ticking once a
                // second; a non-numeric value throws NumberFormatException here.
                val downTime = item.header?.cancel_time!!.toLong() * 1000

                var newTimer = object : CountDownTimer(
                    downTime,
                    1000
                ) {
                    // Each tick first resolves the row now showing this order, falling back to the
                    // holder from the first bind, and skips writing if that row's tag names
                    // another order.
                    override fun onTick(millisUntilFinished: Long) {
                        var showText = ""
                        val curHolder = holderMap[item.body!!.auction_order_id] ?: holder
                        if (curHolder.itemView
                                .findViewById<TextView>(R.id.tv_order_tip).tag == item.body!!.auction_order_id
                        ) {
                            var remainingTime = (millisUntilFinished / 1000)
                            // The seconds left choose a pattern for TimeUtils.getDateToString:
                            // seconds only under 60, minutes and seconds under 3,600, and hours,
                            // minutes and seconds under 86,400. Each pattern is prefixed with
                            // status_text.
                            if (remainingTime < 60) {
                                showText =
                                    TimeUtils.getDateToString(
                                        remainingTime,
                                        item.header?.status_text + " 剩余s秒"
                                    )
                            } else if (remainingTime < 60 * 60) {
                                showText = TimeUtils.getDateToString(
                                    remainingTime,
                                    item.header?.status_text + " 剩余m分s秒"
                                )
                            } else if (remainingTime < 60 * 60 * 24) {
                                showText = TimeUtils.getDateToString(
                                    remainingTime,
                                    item.header?.status_text + " 剩余h时m分s秒"
                                )
                            } else {
                                // Past a day, the hour count is computed here instead, so 90,061
                                // seconds gives 90061/3600 = 25 hours, and only the minute and
                                // second part goes to TimeUtils.getDateToString.
                                showText =
                                    item.header?.status_text + " 剩余" + (remainingTime / (60 * 60)) + "时" +
                                            TimeUtils.getDateToString(
                                                remainingTime,
                                                "m分s秒后"
                                            )
                            }
                            curHolder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                                showText
                        }
                    }

                    // On expiry, the text is set from the minute-and-second pattern with zero
                    // seconds, under the same tag check as onTick.
                    override fun onFinish() {
                        val curHolder = holderMap[item.body!!.auction_order_id] ?: holder
                        if (curHolder.itemView
                                .findViewById<TextView>(R.id.tv_order_tip).tag == item.body!!.auction_order_id
                        ) {
                            curHolder.itemView.findViewById<TextView>(R.id.tv_order_tip).text =
                                TimeUtils.getDateToString(
                                    0,
                                    item.header?.status_text + " 剩余m分s秒"
                                )
                        }
                    }

                }
                newTimer.start()
                // Stored only after start and keyed by order id, so the next bind of the same id
                // finds it at the lookup above and does not create a second one.
                cancelTimerMap[item.body!!.auction_order_id] = newTimer
            }
        }

        // A missing body leaves the body views, the end-time countdown and holderMap untouched for
        // this row.
        if (item.body != null) {
            /*填充body数据*/
            holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text =
                "订单id：" + item.body!!.auction_order_id
            LoadingImgUtil.loadImg(
                context,
                holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),
                item.body!!.product_main_img
            )
            // tag_text_bg_color must be a parseable color string; the tag pill's background and
            // text come straight from the body.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_goods_buy_type).delegate.setBackgroundColor(
                Color.parseColor(item.body!!.tag_text_bg_color)
            )

            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_goods_buy_type).text =
                item.body!!.tag_text
            holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text =
                item.body!!.product_title
            // The note block is shown only for a non-empty remarks string and hidden otherwise, so
            // a reused row never keeps another order's note.
            if (!item.body!!.remarks.isNullOrEmpty()) {
                /*显示备注*/
                holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_note_layout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_note).text =
                    item.body!!.remarks
            } else {
                holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_note_layout).visibility =
                    View.GONE
            }
            // is_show true switches to the single fixed-price block and hides the bidding block;
            // false or a missing line_price shows the bidding block instead.
            if (item.body!!.line_price?.is_show == true) {

                /*显示中标价布局*/
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_win_price_layout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_win_price_tip).text =
                    item.body!!.line_price?.desc
                /*设置提示*/
                var drawable_left: Drawable? = null
                // The question icon appears only when is_question is true; otherwise null is
                // passed below, which also removes an icon left by a previous order.
                if (item.body!!.line_price?.is_question == true) {
                    drawable_left = context.resources.getDrawable(R.drawable.icon_yahoo_order_tip)
                }
                if (drawable_left != null) {
                    drawable_left!!.setBounds(0, 0, drawable_left!!.minimumWidth, drawable_left!!.minimumHeight) //设置边界

                }
                holder.itemView.findViewById<TextView>(R.id.tv_win_price_tip)
                    .setCompoundDrawables(
                        drawable_left,
                        null,
                        null,
                        null
                    )

                // price is forced non-null and parsed as a double, then grouped by df with unit
                // appended with no space; "12345" becomes "12,345" followed by the unit.
                holder.itemView.findViewById<TextView>(R.id.tv_win_price).text =
                    df.format(item.body!!.line_price?.price!!.toDouble()) + item.body!!.line_price?.unit
                holder.itemView.findViewById<TextView>(R.id.tv_win_price)
                    .setTextColor(Color.parseColor(item.body!!.line_price?.font_color))
            } else {
                /*显示竞价布局*/
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_win_price_layout).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_auction_price_layout).visibility =
                    View.VISIBLE

                // current_price_jpy is forced non-null. The value "-1" or a non-empty bid_price
                // selects the layout with my bid on top and the winning price below; otherwise the
                // current price goes on top and my bid below. For example, "-1" with a null
                // bid_price shows my bid on top and a blank lower amount.
                if (item.body!!.current_price_jpy!! == "-1" || !item.body!!.bid_price.isNullOrEmpty()) {
                    /*顶部显示我的出价，底部显示得标价*/

                    holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_current_price).delegate.setBackgroundColor(
                        Color.parseColor(
                            "#f5f7ff"
                        )
                    )
                    // my_price_jpy is forced non-null in both layouts and must parse as a number.
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price).text =
                        df.format(item.body!!.my_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price)
                        .setTextColor(Color.parseColor("#537eff"))
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip).text =
                        "我的出价 (日元)"
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip)
                        .setTextColor(Color.parseColor("#80537eff"))

                    holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_me_offer_price).delegate.setBackgroundColor(
                        Color.parseColor(
                            "#EBF8FA"
                        )
                    )
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price).text =
                        if (item.body!!.bid_price.isNullOrEmpty()) "" else df.format(item.body!!.bid_price!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price)
                        .setTextColor(
                            Color.parseColor(
                                "#3EBED3"
                            )
                        )
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).text =
                        "得标价 (税前/日元)"
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip)
                        .setTextColor(
                            Color.parseColor(
                                "#803EBED3"
                            )
                        )
                    /*设置提示*/
                    var drawable_left: Drawable? =
                        context.resources.getDrawable(R.drawable.icon_yahoo_order_bid_tip)
                    // The drawable is forced non-null here, unlike the null-checked icons above.
                    drawable_left!!.setBounds(
                        0,
                        0,
                        drawable_left!!.minimumWidth,
                        drawable_left!!.minimumHeight
                    ) //设置边界

                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip)
                        .setCompoundDrawables(
                            drawable_left,
                            null,
                            null,
                            null
                        )

                    // Tapping the label opens a dialog titled 关于得标价 whose body is HTML markup with
                    // inline colors; the last argument is an empty lambda.
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip)
                        .setOnClickListener {
                            /*显示弹窗*/
                            DialogProvider.getInstance().showIYahooTipDialog(
                                context,
                                "关于得标价",
                                "<span style='color: #666666'>Q：得标价是不含税价，我需要缴纳消费税吗？</span><br/>" +
                                        "<span style='color: #666666'>A：取决于您得标的商品的出品者。</span>" +
                                        "<span style='color: #F14F46'>当出品者为Yahoo Store雅虎店铺时，您可能需要缴纳商品价格10％的日本国内消费税</span>" +
                                        "<span style='color: #666666'>，消费税将会以补款的形式添加（部分雅虎店铺无需缴纳消费税，具体请以实际补款为准）；当出品者为个人卖家时则无需缴纳。</span><br/><br/>" +
                                        "<span style='color: #666666'>Q：为什么得标价与我的出价金额不一样？</span><br/>" +
                                        "<span style='color: #666666'>A：</span>" +
                                        "<span style='color: #F14F46'>由于最小加价单位拍卖机制的存在，得标价可能会低于您的出价</span>" +
                                        "<span style='color: #666666'>；在您选用“全款出价”并产生差价的情况下，差价会在确认后退还给您。</span><br/>",
                                {}
                            )
                        }
                } else {
                    /*顶部显示当前价格，底部显示我的出价*/
                    holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_current_price).delegate.setBackgroundColor(
                        Color.parseColor(
                            "#fef4f4"
                        )
                    )
                    // current_price_jpy is parsed only in this branch, where it is known not to be
                    // "-1".
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price).text =
                        df.format(item.body!!.current_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price)
                        .setTextColor(Color.parseColor("#ff6a5b"))
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip).text =
                        "当前价格 (日元)"
                    holder.itemView.findViewById<TextView>(R.id.tv_current_price_tip)
                        .setTextColor(Color.parseColor("#80ff6a5b"))

                    holder.itemView.findViewById<RadiusLinearLayout>(R.id.rll_me_offer_price).delegate.setBackgroundColor(
                        Color.parseColor(
                            "#f5f7ff"
                        )
                    )
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price).text =
                        df.format(item.body!!.my_price_jpy!!.toDouble())
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price)
                        .setTextColor(Color.parseColor("#537eff"))
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip).text =
                        "我的出价 (日元)"
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip)
                        .setTextColor(
                            Color.parseColor(
                                "#80537eff"
                            )
                        )
                    /*去掉提示*/
                    holder.itemView.findViewById<TextView>(R.id.tv_me_offer_price_tip)
                        .setCompoundDrawables(
                            null,
                            null,
                            null,
                            null
                        )
                }
            }
            // The converted end_time below is used only when this lookup finds no timer, that is,
            // on this order's first bind after a refresh.
            var timer = timerMap.get(item.body!!.auction_order_id)
            // Tagging tv_goods_tip and recording the holder lets an existing timer for this order
            // send its ticks to this row. Timers for other orders see the mismatch and leave the
            // row alone.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).tag =
                item.body!!.auction_order_id
            holderMap[item.body!!.auction_order_id] = holder
            if (getDataTime > 0) {
                /*根据当前时间，计算剩余时间*/
                // end_time is read as epoch seconds and turned into milliseconds remaining from
                // System.currentTimeMillis(). Example: if end_time*1000 is 300,000 ms past
                // System.currentTimeMillis(), the item stores "300000". A result of zero or less
                // stores "0". The value is written back into the item itself.
                if (item.body!!.end_time.toLong() * 1000 - System.currentTimeMillis() > 0) {
                    /*结束时间大于当前时间，显示倒计时*/
                    item.body!!.end_time =
                        (item.body!!.end_time.toLong() * 1000 - System.currentTimeMillis()).toString()
                } else {
                    /*结束时间不大于当前时间，隐藏倒计时*/
                    item.body!!.end_time = "0"
                }
            }
            // Blanked so a reused row does not keep showing the previous order's countdown until
            // this order's timer next ticks.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_tip).text = ""
            if (timer == null) {
                // end_time now holds milliseconds left; "0" makes CountDownTimer finish without
                // ticking, which leaves the text empty.
                var newTimer = object : CountDownTimer(
                    item.body!!.end_time.toLong(),
                    1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        val curHolder = holderMap[item.body!!.auction_order_id] ?: holder
                        if (curHolder.itemView
                                .findViewById<TextView>(R.id.tv_goods_tip).tag == item.body!!.auction_order_id
                        ) {
                            var showText = ""
                            var remainingTime = (millisUntilFinished / 1000)
                            // Builds HTML with the numbers in red: seconds only under a minute,
                            // minutes and seconds under an hour, otherwise hours, minutes and
                            // seconds. For example, 3,725 seconds gives 3725/3600 = 1 hour,
                            // (3725%3600)/60 = 2 minutes and 125%60 = 5 seconds.
                            if (remainingTime < 60) {
                                showText =
                                    "距结束<span style='color: #ff6a5b'>" + remainingTime + "</span>秒"
                            } else if (remainingTime < 60 * 60) {
                                showText =
                                    "距结束<span style='color: #ff6a5b'>" + (remainingTime / 60) + "</span>分" +
                                            "<span style='color: #ff6a5b'>" + (remainingTime % 60) + "</span>秒"
                            } else if (remainingTime < 60 * 60 * 24) {
                                showText =
                                    "距结束<span style='color: #ff6a5b'>" + (remainingTime / (60 * 60)) + "</span>时" +
                                            "<span style='color: #ff6a5b'>" + ((remainingTime % (60 * 60)) / 60) + "</span>分" +
                                            "<span style='color: #ff6a5b'>" + ((remainingTime % (60 * 60)) % 60) + "</span>秒"
                            } else {
                                // Past a day, the same hour format is used with hours beyond 24,
                                // so 90,061 seconds shows 25时1分1秒.
                                showText =
                                    "距结束<span style='color: #ff6a5b'>" + (remainingTime / (60 * 60)) + "</span>时" +
                                            "<span style='color: #ff6a5b'>" + ((remainingTime % (60 * 60)) / 60) + "</span>分" +
                                            "<span style='color: #ff6a5b'>" + ((remainingTime % (60 * 60)) % 60) + "</span>秒"
                            }
                            // Html.fromHtml turns the span tags into colored text.
                            curHolder.itemView.findViewById<TextView>(R.id.tv_goods_tip).text =
                                Html.fromHtml(showText)
                        }
                    }

                    // Clears the countdown when time runs out, but only if the row still shows
                    // this order.
                    override fun onFinish() {
                        val curHolder = holderMap[item.body!!.auction_order_id] ?: holder
                        if (curHolder.itemView
                                .findViewById<TextView>(R.id.tv_goods_tip).tag == item.body!!.auction_order_id
                        ) {
                            curHolder.itemView.findViewById<TextView>(R.id.tv_goods_tip).text = ""
                        }
                    }

                }
                newTimer.start()
                timerMap[item.body!!.auction_order_id] = newTimer
            }
        }
        if (item.footer != null) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility =
                View.VISIBLE
            /*底部的按钮列表*/
            var footButtons = item.footer
            // Emptied on every bind so buttons from the row's previous order or bind are not
            // duplicated.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
            // With no buttons, the footer bar and tv_goods_order_more_operation are hidden, and
            // tv_goods_order_more_operation_1 shows only for the "auction" key.
            if (footButtons!!.buttons.size == 0) {
                /*没有按钮*/
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility =
                    View.GONE
                if (typeBean.key == "auction") {
                    /*竞价中才显示*/
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation_1).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation_1).visibility =
                        View.GONE
                }
            } else {
                /*有按钮*/
                holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation_1).visibility =
                    View.GONE
                // With buttons, the footer bar and tv_goods_order_more_operation are visible only
                // for the "auction" key; for other keys the buttons are still added below, inside
                // the hidden footer.
                if (typeBean.key == "auction") {
                    /*竞价中才显示底部操作栏*/
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility =
                        View.GONE
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility =
                        View.GONE
                }

                // buttons is forced non-null, and each button is appended in list order.
                footButtons.buttons!!.forEach {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).let { lin ->
                        addButton(
                            lin,
                            it,
                            item
                        )
                    }
                }
            }
        } else {
            // A missing footer hides and empties the bar, matching the no-button case, and shows
            // tv_goods_order_more_operation_1 only for "auction".
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_footer_layout).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
            holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_goods_order_more_operation_1).visibility =
                if (typeBean.key == "auction") View.VISIBLE else View.GONE
        }
    }
}
