/*
 * Inflates the empty-address layout into this frame and passes each tap on its create button, with
 * the tapped view, to the callback given at construction.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusTextView

class EmptyAddressView constructor(context: Context, createAddress: (View) -> Unit) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_address, this)
        findViewById<RadiusTextView>(R.id.tv_create_address).setOnClickListener {
            createAddress(it)
        }
    }

}
