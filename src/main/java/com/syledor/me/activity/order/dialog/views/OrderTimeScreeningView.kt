/*
 * Lets the user filter orders either by a preset time tag or by a custom start and end date picked
 * from wheel pickers, and reports the choice as one string. Confirming a date clears the preset
 * and redraws the tags, and clicking a tag blanks both date fields, so only one of the two can be
 * set at a time. Pickers are built fresh on each field click and drawn inside the dialogLayout
 * supplied by the host. setSelectedView must therefore be called before either date field is
 * tapped. setViewData must run before a date is confirmed, since that callback reads the tag
 * adapter with !!.
 */
package com.syledor.me.activity.order.dialog.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.syledor.app_base.http.bean.me.OrderQueryParamsBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderTimeScreeningView(context: Context) : FrameLayout(context) {
    private var view: View

    private var title: TextView? = null
    private var startTime: RadiusTextView? = null
    private var endTime: RadiusTextView? = null
    private var dialogLayout: FrameLayout? = null
    /**
     * Each picker is kept only while it is open. The cancel and confirm buttons set it back to
     * null, so the next tap builds a new picker with the current range.
     */
    private var startTimePickerView: TimePickerView? = null
    private var endTimePickerView: TimePickerView? = null
    /**
     * Null means no preset is chosen and the custom date fields, if filled, apply.
     */
    private var selectedTime: OrderQueryParamsBean? = null

    private var priceLayout: TagFlowLayout? = null

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_dialog_order_time_screening, this)
        initView()
    }

    /**
     * start decides which field receives the date and which picker the buttons act on. rangeStart
     * and rangeEnd bound the selectable dates, and the end defaults to the moment of the call.
     */
    private fun getTimePickerView(
        start: Boolean,
        rangeStart: Calendar? = null,
        rangeEnd: Calendar? = Calendar.getInstance(),
    ): TimePickerView {
        return TimePickerBuilder(context) { date, v ->
            @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
            // Dates are written as yyyy-MM-dd, the form the field click handlers split on "-" to
            // rebuild a Calendar for the opposite bound.
            val dateStr = format.format(date.time)
            val view = if (start) {
                startTime!!
            } else {
                endTime!!
            }
            view.text = dateStr
            // The outlined, tinted style marks a field that holds a date. The tag click handler
            // resets it to the neutral grey.
            view.delegate.setStrokeColor(context.resources.getColor(R.color.color_ff6a5b))
            view.delegate.setBackgroundColor(context.resources.getColor(R.color.color_1aff6a5b))
            // The picker was attached to dialogLayout as its decor view, so clearing and hiding
            // that layout closes the picker area.
            dialogLayout!!.removeAllViews()
            dialogLayout!!.visibility = GONE
            // A custom date range replaces any preset selection
            selectedTime = null
            priceLayout?.adapter!!.notifyDataChanged()
        }.setLayoutRes(R.layout.dialog_picker_time) { v ->
            val btnCancel = v?.findViewById<RadiusTextView>(R.id.btnCancel)
            btnCancel?.setOnClickListener {
                if (start) {
                    startTimePickerView?.dismiss()
                    startTimePickerView = null
                } else {
                    endTimePickerView?.dismiss()
                    endTimePickerView = null
                }
            }

            val btnSubmit = v?.findViewById<RadiusTextView>(R.id.btnSubmit)
            btnSubmit?.setOnClickListener {
                if (start) {
                    // returnData hands the current wheel value to the select callback above, which
                    // fills the field and hides dialogLayout.
                    startTimePickerView?.returnData()
                    startTimePickerView = null
                } else {
                    endTimePickerView?.returnData()
                    endTimePickerView = null
                }
            }
        }.setTitleText(" ").setDecorView(dialogLayout).setDividerType(WheelView.DividerType.FILL).setBgColor(context.resources.getColor(R.color.color_00000000)).setDividerColor(context.resources.getColor(R.color.color_00000000)).setTextColorCenter(context.resources.getColor(R.color.color_ff6a5b)).setRangDate(rangeStart, rangeEnd).setLabel("", "", "", "", "", "").build()
    }

    private fun initView() {
        title = view.findViewById(R.id.tv_title)
        priceLayout = view.findViewById(R.id.tfl_price_layout)
        startTime = view.findViewById(R.id.rtv_start_time)
        endTime = view.findViewById(R.id.rtv_end_time)

        // The start date may not be later than an already chosen end date
        startTime!!.setOnClickListener {
            val time = endTime?.text.toString()
            startTimePickerView = if (time.isEmpty()) {
                getTimePickerView(true)
            } else {
                val select = Calendar.getInstance()
                val split = time.split("-")
                // The parts are year, month and day, as written by the picker callback. Calendar
                // months start at 0, so a month part of 05 becomes 4.
                select.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
                // The end date is passed as rangeEnd, and rangeStart stays null.
                getTimePickerView(true, null, select)
            }
            startTimePickerView?.show()
            dialogLayout!!.visibility = VISIBLE
        }

        // The end date may not be earlier than an already chosen start date
        endTime!!.setOnClickListener {
            val time = startTime?.text.toString()
            endTimePickerView = if (time.isEmpty()) {
                getTimePickerView(false)
            } else {
                val select = Calendar.getInstance()
                val split = time.split("-")
                select.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
                // The start date is passed as rangeStart, and rangeEnd keeps its default of the
                // current time.
                getTimePickerView(false, select)
            }
            endTimePickerView?.show()
            dialogLayout!!.visibility = VISIBLE
        }
    }

    /**
     * Returns the preset's value when one is chosen. Otherwise it returns the start and end texts
     * joined by a tilde, so with no dates picked the result is just "~".
     */
    fun getSelectTime(): String {
        return if (selectedTime != null) {
            selectedTime!!.value
        } else {
            startTime?.text.toString() + "~" + endTime?.text.toString()
        }
    }

    fun setSelectedView(dialogLayout: FrameLayout) {
        this.dialogLayout = dialogLayout
    }

    fun setViewData(list: ArrayList<OrderQueryParamsBean>) {
        priceLayout?.visibility = VISIBLE
        priceLayout?.adapter = object : TagAdapter<OrderQueryParamsBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: OrderQueryParamsBean): View {
                val orderStatus = LayoutInflater.from(context).inflate(R.layout.view_tag, priceLayout, false) as RadiusTextView
                orderStatus.text = t.name
                // The comparison uses equals, so the highlight follows the stored bean.
                if (selectedTime != null && selectedTime == t) {
                    orderStatus.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                    orderStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
                } else {
                    orderStatus.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f5f7))
                    orderStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
                }
                return orderStatus
            }
        }
        // Toggling a preset clears the custom date range
        priceLayout?.setOnTagClickListener { view, position, parent ->
            val e = list[position]
            // Clicking the tag that is already chosen clears the preset, which leaves neither mode
            // set until a date is picked.
            selectedTime = if (selectedTime == e) {
                null
            } else {
                e
            }
            startTime?.text = ""
            startTime?.delegate?.setStrokeColor(context.resources.getColor(R.color.color_f4f5f7))
            startTime?.delegate?.setBackgroundColor(context.resources.getColor(R.color.color_f4f5f7))

            endTime?.text = ""
            endTime?.delegate?.setStrokeColor(context.resources.getColor(R.color.color_f4f5f7))
            endTime?.delegate?.setBackgroundColor(context.resources.getColor(R.color.color_f4f5f7))
            // Redrawing re-runs getView for every tag, so only the new selection, if any, is
            // highlighted.
            priceLayout?.adapter!!.notifyDataChanged()
            false
        }
    }
}
