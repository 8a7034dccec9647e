/*
 * Builds a sheet anchored to the bottom of the screen from the dialog_article_share layout, with
 * three share choices and a cancel button. builder() inflates the layout, creates the Dialog with
 * the ActionSheetDialogStyle theme, sizes its window to full width and wires the clicks. It must
 * therefore run before setCancelable, setCanceledOnTouchOutside or show(), which dereference the
 * dialog it creates. Choices reach the SelectorListener as positions 0, 1 and 2.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class ShareArticleDialog(context: Context) {
    private var dialog: Dialog? = null
    private var context: Context? = context
    private var display: Display? = null
    private var tv_share_1: TextView? = null
    private var tv_share_2: TextView? = null
    private var tv_share_3: TextView? = null
    private var tv_cancel: TextView? = null

    private var listener: SelectorListener? = null

    init {
        val wm: WindowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = wm.defaultDisplay
    }

    private fun initEvent() {

        // The first, second and third share buttons report positions 0, 1 and 2, then dismiss, but
        // only when a listener is set; otherwise a tap does nothing.
        tv_share_1!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(0)
                dialog!!.dismiss()
            }
        }
        tv_share_2!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(1)
                dialog!!.dismiss()
            }
        }
        tv_share_3!!.setOnClickListener {
            if (listener != null) {
                listener!!.selected(2)
                dialog!!.dismiss()
            }
        }
        // Cancel dismisses whether or not a listener is set, and reports nothing.
        tv_cancel!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun builder(): ShareArticleDialog {
        val view = LayoutInflater
                .from(context).inflate(R.layout.dialog_article_share, null)
        // With the minimum width set to the display width, plus MATCH_PARENT width and
        // WRAP_CONTENT height, the sheet spans the screen and grows only as tall as its content.
        view.minimumWidth = display!!.width
        tv_share_1 = view.findViewById(R.id.tv_share_1) as TextView?
        tv_share_2 = view.findViewById(R.id.tv_share_2) as TextView?
        tv_share_3 = view.findViewById(R.id.tv_share_3) as TextView?
        tv_cancel = view.findViewById(R.id.tv_cancel) as TextView?
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    fun setCancelable(cancel: Boolean): ShareArticleDialog {
        // Back-key and outside-touch cancelling are switched together here.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): ShareArticleDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return this
    }

    fun setEvent(listener: SelectorListener?): ShareArticleDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun selected(position: Int)
    }
}
