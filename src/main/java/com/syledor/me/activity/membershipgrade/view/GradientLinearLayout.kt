/*
 * Gives a LinearLayout a vertical two-colour gradient background, set at runtime through
 * setGradientColor.
 */
package com.syledor.me.activity.membershipgrade.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout whose background is a top-to-bottom gradient of two colours.
 */
class GradientLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setGradientColor(startColor: Int, endColor: Int) {
        // Each call replaces the whole background. startColor sits at the top edge and endColor at
        // the bottom.
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
    }
}
