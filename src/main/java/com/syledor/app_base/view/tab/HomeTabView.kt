/*
 * Builds a tab item by inflating a layout that holds a text label, an icon and a numeric badge,
 * and exposes setters that change them. Both constructors bind the child views in initView, so any
 * setter can be called right after construction. Hiding the label enlarges the icon, and the badge
 * shows only for positive counts, capped at 99+.
 */
package com.syledor.app_base.view.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusTextView

class HomeTabView : FrameLayout {

    private lateinit var view: View
    private lateinit var msgView: TextView
    private lateinit var iconView: ImageView
    private lateinit var numberView: RadiusTextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without a parent, so the root's layout_ attributes are ignored and addView
        // gives it FrameLayout default params.
        view = LayoutInflater.from(context).inflate(R.layout.tab_view_home, null)
        msgView = view.findViewById(R.id.tv_tab_msg)
        iconView = view.findViewById(R.id.img_tab_icon)
        numberView = view.findViewById(R.id.tv_number)
        addView(view)
    }

    fun setTabMsg(msg: String) {
        msgView?.text = msg
    }

    fun setTabMsgVisibility(visibility: Int) {
        // Returns early when the visibility is unchanged, which skips a needless icon resize and
        // relayout.
        if (msgView.visibility != visibility) {
            msgView.visibility = visibility
            // A gone label frees room, so the icon grows from dp_26 to dp_36.
            if (visibility == View.GONE) {
                // The icon must sit directly in a RelativeLayout, or this cast throws.
                val layoutParams = iconView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_36)
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_36)
                iconView.layoutParams = layoutParams
            } else {
                val layoutParams = iconView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_26)
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_26)
                iconView.layoutParams = layoutParams
            }
        }
    }

    fun setTabMsgColor(color: Int) {
        msgView.setTextColor(color)
    }

    fun setTabIcon(drawable: Drawable) {
        iconView?.setImageDrawable(drawable)
    }

    fun setNumber(number: Int) {
        // A count of zero or below clears and hides the badge.
        if (number <= 0) {
            numberView.text = ""
            numberView.visibility = View.GONE
        } else {
            numberView.text = number.let {
                // For example, 100 shows 99+ and 99 shows 99.
                if (number > 99) "99+"
                else "$number"
            }
            numberView.visibility = View.VISIBLE
        }
    }

    fun setTabMsgSize(sp: Float) {
        msgView.textSize = sp
    }
}
