package com.syledor.lib_home.homefragment.titles

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title of the home goods tabs and the site pages: a text whose colour and background follow
 * the selection.
 */
class HomePagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {

    val textView = TextView(context)
    @set:JvmName("putNormalColor")
    var normalColor = 0
    @set:JvmName("putSelectedColor")
    var selectedColor = 0
    var normalBgColor = 0
    var selectedBgColor = 0

    init {
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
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
        textView.setBackgroundColor(selectedBgColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
        textView.setBackgroundColor(normalBgColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
