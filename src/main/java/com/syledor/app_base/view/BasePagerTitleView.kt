/*
 * Tab title for a MagicIndicator navigator, made of a centred single-line TextView with a 6 dp dot
 * at the top end. The indicator calls onSelected and onDeselected, which swap text colour, weight
 * and background between the selected and normal sets. The swipe callbacks do nothing, so the
 * change happens as a jump rather than a fade. The dot simply follows tipState.
 */
package com.syledor.app_base.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The app's tab title (the modules' title views are this one under their callers' names):
 * selectedColor, bold and selectedBgColor when selected, normalColor and normalBgColor else; a small
 * red dot at the top right while tipState is true.
 */
open class BasePagerTitleView(context: Context?) : FrameLayout(context!!), IPagerTitleView {
    /**
     * The JvmName renames keep these property accessors from clashing with the explicit
     * getTextView, setNormalColor, setSelectedColor and setTipState below, which Java callers use.
     */
    @get:JvmName("textView")
    val textView: TextView = TextView(context).apply { gravity = Gravity.CENTER; setSingleLine() }
    @get:JvmName("normalColor")
    @set:JvmName("normalColor")
    var normalColor = 0
    @get:JvmName("selectedColor")
    @set:JvmName("selectedColor")
    var selectedColor = 0
    /**
     * All four colours start at 0, which is fully transparent, so callers set them before the
     * first selection callback.
     */
    var normalBgColor = 0
    var selectedBgColor = 0
    private val tipView = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // Opaque colour with the same value as the #FF6A5B used by the other views of this
            // package.
            setColor(0xffff6a5b.toInt())
        }
        visibility = GONE
    }
    @get:JvmName("tipState")
    @set:JvmName("tipState")
    var tipState = false
        set(value) {
            field = value
            // Setting the flag also shows or hides the dot at once.
            tipView.visibility = if (value) VISIBLE else GONE
        }

    fun getTextView() = textView

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setTipState(state: Boolean) {
        tipState = state
    }

    /**
     * Runs after the property initialisers above it, so textView and tipView already exist here;
     * moving it above them would break that.
     */
    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Dot size in pixels is 6 dp times density, truncated; at density 2.75 that is 16.5, so 16
        // px.
        val size = (6 * resources.displayMetrics.density).toInt()
        addView(tipView, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    /**
     * Both selection callbacks ignore index and totalCount and depend only on the stored colours.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        textView.setTextColor(selectedColor)
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setBackgroundColor(selectedBgColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        textView.setTextColor(normalColor)
        textView.typeface = Typeface.DEFAULT
        textView.setBackgroundColor(normalBgColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
