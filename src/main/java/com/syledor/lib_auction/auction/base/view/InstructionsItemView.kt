/*
 * Shows one tip whose body can be opened and closed. setContent fills a numbered title and the
 * body text, and makes a tap on the title switch the body between shown and gone while changing
 * the arrow icon on the title's right. setShowDivider lets the parent hide the bottom line.
 */
package com.syledor.lib_auction.auction.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.lib_auction.R
import kotlinx.android.synthetic.main.instructions_item.view.*

class InstructionsItemView(context: Context) : FrameLayout(context){

    init {
        // Inflating with this view as the root attaches the layout directly, so the synthetic view
        // lookups below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.instructions_item, this)
    }

    fun setContent(bean: ProcurementTipsBean) {
        // The title reads as id, dot, name: id 3 and name Fees give "3. Fees".
        tv_instructions_title.text = "${bean.id}. ${bean.name}"
        tv_instructions_content.text = bean.description
        tv_instructions_title.setOnClickListener {
            // The body's starting visibility comes from the layout, so that decides which way the
            // first tap goes.
            if (tv_instructions_content.visibility == View.GONE) {
                tv_instructions_content.visibility = View.VISIBLE
                val drawable = resources.getDrawable(R.drawable.icon_open)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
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

    fun setShowDivider(dividerVisibility: Int) {
        v_instructions_divider.visibility = dividerVisibility
    }
}
