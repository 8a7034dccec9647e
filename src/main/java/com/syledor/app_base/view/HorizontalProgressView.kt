/*
 * Draws a pill-shaped track and, over it, a fill of the same height whose width is the stored
 * fraction of the view's width.
 */
package com.syledor.app_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal bar filled to the fraction given by setProcess (0..1).
 */
class HorizontalProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var process = 0f

    fun setProcess(process: Float) {
        // Values are clamped, so 1.5 draws full and -0.2 draws no fill; each change redraws.
        this.process = process.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        paint.color = Color.parseColor("#F4F5F7")
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        paint.color = Color.parseColor("#FF6A5B")
        // The fill reuses the track rectangle with only its right edge moved: a width of 300 and a
        // fraction of 0.4 give 120.
        rect.right = width * process
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
