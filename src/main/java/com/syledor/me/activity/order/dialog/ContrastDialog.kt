/*
 * Shows a full-screen comparison of shipping options from a TrialExpressBean. Usable carriers are
 * listed with formatted prices, and unusable ones are greyed out with a reason. A back button and
 * a deliver button report through SelectorListener. builder() inflates the layout, caches the
 * views and creates the Dialog, and setData() then fills ll_contrast_logistics, so setData and the
 * other setters depend on builder() having run. Both buttons call the listener when one is set and
 * dismiss the dialog either way.
 */
package com.syledor.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.me.order.TrialExpressBean
import com.syledor.app_base.http.bean.me.order.UsableExpressBean
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.databinding.ViewLogisticsComparisonBinding
import java.text.DecimalFormat

class ContrastDialog constructor(context: Context) {
    private var context: Context? = context
    private val display: Display?
    var dialog: Dialog? = null
        private set
    private var img_back: ImageView? = null
    private var tv_deliver_good: TextView? = null
    private var ll_contrast_logistics: LinearLayout? = null
    private var tv_logistics_price: TextView? = null
    private var listener: SelectorListener? = null
    private var data: TrialExpressBean? = null

    /**
     * Formats amounts with comma groups of three and no decimals, rounding any fraction, so
     * 12345.6 becomes "12,346".
     */
    val df = DecimalFormat("##,###,###")

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initEvent() {
        // Back and deliver both dismiss even without a listener; deliverGood receives the tapped
        // view.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener?.cancel()
            }
            dialog!!.dismiss()
        }
        tv_deliver_good!!.setOnClickListener {
            if (listener != null) {
                listener?.deliverGood(it)
            }
            dialog!!.dismiss()
        }
    }

    fun builder(): ContrastDialog? {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_contrast, null)

        // Stretches the content to the default display's width; the !! throws if init found no
        // display.
        view.minimumWidth = display?.width!!

        img_back = view.findViewById(R.id.img_back)
        tv_deliver_good = view.findViewById(R.id.tv_deliver_good)
        ll_contrast_logistics = view.findViewById(R.id.ll_contrast_logistics)
        tv_logistics_price = view.findViewById(R.id.tv_logistics_price)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        // Tapping the price heading shows a fixed centered toast explaining which fees the listed
        // prices cover.
        tv_logistics_price!!.setOnClickListener { Toaster.showCenter("仅包含物流运送费用，不含打包费用以及其他附加增值服务的费用") }

        return this
    }

    fun setCancelable(cancel: Boolean): ContrastDialog? {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ContrastDialog? {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Clears earlier rows first, so calling setData again replaces the list rather than appending
     * to it; empty lists add no rows.
     */
    fun setData(data: TrialExpressBean): ContrastDialog? {
        this.data = data
        ll_contrast_logistics!!.removeAllViews()
        if (data.usableExpress.size > 0) {
            for (bean: UsableExpressBean in data.usableExpress) {
                val binding: ViewLogisticsComparisonBinding = ViewLogisticsComparisonBinding.inflate(LayoutInflater.from(context))

                binding.tvType.text = bean.name
                binding.tvType.setTextColor(ContextCompat.getColor(context!!, R.color.color_333333))
                binding.tvTime.text = bean.time_tip
                binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.color_333333))
                // Usable options show total_fee_rmb run through df with the 元 suffix, so 12345.6
                // shows as "12,346元".
                binding.tvPrice.text = "${df.format(bean.total_fee_rmb.toDouble())}元"
                binding.tvPrice.setTextColor(ContextCompat.getColor(context!!, R.color.color_ff6a5b))
                ll_contrast_logistics!!.addView(binding.root)
            }
        }
        if (data.unusableExpress.size > 0) {
            // Unusable options reuse the same row layout but show the unusable_result text in
            // place of a price, all in the muted text color.
            for (bean: UsableExpressBean in data.unusableExpress) {
                val binding: ViewLogisticsComparisonBinding = ViewLogisticsComparisonBinding.inflate(LayoutInflater.from(context))

                binding.tvType.text = bean.name
                binding.tvType.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_5))
                binding.tvTime.text = bean.time_tip
                binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_5))
                binding.tvPrice.text = bean.unusable_result
                binding.tvPrice.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_5))
                // The bounds are needed because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws with the bounds already set. Here they match
                // the icon's minimum size, and a null drawable leaves the end slot empty.
                val psDrawable = context!!.resources
                        .getDrawable(R.drawable.icon_yahoo_order_tip)
                if (psDrawable != null) {
                    psDrawable.setBounds(0, 0, psDrawable.minimumWidth,
                            psDrawable.minimumHeight)
                }
                binding.tvPrice.setCompoundDrawables(null, null, psDrawable, null)
                // Adds the underline bit to the existing paint flags instead of replacing them, so
                // flags already set are kept.
                binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                // Tapping anywhere on an unusable row shows that option's own
                // unusable_result_toast message.
                binding.root.setOnClickListener { Toaster.showCenter(bean.unusable_result_toast) }
                ll_contrast_logistics!!.addView(binding.root)
            }
        }

        return this
    }

    fun setEvent(listener: SelectorListener?): ContrastDialog? {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()

        fun deliverGood(view: View)
    }
}
