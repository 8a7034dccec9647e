/*
 * Inflates the no-help layout, underlines its customer-service text and passes each tap on that
 * text, with the tapped view, to the constructor's callback.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.app_base.R

class EmptyHelpView constructor(context: Context, toCustomerService: (View) -> Unit) : FrameLayout(context) {

    init {
        // apply runs on this frame, which inflate returns when a root is given, so both lookups
        // search the inflated content.
        LayoutInflater.from(context).inflate(R.layout.view_no_help, this).apply {
            // The underline flag is added to the paint's other flags.
            findViewById<TextView>(R.id.tv_customer_service).paint.let { p -> p.flags = p.flags or Paint.UNDERLINE_TEXT_FLAG }
            findViewById<TextView>(R.id.tv_customer_service).setOnClickListener {
                toCustomerService(it)
            }
        }

    }

}
