/*
 * Builds a full-width sheet pinned to the screen bottom from dialog_lading_buy_price_detail and
 * fills it through chained setters. The constructor reads the default display, and builder()
 * inflates the view, looks up its four text views, creates the Dialog and wires both buttons.
 * Every setter and show() reach those fields through !!, so calling any of them before builder()
 * throws NullPointerException. Both buttons call the listener and then dismiss; with no listener
 * set, a tap does nothing, and the sheet does not even close.
 */
package com.syledor.app_base.dialog.ladingbuypricedetail

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean

/**
 * Bottom sheet with the amounts of the chosen lading-buy goods; commit (ok) goes on to pay.
 * builder() must run first.
 */
class LadingBuyPriceDetailDialog(private var context: Context) {
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var listener: SelectorListener? = null
    private var tv_title: TextView? = null
    private var tv_content: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_commit: TextView? = null

    init {
        // Only the display's width is used, as the view's minimum width in builder().
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): LadingBuyPriceDetailDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_lading_buy_price_detail, null)
        view.minimumWidth = display!!.width
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_commit = view.findViewById(R.id.tv_commit)
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // MATCH_PARENT width, bottom gravity and the screen-wide minimum width together make the
        // dialog a sheet spanning the bottom edge.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // The callback runs before dismiss, so the listener runs while the dialog is still
        // showing.
        tv_commit!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setData(bean: LadingBuyOrderPriceInfoBean): LadingBuyPriceDetailDialog {
        // Builds three lines from body, for example siteNum 2, productNum 3, jpyCost 1000 and
        // rmbCost 50 give "站点：2", "商品：3" and "1000 日元 (约 50 元)"; a null body or field is appended
        // as the text "null".
        tv_content!!.text = StringBuilder().append("站点：").append(bean.body?.siteNum)
            .append("\n商品：").append(bean.body?.productNum)
            .append("\n").append(bean.body?.jpyCost).append(" 日元")
            .append(" (约 ").append(bean.body?.rmbCost).append(" 元)").toString()
        return this
    }

    fun setTitle(title: String): LadingBuyPriceDetailDialog {
        tv_title!!.text = title
        return this
    }

    fun setCommitMsg(msg: String): LadingBuyPriceDetailDialog {
        tv_commit!!.text = msg
        return this
    }

    /**
     * Sets back-key and outside-touch cancelling together; setCanceledOnTouchOutside changes only
     * the outside tap.
     */
    fun setCancelable(cancel: Boolean): LadingBuyPriceDetailDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): LadingBuyPriceDetailDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): LadingBuyPriceDetailDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * ok is called by the commit button and cancel by the cancel button, each just before the
     * dialog closes.
     */
    interface SelectorListener {
        fun ok()
        fun cancel()
    }
}
