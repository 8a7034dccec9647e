/*
 * Builds a full-screen order filter dialog whose sections come from an OrderQueryBean, and reads
 * the user's choices back as a map. builder() must run first: it inflates the layout, creates the
 * Dialog and wires the buttons, and every other method dereferences those fields with !!, so
 * calling them earlier throws. setScreeningData then adds a time section and a site section only
 * for the non-empty lists. The buttons act only once a SelectorListener has been set with
 * setEvent. Reset and commit call the listener before dismissing, so the sections can still be
 * read in getSearchCriteriaMap.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.OrderQueryBean
import com.syledor.me.R
import com.syledor.me.activity.order.dialog.views.OrderSiteScreeningView
import com.syledor.me.activity.order.dialog.views.OrderTimeScreeningView

class OrderScreeningDialog(context: Context) {
    private var context: Context? = context
    private var ll_screening_layout: LinearLayout? = null
    private var dialogLayout: FrameLayout? = null
    private var display: Display? = null
    private var dialog: Dialog? = null
    private var img_back: ImageView? = null
    private var ll_operation: LinearLayout? = null
    private var tv_reset: TextView? = null
    private var tv_commit: TextView? = null
    private var listener: SelectorListener? = null

    init {
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): OrderScreeningDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_order_screening, null)
        // Sets the content's minimum width to the screen width so the dialog spans the whole
        // display.
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        ll_operation = view.findViewById(R.id.ll_operation)
        tv_reset = view.findViewById(R.id.tv_reset)
        tv_commit = view.findViewById(R.id.tv_commit)
        ll_screening_layout = view.findViewById(R.id.ll_screening_layout)
        dialogLayout = view.findViewById(R.id.fl_dialog)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val window = dialog!!.window!!
        // Sizes the window to the full screen; the style alone does not set this size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun setScreeningData(bean: OrderQueryBean): OrderScreeningDialog {
        // Clearing first means a second call replaces the sections rather than appending
        // duplicates.
        ll_screening_layout!!.removeAllViews()
        if (bean.time.isNotEmpty()) {
            val timeScreeningView = OrderTimeScreeningView(context!!)
            // Only the time section is handed the dialog's root FrameLayout; the site section gets
            // no such reference.
            timeScreeningView.setSelectedView(dialogLayout!!)
            timeScreeningView.setViewData(bean.time)
            timeScreeningView.layoutParams =
                    LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            ll_screening_layout!!.addView(timeScreeningView)
        }
        // Sections are added in a fixed order, time above site, and each fills the width and wraps
        // its height.
        if (bean.site.isNotEmpty()) {
            val siteScreeningView = OrderSiteScreeningView(context!!)
            siteScreeningView.setViewData(bean.site)
            siteScreeningView.layoutParams =
                    LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            ll_screening_layout!!.addView(siteScreeningView)
        }
        return this
    }

    private fun initEvent() {
        // With no listener set, the back button does nothing at all, not even dismissing; the same
        // holds for reset and commit.
        img_back!!.setOnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        }
        tv_reset!!.setOnClickListener {
            if (listener != null) {
                listener!!.reset()
                dialog!!.dismiss()
            }
        }
        tv_commit!!.setOnClickListener {
            if (listener != null) {
                listener!!.commit()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Reads the live child views, so the result reflects the current selections. A key is present
     * only when its section exists; for example, a bean with an empty site list yields a map
     * holding only "time". The map is never null despite the nullable return type.
     */
    fun getSearchCriteriaMap(): HashMap<String, String>? {
        var childView: View
        val searchCriteriaMap = HashMap<String, String>()
        val childCount = ll_screening_layout!!.childCount
        for (i in 0 until childCount) {
            childView = ll_screening_layout!!.getChildAt(i)
            if (childView is OrderTimeScreeningView) {
                searchCriteriaMap["time"] = childView.getSelectTime()
            } else if (childView is OrderSiteScreeningView) {
                searchCriteriaMap["site"] = childView.getSelectSite()
            }
        }
        return searchCriteriaMap
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Also applies the same flag to outside touches, so a later setCanceledOnTouchOutside call can
     * override that part.
     */
    fun setCancelable(isCancel: Boolean): OrderScreeningDialog {
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): OrderScreeningDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): OrderScreeningDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun reset()
        fun commit()
    }
}
