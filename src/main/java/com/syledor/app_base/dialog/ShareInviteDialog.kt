/*
 * Shows a bottom sheet built from the dialog_invite_share layout, offering three invite-sharing
 * choices and a cancel button. The constructor only records the default display. builder() then
 * inflates the layout, creates the themed Dialog, stretches its window to full width and attaches
 * click handlers. Every other method dereferences what builder() creates, so builder() must be
 * called first. A choice is passed to the SelectorListener as position 0, 1 or 2 before the sheet
 * closes.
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

class ShareInviteDialog(context: Context) {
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

        // Each share button needs a listener to do anything. When one is set, the buttons send 0,
        // 1 or 2 in layout order and then close the sheet.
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
        // Cancel only closes the sheet and never calls the listener, even when one is set.
        tv_cancel!!.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun builder(): ShareInviteDialog {
        val view = LayoutInflater
                .from(context).inflate(R.layout.dialog_invite_share, null)
        // The display width becomes the view's minimum width. Together with the MATCH_PARENT width
        // and WRAP_CONTENT height below, this makes the sheet full-width while its height fits the
        // content.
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

    fun setCancelable(cancel: Boolean): ShareInviteDialog {
        // One flag drives both the back key and taps outside the sheet.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): ShareInviteDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return this
    }

    fun setEvent(listener: SelectorListener?): ShareInviteDialog {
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
