/*
 * Shows one payment method as a row with an icon, a title, an optional cover image and a checkbox
 * image. For the "global_alipay_hbfq" type it also shows a two-column grid of installment options.
 * setData must come after setPayNper, because it uses that period to preselect an option. The
 * checked state is driven from outside: setSelectedState and setUnSelectedState switch the
 * checkbox image and the grid's visibility. Installment taps and preselection both update
 * selectedView and subordinateBean, and getPayNper reads subordinateBean.
 */
package com.syledor.app_ui_base.settlement.views.paymentmethod.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.app_base.http.bean.home.SubordinateBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.settlement.views.paymentmethod.adapter.PaymentMethodAdapter

class PaymentMethodView : FrameLayout {

  constructor(context: Context) : super(context) {
    LayoutInflater.from(context).inflate(R.layout.view_payment_method, this)
  }

  private var paymentMethodBean: PaymentMethodBean? = null
  /**
   * Mirrors the checkbox image; setSelectedState uses it to ignore taps on a row that is already
   * selected.
   */
  private var selectedState = false
  private var adapter: PaymentMethodAdapter? = null
  /**
   * The highlighted option cell, kept so that the next tap can restore its default colors.
   */
  private var selectedView: RadiusTextView? = null
  /**
   * The chosen installment, read by getPayNper only for the installment pay type.
   */
  private var subordinateBean: SubordinateBean? = null
  private var mPayNper: String? = null

  fun setPayNper(nper: String?) {
    this.mPayNper = nper
  }


  fun setData(bean: PaymentMethodBean) {
    this.paymentMethodBean = bean

    Glide.with(context).load(bean.image).into(this.findViewById<ImageView>(R.id.img_pay_icon))
    this.findViewById<TextView>(R.id.tv_pay_title).text = bean.name
    if (!bean.kv_img.isNullOrEmpty()) {
      this.findViewById<ImageView>(R.id.img_activity_cover).visibility = View.VISIBLE
      Glide.with(context).load(bean.kv_img).into(this.findViewById<ImageView>(R.id.img_activity_cover))
    } else {
      this.findViewById<ImageView>(R.id.img_activity_cover).visibility = View.GONE
    }

    // The grid is visible only while the row is checked.
    if (bean.checkout) {
      this.findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.mipmap.icon_cb_selected)
      this.findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = View.VISIBLE
    } else {
      this.findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.mipmap.icon_cb_uncheck)
      this.findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = View.GONE
    }
    selectedState = bean.checkout

    // Other pay types build no adapter, so their grid stays empty and subordinateBean stays null.
    if (bean.payType == "global_alipay_hbfq") {
      adapter = PaymentMethodAdapter()
      this.findViewById<RecyclerView>(R.id.rv_payment_mrthhod).apply {
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = this@PaymentMethodView.adapter
      }
      adapter?.addChildClickViewIds(R.id.tv_payment_method_content)
      // Colors are changed directly on the views and the adapter's selected id is not updated, so
      // the tapped cell is tracked only through selectedView.
      adapter?.setOnItemChildClickListener { adapter, view, position ->
        selectedView?.let {
          it.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_dddddd))
          it.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
        }
        selectedView = (view as RadiusTextView).apply {
          this.delegate.setStrokeColor(ContextCompat.getColor(this@PaymentMethodView.context, R.color.color_ff6a5b))
          this.setTextColor(ContextCompat.getColor(this@PaymentMethodView.context, R.color.color_ff6a5b))
        }

        subordinateBean = (adapter.data[position] as SubordinateBean)
      }

      // Cast because setNewInstance takes a mutable list.
      val nperList = bean.subordinate as MutableList<SubordinateBean>?

      if (mPayNper != null && !bean.subordinate.isNullOrEmpty()) {
        // The loop has no break, so if two options share the same nper, the last one is kept.
        for (subordinate in bean.subordinate!!) {
          if (subordinate.nper == mPayNper) {
            subordinateBean = subordinate
          }
        }
      }

      // Preselection needs more than one option. With options 3, 6 and 12 and mPayNper "6", option
      // 6 is highlighted; with mPayNper null, the first option, 3, is chosen. With a single option
      // nothing is highlighted, although a matching nper is still stored in subordinateBean.
      if ((subordinateBean == null || mPayNper != null)
        && !bean.subordinate.isNullOrEmpty() && bean.subordinate!!.size > 1
      ) {
        if (subordinateBean == null) {
          subordinateBean = bean.subordinate!![0]
        }
        adapter!!.setSelectedSubordinateId(subordinateBean!!.nper)
        // selectedView is filled in later, when the adapter binds the matching cell after
        // setNewInstance.
        adapter!!.getSelectedView() {
          selectedView = it
        }
      }

      adapter!!.setNewInstance(nperList)
    }
  }

  fun setSelectedState(setState: (PaymentMethodView) -> Unit) {
      // Acts only on the change from unselected to selected, so the callback that unselects the
      // card's previous row never runs when a selected row is tapped again.
      if (!selectedState) {
          this.findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_selected)
          selectedState = !selectedState
          this.findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = View.VISIBLE
          setState.invoke(this)
      }
  }

  /**
   * The card calls this on the previously selected row. The chosen installment is kept, so
   * reselecting the row brings back the same period.
   */
  fun setUnSelectedState() {
      this.findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_uncheck)
      selectedState = false
      this.findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = View.GONE
  }


  fun getStateImg(): ImageView = this.findViewById<ImageView>(R.id.img_selected_state)

  /**
   * Null for other pay types, and null for the installment type until an option is preselected or
   * tapped.
   */
  fun getPayNper(): String? {
    return if (paymentMethodBean?.payType == "global_alipay_hbfq") {
      subordinateBean?.nper
    } else {
      null
    }
  }

  fun getPayType(): String? = paymentMethodBean?.payType

}
