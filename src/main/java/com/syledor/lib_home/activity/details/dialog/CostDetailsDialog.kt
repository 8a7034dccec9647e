/*
 * Builds a centred, wrap-content dialog that shows shipping costs from a YahooProductShippingBean
 * in a CostTableView, and reports the OK tap through SelectorListener.ok. builder() must run
 * before setCostData, the cancel setters or show(), since all of them dereference the views and
 * dialog it creates. The table sits in a NestedScrollView. A mask image is visible while content
 * remains below the viewport and hidden when the table fits or has been scrolled to the bottom.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.view.CostTableView

/**
 * 费用明细弹窗
 */
class CostDetailsDialog {
    private var context: Context
    var dialog: Dialog? = null
        private set
    private var display: Display? = null
    private var ns_table: NestedScrollView? = null
    private var ctv_table: CostTableView? = null
    private var rtv_ok: RadiusTextView? = null
    private var img_mask: ImageView? = null

    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private var listener: SelectorListener? = null
    fun builder(): CostDetailsDialog? {
        //获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_cost_details, null)
        // The view is inflated without a parent, so its root size attributes are ignored; the
        // display width sets its minimum width.
        view.minimumWidth = display!!.width

        img_mask = view.findViewById<ImageView>(R.id.img_mask)
        ns_table = view.findViewById<NestedScrollView>(R.id.ns_table)
        ctv_table = view.findViewById<CostTableView>(R.id.ctv_table)
        rtv_ok = view.findViewById<RadiusTextView>(R.id.rtv_ok)

        //定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    private fun initEvent() {
        // One-shot listener: it removes itself on the first layout pass, so the mask is set from
        // the size measured then. Later size changes only update the mask through scrolling.
        ns_table?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ns_table!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!canScroll()) {
                    img_mask!!.visibility = View.GONE
                } else {
                    img_mask!!.visibility = View.VISIBLE
                }
            }
        })
        ns_table?.let {
            // The bottom is reached when scrollY equals the child's height minus the viewport's
            // height. Example: a 1500 px child in a 600 px viewport hides the mask at scrollY 900,
            // and any other position shows it.
            ns_table?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY == ((v as NestedScrollView).getChildAt(0).measuredHeight - v.measuredHeight)) {
                    img_mask!!.visibility = View.GONE
                } else {
                    img_mask!!.visibility = View.VISIBLE
                }
            })
        }
        rtv_ok!!.setOnClickListener {
            // With no listener set, tapping OK does nothing and the dialog stays open.
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * True when the first child is measured taller than the viewport, for example 800 > 500. The
     * scroll view must have a child, or getChildAt(0) returns null and this throws.
     */
    private fun canScroll() =
        ns_table!!.getChildAt(0).measuredHeight > ns_table!!.height

    fun setCostData(bean: YahooProductShippingBean): CostDetailsDialog? {
        // Fills the table directly; ctv_table exists only after builder().
        ctv_table!!.setData(bean)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): CostDetailsDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCancelable(cancel: Boolean): CostDetailsDialog? {
        // Applies the same value to touch-outside cancelling as well.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): CostDetailsDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        /**
         * 确认
         */
        fun ok()
    }
}
