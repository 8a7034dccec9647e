/*
 * Binds a content row: a cover image, a site icon, a title, a formatted price, and a check overlay
 * whose visibility and image follow the adapter's flags. Each row's selection is kept in the
 * bean's isChoose, so it survives rebinding.
 */
package com.syledor.me.activity.footprint.adapter.provider

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.R
import com.syledor.me.activity.footprint.adapter.provider.bean.ContentNode
import java.text.DecimalFormat

class ContentProvider(private var getState: () -> Boolean, private var getEditState: () -> Boolean) : BaseNodeProvider() {

    /**
     * This must equal the value that FootprintAdapter.getItemType returns for ContentNode.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.view_footprint_content

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This throws if the node's data is null.
        val data = (item as ContentNode).data!!
        // The checkbox image is reset first because a recycled view may still show another row's
        // check.
        helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_uncheck)

        LoadingImgUtil.loadImg(
                helper.itemView.context,
                helper.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),
                data.img_url
        )
        LoadingImgUtil.loadSiteImg(
                helper.itemView.context,
                helper.itemView.findViewById<RadiusImageView>(R.id.img_site_icon),
                data.site?.site_logo.toString()
        )
        helper.setText(R.id.tv_goods_name, data.goods_title)

        // The integer part is grouped in threes with no decimals, so 1234567.0 becomes 1,234,567
        // in a comma-grouping locale.
        val format = DecimalFormat("##,###,###")
        val price = format.format(data.price.toDouble())
        val sb = SpannableString(price + "日元")
        // Both spans cover only the number, so the number is enlarged 1.2 times and bold while the
        // suffix keeps its normal size.
        sb.setSpan(RelativeSizeSpan(1.2f), 0, (price).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(StyleSpan(Typeface.BOLD), 0, (price).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(
                R.id.tv_goods_price,
                sb
        )

        // Outside edit mode the selection in the bean is wiped, so rows bound after leaving it
        // come back unchecked.
        if (!getEditState()) {
            data.isChoose = false
        }

        if (getState()) {
            // Passing false to setGone shows the overlay.
            helper.setGone(R.id.rfl_mork, false)
            if (data.isChoose)
                helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_selected)
            else
                helper.getView<ImageView>(R.id.img_state).setImageResource(R.drawable.icon_cb_uncheck)
        } else {
            helper.setGone(R.id.rfl_mork, true)
        }
        return
    }
}
