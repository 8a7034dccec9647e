/*
 * Inflates the no-coupons layout into this frame when constructed; the view has no callbacks,
 * fields or state of its own.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.R

class EmptyCouponsView constructor(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_coupons, this)
    }

}
