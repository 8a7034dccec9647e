/*
 * Shows a full-screen, centred dialog that hosts an AreaSelectView with a back button and a title.
 * builder() inflates the layout, creates the Dialog and attaches the back and city-selection
 * handlers. setTitle, setCityData and the cancel setters dereference views or the dialog with !!,
 * so builder() has to run first. Both handlers call the listener and then dismiss, and do nothing
 * when no listener is set.
 */
package com.syledor.app_ui_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cretin.tools.cityselect.model.CityModel
import com.cretin.tools.cityselect.view.AreaSelectView
import com.syledor.app_ui_base.R

class SelectAreaDialog constructor(context: Context) {

    private var context: Context? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null
    private var dialog: Dialog? = null
    private var img_back: ImageView? = null
    private var rv_area_select: AreaSelectView? = null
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
        // The chosen CityModel is handed to select(), and the dialog closes right after that first
        // pick.
        rv_area_select!!.setOnCitySelectListener {
            listener?.apply {
                select(it)
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): SelectAreaDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null)
        // Stretches the content view to the display's pixel width so the picker spans the screen.
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        rv_area_select = view.findViewById(R.id.rv_area_select)
        tv_title = view.findViewById(R.id.tv_title)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // Unlike the action sheet, this window fills the screen in both directions.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog() = dialog

    fun setCancelable(cancel: Boolean): SelectAreaDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectAreaDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setTitle(title: CharSequence): SelectAreaDialog {
        // LinkMovementMethod makes any clickable spans in the title respond to taps.
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun setCityData(list: ArrayList<CityModel>): SelectAreaDialog {
        // Only the list is supplied; the other two bindData arguments are left null.
        rv_area_select!!.bindData(list, null, null)
        return this
    }

    /**
     * The listener is read at click time, so it can be set either before or after builder().
     */
    fun setEvent(listener: SelectorListener?): SelectAreaDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun back()
        fun select(cityModel: CityModel)
    }


}
