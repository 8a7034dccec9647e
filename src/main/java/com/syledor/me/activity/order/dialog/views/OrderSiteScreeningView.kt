/*
 * Shows site options as tags in a flow layout and keeps one chosen site, which is read back as its
 * value string. setViewData builds the adapter and the click handler. Each click replaces the
 * selection and asks the adapter to redraw, so every tag restyles itself from the current
 * selection.
 */
package com.syledor.me.activity.order.dialog.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.me.OrderQueryParamsBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.util.stream.Collectors

class OrderSiteScreeningView(context: Context) : FrameLayout(context) {
    private var view: View

    private var generalLayout: TagFlowLayout? = null

    /**
     * Holds at most one entry, because the click handler clears it before adding. Clicking the tag
     * that is already chosen leaves it chosen.
     */
    private val selectedSiteList: ArrayList<OrderQueryParamsBean> = ArrayList()

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_dialog_order_site_screening, this)
        initView()
    }

    private fun initView() {
        generalLayout = view.findViewById(R.id.tfl_general_layout)
    }

    /**
     * Joins the value of each selected bean with commas. With one selection the result is that
     * value alone, and with none it is an empty string.
     */
    fun getSelectSite(): String {
        return selectedSiteList.stream().map {
            it.value
        }.collect(Collectors.joining(","))
    }

    fun setViewData(list: ArrayList<OrderQueryParamsBean>) {
        generalLayout?.adapter = object : TagAdapter<OrderQueryParamsBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: OrderQueryParamsBean): View {
                val orderStatus = LayoutInflater.from(context).inflate(R.layout.view_tag, generalLayout, false) as RadiusTextView
                orderStatus.text = t.name
                orderStatus.setTextSize(12F)
                // Uses equals on the bean, so a tag is highlighted only if its bean equals the one
                // stored by the click handler.
                if (selectedSiteList.contains(t)) {
                    orderStatus.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                    orderStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))
                } else {
                    orderStatus.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f5f7))
                    orderStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
                }
                return orderStatus
            }
        }

        // Only one site can be selected at a time
        generalLayout?.setOnTagClickListener { view, position, parent ->
            val e = list[position]
            selectedSiteList.clear()
            selectedSiteList.add(e)
            // Rebinding through the adapter re-runs getView for every tag, which moves the
            // highlight from the old tag to the new one.
            generalLayout?.adapter!!.notifyDataChanged()
            false
        }
    }
}
