/*
 * Shows a full-width bottom sheet that lists sort options and reports the tapped one. builder()
 * must run first, since it creates the dialog and the row container that the other methods
 * dereference with !!. The data, listener and cancel setters then configure it, and show()
 * displays it. A tap marks the row with a check icon, clears the icon of the previously chosen
 * row, and, when a listener is set, passes the option on and dismisses.
 */
package com.syledor.lib_home.activity.details.merchant.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.app_ui_base.databinding.ViewComponentSortBinding
import com.syledor.lib_home.R

class SortDialog(context: Context) {

    private var context: Context? = null
    private var listener: SelectorListener? = null
    private var display: Display? = null
    var dialog: Dialog? = null
        private set
    private var rll_sort_layout: RadiusLinearLayout? = null
    /**
     * Binding of the last chosen row, used to clear its check icon on the next tap; it is null
     * until the first tap.
     */
    private var sortView: ViewComponentSortBinding? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): SortDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sort, null)

        // 获取自定义Dialog布局中的控件
        view.minimumWidth = display!!.width
        rll_sort_layout = view.findViewById(R.id.rll_sort_layout)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)

        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // Full width plus bottom gravity makes the dialog sit along the bottom edge of the screen.
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)

        return this
    }

    /**
     * Also sets cancel-on-outside-touch to the same value, which a later setCanceledOnTouchOutside
     * call can override.
     */
    fun setCancelable(isCancel: Boolean): SortDialog {
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setCanceledOnTouchOutside(isOutSide: Boolean): SortDialog {
        dialog!!.setCanceledOnTouchOutside(isOutSide)
        return this
    }

    interface SelectorListener {
        fun sort(item: FilterItemOptionBean)
    }

    fun setEvent(listener: SelectorListener?): SortDialog {
        this.listener = listener
        return this
    }

    fun setSortData(list: ArrayList<FilterItemOptionBean>): SortDialog {
        // Clearing first makes a repeated call replace the rows instead of appending them.
        rll_sort_layout!!.removeAllViews()
        for (i in list) {
            val sortView = ViewComponentSortBinding.inflate(LayoutInflater.from(context))
            sortView.setBean(i)
            sortView.root.setOnClickListener {
                // Both the previous row and the new row receive the newly chosen title. On the
                // first tap this.sortView is null, so these calls are skipped.
                this.sortView?.setSelectedTitle(i.titleName)
                this.sortView?.tvTitle?.setCompoundDrawables(null, null, null, null)

                val drawable = context!!.resources.getDrawable(R.drawable.icon_selected)

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                sortView.tvTitle.setCompoundDrawables(null, null, drawable, null)
                sortView.setSelectedTitle(i.titleName)
                this.sortView = sortView
                // Without a listener the row is still marked, but nothing is reported and the
                // dialog stays open.
                listener?.let {
                    it.sort(i)
                    dialog!!.dismiss()
                }
            }
            rll_sort_layout!!.addView(sortView.root)
        }
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
