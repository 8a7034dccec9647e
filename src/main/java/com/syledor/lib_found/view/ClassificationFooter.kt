/*
 * Refresh footer built on SimpleComponent. Construction inflates footer_view_classification into
 * the view itself, and setTip then writes its text into that layout's tv_tip, so setTip depends on
 * the inflation done in init.
 */
package com.syledor.lib_found.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.syledor.lib_found.R
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class ClassificationFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.footer_view_classification, this)
    }

    fun setTip(tip: String) {
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip.text = tip
    }
}
