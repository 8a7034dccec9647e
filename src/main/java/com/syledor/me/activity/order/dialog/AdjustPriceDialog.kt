/*
 * Shows a full-screen dialog where the user enters a new price, checks it against limits taken
 * from a YahooOrderAdjustBidInfoBean, and reports the accepted amount to a SelectorListener.
 * builder() inflates the layout and creates the Dialog, so it must run before setCancelable,
 * setData or show; those methods use `!!` and throw if the views or dialog are still null. setData
 * fills the labels and attaches the click handlers. A tap on the background checks the typed price
 * and turns the confirm button on or off. A tap on the formatted price goes back to editing.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.text.DecimalFormat

/**
 * Setters return this so calls can be chained, e.g. builder()?.setData(bean)?.setEvent(l)?.show().
 */
class AdjustPriceDialog(context: Context) {

    private var context: Context? = null
    var dialog: Dialog? = null
        private set
    private var display: Display? = null

    private var rl_layout: RelativeLayout? = null

    private var tv_ok: RadiusTextView? = null
    private var tv_cancel: RadiusTextView? = null
    private var tv_current_price: TextView? = null
    private var tv_me_offer_price: TextView? = null
    private var tv_min_price: TextView? = null
    private var tv_show_price: TextView? = null
    private var tv_price_tip: TextView? = null
    private var tv_betty_price_tip: TextView? = null
    private var tv_price_rmb_tip: TextView? = null
    private var input_price: EditText? = null

    private var listener: SelectorListener? = null
    private var data: YahooOrderAdjustBidInfoBean? = null
    /**
     * Grouping size is 3 and there are no fraction digits, so 1234567.6 formats as "1,234,568".
     * Every amount shown in the dialog goes through this.
     */
    val df = DecimalFormat("##,###,###")//格式化成千分位

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * The cancel tap does nothing, not even dismiss, unless setEvent has given a non-null
     * listener.
     */
    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

    }

    fun builder(): AdjustPriceDialog? {
        val view = LayoutInflater.from(context).inflate(R.layout.yahoo_order_dialog_adjust_price, null)
        // The display width is used as the minimum view width, and the window is also set to
        // MATCH_PARENT on both axes.
        view.minimumWidth = display!!.width
        rl_layout = view.findViewById(R.id.rl_layout)
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_current_price = view.findViewById(R.id.tv_current_price)
        tv_me_offer_price = view.findViewById(R.id.tv_me_offer_price)
        tv_min_price = view.findViewById(R.id.tv_min_price)
        input_price = view.findViewById(R.id.input_price)
        tv_show_price = view.findViewById(R.id.tv_show_price)
        tv_price_rmb_tip = view.findViewById(R.id.tv_price_rmb_tip)
        tv_price_tip = view.findViewById(R.id.tv_price_tip)
        tv_betty_price_tip = view.findViewById(R.id.tv_betty_price_tip)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    fun setCancelable(cancel: Boolean): AdjustPriceDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AdjustPriceDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Fills the labels and sets up the click handlers. Type 3 adds a petty-cash line and hides the
     * RMB hint. Type 1 labels the button for payment and every other type for bidding. The confirm
     * button has no working click handler until a background tap finds a valid price.
     */
    fun setData(data: YahooOrderAdjustBidInfoBean): AdjustPriceDialog? {

        this.data = data
        tv_current_price!!.text = df.format(data.yahooPrice.toDouble())
        tv_me_offer_price!!.text = df.format(data.uaerLastPrice.toDouble())
        tv_min_price!!.text = "最低加价单位：" + df.format(data.minPriceMarkup.toDouble()) + "日元"
        tv_price_tip!!.text = "出价不低于 " + df.format(data.minTotalAmount.toDouble()) + "日元"

        if (data.bidPayType == 3L) {
            tv_price_tip!!.visibility = View.VISIBLE
            tv_price_rmb_tip!!.visibility = View.GONE

            tv_betty_price_tip!!.visibility = View.VISIBLE
            tv_betty_price_tip!!.text = "备用金：" + df.format(data.petty_cash.toDouble()) + "日元"

        } else {
            tv_price_rmb_tip!!.visibility = View.VISIBLE
            tv_price_tip!!.visibility = View.VISIBLE

        }

        when {
            data.bidPayType == 1L -> tv_ok!!.text = "去付款"
            else -> tv_ok!!.text = "去出价"
        }

        // The check runs only when the user taps the layout background. Empty input changes
        // nothing. Non-empty input is shown formatted in place of the EditText, along with an RMB
        // estimate of price times Constant.exchangeRate.
        rl_layout!!.setOnClickListener {
            input_price!!.clearFocus()
            var price = input_price!!.text.toString()

            if (price.isNotEmpty()) {
                tv_show_price!!.visibility = View.VISIBLE
                input_price!!.visibility = View.GONE
                tv_show_price!!.text = df.format(price.toDouble())

                tv_price_rmb_tip!!.visibility = View.VISIBLE
                tv_price_rmb_tip!!.text = "（预估" + df.format(price.toDouble() * Constant.exchangeRate) + "元）"

                // A price is valid when it is at least minTotalAmount and either at most
                // yahooPrice×100, or at most 10000 when yahooPrice ≤ 99. With yahooPrice 50 the
                // limit is 10000, not 5000. With yahooPrice 200 it is 20000.
                if (price.toDouble() >= data!!.minTotalAmount &&
                        (
                                price.toDouble() <= data!!.yahooPrice.toDouble() * 100
                                        ||
                                        (data!!.yahooPrice <= 99.0 && price.toDouble() <= 10000.0)
                                )
                ) {


                    if (data.bidPayType == 1L) {
                        // The amount due is the new price minus the user's last price, e.g. 12000
                        // − 10000 gives 2000.
                        val payPrice = price.toDouble() - data.uaerLastPrice
                        tv_price_tip!!.text = "需补款 " + df.format(payPrice) + " 日元"
                        tv_price_tip!!.setTextColor(Color.parseColor("#f14f46"))
                        tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#537EFF"))
                        tv_betty_price_tip!!.visibility = View.GONE

                    } else if (data.bidPayType == 3L) {
                        val payPrice = price.toDouble() - data.uaerLastPrice

                        tv_price_tip!!.text = "需补款 " + df.format(payPrice) + " 日元"
                        tv_price_tip!!.setTextColor(Color.parseColor("#f14f46"))

                        // When petty cash is below the amount due, only a notice is shown. The
                        // confirm handler below is still attached.
                        if (data.petty_cash < payPrice) {
                            tv_betty_price_tip!!.visibility = View.VISIBLE
                            tv_betty_price_tip!!.text = "备用金不足"

                        } else {
                            tv_betty_price_tip!!.visibility = View.VISIBLE
                            tv_betty_price_tip!!.text = "备用金：" + df.format(data.petty_cash.toDouble()) + "日元"
                        }

                        tv_betty_price_tip!!.setTextColor(Color.parseColor("#999999"))
                        tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#537EFF"))
                        tv_price_rmb_tip!!.visibility = View.GONE

                    } else {
                        tv_betty_price_tip!!.visibility = View.GONE
                        tv_price_tip!!.text = "请点击出价按钮去出价"
                        tv_price_tip!!.setTextColor(Color.parseColor("#cccccc"))
                        tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#FF6A5B"))
                    }

                    // This is the only place a working confirm handler is attached. The lambda
                    // keeps the price string from this tap, so later edits count only after
                    // another background tap.
                    tv_ok!!.setOnClickListener {
                        if (listener != null) {
                            // The string is converted with toLong, so the listener gets a whole
                            // number of yen.
                            listener!!.ok(data.bidPayType, price.toLong())
                            dialog!!.dismiss()
                        }
                    }

                } else if (price.toDouble() < data!!.minTotalAmount) {
                    tv_betty_price_tip!!.visibility = View.GONE
                    tv_price_tip!!.text = "出价不可低于 " + df.format(data!!.minTotalAmount.toDouble()) + "日元"
                    tv_price_tip!!.setTextColor(Color.parseColor("#F14F46"))
                    tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
                    tv_ok!!.setOnClickListener { }

                } else {
                    tv_betty_price_tip!!.visibility = View.GONE
                    if (data.bidPayType == 3L) {
                        tv_price_rmb_tip!!.visibility = View.GONE
                    }

                    // Picks which ceiling to report so it matches the condition above. With
                    // yahooPrice 50 and a price of 12000 it reports 10000. With yahooPrice 200 and
                    // a price of 25000 it reports 20000.
                    if (data!!.yahooPrice <= 99.0 && price.toDouble() > 10000.0) {
                        tv_price_tip!!.text = "出价不能高于：" + df.format(10000.toLong()) + "日元"
                    } else {
                        tv_price_tip!!.text = "出价不能高于：" + df.format(data!!.yahooPrice.toDouble() * 100) + "日元"
                    }

                    tv_price_tip!!.setTextColor(Color.parseColor("#F14F46"))
                    tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
                    tv_ok!!.setOnClickListener { }
                }
            }
        }

        // Switches back to edit mode: shows the EditText, gives it focus, opens the keyboard and
        // puts the cursor at the end. The confirm button is disabled again until the next
        // background check passes.
        tv_show_price!!.setOnClickListener {
            input_price!!.visibility = View.VISIBLE
            tv_show_price!!.visibility = View.GONE

            input_price!!.isFocusable = true
            input_price!!.isFocusableInTouchMode = true
            input_price!!.requestFocus()
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(input_price!!, 0)
            input_price!!.isCursorVisible = true
            input_price!!.setSelection(input_price!!.text.length)

            tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
            tv_ok!!.setOnClickListener { }

        }

        return this
    }

    /**
     * With a null listener, neither the confirm tap nor the cancel tap reports anything or
     * dismisses the dialog.
     */
    fun setEvent(listener: SelectorListener?): AdjustPriceDialog? {
        this.listener = listener
        return this
    }

    /**
     * Needs builder() to have run first, since the dialog is created there.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * ok receives the bidPayType from the bean and the checked price. cancel is called before the
     * dialog is dismissed.
     */
    interface SelectorListener {
        fun ok(bidPayType: Long, price: Long)
        fun cancel()
    }
}
