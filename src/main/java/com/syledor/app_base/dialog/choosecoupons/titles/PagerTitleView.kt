package com.syledor.app_base.dialog.choosecoupons.titles

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syledor.app_base.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title of the coupon picker: the selected tab shows selectedColor on a filled background,
 * the others normalColor on none.
 */
class PagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    val textView: TextView = TextView(context).apply { gravity = Gravity.CENTER }
    var normalColor = 0
    var selectedColor = 0

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
