package com.syledor.lib_auction.order.views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Order-type tab title: the type name in normalColor, selectedColor while its page is shown, and a
 * small red tip dot (setTipState) in its top corner.
 */
class AuctionOrderPagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    val textView = TextView(context)
    private val tipView = View(context)
    var normalColor = 0
    var selectedColor = 0

    init {
        textView.gravity = Gravity.CENTER
        textView.textSize = 14f
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        tipView.setBackgroundColor(Color.parseColor("#F14F46"))
        val size = (6 * resources.displayMetrics.density).toInt()
        addView(tipView, LayoutParams(size, size, Gravity.TOP or Gravity.END))
        tipView.visibility = View.GONE
    }

    fun setTipState(show: Boolean) {
        tipView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
