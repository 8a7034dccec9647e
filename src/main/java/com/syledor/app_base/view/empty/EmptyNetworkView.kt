/*
 * Inflates the no-network layout and runs the current refresh action whenever its refresh button
 * is tapped.
 */
package com.syledor.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syledor.app_base.R
import com.syledor.app_base.view.radiu.RadiusTextView

class EmptyNetworkView constructor(context: Context, refresh: () -> Unit) : FrameLayout(
    context
) {


    /**
     * Read at each tap rather than captured once, so the setter below changes what later taps run;
     * the constructor argument is only its first value.
     */
    var refresh: () -> Unit = {}

    fun setRefresClick(refresh: () -> Unit) {
        this.refresh = refresh
    }

    init {
        this.refresh = refresh


        LayoutInflater.from(context).inflate(R.layout.view_no_network, this).apply {
            findViewById<RadiusTextView>(R.id.tv_refresh).setOnClickListener {
                this@EmptyNetworkView.refresh()
            }
        }
    }


}
