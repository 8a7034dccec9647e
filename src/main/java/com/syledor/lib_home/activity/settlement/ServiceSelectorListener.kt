/*
 * Handles the photography service picked on the settlement screen. confirm ignores a null bean.
 * Otherwise it passes the bean to the service callback, stores it as activity.currentService and
 * fills serviceInfoView with the fee type name and price. It then recomputes the payable amount
 * from totalAmountRmb, the service rmb and any freight insurance premium. A selected coupon's
 * discount is applied, and goodsPriceText and the payment options are refreshed as in
 * FreightInsuranceSelectorListener.
 */
package com.syledor.lib_home.activity.settlement

import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoContentBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.home.StatementsInfoBean
import com.syledor.lib_home.dialog.MerchandisePhotographyServiceDialog
import java.text.DecimalFormat

internal class ServiceSelectorListener(private val service: (data: ItemServiceBeforePhotographInfoContentBean) -> Unit,
                                       private val activity: SettlementActivity,
                                       private val payInfoBean: SettlementBean) : MerchandisePhotographyServiceDialog.SelectorListener {
    override fun tip() {

    }

    override fun confirm(bean: ItemServiceBeforePhotographInfoContentBean?) {
        if (bean != null) {
            service(bean)
            // Set before the total is computed, so the sum below includes the new service price.
            activity.currentService = bean
            activity.serviceInfoView?.setData(
                data = StatementsInfoBean(
                    name = activity.serviceBean?.fee_type_name.toString(),
                    amount = activity.currentService!!.rmb.toString() + " 元",
                    amountColor = "#F14F46",
                    nameColor = "#F14F46"
                ))
            // The pattern has no fraction digits, so 1234.6 is shown as 1,235 with grouping
            // separators.
            val decimalFormat = DecimalFormat("##,###,###")
            var totalPrice = when {
                activity.currentService != null -> {
                    when {
                        activity.currentFreightInsuranceItemBean != null -> payInfoBean.totalAmountRmb!!.toDouble() + activity.currentService!!.rmb!!.toDouble() + activity.currentFreightInsuranceItemBean!!.premium_rmb!!.toDouble()
                        else -> payInfoBean.totalAmountRmb!!.toDouble() + activity.currentService!!.rmb!!.toDouble()
                    }

                }
                else -> {
                    when {
                        activity.currentFreightInsuranceItemBean != null -> payInfoBean.totalAmountRmb!!.toDouble() + activity.currentFreightInsuranceItemBean!!.premium_rmb!!.toDouble()
                        else -> payInfoBean.totalAmountRmb!!.toDouble()
                    }
                }
            }
            activity.currentCoupon?.let {
                // The discount value is added to the total; show 0 when it covers the whole amount
                if (totalPrice > (0 - it.actualDiscountValue)) {
                    totalPrice += it.actualDiscountValue
                    when {
                        activity.binding.paymentMethodView.isSelectedPaymentMethodView() ->
                            activity.getPaymentMethod(totalPrice, activity.binding.paymentMethodView.getPayType(), activity.binding.paymentMethodView.payNper)
                        else -> activity.getPaymentMethod(totalPrice)
                    }
                    activity.binding.goodsPriceText.text = decimalFormat.format(totalPrice).toString() + " 元"
                } else {
                    activity.binding.goodsPriceText.text = "0 元"
                }
            } ?: kotlin.run {
                // Without a coupon, the undiscounted total is shown and passed to getPaymentMethod
                // without the selected pay type.
                activity.binding.goodsPriceText.text = decimalFormat.format(totalPrice).toString() + " 元"
                activity.getPaymentMethod(totalPrice)
            }

        }
    }

    override fun close() {

    }

}
