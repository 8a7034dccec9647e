package com.syledor.app_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word of an icon whose art shows none, laid over the icon: a tap on the word is a tap on the
 * view that android:labelFor names in the same parent.
 */
class IconLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        isClickable = true
    }

    override fun performClick(): Boolean =
        (parent as? View)?.findViewById<View>(labelFor)?.performClick() ?: super.performClick()
}
