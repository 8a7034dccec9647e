/*
 * A pager title for a MagicIndicator navigator that wraps an inflated RadiusTextView, showing one
 * centred line with end ellipsis and 12dp side padding. The four color fields must be set before
 * the navigator calls onSelected or onDeselected, which swap text and background colors between
 * the normal and selected pairs. The getContent methods report the drawn text box so an indicator
 * can fit it.
 */
package com.syledor.lib_home.homefragment.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * 包含文本的指示器标题
 */
class HomeDynamicStatePagerTitleView(
    context: Context
) : FrameLayout(context),
    IMeasurablePagerTitleView {
    /**
     * Assigned only in initView, and every later use asserts it is non-null.
     */
    private var contentView: RadiusTextView? = null
    var mNormalBgColor = 0
    var mNormalColor = 0
    var mSelectedBgColor = 0
    var mSelectedColor = 0

    //addView
    private fun initView(context: Context) {

        // Inflated without a parent, so the layout root's own params are dropped and addView
        // supplies default ones.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.dynamic_state_title, null)
        contentView = v.findViewById(R.id.rtv_title)
        addView(v)
        contentView!!.gravity = Gravity.CENTER
        //增加左右内边距
        val padding = UIUtil.dip2px(context, 12.0)
        contentView!!.setPadding(padding, 0, padding, 0)
        contentView!!.setSingleLine()
        contentView!!.ellipsize = TextUtils.TruncateAt.END
    }

    override fun getContentBottom(): Int {
        val fontMetrics =
            contentView!!.paint.fontMetrics
        val textHeight =
            fontMetrics.bottom - fontMetrics.top
        // Returns the vertical centre plus half the font height, measured from this view's own
        // top, while left and right add the view's left offset. For example, height 40 and text
        // height 20 give 30.
        return (height / 2 + textHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        val text = currentContentText
        contentView!!.paint.getTextBounds(
            text,
            0,
            text.length,
            bound
        )
        val contentWidth = bound.width()
        // Centres the measured text width in the view. For example, left 100, width 80 and text
        // width 40 give 120 here and 160 in getContentRight.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        val text = currentContentText
        contentView!!.paint.getTextBounds(
            text,
            0,
            text.length,
            bound
        )
        val contentWidth = bound.width()
        return left + width / 2 + contentWidth / 2
    }

    // 多行文本时取最长的一行
    private val currentContentText: String
        private get() {
            val text = contentView!!.text.toString()
            if (text.contains("\n")) {
                // Trailing empty lines are dropped. The strict > keeps the first of equal-length
                // lines, so "ab\ncd" yields "ab".
                val lines = text.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var maxText = ""
                for (s in lines) {
                    if (s.length > maxText.length) {
                        maxText = s
                    }
                }
                return maxText
            }
            return text
        }
    
    override fun getContentTop(): Int {
        val fontMetrics =
            contentView!!.paint.fontMetrics
        val textHeight =
            fontMetrics.bottom - fontMetrics.top
        return (height / 2 - textHeight / 2).toInt()
    }
    
    /**
     * Exposes the inner text view so callers can set its text and size.
     */
    val textView: TextView
        get() = contentView!!
    
    fun setNormalBgColor(color: Int) {
        mNormalBgColor = color
    }
    
    fun getNormalBgColor(): Int {
        return mNormalBgColor
    }
    
    fun setNormalColor(color: Int) {
        mNormalColor = color
    }

    fun getNormalColor(): Int {
        return mNormalColor
    }

    fun setSelectedBgColor(color: Int) {
        mSelectedBgColor = color
    }

    fun getSelectedBgColor(): Int {
        return mSelectedBgColor
    }

    fun setSelectedColor(color: Int) {
        mSelectedColor = color
    }

    fun getSelectedColor(): Int {
        return mSelectedColor
    }
    
    override fun onSelected(index: Int, totalCount: Int) {
        //选中
        contentView!!.setTextColor(mSelectedColor)

        contentView!!.getDelegate().setBackgroundColor(mSelectedBgColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        //未选中
        contentView!!.setTextColor(mNormalColor)
        contentView!!.getDelegate().setBackgroundColor(mNormalBgColor)
    }

    /**
     * Left empty, so colors change only on selection, not gradually during a swipe.
     */
    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

    /**
     * Must stay below the contentView declaration, because initializers run in order and its null
     * initializer would otherwise overwrite the inflated view.
     */
    init {
        initView(context)
    }
}
