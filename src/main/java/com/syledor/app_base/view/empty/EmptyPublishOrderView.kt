/*
 * Empty-state view that inflates views_no_data into itself and puts the given text into its tv_tip
 * text view.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.app_base.R

class EmptyPublishOrderView constructor(context: Context, text: String) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.views_no_data, this)
        findViewById<TextView>(R.id.tv_tip).text = text
    }
}
