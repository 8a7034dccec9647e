/*
 * Builds a delivery-method card from the inflated layout. It holds a tip text with one tappable
 * range, one CourierCardView row per entry in the delivery data, a delay-tip panel and an optional
 * clearance-info row. setData adds the rows and marks an initial selection. After that, taps move
 * the mark, tracked in selectedView, refresh the delay-tip panel and report the chosen bean
 * through click. The callbacks from setClick, showLimit and editClearanceInfo are kept in fields
 * and read only when a tap fires, so each can be registered before or after setData.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.package_settlement.ClearanceInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.ExpressInfoBean
import com.syledor.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R

/**
 * 快递方式卡片
 */
class DeliveryWayCardView(context: Context) : FrameLayout(context) {

    /**
     * The row currently marked as selected; null until setData marks a row or the user taps one.
     */
    private var selectedView: CourierCardView? = null

    /**
     * Receives the bean of a tapped row whenever the tap changes the selection; does nothing until
     * setClick replaces it.
     */
    private var click: (LogisticsDataBean) -> Unit = {}

    private var editClearanceInfo: (String, String) -> Unit = { _, _ -> }

    /**
     * Invoked by the clickable span in the tip text; replaced through showLimit.
     */
    private var limit: () -> Unit = {}

    init {
        // Inflation has to happen before initView, because initView looks up rtv_delivery_way_tip
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_card_delivery_way, this)
        initView()
    }

    private fun initView() {

        // The span offsets are fixed character positions in this literal, with exclusive ends: 6
        // until 12 gets the click, colour and underline, and 46 until 62 gets the second colour.
        // Any edit to the text must recompute them.
        val string = SpannableString("请仔细阅读 物流发送限制 。如果提交的商品经审核不符合要求，有可能会被取消发送并更换物流。\n注意：实际重量含填充物、纸箱等。").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reads the limit field at tap time, so a callback set later through showLimit
                    // is still the one that runs.
                    limit.invoke()
                }
            }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.syledor.app_base.R.color.color_ff6a5b)), 6, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)), 46, 62,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<RadiusTextView>(R.id.rtv_delivery_way_tip).apply {
            // Without LinkMovementMethod the TextView would not route touches to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = string
        }
    }

    fun editClearanceInfo(editClearanceInfo: (String, String) -> Unit) {
        this.editClearanceInfo = editClearanceInfo
    }

    /**
     * A null bean hides the clearance row. A non-null bean shows it, but the name, id and
     * description are only filled when bean.data is non-null.
     */
    fun setClearanceInfo(clearanceInfoBean: ClearanceInfoBean?) {
        clearanceInfoBean?.let { bean ->
            findViewById<RelativeLayout>(R.id.rl_clearance_info).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_clearance_info_title).text = bean.title
            findViewById<TextView>(R.id.tv_clearance_info_tip_title).text = bean.remindTitle
            bean.data?.let { data ->
                findViewById<TextView>(R.id.tv_clearance_info_name).text = data.name
                findViewById<TextView>(R.id.tv_clearance_info_id_card).text = data.encrypt_number
                findViewById<TextView>(R.id.tv_clearance_info_describe).text = bean.describe
            }
            findViewById<RelativeLayout>(R.id.rl_clearance_info).setOnClickListener {
                // The dialog receives the editClearanceInfo field as it stands when the row is
                // tapped.
                DialogProvider.getInstance().showEditClearanceInfoDialog(context, bean.data?.name, editClearanceInfo)
            }
        } ?: run {
            findViewById<RelativeLayout>(R.id.rl_clearance_info).visibility = GONE
        }
    }

    fun setClick(click: (LogisticsDataBean) -> Unit) {
        this.click = click
    }

    fun setData(data: ExpressInfoBean, clearanceInfoBean: ClearanceInfoBean? = null, express_id: String, getExpressId: (express_id: String) -> Unit) {
        findViewById<TextView>(R.id.tv_delivery_way_title).text = data.title
        findViewById<TextView>(R.id.tv_delivery_way_tip_title).text = data.remindTitle
        // Computed before the loop so the defaultStatus check can account for matching rows later
        // in the list. Example: rows A (default) and B with express_id "B" marks only B; with
        // express_id "X" it marks A and calls getExpressId("A").
        val idMatches = data.expressData.any { it.id == express_id }
        data.expressData.forEach { bean ->
            CourierCardView(context).apply {
                setData(bean)
                // A card matching express_id is marked but not reported. A defaultStatus card is
                // marked and passed to getExpressId only when no card matches express_id.
                if (bean.id == express_id) {
                    setSelectedState(true)
                    selectedView = this
                }
                if (bean.defaultStatus && !idMatches) {
                    setSelectedState(true)
                    getExpressId.invoke(bean.id)
                    selectedView = this
                }
                // Rows are appended to ll_delivery_way without removing earlier children.
                this@DeliveryWayCardView.findViewById<LinearLayout>(R.id.ll_delivery_way).addView(this)
                // Tapping the row that is already selected matches neither branch and does
                // nothing. The delay-tip panel only changes here, never during setData.
                setOnClickListener {
                    if (selectedView == null) {
                        selectedView = this
                        setSelectedState(true)
                        if (bean.tips.isNullOrEmpty()) {
                            this@DeliveryWayCardView.findViewById<LinearLayout>(R.id.ll_delay_tip).visibility = GONE
                        } else {
                            this@DeliveryWayCardView.findViewById<LinearLayout>(R.id.ll_delay_tip).visibility = VISIBLE
                            this@DeliveryWayCardView.findViewById<TextView>(R.id.tv_delay_title).text = "物流说明：${bean.tips}"
                            this@DeliveryWayCardView.findViewById<TextView>(R.id.tv_delay_tip).text = "提示：${bean.delay_tip}"
                        }
                        // This path updates the tip panel before calling click, while the switch
                        // path below calls click first.
                        click.invoke(bean)
                        return@setOnClickListener
                    }
                    if (selectedView != this) {
                        selectedView?.setSelectedState(false)
                        selectedView = this
                        setSelectedState(true)
                        click.invoke(bean)
                        if (bean.tips.isNullOrEmpty()) {
                            this@DeliveryWayCardView.findViewById<LinearLayout>(R.id.ll_delay_tip).visibility = GONE
                        } else {
                            this@DeliveryWayCardView.findViewById<LinearLayout>(R.id.ll_delay_tip).visibility = VISIBLE
                            this@DeliveryWayCardView.findViewById<TextView>(R.id.tv_delay_title).text = "物流说明：${bean.tips}"
                            this@DeliveryWayCardView.findViewById<TextView>(R.id.tv_delay_tip).text = "提示：${bean.delay_tip}"
                        }
                    }
                }
            }
        }
        // Runs after the rows are built; the default null hides the clearance row.
        setClearanceInfo(clearanceInfoBean)
    }

    fun showLimit(limit: () -> Unit) {
        this.limit = limit
    }

}
