/*
 * Binds the category list to item_category rows, drawing the selected row white and rounding the
 * corners of its grey neighbours toward it. Background and corners come from
 * currentlySelectedPosition, while the tip icon and the bold, larger title come from each item's
 * check flag. Code that changes the selection therefore has to update both and refresh the
 * affected rows.
 */
package com.syledor.lib_found.fragment.chilefragment.goods_classification.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_found.R

class GoodsClassificationAdapter :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_category) {

    //当前被选中的位置
    var currentlySelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {

        holder.setText(R.id.tv_classification_title, item.name)
        // The row's index in the adapter data is compared with currentlySelectedPosition, which is
        // read only here at bind time, so changing the field redraws nothing by itself.
        val position = getItemPosition(item)
        //布局
        val rrl: RadiusRelativeLayout = holder.getView(R.id.rrl_classification_layout)
        // Example with selection 3: row 4 gets an 8dp top-left corner, row 2 gets an 8dp
        // bottom-right corner, row 3 is white and square, and every other row is grey and square.
        when (position) {
            currentlySelectedPosition + 1 -> {
                rrl.getDelegate().setTopLeftRadius(context.resources.getDimensionPixelSize(R.dimen.dp_8))
                rrl.getDelegate().setTopRightRadius(0)
                rrl.getDelegate().setBottomLeftRadius(0)
                rrl.getDelegate().setBottomRightRadius(0)

                rrl.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))

            }
            currentlySelectedPosition - 1 -> {
                rrl.getDelegate().setTopLeftRadius(0)
                rrl.getDelegate().setTopRightRadius(0)
                rrl.getDelegate().setBottomLeftRadius(0)
                rrl.getDelegate().setBottomRightRadius(context.resources.getDimensionPixelSize(R.dimen.dp_8))
                rrl.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
            }
            currentlySelectedPosition -> {
                rrl.getDelegate().setTopLeftRadius(0)
                rrl.getDelegate().setTopRightRadius(0)
                rrl.getDelegate().setBottomLeftRadius(0)
                rrl.getDelegate().setBottomRightRadius(0)
                rrl.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            }
            else -> {
                // Like the other branches, this one resets all four corners and the colour, since
                // a recycled row may still carry the rounded corner or white background of another
                // position.
                rrl.getDelegate().setTopLeftRadius(0)
                rrl.getDelegate().setTopRightRadius(0)
                rrl.getDelegate().setBottomLeftRadius(0)
                rrl.getDelegate().setBottomRightRadius(0)
                rrl.getDelegate().setBackgroundColor(ContextCompat.getColor(context, R.color.color_f6f7f8))
            }
        }

        // The highlight needs both a non-empty id and check set, and INVISIBLE below keeps the tip
        // icon's space in the layout when it is hidden.
        if (item.id != "" && item.check) {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.VISIBLE
            val textView: TextView = holder.getView(R.id.tv_classification_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.INVISIBLE
            val textView: TextView = holder.getView(R.id.tv_classification_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.typeface = Typeface.DEFAULT
        }
    }
}
