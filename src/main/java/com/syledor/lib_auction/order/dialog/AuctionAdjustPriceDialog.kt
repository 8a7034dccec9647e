/*
 * Runs a full-screen dialog in which the user raises their bid on an auction order. builder() must
 * run first, because it inflates the layout, looks up the views and creates the Dialog that every
 * other method dereferences with !!. setData then shows the current and own prices, sets the
 * minimum bid at the own price plus 500, and wires clicks that switch between the editable input
 * and a formatted read-only price. The confirm button reports a price through SelectorListener
 * only after a tap on the layout has validated it, and confirm and cancel both dismiss the dialog
 * only when a listener is set.
 */
package com.syledor.lib_auction.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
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
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.R
import java.text.DecimalFormat

class AuctionAdjustPriceDialog(context: Context) {
    var dialog: Dialog? = null
        private set
    private var listener: SelectorListener? = null
    private var context: Context? = null
    private var display: Display? = null
    private var rl_layout: RelativeLayout? = null
    private var tv_ok: RadiusTextView? = null
    private var tv_cancel: RadiusTextView? = null
    private var tv_current_price: TextView? = null
    private var tv_me_offer_price: TextView? = null
    private var tv_min_price: TextView? = null
    private var input_price: EditText? = null
    private var tv_show_price: TextView? = null
    private var tv_price_tip: TextView? = null
    private var tv_price_rmb_tip: TextView? = null
    private var data: AuctionOrderBean? = null
    /**
     * Groups digits by thousands and prints no fraction digits, so 12345.6 is shown as "12,346".
     */
    val df = DecimalFormat("##,###,###")

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Read here only so that builder() can stretch the content view to the display's width.
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Without a listener this tap does nothing and the dialog stays open.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): AuctionAdjustPriceDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.auction_adjust_price, null)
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
        // Sizing the window to MATCH_PARENT with CENTER gravity makes the dialog cover the whole
        // screen.
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setCancelable(cancelable: Boolean): AuctionAdjustPriceDialog {
        // Sets touch-outside cancelling to the same value, so any setCanceledOnTouchOutside call
        // must come after this one to take effect.
        dialog!!.setCancelable(cancelable)
        dialog!!.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AuctionAdjustPriceDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Needs builder() to have run, and body, current_price_jpy and my_price_jpy must be non-null,
     * or the !! operators throw.
     */
    fun setData(data: AuctionOrderBean): AuctionAdjustPriceDialog {
        this.data = data
        tv_current_price!!.text = df.format(data.body?.current_price_jpy!!)
        tv_me_offer_price!!.text = df.format(data.body?.my_price_jpy!!)
        tv_min_price!!.text = "最低加价单位：500日元"
        // For example, my_price_jpy of 10000 gives totalAmount 10500, which both click handlers
        // below capture.
        val totalAmount = data.body?.my_price_jpy!! + 500
        tv_price_tip!!.text = "出价不低于 ${df.format(totalAmount)}日元"
        tv_ok!!.text = "去付款"

        // Tapping outside the input confirms the entered price and checks it against the minimum bid
        rl_layout!!.setOnClickListener {
            input_price!!.clearFocus()
            val price = input_price!!.text.toString()
            // Empty input returns early, so the display and whatever confirm listener an earlier
            // check installed stay as they were.
            if (TextUtils.isEmpty(price)) {
                return@setOnClickListener
            }
            tv_show_price!!.visibility = View.VISIBLE
            input_price!!.visibility = View.GONE
            tv_show_price!!.text = df.format(price.toDouble())
            tv_price_rmb_tip!!.visibility = View.VISIBLE
            // The estimate is the yen amount times Constant.exchangeRate, formatted with the same
            // grouping.
            tv_price_rmb_tip!!.text = "（预估${df.format(price.toDouble() * Constant.exchangeRate)}元）"
            // The bound is inclusive: with totalAmount 10500, an entry of 10500 passes.
            if (price.toDouble() >= totalAmount) {
                tv_price_tip!!.text = "请点击出价按钮去出价"
                tv_price_tip!!.setTextColor(Color.parseColor("#cccccc"))
                tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#FF6A5B"))
                tv_ok!!.setOnClickListener {
                    if (listener != null) {
                        // Reports the string captured at check time, with extra always 0. A later
                        // edit is sent only after another tap on the layout re-runs this check.
                        listener!!.ok(0, price.toLong())
                        dialog!!.dismiss()
                    }
                }
            }else if (price.toDouble() < totalAmount){
                tv_price_tip!!.text = "出价不可低于 ${df.format(totalAmount)}日元"
                tv_price_tip!!.setTextColor(Color.parseColor("#F14F46"))
                tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
                // Replacing the listener with an empty one disables a confirm action left over
                // from an earlier passing check.
                tv_ok!!.setOnClickListener {

                }
            }
        }

        // Reopens editing and brings up the keyboard, and disables confirm until the next tap on
        // the layout validates the price again.
        tv_show_price!!.setOnClickListener {
            input_price!!.visibility = View.VISIBLE
            tv_show_price!!.visibility = View.GONE
            input_price!!.isFocusable = true
            input_price!!.isFocusableInTouchMode = true
            input_price!!.requestFocus()
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(input_price, 0)
            input_price!!.isCursorVisible = true
            input_price!!.setSelection(input_price!!.text.length)
            tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
            tv_ok!!.setOnClickListener {

            }
        }

        return this
    }

    /**
     * May be null, in which case neither button dismisses the dialog.
     */
    fun setEvent(listener: SelectorListener?): AuctionAdjustPriceDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok(extra: Long, price: Long)
        fun cancel()
    }

}
