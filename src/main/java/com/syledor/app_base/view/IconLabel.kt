package com.syledor.app_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/** The word of a view with no art, android:labelFor naming it: an icon in the same parent, or the parent itself; a tap on the word clicks it and the word shows and hides with it. */
class IconLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val follow = ViewTreeObserver.OnPreDrawListener {
        icon()?.let { if (visibility != it.visibility) visibility = it.visibility }
        true
    }

    init {
        isClickable = true
    }

    private fun icon(): View? = (parent as? View)?.findViewById(labelFor)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(follow)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(follow)
        super.onDetachedFromWindow()
    }

    override fun performClick(): Boolean = icon()?.performClick() ?: super.performClick()
}
