/*
 * Binds installment options into rounded text cells and highlights the cell whose nper equals the
 * stored selected id. Each cell's text joins the period count, the per-period fee and the
 * per-period amount, with the count in bold and the fee drawn smaller. When the highlighted cell
 * is bound, the registered callback receives its view, so the owner can later reset that cell's
 * colors.
 */
package com.syledor.app_ui_base.settlement.views.paymentmethod.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SubordinateBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

/**
 * 付款方式Adapter
 */
class PaymentMethodAdapter :
  BaseQuickAdapter<SubordinateBean, BaseViewHolder>(R.layout.item_payment_method) {


  private var selectedSubordinateId: String = ""
  /**
   * Does nothing until getSelectedView registers a callback.
   */
  private var getView: (RadiusTextView) -> Unit = {}

  fun getSelectedView(getView: (RadiusTextView) -> Unit) {
    this.getView = getView
  }

  fun setSelectedSubordinateId(id: String) {
    selectedSubordinateId = id
  }

  override fun convert(holder: BaseViewHolder, item: SubordinateBean) {
    val textView = holder.itemView.findViewById<RadiusTextView>(R.id.tv_payment_method_content)
    // For nper "3" and per_charge "1.5", periodText has 6 characters and feeText has 14. The bold
    // span therefore covers 0 to 6 and the smaller span covers 6 to 20, and the amount after them
    // keeps the default style.
    val periodText = "分 ${item.nper} 期 "
    val feeText = "（每期 ${item.per_charge} 手续费）\n "
    val amountText = "${item.per_total_amount} 元/期"
    val text = "$periodText$feeText$amountText"

    val spannableString = SpannableString(text)

    spannableString.setSpan(
      StyleSpan(Typeface.BOLD),
      0,
      periodText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Draws the fee segment at about five sixths of the base size, so 12sp text becomes 10sp.
    spannableString.setSpan(
      RelativeSizeSpan(0.8333333f),
      periodText.length,
      periodText.length + feeText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = spannableString
    // Both branches set colors because a recycled holder keeps the previous item's styling. The
    // callback fires on every bind of the matching item, and here the styling follows only
    // selectedSubordinateId.
    if (item.nper == selectedSubordinateId) {
      textView.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
      textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
      getView.invoke(textView)
    } else {
      textView.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_dddddd))
      textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
    }
  }
}
