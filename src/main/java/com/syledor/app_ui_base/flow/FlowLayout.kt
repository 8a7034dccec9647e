/*
 * onMeasure walks the children once, wrapping rows by width and stopping at the fold. It records
 * in shown how many children fit and posts one fold report for each pass. onLayout then places
 * only those children, using the same wrap rule.
 */
package com.syledor.app_ui_base.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out in rows, wrapping at the right edge. Folded, it shows at most foldLines
 * rows and tells the listener whether children were left out, after which child the fold ends
 * and how much width is left on the last row.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface OnFoldChangedListener {
        fun onFoldChange(isFolded: Boolean, isOverflow: Boolean, position: Int, availableWidth: Int)
    }

    /**
     * Compared with the row count by equality, so a value below 1 never stops a folded layout.
     */
    var foldLines = 2
    private var mFold = true
    private var foldListener: OnFoldChangedListener? = null

    fun setMFold(fold: Boolean) {
        mFold = fold
        // requestLayout re-runs onMeasure, so the new mode changes which children are shown.
        requestLayout()
    }

    fun setOnFoldChangedListener(listener: OnFoldChangedListener) {
        foldListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var lines = 1
        var lineHeight = 0
        var height = 0
        var last = -1
        var overflow = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test places the first child of each row even if it is wider than the row.
            if (x > 0 && x + child.measuredWidth > width) {
                // Example: width 300, children 120 wide, foldLines 2: children 0 and 1 fill row 1
                // and children 2 and 3 fill row 2. Child 4 breaks here with overflow true, last 3
                // and 60 px left.
                if (mFold && lines == foldLines) {
                    overflow = true
                    break
                }
                lines++
                height += lineHeight
                x = 0
                lineHeight = 0
            }
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            last = i
        }
        // Children past the fold get an empty rectangle, and onLayout skips them because it stops
        // at shown.
        for (i in last + 1 until childCount) getChildAt(i).layout(0, 0, 0, 0)
        shown = last + 1
        // Height is the sum of the kept rows plus padding, whatever heightMeasureSpec allows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + lineHeight + paddingTop + paddingBottom)
        run {
            val isOverflow = overflow
            val position = last
            val available = width - x
            post { foldListener?.onFoldChange(mFold, isOverflow, position, available) }
        }
    }

    private var shown = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Using r - l - paddingRight with x starting at paddingLeft gives the same breaks as
        // onMeasure's padded width with x starting at 0.
        val width = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until shown) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > width) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
