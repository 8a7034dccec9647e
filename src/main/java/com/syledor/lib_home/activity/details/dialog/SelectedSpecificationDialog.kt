/*
 * Shows a bottom-anchored dialog that lists SpecMercariShopBean rows in a RecyclerView and reports
 * the row whose confirm button is tapped. builder() must run first, because it inflates the
 * layout, creates the Dialog and calls initEvent to create the adapter. Each later setter and
 * show() dereferences dialog, adapter or the layout with !!, so calling them before builder()
 * throws a NullPointerException. The setters return this, so callers can chain them and finish
 * with show().
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.SpecMercariShopBean
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.adapter.MercariSpecificationAdapter

/**
 * 规格
 */
class SelectedSpecificationDialog(context: Context) {

    private var context: Context? = null

    var dialog: Dialog? = null
        private set

    private val display: Display?

    private var rll_specifications_layout: RadiusLinearLayout? = null
    private var rv_specifications: RecyclerView? = null

    private var adapter: MercariSpecificationAdapter? = null

    private var listener: SelectorListener? = null

    /**
     * The default display is captured once, at construction, and builder() uses its width as the
     * content view's minimum width so the sheet spans the screen.
     */
    init {
        this.context = context
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = wm.defaultDisplay
    }

    private fun initEvent() {
        adapter = MercariSpecificationAdapter()

        rv_specifications!!.setHasFixedSize(true)
        rv_specifications!!.isNestedScrollingEnabled = false
        adapter!!.setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_no_goods, null))
        rv_specifications!!.layoutManager = LinearLayoutManager(context)
        rv_specifications!!.adapter = adapter

        // Child clicks reach the listener below only for ids registered here, so a new clickable
        // view in the row layout must be added to this call.
        adapter!!.addChildClickViewIds(R.id.rtv_ok)

        // position indexes adapter.data, so the bean is the tapped row. Only rows whose status
        // equals "1" are forwarded to the listener, and other rows are ignored. The dialog is not
        // dismissed here, so closing it is left to the caller.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val `object` = adapter.data[position]
            if (`object` is SpecMercariShopBean) {
                when (view.id) {
                    R.id.rtv_ok -> {
                        val bean = `object`
                        if (bean.status == "1") {
                            listener?.selected(bean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Calling builder() again replaces the dialog and the adapter, so data passed earlier through
     * setSpecificationsData is lost and must be set again.
     */
    fun builder(): SelectedSpecificationDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_specifications, null
        )

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件

        rll_specifications_layout = view.findViewById(R.id.rll_specifications_layout)
        rv_specifications = view.findViewById(R.id.rv_specifications)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // Window layout is set after setContentView; full width with bottom gravity makes the
        // dialog sit as a bottom sheet.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)

        // initEvent dereferences rv_specifications, so it has to run after the findViewById calls
        // above.
        initEvent()

        return this
    }

    fun setCancelable(cancel: Boolean): SelectedSpecificationDialog {
        // setCancelable sets both flags to the same value; a later setCanceledOnTouchOutside call
        // can still override the touch-outside one.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectedSpecificationDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): SelectedSpecificationDialog {
        this.listener = listener
        return this
    }

    fun setSpecificationsData(list: ArrayList<SpecMercariShopBean>): SelectedSpecificationDialog {
        // The adapter shows the list it is given, and when that list is empty the view_no_goods
        // view set in initEvent is used as its empty view.
        adapter!!.setNewInstance(list)
        return this
    }

    fun setSpecificationsLayoutSize(height: Int): SelectedSpecificationDialog {
        val param = rll_specifications_layout!!.layoutParams
        // LayoutParams.height is in pixels, so for example passing 600 makes the list container
        // 600 px tall. The MATCH_PARENT and WRAP_CONTENT constants are accepted too.
        param.height = height
        rll_specifications_layout!!.layoutParams = param
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun selected(bean: SpecMercariShopBean)
    }
}
