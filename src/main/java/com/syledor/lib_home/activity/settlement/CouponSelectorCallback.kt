/*
 * Applies the coupon picked on the settlement screen: it stores the choice on SettlementActivity,
 * updates the coupon label and recomputes the payable price. The base total is
 * payInfoBean.totalAmountRmb plus the rmb of activity.currentService when one is set, and freight
 * insurance is not added here. With a coupon, its actualDiscountValue is added to that base before
 * goodsPriceText and the payment options are refreshed. Without one, the label shows how many
 * coupons are available and the undiscounted total is shown.
 */
package com.syledor.lib_home.activity.settlement

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.lib_home.R
import java.text.DecimalFormat

internal class CouponSelectorCallback(private val activity: SettlementActivity,
                                      private val payInfoBean: SettlementBean) : (CouponBean?) -> Unit {
    override fun invoke(bean: CouponBean?) {
        // Stored first so code that later reads currentCoupon sees this choice; a null bean clears
        // it and runs the run branch.
        activity.currentCoupon = bean
        activity.currentCoupon?.let { couponsBean ->
            activity.findViewById<TextView>(R.id.tv_coupons).text = "" + couponsBean.actualDiscountText
            activity.findViewById<TextView>(R.id.tv_coupons)
                .setTextColor(ContextCompat.getColor(activity, R.color.color_ff6a5b))

            val decimalFormat = DecimalFormat("##,###,###")
            var totalPrice = activity.currentService
                ?.let { payInfoBean.totalAmountRmb!!.toDouble() + activity.currentService!!.rmb!!.toDouble() }
                ?: payInfoBean.totalAmountRmb!!.toDouble()

            // The discount value is added to the total; show 0 when it covers the whole amount
            if (totalPrice > (0 - couponsBean.actualDiscountValue)) {
                // Example: base 100 with discount -30 passes 100 > 30 and gives 70, while a
                // discount of -120 fails and shows 0 元 without refreshing the payment options.
                totalPrice += couponsBean.actualDiscountValue
                when {
                    // When a payment method is already chosen, its pay type and payNper are passed
                    // along with the new total.
                    activity.binding.paymentMethodView.isSelectedPaymentMethodView() ->
                        activity.getPaymentMethod(totalPrice, activity.binding.paymentMethodView.getPayType(), activity.binding.paymentMethodView.payNper)
                    else -> activity.getPaymentMethod(totalPrice)
                }
                activity.binding.goodsPriceText.text = decimalFormat.format(totalPrice).toString() + " 元"
            } else {
                activity.binding.goodsPriceText.text = "0 元"
            }
        } ?: kotlin.run {
            activity.findViewById<TextView>(R.id.tv_coupons).text = "有 ${payInfoBean.couponCount} 张优惠券可用"
            activity.findViewById<TextView>(R.id.tv_coupons)
                .setTextColor(ContextCompat.getColor(activity, R.color.color_ff6a5b))

            val decimalFormat = DecimalFormat("##,###,###")
            val totalPrice = activity.currentService
                ?.let { payInfoBean.totalAmountRmb!!.toDouble() + activity.currentService!!.rmb!!.toDouble() }
                ?: payInfoBean.totalAmountRmb!!.toDouble()
            // Without a coupon a zero or negative total shows 0 元 and skips getPaymentMethod.
            if (totalPrice > 0) {
                when {
                    activity.binding.paymentMethodView.isSelectedPaymentMethodView() ->
                        activity.getPaymentMethod(totalPrice, activity.binding.paymentMethodView.getPayType(), activity.binding.paymentMethodView.payNper)
                    else -> activity.getPaymentMethod(totalPrice)
                }
                activity.binding.goodsPriceText.text = decimalFormat.format(totalPrice).toString() + " 元"
            } else {
                activity.binding.goodsPriceText.text = "0 元"
            }
        }
    }

}
