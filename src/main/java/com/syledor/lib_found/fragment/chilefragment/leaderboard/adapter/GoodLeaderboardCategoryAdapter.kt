/*
 * Renders the leaderboard category list, one row per LeaderboardGoodsBean, with the same neighbour
 * styling as the IP list. A shared currentlySelectedPosition, set by the caller, makes its own row
 * white. It also gives the rows on either side a grey background with one rounded dp_8 corner. The
 * title is tiny_name with a fixed suffix character appended. The check flag decides whether the
 * tip icon shows and whether the title is bold 16sp or regular 14sp. Rows are only restyled when
 * they are rebound, so the caller must rebind them after moving the selection.
 */
package com.syledor.lib_found.fragment.chilefragment.leaderboard.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.lib_found.R

class GoodLeaderboardCategoryAdapter :
    BaseQuickAdapter<LeaderboardGoodsBean, BaseViewHolder>(R.layout.item_category) {

    /**
     * Selected row index, starting at the first row. convert reads it on every bind, so rows
     * already on screen keep their old look until they are rebound.
     */
    var currentlySelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: LeaderboardGoodsBean) {
        // A null or empty tiny_name gives an empty title, so the suffix never shows on its own.
        val titleData =
            if (item.tiny_name.isNullOrEmpty()) "" else item.tiny_name + "榜"
        holder.setText(R.id.tv_classification_title, titleData)
        val itemPosition = getItemPosition(item)
        val layoutView =
            holder.getView<RadiusRelativeLayout>(R.id.rrl_classification_layout)
        // When currentlySelectedPosition is 0, there is no row at -1, so only row 1 gets a rounded
        // corner. All four corners are set in every branch because recycled holders may keep an
        // earlier row's corners.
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
        // A null tiny_name also passes this check, since null differs from "". An empty string
        // always gets the unchecked styling.
        if (item.tiny_name != "" && item.check) {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.VISIBLE
            val textView = holder.getView<TextView>(R.id.tv_classification_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.getView<ImageView>(R.id.img_tip_state).visibility = View.INVISIBLE
            val textView = holder.getView<TextView>(R.id.tv_classification_title)
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.typeface = Typeface.DEFAULT
        }
    }
}
