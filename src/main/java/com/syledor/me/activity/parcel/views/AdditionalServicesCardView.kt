/*
 * Renders a titled card of additional services as a single-choice list. setData builds one
 * AdditionalServicesItemView per entry and preselects entries flagged as default. It also wires
 * taps on ready entries, so picking one unhighlights the previous row and reports the new entry
 * through the callback given to setClick.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.package_settlement.AdditionalServicesBean
import com.syledor.app_base.http.bean.me.package_settlement.AdditionalServicesDataBean
import com.syledor.me.R

class AdditionalServicesCardView(context: Context) : FrameLayout(context) {

    /**
     * This is read when a row is tapped, not when setData runs, so setClick may be called before
     * or after setData. The default does nothing.
     */
    private var click: (AdditionalServicesDataBean) -> Unit = {}

    // 上一个选中的卡片
    private var selectedView: AdditionalServicesItemView? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_card_additional_services, this)
    }

    fun setClick(click: (AdditionalServicesDataBean) -> Unit) {
        this.click = click
    }

    /**
     * carton_id is not read here. getCartonId receives the id of each default entry during setup,
     * while click fires only on later taps.
     */
    fun setData(data: AdditionalServicesBean, carton_id: String, getCartonId: (String) -> Unit) {
        findViewById<TextView>(R.id.tv_additional_service_title).text = data.title

        data.data.forEach {
            val view = AdditionalServicesItemView(context)
            view.setData(it)

            // 如果是默认值选中则添加carton_id
            if (it.defaultStatus) {
                view.setSelectedState(true)
                getCartonId(it.id)
                selectedView = view
            }

            findViewById<LinearLayout>(R.id.ll_service).addView(view)

            // 有可用状态则添加事件
            if (it.readyState) {
                // Only ready rows get a listener, so unavailable rows stay visible but cannot be
                // picked.
                view.setOnClickListener { _ ->
                    if (selectedView == null) {
                        selectedView = view
                        view.setSelectedState(true)
                        click.invoke(it)
                    } else {
                        // Tapping the row that is already selected does nothing, so the choice can
                        // be switched but never cleared.
                        if (selectedView != view) {
                            selectedView?.setSelectedState(false)
                            selectedView = view
                            view.setSelectedState(true)
                            click.invoke(it)
                        }
                    }
                }
            }
        }
    }

}
