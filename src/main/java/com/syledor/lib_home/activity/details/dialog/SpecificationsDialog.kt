/*
 * Shows a bottom sheet with a list of specification entries and reports a tapped entry to a
 * listener only when its status is "1". builder() must run first: it inflates the layout and
 * creates the Dialog, and through initEvent it builds the adapter that setSpecificationsData later
 * fills. setSpecificationsLayoutSize can fix the list container's height. Setters return this for
 * chaining, and a selection does not dismiss the sheet.
 */
package com.syledor.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.SpecificationBean
import com.syledor.app_base.view.radiu.RadiusLinearLayout
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.dialog.adapter.SpecificationsAdapter

class SpecificationsDialog(context: Context) {

    /**
     * dialog, the views and adapter stay null until builder() runs.
     */
    private var dialog: Dialog? = null
    private var context: Context? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null

    private var rv_specifications: RecyclerView? = null
    private var rll_specifications_layout: RadiusLinearLayout? = null
    private var adapter: SpecificationsAdapter? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Sets up a vertical list with nested scrolling off. The view_no_goods layout is the adapter's
     * empty view, shown when the data list is empty.
     */
    private fun initEvent() {
        adapter = SpecificationsAdapter()
        rv_specifications!!.setHasFixedSize(true)
        rv_specifications!!.isNestedScrollingEnabled = false
        adapter!!.setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_no_goods, null))
        rv_specifications!!.layoutManager = LinearLayoutManager(context!!)
        rv_specifications!!.adapter = adapter
        // Entries that are not a SpecificationBean, or whose status is anything but "1", are
        // ignored. The listener call is null-safe and the dialog stays open afterwards.
        adapter!!.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.data[position]
            if (item is SpecificationBean) {
                val bean = item
                if (bean.status == "1") {
                    listener?.selected(bean)
                }
            }
        }
    }

    fun getDialog() = dialog

    fun builder(): SpecificationsDialog? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_specifications, null)
        // set width of dialog
        view.minimumWidth = display!!.width
        // Get layout object
        rll_specifications_layout = view.findViewById(R.id.rll_specifications_layout)
        rv_specifications = view.findViewById(R.id.rv_specifications)
        // define dialog
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // set layout for dialog window
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    /**
     * Also sets outside-touch cancelling to the same value; call setCanceledOnTouchOutside
     * afterwards to override it.
     */
    fun setCancelable(cancellable: Boolean): SpecificationsDialog? {
        dialog!!.setCancelable(cancellable)
        dialog!!.setCanceledOnTouchOutside(cancellable)
        return this
    }

    fun setCanceledOnTouchOutside(cancellable: Boolean): SpecificationsDialog? {
        dialog!!.setCanceledOnTouchOutside(cancellable)
        return this
    }

    fun setEvent(listener: SelectorListener?): SpecificationsDialog? {
        this.listener = listener
        return this
    }

    /**
     * Binding data
     */
    fun setSpecificationsData(list: List<SpecificationBean>, type: Int): SpecificationsDialog? {
        // The adapter's type is set first, then its data is replaced with the given list via
        // setNewInstance.
        adapter!!.type = type
        adapter!!.setNewInstance(list as ArrayList<SpecificationBean>?)
        return this
    }

    /**
     * set height of specifications layout
     */
    fun setSpecificationsLayoutSize(height: Int): SpecificationsDialog? {
        // Reads the container's current params, overwrites only the height in pixels and assigns
        // them back so the new height is applied.
        val layoutParams = rll_specifications_layout!!.layoutParams
        layoutParams.height = height
        rll_specifications_layout!!.layoutParams = layoutParams
        return this
    }

    /**
     * Requires builder() to have run, or the assertion on dialog throws.
     */
    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun selected(bean: SpecificationBean)
    }
}
