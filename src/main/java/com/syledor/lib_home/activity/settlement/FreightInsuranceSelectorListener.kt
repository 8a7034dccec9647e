/*
 * Handles the freight insurance choice on the settlement screen. confirm passes the bean to the
 * service callback, stores it on the activity and shows or hides freightInsuranceInfoView. It then
 * recomputes the payable amount from totalAmountRmb plus whichever of the current service rmb and
 * the insurance premium_rmb are set. A selected coupon's discount is applied as in the other
 * settlement listeners, and goodsPriceText and the payment options are refreshed.
 */
package com.syledor.lib_home.activity.settlement

import android.view.View
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.home.StatementsInfoBean
import com.syledor.lib_home.dialog.FreightInsuranceServiceDialog
import java.text.DecimalFormat

internal class FreightInsuranceSelectorListener(private val service: (data: ItemServiceBeforePhotographInfoBean?) -> Unit,
                                                private val activity: SettlementActivity,
                                                private val payInfoBean: SettlementBean) : FreightInsuranceServiceDialog.SelectorListener {
    override fun confirm(bean: ItemServiceBeforePhotographInfoBean?) {
        service(bean)
        // Must be set before the total below, which reads currentFreightInsuranceItemBean rather
        // than bean.
        activity.currentFreightInsuranceItemBean = bean
        // Skipped when the activity has no info view; the row takes its name from
        // freightInsuranceBean and its amount from the stored premium.
        activity.freightInsuranceInfoView?.let {
            if (bean != null) {
                activity.freightInsuranceInfoView!!.visibility = View.VISIBLE
                activity.freightInsuranceInfoView?.setData(
                        data = StatementsInfoBean(
                                name = activity.freightInsuranceBean?.fee_type_name.toString(),
                                amount = activity.currentFreightInsuranceItemBean!!.premium_rmb.toString() + " 元",
                                amountColor = "#F14F46",
                                nameColor = "#F14F46"
                        ))
            } else {
                activity.freightInsuranceInfoView!!.visibility = View.GONE
            }
        }
        val decimalFormat = DecimalFormat("##,###,###")
        var totalPrice = when {
            activity.currentService != null -> {
                when {
                    // Example: total 200, service 20 and premium 5 give 225; each part that is not
                    // set drops out of the sum.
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
            // Without a coupon, getPaymentMethod gets the total alone, not the selected pay type.
            activity.binding.goodsPriceText.text = decimalFormat.format(totalPrice).toString() + " 元"
            activity.getPaymentMethod(totalPrice)
        }
    }

    override fun close() {
    }
}
