/*
 * Builds and shows a full-screen dialog where the user picks one freight insurance option, or
 * none, from a horizontally scrolling row, and reports the result to a SelectorListener. builder()
 * must run first: it inflates the layout, finds the views and creates the Dialog, and every later
 * call dereferences those fields with !!. setFreightInsuranceService then adds one item view per
 * option and may preselect the option whose id matches. currentItem and currentItemBean hold the
 * highlighted view and its option, and both the click handlers and the preselect step share them.
 * The confirm button passes currentItemBean, which may be null, to the listener.
 */
package com.syledor.lib_home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ViewsUtils
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewFreightInsuranceItemBinding

class FreightInsuranceServiceDialog(context: Context) {
    /**
     * Option currently selected, or null when nothing is chosen; it is passed as is to
     * SelectorListener.confirm.
     */
    private var currentItemBean: ItemServiceBeforePhotographInfoBean? = null

    private var display: Display? = null
    private var rtv_close: RadiusTextView? = null
    private var rtv_confirm: RadiusTextView? = null
    private var tv_freight_insurance_tip: TextView? = null
    private var tv_freight_insurance_state: TextView? = null
    private var tv_freight_insurance_price_tip: TextView? = null
    private var hsv_freight_insurance_layout: HorizontalScrollView? = null
    private var ll_freight_insurance_layout: LinearLayout? = null
    private var context: Context? = null
    var dialog: Dialog? = null
        private set
    private var listener: SelectorListener? = null
    private var freightInsuranceState = false

    /**
     * Binding of the highlighted item, kept so the next selection can restore its unselected
     * colours; it is set and cleared together with currentItemBean.
     */
    private var currentItem: ViewFreightInsuranceItemBinding? = null

    init {
        this.context = context
        // Read once at construction; builder() uses its width as the content view's minimum width.
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * Called from builder() once the buttons exist. Both handlers act only when setEvent has
     * supplied a listener, so without one the buttons neither notify nor dismiss.
     */
    private fun initEvent() {
        rtv_close!!.setOnClickListener {
            listener?.let {
                listener!!.close()
                dialog!!.dismiss()
            }
        }

        rtv_confirm!!.setOnClickListener {
            listener?.let {
                listener!!.confirm(currentItemBean)
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Must be called before every other method. The window is set to MATCH_PARENT in both
     * directions and centred, so the dialog covers the screen and the style decides its look.
     */
    fun builder(): FreightInsuranceServiceDialog {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_freight_insurance_service, null)

        view.minimumWidth = display!!.width

        tv_freight_insurance_tip = view.findViewById(R.id.tv_freight_insurance_tip)
        tv_freight_insurance_state = view.findViewById(R.id.tv_freight_insurance_state)
        tv_freight_insurance_price_tip = view.findViewById(R.id.tv_freight_insurance_price_tip)
        hsv_freight_insurance_layout = view.findViewById(R.id.hsv_freight_insurance_layout)
        ll_freight_insurance_layout = view.findViewById<LinearLayout>(R.id.ll_freight_insurance_layout)

        rtv_close = view.findViewById(R.id.rtv_close)
        rtv_confirm = view.findViewById(R.id.rtv_confirm)

        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    /**
     * Sets both back-key cancelling and touch-outside cancelling. A later
     * setCanceledOnTouchOutside call can change the touch-outside part on its own.
     */
    fun setCancelable(isCancel: Boolean): FreightInsuranceServiceDialog {
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setCanceledOnTouchOutside(isCancel: Boolean): FreightInsuranceServiceDialog {
        dialog!!.setCanceledOnTouchOutside(isCancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): FreightInsuranceServiceDialog {
        this.listener = listener
        return this
    }

    /**
     * Fills the row from bean.info in list order and returns this for chaining. Each option.id is
     * compared with freightInsuranceId for preselection, and if none matches nothing starts
     * selected. Every call appends new item views to ll_freight_insurance_layout.
     */
    fun setFreightInsuranceService(freightInsuranceId: String, bean: ItemServiceBeforePhotographBean): FreightInsuranceServiceDialog {

        // Opens a help page through the routing helper, with the address passed under the
        // "show_url" key.
        tv_freight_insurance_tip!!.setOnClickListener {
            ViewsUtils.fastClickChecked(it)
            val bundle = Bundle()
            bundle.putString("show_url", "https://help.example/article/44")
            JumpRoutingUtils.jump(context!!, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }

        tv_freight_insurance_state!!.text = bean.fee_type_name

        // Hidden here; the selection steps below still write its text but never make it visible
        // again.
        tv_freight_insurance_price_tip!!.visibility = View.GONE

        bean.info.forEach { option ->
            val binding = ViewFreightInsuranceItemBinding.inflate(LayoutInflater.from(context))
            binding.tvName.text = option.name
            // Wraps compensation_limit in fixed text, and the premium line likewise appends a
            // fixed suffix to option.premium.
            binding.tvCompensation.text = "最高商品价格保障${option.compensation_limit}日元"
            binding.tvPremium.text = option.premium + "日元/次"
            // Example: with A selected, tapping B restores A to the grey look, highlights B and
            // sets currentItemBean to B. Tapping B again restores B and clears both fields.
            binding.rllItem.setOnClickListener {
                ViewsUtils.fastClickChecked(it)
                // Restore the previously selected item to the unselected look
                if(currentItem != null){
                    currentItem!!.rllItem.getDelegate().setStrokeColor(Color.parseColor("#00000000"))
                    currentItem!!.rllItem.getDelegate().setBackgroundColor(Color.parseColor("#f8f8f8"))
                    currentItem!!.tvName.setTextColor(Color.parseColor("#333333"))
                    currentItem!!.tvCompensation.setTextColor(Color.parseColor("#666666"))
                    currentItem!!.tvPremium.setTextColor(Color.parseColor("#333333"))
                }

                // Clicking the selected item again deselects it
                if(currentItem != binding){
                    // Border in the item colour, background a faint (0x0D alpha) tint of it
                    binding.rllItem.getDelegate().setStrokeColor(Color.parseColor(option.color))
                    // option.color must be a six-digit "#RRGGBB" value: "#FF6600" becomes
                    // "#0DFF6600", about 5% opacity. An eight-digit colour would give ten hex
                    // digits, and Color.parseColor throws IllegalArgumentException.
                    binding.rllItem.getDelegate().setBackgroundColor(Color.parseColor("#0D" + option.color.replace("#","")))
                    binding.tvName.setTextColor(Color.parseColor(option.color))
                    binding.tvCompensation.setTextColor(Color.parseColor(option.color))
                    binding.tvPremium.setTextColor(Color.parseColor(option.color))
                    tv_freight_insurance_price_tip!!.text = option.name + option.premium + "日元/次"
                    currentItemBean = option
                    currentItem = binding
                }else{
                    currentItemBean = null
                    currentItem = null
                }
            }

            // Outer edges get dp_15 and inner edges dp_5, with dp_6 above and below, while middle
            // items keep the item layout's margins. The cast needs rllItem's parent in the item
            // layout to be a FrameLayout, otherwise it throws ClassCastException. first() and
            // last() compare with ==, which is equals.
            if(bean.info.first() == option){
                val layoutParams = binding.rllItem.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_15)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_5)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6))
                binding.rllItem.layoutParams = layoutParams
            }

            if(bean.info.last() == option){
                val layoutParams = binding.rllItem.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_5)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_15)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6))
                binding.rllItem.layoutParams = layoutParams
            }

            // With a single option the two blocks above both run, leaving dp_5 on the left and
            // dp_15 on the right. This block runs last and sets dp_15 on both sides.
            if(bean.info.first() == option && bean.info.last() == option){
                val layoutParams = binding.rllItem.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_15)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_15)
                    , context!!.resources.getDimensionPixelSize(com.syledor.app_ui_base.R.dimen.dp_6))
                binding.rllItem.layoutParams = layoutParams
            }

            // Applies the same highlight as a click, but without the toggle. It first clears any
            // earlier highlighted item, so if several options share the id only the last one in
            // the list stays selected. The same six-digit colour rule applies here.
            if(option.id == freightInsuranceId){
                if(currentItem != null) {
                    currentItem!!.rllItem.getDelegate().setStrokeColor(Color.parseColor("#00000000"))
                    currentItem!!.rllItem.getDelegate().setBackgroundColor(Color.parseColor("#f8f8f8"))
                    currentItem!!.tvName.setTextColor(Color.parseColor("#333333"))
                    currentItem!!.tvCompensation.setTextColor(Color.parseColor("#666666"))
                    currentItem!!.tvPremium.setTextColor(Color.parseColor("#333333"))
                    currentItem = null
                }
                binding.rllItem.getDelegate().setStrokeColor(Color.parseColor(option.color))
                binding.rllItem.getDelegate().setBackgroundColor(Color.parseColor("#0D" + option.color.replace("#","")))
                binding.tvName.setTextColor(Color.parseColor(option.color))
                binding.tvCompensation.setTextColor(Color.parseColor(option.color))
                binding.tvPremium.setTextColor(Color.parseColor(option.color))
                tv_freight_insurance_price_tip!!.text = option.name + option.premium + "日元/次"
                currentItemBean = option
                currentItem = binding
            }
            // Items are added in bean.info order, and the first and last get the edge margins set
            // above.
            ll_freight_insurance_layout!!.addView(binding.root)
        }
        return this
    }

    /**
     * Requires builder() to have run; it shows whatever setFreightInsuranceService has added.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * The close button calls close() and the confirm button calls confirm(), each just before
     * dismissing. confirm receives null when no option is selected.
     */
    interface SelectorListener {
        fun close()

        fun confirm(bean: ItemServiceBeforePhotographInfoBean?)
    }
}
