/*
 * Binds each service item into a list row, showing the order number, a goods view built from the
 * item's body, and a status label whose text, colour and icon depend on the adapter's type code.
 * The same type code, together with the body's status, decides which service-info sections and
 * action buttons are shown or hidden. When the body is null, only the order number is set and the
 * goods area is emptied.
 */
package com.syledor.me.activity.service.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order.OrderBodyBean
import com.syledor.app_base.http.bean.me.service.ServiceItemBean
import com.syledor.me.R
import com.syledor.me.activity.order.views.OrderGoodsView

/**
 * The type is fixed per adapter instance and compared against the string codes "1" to "4"; any
 * other value falls into the else branches.
 */
class ServiceOrderAdapter(private val type: String) :
    BaseQuickAdapter<ServiceItemBean, BaseViewHolder>(R.layout.item_service_order) {

    override fun convert(holder: BaseViewHolder, item: ServiceItemBean) {
        holder.setText(R.id.tv_service_order_number, "订单号：" + item.id)
        val goodsLayout = holder.getView<LinearLayout>(R.id.ll_service_order_goods)
        // Rows are recycled, so the goods view from a previous bind is removed before the new one
        // is added; without this, goods views would pile up in the row.
        goodsLayout.removeAllViews()
        val data = item.body
        // With a null body, the status label and every section's visibility keep whatever this row
        // last showed.
        if (data != null) {
            val stateTV = holder.getView<TextView>(R.id.tv_order_tip)
            stateTV.text = data.status_name
            // The icon is cleared first so that only type "2" with status "4" shows one, even on a
            // row that showed an icon before.
            stateTV.setCompoundDrawables(null, null, null, null)
            when (type) {
                "1" -> {
                    stateTV.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                }
                "2" -> {
                    // Type "2" prefixes the type name; for example, type_name "A" and status_name
                    // "B" give "A: B".
                    stateTV.text = data.type_name + ": " + data.status_name
                    if (data.status == "4") {
                        stateTV.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                        val popHintDrawable =
                            context.resources.getDrawable(R.drawable.icon_state_tip_ff6a5b)
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size; without bounds the icon has zero size and does
                        // not appear.
                        popHintDrawable.setBounds(
                            0,
                            0, popHintDrawable.minimumWidth, popHintDrawable.minimumHeight
                        )
                        stateTV.setCompoundDrawables(null, null, popHintDrawable, null)
                    } else {
                        stateTV.setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
                    }
                }
                "3" -> {
                    stateTV.text = data.type_name + ": " + data.status_name
                    stateTV.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
                }
                else -> {
                    stateTV.setTextColor(ContextCompat.getColor(context, R.color.text_color_4))
                }
            }
            //商品
            val goodsView = OrderGoodsView(context)
            // OrderGoodsView takes an OrderBodyBean, so only the goods fields of the service body
            // are copied into one, and its other fields keep their defaults.
            goodsView.setData(
                OrderBodyBean(
                    product_main_img = data.product_main_img,
                    product_title = data.product_title,
                    source_site_name = data.source_site_name,
                    unit_price = data.unit_price,
                    amount = data.amount
                )
            )
            goodsLayout.addView(goodsView)
            // setGone(id, true) hides a view and false shows it; type "1" shows only the
            // selected-service section.
            if (type == "1") {
                holder.setGone(R.id.rll_service_info, true)
                holder.setGone(R.id.rl_service_info, true)
                holder.setGone(R.id.rl_selected_service, false)
            } else if (type == "2") {
                holder.setGone(R.id.rll_service_info, false)
                // For type "2", status "1" shows the info block, the revocation button and the pay
                // button, and hides fill-pay; any other status reverses all four.
                holder.setGone(R.id.rl_service_info, data.status != "1")
                holder.setGone(R.id.rl_selected_service, true)
                holder.setGone(R.id.rtv_revocation_service, data.status != "1")
                holder.setGone(R.id.tv_service_pay, data.status != "1")
                holder.setGone(R.id.tv_service_fill_pay, data.status == "1")
                holder.setGone(R.id.tv_service_confirmation, true)
                holder.setGone(R.id.rtv_service_delayed_receipt, true)
                holder.setText(R.id.tv_service_number, "服务单号：" + data.system_no)
            } else if (type == "4") {
                // For type "4", status "8" reveals the info block, the confirmation view, the
                // delayed-receipt button and the refusal confirmation tip; otherwise they are
                // hidden.
                holder.setGone(R.id.rl_service_info, data.status != "8")
                holder.setGone(R.id.rll_service_info, false)
                holder.setGone(R.id.rl_selected_service, true)
                holder.setGone(R.id.rtv_revocation_service, true)
                holder.setGone(R.id.tv_service_pay, true)
                holder.setGone(R.id.tv_service_fill_pay, true)
                // The delay tip shows only when delay_remark has text, and the refuse tip only
                // when is_no_photo is true.
                holder.setGone(R.id.tv_service_tip, data.delay_remark.isNullOrEmpty())
                holder.setGone(R.id.tv_service_confirmation, data.status != "8")
                holder.setGone(R.id.rtv_service_delayed_receipt, data.status != "8")
                holder.setGone(R.id.tv_refuse_service_confirmation_tip, data.status != "8")
                holder.setGone(R.id.tv_refuse_service_tip, !data.is_no_photo)
                holder.setText(R.id.tv_service_number, "服务单号：" + data.system_no)
                // This text is set even when the tip is hidden.
                holder.setText(R.id.tv_service_tip, "处理结果：" + data.delay_remark)
            } else {
                // Type "3" and unknown codes show the info row with the service number but hide
                // every action button.
                holder.setGone(R.id.rll_service_info, false)
                holder.setGone(R.id.rl_service_info, true)
                holder.setGone(R.id.rl_selected_service, true)
                holder.setGone(R.id.tv_service_fill_pay, true)
                holder.setGone(R.id.tv_service_pay, true)
                holder.setGone(R.id.rtv_revocation_service, true)
                holder.setGone(R.id.tv_service_confirmation, true)
                holder.setGone(R.id.rtv_service_delayed_receipt, true)
                holder.setText(R.id.tv_service_number, "服务单号：" + data.system_no)
            }
        }
    }
}
