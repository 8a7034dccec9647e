/*
 * Binds each row of a category list and styles it from one shared value, the selected position.
 * Rows next to the selected row get a rounded corner and a grey background, and the selected row
 * is white with square corners. A checked row with a non-empty id shows a tip icon and a larger
 * bold title.
 */
package com.syledor.lib_found.fragment.chilefragment.site_classification.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.SiteBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_found.R

class SiteClassificationAdapter() :
    BaseQuickAdapter<SiteBean, BaseViewHolder>(R.layout.item_category, null) {
    /**
     * Index of the selected row. It is only read here, so changing it restyles rows only once they
     * are rebound, for example after a notify call. At the default 0, no row can match the
     * row-above branch.
     */
    var currentlySelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: SiteBean) {
        holder.setText(R.id.tv_classification_title, item.name)
        // Index of this item within the adapter data, compared with the selected index below.
        val itemPosition = getItemPosition(item)
        val rrl_classification_layout =
            holder.getView<RadiusRelativeLayout>(R.id.rrl_classification_layout)

        // Neighbours of the selected item round the corner that faces it
        if (itemPosition == currentlySelectedPosition + 1) {
            rrl_classification_layout.delegate.setTopRightRadius(
                context.resources.getDimensionPixelSize(R.dimen.dp_8)
            )
            rrl_classification_layout.delegate.setTopLeftRadius(0)
            rrl_classification_layout.delegate.setBottomLeftRadius(0)
            rrl_classification_layout.delegate.setBottomRightRadius(0)
            rrl_classification_layout.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        } else if (itemPosition == currentlySelectedPosition - 1) {
            rrl_classification_layout.delegate.setTopRightRadius(0)
            rrl_classification_layout.delegate.setTopLeftRadius(0)
            rrl_classification_layout.delegate.setBottomLeftRadius(0)
            rrl_classification_layout.delegate.setBottomRightRadius(
                context.resources.getDimensionPixelSize(R.dimen.dp_8)
            )
            rrl_classification_layout.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        } else if (itemPosition == currentlySelectedPosition) {
            rrl_classification_layout.delegate.setTopRightRadius(0)
            rrl_classification_layout.delegate.setTopLeftRadius(0)
            rrl_classification_layout.delegate.setBottomLeftRadius(0)
            rrl_classification_layout.delegate.setBottomRightRadius(0)
            rrl_classification_layout.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            // Every branch sets all four corners and the colour because recycled holders keep the
            // styling of the row they last showed.
            rrl_classification_layout.delegate.setTopRightRadius(0)
            rrl_classification_layout.delegate.setTopLeftRadius(0)
            rrl_classification_layout.delegate.setBottomLeftRadius(0)
            rrl_classification_layout.delegate.setBottomRightRadius(0)
            rrl_classification_layout.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        }
        // Rows with an empty id always take the unchecked tip icon and title style.
        if (item.id != "" && item.check) {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_classification_title)
                .apply {
                    setTextColor(ContextCompat.getColor(this@SiteClassificationAdapter.context, R.color.text_color_2))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    typeface = Typeface.DEFAULT_BOLD
                }
        } else {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_classification_title)
                .apply {
                    setTextColor(ContextCompat.getColor(this@SiteClassificationAdapter.context, R.color.text_color_3))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    typeface = Typeface.DEFAULT
                }
        }
    }
}
