/*
 * Drives a full-screen city picker built on CitySelectView, above which sits a breadcrumb row of
 * the levels already chosen. builder() inflates the layout and wires two handlers. The back button
 * notifies the listener and dismisses. A picker selection is only forwarded to select() and leaves
 * the dialog open. setCityData replaces the picker's list and setSelectCity redraws the
 * breadcrumb. Every setter except setEvent needs builder() to have run first, because it
 * dereferences views or the dialog with !!.
 */
package com.syledor.app_ui_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cretin.tools.cityselect.model.CityModel
import com.cretin.tools.cityselect.view.CitySelectView
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.app_ui_base.R

class SelectCityDialog constructor(context: Context) {

    private var context: Context? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    /**
     * Renaming the JVM getter to dialog() avoids a signature clash with the explicit getDialog()
     * function below, which returns the same field.
     */
    @get:JvmName("dialog")
    var dialog: Dialog? = null
        private set
    private var img_back: ImageView? = null
    private var ll_select_city: LinearLayout? = null
    private var rv_area_select: CitySelectView? = null
    private var tv_title: TextView? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        this.context = context
    }

    private fun initEvent() {
        img_back!!.setOnClickListener {
            listener?.apply {
                back()
                dialog!!.dismiss()
            }
        }
        rv_area_select!!.setOnCitySelectListener {
            listener?.apply {
                select(it)
            }
        }
    }

    fun builder(): SelectCityDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_city, null)
        // Uses the display's pixel width as the minimum width of the inflated root view.
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        ll_select_city = view.findViewById(R.id.ll_select_city)
        rv_area_select = view.findViewById(R.id.rv_area_select)
        tv_title = view.findViewById(R.id.tv_title)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog() = dialog

    fun setCancelable(cancel: Boolean): SelectCityDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectCityDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setTitle(title: CharSequence): SelectCityDialog {
        // LinkMovementMethod lets clickable spans inside the title receive taps.
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun setCityData(list: ArrayList<CityModel>): SelectCityDialog {
        // Replaces the picker's data; the two further bindData arguments stay null.
        rv_area_select!!.bindData(list, null, null)
        return this
    }

    /**
     * Rebuilds the breadcrumb from scratch. removeAllViews drops the previous row, each CityBean
     * becomes a red label with the tip icon, and one placeholder label is added last. For example,
     * a list with one entry leaves two children: the chosen name, then a placeholder hinting at a
     * city.
     */
    fun setSelectCity(list: ArrayList<CityBean>): SelectCityDialog {
        ll_select_city!!.removeAllViews()
        for (i in list.indices) {
            val marginLayoutParams: LinearLayout.LayoutParams
            val textView = TextView(context!!)
            textView.text = list[i].name
            textView.setTextColor(ContextCompat.getColor(context!!,R.color.color_ff6a5b))
            textView.gravity = Gravity.CENTER_VERTICAL
            val drawable: Drawable = context!!.resources.getDrawable(R.drawable.icon_city_tip)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            textView.compoundDrawablePadding = context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
            // The label is added before its layout params are read. addView without params assigns
            // LinearLayout's default params, which is why the cast on the next lines holds; before
            // addView the params would be null.
            ll_select_city!!.addView(textView)
            marginLayoutParams = textView.layoutParams as LinearLayout.LayoutParams
            // Each label fills the row's height and is only as wide as its text, with the dp_5
            // dimension as its margin on every side.
            marginLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            marginLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val margin: Int = context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
            marginLayoutParams.setMargins(margin, margin, margin, margin)
            textView.layoutParams = marginLayoutParams
            textView.setOnClickListener {
                listener?.apply {

                }
            }
        }
        val textView = TextView(context!!)
        // The hint follows how many levels are already chosen: zero asks for a province or region,
        // one for a city, two for a district or county. With three or more entries no branch
        // matches, and the placeholder stays blank.
        when (list.size) {
            0 -> {
                textView.hint = "请选择省份/地区"
            }
            1 -> {
                textView.hint = "请选择城市"
            }
            2 -> {
                textView.hint = "请选择区/县"
            }
        }
        textView.gravity = Gravity.CENTER_VERTICAL
        // The placeholder copies the labels' icon, padding and margins, but it sets no text colour
        // and gets no click handler.
        val drawable: Drawable = context!!.resources.getDrawable(R.drawable.icon_city_tip)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding = context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
        ll_select_city!!.addView(textView)
        val marginLayoutParams: LinearLayout.LayoutParams = textView.layoutParams as LinearLayout.LayoutParams
        marginLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        marginLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val margin: Int = context!!.resources.getDimensionPixelSize(R.dimen.dp_5)
        marginLayoutParams.setMargins(margin, margin, margin, margin)
        textView.layoutParams = marginLayoutParams
        return this
    }

    /**
     * The listener is looked up when a click happens, so replacing it affects the next tap.
     */
    fun setEvent(listener: SelectorListener?): SelectCityDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun back()
        fun select(province: CityModel)
    }


}
