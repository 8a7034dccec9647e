package com.syledor.me.activity.coupons.titles

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.me.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Coupon-type tab: the selected tab shows selectedColor text on the theme colour, the others
 * normalColor on none.
 */
class CouponsTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    val textView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setPadding(resources.getDimensionPixelSize(R.dimen.dp_10), 0, resources.getDimensionPixelSize(R.dimen.dp_10), 0)
    }
    var normalColor = 0
    var selectedColor = 0

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
        textView.setBackgroundColor(Color.parseColor("#ff6a5b"))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
        textView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
