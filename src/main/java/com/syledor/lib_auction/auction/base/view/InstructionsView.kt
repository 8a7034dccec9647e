/*
 * Lists tips as a column of InstructionsItemView rows. The layout is inflated through view binding
 * and added to this frame. setGoodsList then adds one row for each bean to the container and hides
 * the divider on the final row.
 */
package com.syledor.lib_auction.auction.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.lib_auction.databinding.InstructionsBinding
import kotlinx.android.synthetic.main.instructions.view.*
import java.util.ArrayList

class InstructionsView(context: Context) : FrameLayout(context) {
    private lateinit var view: InstructionsBinding

    init {
        view = InstructionsBinding.inflate(LayoutInflater.from(context))
        addView(view.root)
    }

    fun setGoodsList(list: ArrayList<ProcurementTipsBean>) {
        // Each call only appends rows, so two calls show the tips twice; an empty list adds
        // nothing.
        for (it in list) {
            val itemView = InstructionsItemView(context)
            itemView.setContent(it)
            // The last row is found by equality with the list's final element, and that row gets
            // no divider.
            if (list.lastOrNull() == it) {
                itemView.setShowDivider(View.GONE)
            } else {
                itemView.setShowDivider(View.VISIBLE)
            }
            ll_instructions_layout.addView(itemView)
        }
    }

}
