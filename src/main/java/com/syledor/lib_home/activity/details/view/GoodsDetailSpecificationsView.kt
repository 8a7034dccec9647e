/*
 * setData rebuilds the view from one dimension: a title TextView, then a TagFlowLayout whose tags
 * are inflated from view_tag. A tag is drawn selected when its index equals selectedIndex. A tap
 * passes the tag's position back through click, and the caller decides what follows.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.VariationsDimensionsBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

/** One Amazon variation dimension: its name and its values, the selected value marked. */
class GoodsDetailSpecificationsView(context: Context) : LinearLayout(context) {

    fun setData(dimension: VariationsDimensionsBean, selectedIndex: String, click: (position: Int) -> Unit) {
        orientation = VERTICAL
        // Clearing the old children first means repeated setData calls replace the title and tags
        // instead of stacking them.
        removeAllViews()
        addView(TextView(context).apply { text = dimension.displayString })
        val tags = TagFlowLayout(context)
        tags.adapter = object : TagAdapter<VariationsDimensionsBean>(dimension.dimensionValues) {
            override fun getView(parent: FlowLayout?, position: Int, t: VariationsDimensionsBean): android.view.View {
                val tag = LayoutInflater.from(context).inflate(R.layout.view_tag, parent, false) as RadiusTextView
                tag.text = t.displayString
                // Example: with selectedIndex "1", every value whose index is "1" is marked, and
                // if no value matches, none is marked.
                tag.isSelected = t.index == selectedIndex
                return tag
            }
        }
        tags.setOnTagClickListener { _, position, _ ->
            click(position)
            // Returning true reports the tap as handled.
            true
        }
        addView(tags)
    }
}
