/*
 * Shows a full-screen dialog that lists refund reasons and lets the user pick one. The constructor
 * only reads the display; builder then inflates the layout, creates the Dialog and wires up the
 * list. Because of that, builder must run before setWhyData, setCancelable,
 * setCanceledOnTouchOutside or show, each of which dereferences the dialog or adapter with a
 * non-null assertion. A tap on a reason or on the back icon goes to the SelectorListener and then
 * closes the dialog. currentReason holds the selection between taps, so only one entry stays
 * checked.
 */
package com.syledor.app_base.dialog.choosewhy

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.R
import com.syledor.app_base.dialog.choosewhy.adapter.WhyListAdapter
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

class ChooseWhyDialog {
    private var context: Context? = null
    private var dialog: Dialog? = null

    private var listener: SelectorListener? = null

    private var display: Display? = null

    private var rv_why: RecyclerView? = null
    private var adapter: WhyListAdapter? = null
    private var list: List<RefundReasonBean> = ArrayList()
    private var img_back: ImageView? = null

    constructor(context: Context) {
        this.list = ArrayList()
        this.context = context
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Taps are handled only when a listener has been set; without one, tapping a reason or the
     * back icon does nothing and the dialog stays open.
     */
    private fun initEvent() {
        adapter = WhyListAdapter()
        rv_why!!.setHasFixedSize(true)
        rv_why!!.isNestedScrollingEnabled = false
        rv_why!!.layoutManager = LinearLayoutManager(context)
        rv_why!!.adapter = adapter
        // Tapping the checked reason clears it and reports null; tapping any other reason checks
        // it and reports it. Either way the dialog is dismissed.
        adapter!!.setOnItemClickListener { _, view, position ->
            val bean = adapter!!.data[position]
            if (listener != null) {
                if (bean.isCheck) {
                    bean.isCheck = false
                    currentReason=null
                    adapter!!.notifyItemChanged(position)
                    listener!!.choose(null)
                    dialog!!.dismiss()
                } else {
                    // The old selection is found with indexOf, which uses equals, so a
                    // currentReason that no list entry equals is skipped and no row is unchecked.
                    if (currentReason != null) {
                        val oldPosition = adapter!!.data.indexOf(currentReason)
                        if (oldPosition >= 0) {
                            adapter!!.data[oldPosition]!!.isCheck = false
                            adapter!!.notifyItemChanged(oldPosition)
                        }
                    }
                    bean.isCheck = true
                    currentReason = bean
                    adapter!!.notifyItemChanged(position)
                    listener!!.choose(bean)
                    dialog!!.dismiss()
                }
            }
        }

        // The back icon reports cancel and closes the dialog, leaving the current selection
        // untouched.
        img_back!!.setOnClickListener { view ->
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }


    /**
     * Last reported selection; it is null when nothing is chosen or after the checked entry is
     * tapped again.
     */
    private var currentReason: RefundReasonBean? = null

    /**
     * The dialog uses ActionSheetDialogStyle, and its window is set to MATCH_PARENT in both
     * directions and centred. The inflated view's minimum width is set to the display width.
     */
    fun builder(): ChooseWhyDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_choose_why, null)
        view.minimumWidth = display!!.width
        img_back = view.findViewById<View>(R.id.img_back) as ImageView
        rv_why = view.findViewById<View>(R.id.rv_why) as RecyclerView
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * This sets both back-key cancelling and touch-outside cancelling, whereas
     * setCanceledOnTouchOutside below changes only the latter.
     */
    fun setCancelable(isCancel: Boolean): ChooseWhyDialog {
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }


    fun setCanceledOnTouchOutside(isCancel: Boolean): ChooseWhyDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }


    fun setEvent(listener: SelectorListener?): ChooseWhyDialog {
        this.listener = listener
        return this
    }

    /**
     * Only entries equal to currentReason are marked checked; other flags are left as they are.
     * The list must be an ArrayList at runtime, or the cast throws.
     */
    fun setWhyData(list: List<RefundReasonBean>, currentReason: RefundReasonBean?): ChooseWhyDialog {
        this.list = list
        this.currentReason = currentReason

        list.forEach {
            if (it == currentReason) {
                it.isCheck = true
            }
        }
        adapter!!.setNewInstance(list as ArrayList<RefundReasonBean>)
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun choose(bean: RefundReasonBean?)
        fun cancel()
    }
}
