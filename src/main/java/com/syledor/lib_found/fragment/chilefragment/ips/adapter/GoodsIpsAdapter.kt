/*
 * Renders CategoryIPBean rows whose look depends on one shared index, currentlySelectedPosition,
 * which the caller sets. In convert, each row finds its own index and compares it with that index.
 * The selected row gets a white background. The rows directly after and before it get a grey
 * background with one rounded dp_8 corner, and every other row is plain grey. Separately, the
 * item's check flag and tag_id decide whether the tip icon shows and whether the title is bold
 * 16sp or regular 14sp. Styling is only worked out when a row is bound, so the caller must rebind
 * the affected rows after changing the index.
 */
package com.syledor.lib_found.fragment.chilefragment.ips.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.CategoryIPBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_found.R

class GoodsIpsAdapter : BaseQuickAdapter<CategoryIPBean, BaseViewHolder>(R.layout.item_ips) {
    /**
     * Index of the selected row in the adapter's data, starting at the first row. Changing it
     * restyles nothing by itself, because convert only reads it when a row is bound.
     */
    var currentlySelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CategoryIPBean) {
        holder.setText(R.id.tv_ips_title, item.name)
        val itemPosition = getItemPosition(item)
        val layoutView =
            holder.getView<RadiusRelativeLayout>(R.id.rrl_ips_layout)
        // Example: with currentlySelectedPosition = 3, row 4 takes this branch and gets a rounded
        // top-left corner, and row 2 takes the next branch and gets a rounded bottom-right corner.
        // Row 3 turns white, and all the other rows stay grey with square corners. Every branch
        // sets all four corners because holders are recycled and may still carry a corner from an
        // earlier row.
        if (itemPosition == currentlySelectedPosition + 1) {
            layoutView.getDelegate()
                .setTopLeftRadius(context.resources.getDimensionPixelSize(R.dimen.dp_8))
            layoutView.getDelegate().setTopRightRadius(0)
            layoutView.getDelegate().setBottomLeftRadius(0)
            layoutView.getDelegate().setBottomRightRadius(0)
            layoutView.getDelegate()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        } else if (itemPosition == currentlySelectedPosition - 1) {
            layoutView.getDelegate().setTopLeftRadius(0)
            layoutView.getDelegate().setTopRightRadius(0)
            layoutView.getDelegate().setBottomLeftRadius(0)
            layoutView.getDelegate()
                .setBottomRightRadius(context.resources.getDimensionPixelSize(R.dimen.dp_8))
            layoutView.getDelegate()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        } else if (itemPosition == currentlySelectedPosition) {
            layoutView.getDelegate().setTopLeftRadius(0)
            layoutView.getDelegate().setTopRightRadius(0)
            layoutView.getDelegate().setBottomLeftRadius(0)
            layoutView.getDelegate().setBottomRightRadius(0)
            layoutView.getDelegate()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            layoutView.getDelegate().setTopLeftRadius(0)
            layoutView.getDelegate().setTopRightRadius(0)
            layoutView.getDelegate().setBottomLeftRadius(0)
            layoutView.getDelegate().setBottomRightRadius(0)
            layoutView.getDelegate()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
        }
        // Check styling is applied only when tag_id is non-empty; other rows get the unchecked styling.
        if (item.tag_id != "" && item.check) {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.VISIBLE
            val textView = holder.getView<TextView>(R.id.tv_ips_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.INVISIBLE
            val textView = holder.getView<TextView>(R.id.tv_ips_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            textView.typeface = Typeface.DEFAULT
        }
    }
}
