/*
 * Shows text clamped to three lines, with a toggle line beneath that switches between clamped and
 * full. Every change of text or state goes through refresh, which also decides whether the toggle
 * is visible.
 */
package com.syledor.app_base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Text folded to three lines, with a "展开"/"收起" toggle shown when the text is longer.
 */
class ExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val contentView = TextView(context)
    private val toggleView = TextView(context)
    private var isExpand = false

    init {
        orientation = VERTICAL
        addView(contentView)
        addView(toggleView)
        toggleView.setTextColor(Color.parseColor("#FF6A5B"))
        // Each click flips the state and refreshes.
        toggleView.setOnClickListener { setIsExpand(!isExpand) }
        refresh()
    }

    fun setContent(content: String?) {
        contentView.text = content
        refresh()
    }

    fun setIsExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        refresh()
    }

    fun refresh() {
        contentView.maxLines = if (isExpand) Int.MAX_VALUE else 3
        toggleView.text = if (isExpand) "收起" else "展开"
        // lineCount comes from the text layout and reads 0 before one exists, so the check is
        // posted rather than run at once.
        contentView.post { toggleView.visibility = if (contentView.lineCount > 3) VISIBLE else GONE }
    }
}
