/*
 * Shows a full-screen notice about the auction commission with one confirm button. The constructor
 * stores the context and display. builder inflates the layout, finds the three text views, creates
 * the Dialog and calls initEvent to fill the text and connect the button. Because of that, builder
 * must be called before setCancelable, setCanceledOnTouchOutside and show.
 */
package com.syledor.lib_auction.auction.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.lib_auction.R

class AuctionCommissionDialog(context: Context) {
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var tv_ok: TextView? = null
    private var tv_tip: TextView? = null
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null
    private var context: Context? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Html.fromHtml turns the font tags into colored spans and the br tag into a line break,
        // so the marked figures show in the given color within one block of text.
        tv_content!!.text = Html.fromHtml("拍卖行手续费为原网站向成功得标的用户收取的服务费，手续费为商品的<font color=\"#F14F46\">得标价格X6%</font>，最低收取250日元，没有上限。" + "<br/>注意：手续费也需要缴纳<font color=\"#F14F46\">10%</font>的日本国内消费税：")
        tv_tip!!.text = Html.fromHtml("<font color=\"#F14F46\">(例)</font>得标价")
        tv_ok!!.setOnClickListener {
            // If no listener was given through setEvent, the button does nothing and the dialog
            // stays open.
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): AuctionCommissionDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.auction_commission, null)
        // A minimum width equal to the display's width keeps the content from shrinking to fit its
        // children.
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_tip = view.findViewById(R.id.tv_tip)
        tv_content = view.findViewById(R.id.tv_content)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // The window is stretched to match its parent on both axes and centered, so the layout
        // decides how the notice is laid out on screen.
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return this.dialog
    }

    fun setCancelable(isCancelable: Boolean): AuctionCommissionDialog {
        // One flag controls both back-button cancel and cancel on an outside touch.
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): AuctionCommissionDialog {
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setEvent(listener: SelectorListener?): AuctionCommissionDialog {
        this.listener = listener
        return this
    }

    fun show() {
        this.dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }
}
