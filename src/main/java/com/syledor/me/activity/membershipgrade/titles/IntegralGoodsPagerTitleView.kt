package com.syledor.me.activity.membershipgrade.titles

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab of the points store's goods pager: selected colour and bold when selected, normal colour
 * else; the colours are given through setNormalColor/setSelectedColor.
 */
class IntegralGoodsPagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    val textView: TextView = TextView(context).apply { gravity = Gravity.CENTER }
    private var normalColor = 0
    private var selectedColor = 0

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
        textView.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
        textView.typeface = Typeface.DEFAULT
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
