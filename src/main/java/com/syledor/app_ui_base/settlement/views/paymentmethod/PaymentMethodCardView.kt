/*
 * Lists one PaymentMethodView per payment method and keeps at most one of them marked as selected.
 * setPayType and setPayNper only store values, which take effect on the next setData: it rebuilds
 * the rows, uses the stored pay type to set each bean's checked flag and passes the stored period
 * to the checked row. Tapping a row's state image selects that row, and its callback unselects the
 * previously selected row. The getters read the pay type and period from whichever row is
 * selected.
 */
package com.syledor.app_ui_base.settlement.views.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.settlement.views.paymentmethod.view.PaymentMethodView

class PaymentMethodCardView : FrameLayout {

  constructor(context: Context) : this(context, null)

  private var selectedPaymentMethodView: PaymentMethodView? = null
  private var mPayType: String? = null
  private var mPayNper: String? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.view_card_payment_method, this)
  }

  fun setData(list: List<PaymentMethodBean>) {
    this.findViewById<LinearLayout>(R.id.ll_payment_method_layout).removeAllViews()
    // Cleared before the empty check so that an empty list leaves nothing selected.
    selectedPaymentMethodView = null
    if (list.isEmpty()) {
      return
    }
    list.forEach { bean ->
      if (!mPayType.isNullOrEmpty()) {
        // Overwrites the bean's own checked flag: with payType "x" stored, only beans whose
        // payType equals "x" stay checked. If several beans end up checked, the last one becomes
        // the selected row.
        bean.checkout = mPayType == bean.payType
      }
      val paymentMethodView = PaymentMethodView(context)
      if (bean.checkout) {
        if (!mPayNper.isNullOrEmpty()) {
          // Must run before setData on the row, because setData reads this period when it
          // preselects an installment.
          paymentMethodView.setPayNper(mPayNper)
        }
        selectedPaymentMethodView = paymentMethodView
      }

      paymentMethodView.setData(bean)
      paymentMethodView.getStateImg().setOnClickListener {
        paymentMethodView.setSelectedState {
          // Reached only when the tapped row was not already selected.
          selectedPaymentMethodView?.setUnSelectedState()
          selectedPaymentMethodView = it
        }
      }
      this.findViewById<LinearLayout>(R.id.ll_payment_method_layout).addView(paymentMethodView)
    }
  }

  fun setPayType(payType: String?) {
    this.mPayType = payType
  }

  fun setPayNper(mPayNper: String?) {
    this.mPayNper = mPayNper
  }


  fun isSelectedPaymentMethodView(): Boolean = selectedPaymentMethodView != null

  /** Property forms of the accessors above and below, for callers that use them. */
  @get:JvmName("selectedPaymentMethodViewShown")
  val isSelectedPaymentMethodView: Boolean get() = isSelectedPaymentMethodView()

  /**
   * The setter stores a type for the next setData, but the getter reads the selected row, so a
   * value just set is not read back.
   */
  var payType: String?
    @JvmName("payTypeValue") get() = getPayType()
    @JvmName("payTypeValue") set(value) = setPayType(value)

  var payNper: String?
    @JvmName("payNperValue") get() = getPayNper()
    @JvmName("payNperValue") set(value) = setPayNper(value)

  /**
   * With no row selected, or a null period, toString returns the text "null".
   */
  fun getPayNper(): String = selectedPaymentMethodView?.getPayNper().toString()

  fun getPayType(): String = selectedPaymentMethodView?.getPayType().toString()
}
