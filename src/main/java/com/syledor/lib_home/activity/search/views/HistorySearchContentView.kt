/*
 * A flow list of history chips that, when folded and overflowing, inserts a fold-up button into
 * its own children; tapping the button unfolds the list and refreshes the adapter. The fold
 * listener removes any earlier copy of the button, restores the child it last shrank, and then
 * asks index() where to insert the button, shrinking the neighbouring child if the button does not
 * fit in the remaining width.
 */
package com.syledor.lib_home.activity.search.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syledor.app_ui_base.flow.FlowLayout
import com.syledor.app_ui_base.flow.FlowListView
import com.syledor.lib_home.R

class HistorySearchContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowListView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The child whose width was narrowed to fit the button, kept so its width can be reset to
     * WRAP_CONTENT on the next fold.
     */
    private var changeView: View? = null
    private var upFoldView: View =
        LayoutInflater.from(context).inflate(R.layout.view_item_fold_up, null)

    init {
        upFoldView.setOnClickListener {
            setMFold(false)
            flowAdapter.notifyDataChanged()
        }
        onFoldChangedListener()
    }

    private fun getViewWidth(view: View): Int {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }

    private fun onFoldChangedListener() {
        setOnFoldChangedListener(object : FlowLayout.OnFoldChangedListener {
            override fun onFoldChange(
                isFolded: Boolean,
                isOverflow: Boolean,
                position: Int,
                availableWidth: Int
            ) {
                if (isFolded && isOverflow) {
                    // Removing the button first keeps it from being added twice, since it can have
                    // only one parent.
                    upFoldView.removeFromParent()

                    if (changeView != null) {
                        val layoutParams = changeView!!.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        changeView!!.layoutParams = layoutParams
                        changeView = null
                    }

                    addView(upFoldView, index(position, availableWidth))
                }
            }

        })
    }

    // Returns where the fold-up button goes; if it does not fit, the child before it is shrunk to make room.
    private fun index(position: Int, availableWidth: Int): Int {
        var position = position
        val withViewWidth: Int = getViewWidth(upFoldView)
        // Example: position 3, availableWidth 40, button 100 wide, child 3 measuring 250: child 3
        // becomes 250 - 100 - 30 = 120 wide and the button goes in at index 4.
        if (availableWidth < withViewWidth) {
            // Position 0 is moved to 1, so the child at index 1 is shrunk instead.
            if (position == 0) {
                position++
            }

            val childAt = getChildAt(position)

            val layoutParams = childAt.layoutParams
            layoutParams.width = (getViewWidth(childAt) - withViewWidth - 30).coerceAtLeast(0)
            childAt.layoutParams = layoutParams
            changeView = childAt
        }
        // The button is placed right after the child at the (possibly adjusted) position.
        return ++position
    }

    fun View.removeFromParent() {
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
    }
}
