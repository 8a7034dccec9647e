/*
 * Fills the tips section, turning each ProcurementTipsBean into an InstructionsView appended to
 * ll_instructions_layout, with a divider on every row but the last.
 */
package com.syledor.lib_home.activity.details.base.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.details.view.InstructionsView
import com.syledor.lib_home.databinding.GoodInstructionsBinding
import java.util.ArrayList

class GoodInstructionsView(context: Context) : FrameLayout(context) {

    private lateinit var view: GoodInstructionsBinding

    init {
        view = GoodInstructionsBinding.inflate(LayoutInflater.from(context))
        addView(view.root)
    }

    fun setGoodsList(list : ArrayList<ProcurementTipsBean>){
        // Rows are appended without clearing, so a second call adds to earlier rows. The last-row
        // check uses equals, so any item equal to the last one also loses its divider.
        for (bean in list){
            val view = InstructionsView(context)
            view.setContent(bean)
            if (list.lastOrNull() == bean){
                view.setShowDivider(View.GONE)
            }else{
                view.setShowDivider(View.VISIBLE)
            }
            findViewById<LinearLayout>(R.id.ll_instructions_layout).addView(view)
        }
    }
}
