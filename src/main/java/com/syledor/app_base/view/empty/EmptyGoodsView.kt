/*
 * Inflates the no-goods layout into this frame; one constructor keeps the layout's own background,
 * the other recolours its ll_layout container.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.syledor.app_base.R

class EmptyGoodsView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_no_goods, this)
    }

    /**
     * bg goes through Color.parseColor, so it takes forms such as "#RRGGBB"; a string it cannot
     * parse throws here.
     */
    constructor(context: Context, bg: String) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_no_goods, this).apply {
            findViewById<LinearLayout>(R.id.ll_layout).apply {
                setBackgroundColor(Color.parseColor(bg))
            }
        }
    }


}
