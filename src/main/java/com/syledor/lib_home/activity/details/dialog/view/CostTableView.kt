/*
 * Shows a shipping cost table: the constructor inflates view_cost_table into this frame, and
 * setData fills its ll_cost_content container with one data-bound row per entry of bean.list.
 */
package com.syledor.lib_home.activity.details.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewCostItemBinding

class CostTableView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_cost_table, this)
    }

    fun setData(bean: YahooProductShippingBean) {
        // Clearing first makes each setData call replace the rows instead of appending to them; an
        // empty list leaves the table with no rows.
        findViewById<LinearLayout>(R.id.ll_cost_content).removeAllViews()
        bean.list.forEach {
            val binding: ViewCostItemBinding = ViewCostItemBinding.inflate(LayoutInflater.from(context))
            binding.setBean(it)
            findViewById<LinearLayout>(R.id.ll_cost_content).addView(binding.root)
        }
    }
}
