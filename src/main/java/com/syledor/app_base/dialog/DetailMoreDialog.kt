/*
 * Shows a bottom sheet of four actions plus cancel, and reports which action was picked as an
 * integer code. builder() inflates the layout at the display's width and finds the rows and the
 * divider under the source-station row. It then creates a dialog that is full width, as tall as
 * its content and placed at the bottom, and wires each row. A tap calls the listener and then
 * dismisses the sheet. builder() must come before setSite, the cancel setters and show(), since
 * each of those uses a view or the dialog with !!.
 */
package com.syledor.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syledor.app_base.R

class DetailMoreDialog(private var context: Context) {
    var dialog: Dialog? = null
        private set
    private var tv_cancel: TextView? = null
    private var tv_to_source_station: TextView? = null
    private var v_to_source_station_line: View? = null
    private var tv_to_home: TextView? = null
    private var tv_complaints: TextView? = null
    private var tv_feedback: TextView? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null
    private var site: String = ""

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): DetailMoreDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_detail_more, null)
        view.minimumWidth = display!!.width
        tv_to_source_station = view.findViewById<View>(R.id.tv_to_source_station) as TextView?
        v_to_source_station_line = view.findViewById<View>(R.id.v_to_source_station_line)
        tv_to_home = view.findViewById<View>(R.id.tv_to_home) as TextView?
        tv_complaints = view.findViewById<View>(R.id.tv_complaints) as TextView?
        tv_feedback = view.findViewById<View>(R.id.tv_feedback) as TextView?
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView?
        dialog = Dialog(context, R.style.ActionSheetDialogStyle).apply {
            setContentView(view)
            onBackPressed()
            window!!.let {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
            }
        }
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
        // Row codes passed to operation() are: source station 0, home 1, complaints 2, feedback 3.
        // A listener that switches on type must keep this mapping. Without a listener a tap is
        // ignored and the sheet stays open.
        tv_to_source_station!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(0)
                dialog!!.dismiss()
            }
        }
        tv_to_home!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(1)
                dialog!!.dismiss()
            }
        }
        tv_complaints!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(2)
                dialog!!.dismiss()
            }
        }
        tv_feedback!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(3)
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Sets both flags to the same value; a later setCanceledOnTouchOutside call changes only the
     * outside-touch flag.
     */
    fun setCancelable(cancel: Boolean): DetailMoreDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DetailMoreDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun setEvent(listener: SelectorListener?): DetailMoreDialog {
        this.listener = listener
        return this
    }

    /**
     * Stores site and hides both the source-station row and its divider, whatever value is given.
     * After this call code 0 can no longer be chosen, and nothing here shows the row again.
     */
    fun setSite(site: String): DetailMoreDialog {
        this.site = site
        tv_to_source_station!!.visibility=View.GONE
        v_to_source_station_line!!.visibility=View.GONE
        return this
    }

    /**
     * cancel() is called only for the cancel row; every other row arrives as operation(type).
     */
    interface SelectorListener {
        fun cancel()
        fun operation(type: Int)
    }
}
