/*
 * Binds a RecyclerView list of orders in one of two layouts, chosen once at construction from
 * styleType. Style "1" rows hold a nested, swipeable goods list with per-item selection, editing,
 * quantity steps and deletion. Other rows show read-only goods, a payment summary, an optional
 * cancel countdown and server-defined buttons. Actual deletes and edits run in callbacks set by
 * the owner; each callback gets a completion lambda, and only when that lambda runs does the
 * adapter change the local beans and call refreshData and commit. Countdowns live in timerMap and
 * holderMap, keyed by order id, across binds until cancelTimers runs, and setGetDataTime should be
 * called before binding so countdowns subtract the time already elapsed.
 */
package com.syledor.me.activity.ladingbuy.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderWebBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWebGoodInfoBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.databinding.LadingBuyViewGoodsBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.text.DecimalFormat
import java.util.HashMap

class LadingBuyOrderAdapter(typeBean: LadingBuyTypeBean) :
    BaseQuickAdapter<LadingBuyOrderWebBean, BaseViewHolder>(
        if (typeBean.styleType == "1") {
            R.layout.lading_buy_item_wait_submit
        } else {
            R.layout.lading_buy_item_order
        }
    ) {

    // Keeps no fraction digits and groups by thousands: 12345.6 formats as "12,346", because
    // DecimalFormat rounds half-even by default.
    val df = DecimalFormat("##,###,###")
    private var typeBean = typeBean
    // Running countdowns keyed by order id. An entry stays until cancelTimers, so rebinding the
    // same order never starts a second timer.
    private val timerMap   = HashMap<String, CountDownTimer>()
    // The row holder that most recently bound each order id, so its timer writes to that row.
    private val holderMap  = HashMap<String, BaseViewHolder>()
    // Invoked with the pressed bottom button and its order by every button that addButton builds.
    private var click: ((LadingBuyOrderListBottomBean, LadingBuyOrderWebBean) -> Unit) = { _, _ -> }
    // Invoked after each selection toggle, edit, quantity change or completed delete in style "1"
    // rows.
    var commit: (() -> Unit) = { }
    // Receives a goods id and a completion lambda. The good leaves item.product only if that
    // lambda is run.
    var deleteGood: ((String, (() -> Unit)) -> Unit) = { _, _ -> }
    // Handed the whole order after its goods list or all-selected flag changes, because in those
    // paths the adapter does not notify the parent row itself.
    var refreshData: ((LadingBuyOrderWebBean) -> Unit) = { _ -> }
    // Receives a goods id and a callback taking the edited detail bean, whose fields are then
    // copied into the local good.
    private var editGood: ((String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) =
        { _, _ -> }
    // Receives a goods id and the requested amount as a decimal string. The callback's
    // productAmount, not the requested value, becomes the stored amount.
    private var editGoodNumber: ((String, String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) =
        { _, _, _ -> }

    // Must come from SystemClock.elapsedRealtime, since convert subtracts it from that clock. A
    // value of 0 skips the cancelTime adjustment.
    private var getDataTime: Long = 0

    fun setClick(
        onClick: (LadingBuyOrderListBottomBean, LadingBuyOrderWebBean) -> Unit
    ) {
        this.click = onClick
    }

    fun setCommitClick(onClick: () -> Unit) {
        this.commit = onClick
    }

    fun setDeleteGoodClick(onClick: (String, () -> Unit) -> Unit) {
        this.deleteGood = onClick
    }

    fun setRefreshDataClick(onClick: (LadingBuyOrderWebBean) -> Unit) {
        this.refreshData = onClick
    }

    fun setEditGoodClick(onClick: (String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) {
        this.editGood = onClick
    }

    fun setEditGoodNumberClick(onClick: (String, String, (LadingBuyWaitSubmitOrderDetailBean) -> Unit) -> Unit) {
        this.editGoodNumber = onClick
    }

    fun setGetDataTime(time:Long){
        getDataTime = time
    }

    // Cancels and forgets every countdown and the rows they write to. Call it when the list's
    // data is replaced or its view is destroyed, so a reloaded order starts a new timer.
    fun cancelTimers() {
        for (timer in timerMap.values) {
            timer.cancel()
        }
        timerMap.clear()
        holderMap.clear()
    }



    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: LadingBuyOrderWebBean) {
        // Style "1": a pending order row with a site name, an all-selected checkbox, a status line
        // and a nested goods list.
        if (typeBean.styleType == "1") {
            holder.setText(R.id.tv_web_site_name, item.name)
            holder.setImageResource(
                R.id.img_order_select_state,
                if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
            )
            val instructions = holder.getView<TextView>(R.id.tv_web_instructions)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // statusNameFontColor must be a color string such as "#RRGGBB".
            instructions.setTextColor(Color.parseColor(item.statusNameFontColor))
            instructions.text = item.statusName
            val layout = holder.getView<SwipeRecyclerView>(R.id.rv_lading_buy_order)
            // Clearing the adapter makes the next check always true, so every bind builds a new
            // inner adapter whose listeners capture this item.
            layout.adapter = null
            if (layout.adapter == null) {
                val mAdapter = LadingBuyWaitSubmitOrderAdapter()
                layout.setHasFixedSize(true)
                layout.isNestedScrollingEnabled = false
                layout.layoutManager = LinearLayoutManager(context)
                // 创建菜单：
                layout.setSwipeMenuCreator { _, rightMenu, _ ->
                    if (mAdapter.data != null && mAdapter.data.size > 0) {
                        val deleteItem = SwipeMenuItem(context)
                        deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                        deleteItem.setWidth(context.resources.getDimensionPixelSize(R.dimen.dp_64))
                        // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the red
                        // delete action fills the row height. It is offered only while the inner
                        // list has goods.
                        deleteItem.setHeight(-1)
                        deleteItem.setText("删除")
                        deleteItem.setTextColorResource(R.color.text_color_6)
                        rightMenu.addMenuItem(deleteItem)
                    }
                }

                // Position indexes mAdapter.data. A delete whose completion is never called leaves
                // item.product unchanged.
                layout.setOnItemMenuClickListener { menuBridge, position ->
                    menuBridge.closeMenu()
                    val good = mAdapter.data[position]
                    val it = good.id
                    if (it != null) {
                        deleteGood(it) {
                            item.product.remove(good)
                            refreshData(item)
                            commit()
                        }
                    }
                }
                // Only these four child views reach the child-click listener below.
                mAdapter.addChildClickViewIds(
                    R.id.img_order_select_state,
                    R.id.tv_to_edit,
                    R.id.img_add_number,
                    R.id.img_reduction_number
                )
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val good = adapter.data.get(position) as LadingBuyWebGoodInfoBean
                    when (view.id) {
                        R.id.img_order_select_state -> {
                            // The all-selected check runs before the toggle here: it asks whether
                            // every good was selected until this tap.
                            if (good.isSelectedState) {
                                // 判断是否是全部选中状态
                                var isAllSelect = true
                                for (data in adapter.data) {
                                    if (!(data as LadingBuyWebGoodInfoBean).isSelectedState) {
                                        isAllSelect = false
                                        break
                                    }
                                }
                                // Every good was selected, so deselecting one clears the order's
                                // flag, and refreshData lets the parent checkbox redraw along with
                                // this row.
                                if (isAllSelect) {
                                    good.isSelectedState = !good.isSelectedState
                                    item.isAllSelectedState = false
                                    refreshData(item)
                                } else {
                                    good.isSelectedState = !good.isSelectedState
                                    adapter.notifyItemChanged(position)
                                }
                            }else{
                                // Example: with three goods and two selected, tapping the third
                                // selects it, the loop finds none unselected, and the order
                                // becomes all-selected.
                                good.isSelectedState = !good.isSelectedState
                                // 判断是否是全部选中状态
                                var isAllSelect = true
                                for (data in adapter.data) {
                                    if (!(data as LadingBuyWebGoodInfoBean).isSelectedState) {
                                        isAllSelect = false
                                        break
                                    }
                                }
                                if (isAllSelect) {
                                    item.isAllSelectedState = true
                                    refreshData(item)
                                }else{
                                    adapter.notifyItemChanged(position)
                                }
                            }
                            // Runs after both the select and the deselect path, whether or not the
                            // all-selected flag changed.
                            commit()
                        }
                        R.id.tv_to_edit -> {
                            // 编辑确认订单
                            editGood(good.id) {
                                good.id = it.id
                                good.name = it.productName
                                good.amount = it.productAmount
                                good.specsDescribe = it.productVariation
                                good.remindDescribe = it.productRemark
                                good.unitPrice = it.jpyCost
                                good.unitRMBPrice = it.rmbCost
                                adapter.notifyItemChanged(position)
                                refreshData(item)
                                commit()
                            }
                        }
                        R.id.img_add_number -> {
                            // Example: amount 3 sends "4". The row then shows whatever
                            // productAmount the callback returns.
                            editGoodNumber(good.id, "${good.amount + 1}") {
                                good.amount = it.productAmount
                                adapter.notifyItemChanged(position)
                                commit()
                            }
                        }
                        R.id.img_reduction_number -> {
                            // Example: amount 3 sends "2". The stored amount again comes from the
                            // returned productAmount.
                            editGoodNumber(good.id, "${good.amount - 1}") {
                                good.amount = it.productAmount
                                adapter.notifyItemChanged(position)
                                commit()
                            }
                        }
                    }
                }
                // Asks for confirmation, then uses the same delete path as the swipe menu.
                // Returning true consumes the long press.
                mAdapter.setOnItemLongClickListener { _, _, position ->
                    val good = mAdapter.data[position]
                    val it = good.id
                    if (it != null) {
                        DialogProvider.getInstance().showDeleteLadingBuyOrderDialog(context) {
                            deleteGood(it) {
                                item.product.remove(good)
                                refreshData(item)
                                commit()
                            }
                        }
                    }
                    true
                }
                layout.adapter = mAdapter
                // Hides the divider under the last good. The size guard skips empty lists.
                if (item.product.size > 0) {
                    item.product[item.product.size - 1].isShowLine = false
                }
                mAdapter.setNewInstance(item.product)
            }
        } else {
            // Other styles: the checkbox is hidden when showRadio is "0", and the row shows the
            // update time, the goods, the payment footer and the buttons.
            holder.setGone(R.id.img_order_select_state, item.showRadio == "0") // 隐藏按钮
                .setText(R.id.tv_updata_time, item.time)
                .setText(R.id.tv_web_site_name, item.name)
            holder.setImageResource(
                R.id.img_order_select_state,
                if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
            )
            val statusName = holder.getView<TextView>(R.id.tv_order_tip)
            statusName.setTextColor(Color.parseColor(item.statusNameFontColor))
            statusName.text = item.statusName

            val goodsLayout = holder.getView<LinearLayout>(R.id.ll_goods)
            // Goods views are rebuilt on every bind, one inflated binding per product, so a
            // recycled row never keeps another order's goods.
            goodsLayout.removeAllViews()
            for (bean in item.product) {
                val goodBinding = LadingBuyViewGoodsBinding.inflate(LayoutInflater.from(context))
                goodBinding.setName(bean.name)
                // Example: unitPrice "12345" shows as "12,345 日元". unitPrice must be non-null and
                // numeric.
                goodBinding.setPrice("" + df.format(bean.unitPrice!!.toDouble()) + " 日元")
                goodBinding.setAmount("x" + bean.amount)
                // The goods id view is hidden for every product.
                goodBinding.tvGoodsId.visibility = (View.GONE)
                // The remark and spec views show only for non-empty text, so an empty or null
                // value leaves no blank line.
                if (bean.remindDescribe.isNullOrEmpty()) {
                    goodBinding.tvRemindDescribe.visibility = (View.GONE)
                } else {
                    goodBinding.tvRemindDescribe.visibility = (View.VISIBLE)
                }
                if (bean.specsDescribe.isNullOrEmpty()) {
                    goodBinding.tvSpecsDescribe.visibility = (View.GONE)
                } else {
                    goodBinding.tvSpecsDescribe.visibility = (View.VISIBLE)
                }
                goodBinding.setSpecsDescribe(bean.specsDescribe)
                goodBinding.setRemindDescribe(bean.remindDescribe)
                // Each divider starts visible; only a good with isShowLine false hides it.
                goodBinding.vLine.visibility = (View.VISIBLE)
                if (!bean.isShowLine) {
                    goodBinding.vLine.visibility = (View.GONE)
                }
                goodsLayout.addView(goodBinding.root)
            }

            // The footer tip is hidden only when both totals are exactly the string "0".
            if ( item.footer?.sumJpy == "0" && item.footer?.sumRmb == "0") {
                // 不显示底部提示
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_tip_info_layout).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_tip_info_layout).visibility =
                    View.VISIBLE
                // "-1" shows no countdown. Any other value starts a timer or reuses the existing
                // one.
                if (item.footer!!.cancelTime != "-1") {
                    // 更新cancelTime
                    if (getDataTime > 0) {
                        // Converts cancelTime from seconds to remaining milliseconds. Example:
                        // "120" fetched 30000 ms ago becomes 120000 − 30000 = "90000", and a
                        // result at or below zero becomes "0".
                        val time = SystemClock.elapsedRealtime() - getDataTime
                        if ((item.footer!!.cancelTime.toLong() * 1000 - time) > 0) {
                            item.footer?.cancelTime = "${(item.footer!!.cancelTime.toLong() * 1000 - time)}"
                        }else{
                            item.footer?.cancelTime = "0"
                        }
                    }


                    // Placeholder text shown until the first tick of the timer.
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                        .setText(TimeUtils.getDateToString(0, "mm分ss秒后取消"))
                    // 需要添加一个定时器
                    val timer = timerMap.get(item.id)
                    // The tag marks which order this view currently shows. A timer writes only
                    // while the tag still matches its order id.
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).tag = item.id
                    // Updated even when the timer is reused, so ticks go to the row that bound
                    // this order most recently.
                    holderMap.put(item.id, holder)
                    // An existing timer is reused as is. It keeps the remaining time it was
                    // created with and writes to the row that last bound this order.
                    if (timer == null) {
                        // CountDownTimer reads cancelTime as milliseconds in the future and ticks
                        // every 1000 ms.
                        val mTimer =
                            object : CountDownTimer(item.footer!!.cancelTime.toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val tipView = holderMap.get(item.id)?.itemView?.findViewById<TextView>(R.id.tv_supplement_tip)
                                    if (tipView != null && tipView.tag == item.id) {
                                        val time = millisUntilFinished / 1000
                                        // The pattern depends on whole seconds left: under 60
                                        // shows seconds only, under 3600 minutes and seconds,
                                        // under 86400 hours too. Example: 90061 s shows "25时"
                                        // followed by the minute/second pattern.
                                        val tip = if (time < 60) {
                                            TimeUtils.getDateToString(
                                                time,
                                                "s秒后取消"
                                            )
                                        } else if (time < 60 * 60) {
                                            TimeUtils.getDateToString(
                                                time,
                                                "m分s秒后取消"
                                            )
                                        } else if (time < 86400) {
                                            TimeUtils.getDateToString(
                                                time,
                                                "h时m分s秒后取消"
                                            )
                                        } else {
                                            (time / (60 * 60)).toString() + "时" + TimeUtils.getDateToString(
                                                time,
                                                "m分s秒后取消"
                                            )
                                        }
                                        tipView.setText(tip)
                                    }
                                }

                                override fun onFinish() {
                                    // The final text goes through the same holder and tag check as
                                    // onTick.
                                    val tipView = holderMap.get(item.id)?.itemView?.findViewById<TextView>(R.id.tv_supplement_tip)
                                    if (tipView != null && tipView.tag == item.id)
                                    tipView.setText(
                                            TimeUtils.getDateToString(
                                                0,
                                                "m分s秒后取消"
                                            )
                                        )

                                }
                            }
                        mTimer.start()
                        timerMap.put(item.id, mTimer)
                    }
                    val drawable = context.getDrawable(R.drawable.icon_countdown)
                    // setCompoundDrawables draws nothing without bounds, so the icon's minimum
                    // size is set first.
                    drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                        .setCompoundDrawables(drawable, null, null, null)
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip).textSize = 12f
                    holder.itemView.findViewById<TextView>(R.id.tv_supplement_tip)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))

                }
                // The trailing newline puts the RMB estimate on a second line. Example: sumJpy
                // "5000" gives "5,000 日元\n", 9 characters long.
                val sumJPY = df.format(item.footer!!.sumJpy.toDouble()) + " 日元\n"
                val builder =
                    SpannableString("待付 " + sumJPY + "(约 ${df.format(item.footer!!.sumRmb.toDouble())} 元)")
                // "待付 " is three characters, so indices 0 to 3 cover only the label, which is
                // greyed.
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)),
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Enlarges and bolds just the yen amount, from 3 to 3 + sumJPY.length. In the
                // example that is 3 to 12, by a factor of about 1.33.
                builder.setSpan(
                    RelativeSizeSpan(1.6f / 1.2f),
                    3,
                    3 + sumJPY.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    3,
                    3 + sumJPY.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.itemView.findViewById<TextView>(R.id.tv_supplement_number)
                    .setText(builder)
            }
            // totalAmount is interpolated as-is into the goods count line.
            holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text =
                "共 ${item.footer?.totalAmount} 件商品"

            //按钮
            holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout).removeAllViews()
            // One button per bottom entry, in list order. The button layout is emptied just before
            // this, so rebinding does not stack buttons.
            val list = item.bottom!!
            for (button in list) {
                val buttonList = holder.itemView.findViewById<LinearLayout>(R.id.ll_button_layout)
                addButton(buttonList, button, item)
            }
            // 停靠原因
            if (!item.pauseReason.isNullOrEmpty()) {
                // The pause reason shows only when it is non-empty; otherwise the section is
                // removed.
                holder.itemView.findViewById<LinearLayout>(R.id.rl_suspended).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_suspended_reason)
                    .setText("" + item.pauseReason)
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.rl_suspended).visibility = View.GONE
            }
        }
    }

    // Builds one rounded button: 32dp high, width wrapping its text, 5dp margins, 22dp side
    // padding, 14sp text. It is filled or outlined according to is_fill_color, and pressing it
    // passes the bean and its order to click.
    private fun addButton(
        layout: LinearLayout,
        button: LadingBuyOrderListBottomBean,
        item: LadingBuyOrderWebBean
    ) {
        val textView = RadiusTextView(context)
        // Added before its params are built. The LinearLayout.LayoutParams assigned afterwards
        // replace the defaults from addView.
        layout.addView(textView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_32)
        )
        layoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        textView.layoutParams = layoutParams
        textView.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_22),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        textView.gravity = Gravity.CENTER
        textView.text = button.text
        textView.textSize = 14f
        // Filled buttons get a solid background with light text. Outlined buttons get a 1-pixel
        // grey stroke with grey text, and both use a 16dp radius.
        if (button.is_fill_color) {
            textView.delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
            textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
        } else {
            textView.delegate.setRadius(context.resources.getDimensionPixelSize(R.dimen.dp_16))
            textView.delegate.setStrokeWidth(1)
            textView.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_cccccc))
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
        textView.setOnClickListener { click(button, item) }
    }


}
