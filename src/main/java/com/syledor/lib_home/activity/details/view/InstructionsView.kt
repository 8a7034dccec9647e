/*
 * Shows one procurement tip as a numbered title above a collapsible description. Each tap on the
 * title flips the description between VISIBLE and GONE and swaps the title's trailing icon to
 * match. setShowDivider lets the owner set the bottom divider's visibility.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.lib_home.R

import kotlinx.android.synthetic.main.view_instructions.view.*

class InstructionsView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_instructions, this)
    }

    fun setContent(bean: ProcurementTipsBean) {
        // With id 2 and name "Shipping", the title reads "2. Shipping".
        tv_instructions_title.text = "${bean.id}. ${bean.name}"
        tv_instructions_content.text = bean.description

        tv_instructions_title.setOnClickListener {
            // No separate flag is kept, so the content view's current visibility decides which way
            // the toggle goes.
            if (tv_instructions_content.visibility == View.GONE) {
                tv_instructions_content.visibility = View.VISIBLE
                val drawable = resources.getDrawable(R.drawable.icon_open)
                // setCompoundDrawables draws using the drawable's own bounds, so they are set here
                // to its minimum size, or nothing would appear.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_instructions_title.setCompoundDrawables(null, null, drawable, null)
            } else {
                tv_instructions_content.visibility = View.GONE
                val drawable = resources.getDrawable(R.drawable.icon_pack_up)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_instructions_title.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    // Expects a View visibility constant (VISIBLE, INVISIBLE or GONE), which is applied as given.
    fun setShowDivider(dividerVisibility: Int) {
        v_instructions_divider.visibility = dividerVisibility
    }
}
