/*
 * Empty-state view that inflates the views_no_data layout straight into this FrameLayout when it
 * is built.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.R

class EmptyOldDataView constructor(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.views_no_data, this)
    }
}
