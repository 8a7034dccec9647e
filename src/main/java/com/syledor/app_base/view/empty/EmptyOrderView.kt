/*
 * Inflates the no-order layout into this frame and calls toHome, with no arguments, on each tap of
 * its tv_to_home button.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusTextView

class EmptyOrderView constructor(context: Context, toHome: () -> Unit) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_order, this).apply {
            findViewById<RadiusTextView>(R.id.tv_to_home).setOnClickListener {
                toHome()
            }
        }
    }

}
