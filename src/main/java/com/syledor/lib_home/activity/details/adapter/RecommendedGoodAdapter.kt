/*
 * Binds each recommended-goods entry into a list row: it loads the thumbnail and site icon,
 * rebuilds the left and right tag columns, sets the title, and puts a price panel chosen by
 * item.source into a frame container. Because convert runs on every bind, including recycled rows,
 * each container is cleared before it is filled and the frame's visibility is set on every path.
 */
package com.syledor.lib_home.activity.details.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.databinding.ComponentSurugayaBinding
import com.syledor.app_ui_base.databinding.ComponentYahooBinding
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ComponentDetailDefaultBinding
import java.text.DecimalFormat

/**
 * Rows use item_recommended_good; convert is the only binding logic and keeps no state between
 * calls.
 */
class RecommendedGoodAdapter : BaseQuickAdapter<SearchGoodBean, BaseViewHolder>(R.layout.item_recommended_good) {

    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SearchGoodBean) {
        LoadingImgUtil.loadImg(holder.itemView.context, holder.itemView.findViewById<RadiusImageView>(R.id.img_icon), item.thumbnail)
        LoadingImgUtil.loadSiteImg(holder.itemView.context, holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon), item.siteIcon)
        //渲染店铺信息
        holder.itemView.findViewById<LinearLayout>(R.id.ll_left_state_layout).removeAllViews()
        // When the list is null or empty, the column stays empty because its views were removed
        // just above.
        if (!item.leftTags.isNullOrEmpty()) {
            item.leftTags.forEach {
                // The layout is inflated with no parent, so the code builds its own WRAP_CONTENT
                // params below, with a dp_4 bottom margin.
                val label =
                    LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.component_left_state, null)
                        .findViewById<RadiusTextView>(R.id.rtv_state)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.bottomMargin =
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4)
                label.layoutParams = layoutParams
                holder.itemView.findViewById<LinearLayout>(R.id.ll_left_state_layout).addView(label)
                label.text = it.name
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // one malformed tag colour aborts binding of the whole row.
                label.setTextColor(Color.parseColor(it.fontColour))
                label.delegate.setBackgroundColor(Color.parseColor(it.backgroundColour))
            }
        }

        // Same steps as the left column, using component_right_state for each label.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_right_state_layout).removeAllViews()
        if (!item.rightTags.isNullOrEmpty()) {
            item.rightTags.forEach {
                val label =
                    LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.component_right_state, null)
                        .findViewById<RadiusTextView>(R.id.rtv_state)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.bottomMargin =
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4)
                label.layoutParams = layoutParams
                holder.itemView.findViewById<LinearLayout>(R.id.ll_right_state_layout).addView(label)
                label.text = it.name
                label.setTextColor(Color.parseColor(it.fontColour))
                label.delegate.setBackgroundColor(Color.parseColor(it.backgroundColour))
            }
        }


        // For rakutenbooks only the title, images and tags are shown; the price frame is hidden in
        // the final else.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        //渲染价格信息
        if (item.source!="rakutenbooks"){
            var fragmentBinding: ViewDataBinding? = null
            // Groups digits by three and has no fraction digits, so 1234567.0 becomes "1,234,567"
            // and 1234.5 rounds half-even to "1,234".
            val formatter = DecimalFormat("##,###,###")
            // Yahoo panel: text sizes are set in code to 10, 12 and 8 sp before the values are
            // bound.
            if (item.source == "yahooauction") {
                fragmentBinding =
                    ComponentYahooBinding.inflate(LayoutInflater.from(context))
                fragmentBinding.tvPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 10F
                )
                fragmentBinding.tvWinPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 10F
                )
                fragmentBinding.tvEndTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 12F
                )
                fragmentBinding.tvEndTimeText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 12F
                )
                fragmentBinding.tvBids.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 8F
                )
                fragmentBinding.tvBidsLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 8F
                )
                // With no extra site info, every field shows "-", except endTimeText, which gets
                // "天".
                if (item.customizeSiteOtherInfo != null) {
                    fragmentBinding.price =
                        if (item.customizeSiteOtherInfo!!.price.isNullOrEmpty()) "-"
                        else formatter.format(item.customizeSiteOtherInfo!!.price.toDouble())
                    fragmentBinding.winPrice =
                        if (item.customizeSiteOtherInfo!!.winPrice.isNullOrEmpty()) "-"
                        else formatter.format(item.customizeSiteOtherInfo!!.winPrice.toDouble())
                    // endTime, endTimeText and bids are passed through without formatting.
                    fragmentBinding.endTime = item.customizeSiteOtherInfo!!.endTime
                    fragmentBinding.endTimeText = item.customizeSiteOtherInfo!!.endTimeText
                    fragmentBinding.bids = item.customizeSiteOtherInfo!!.bids
                } else {
                    fragmentBinding.price = "-"
                    fragmentBinding.winPrice = "-"
                    fragmentBinding.endTime = "-"
                    fragmentBinding.endTimeText = "天"
                    fragmentBinding.bids = "-"
                }
                // These five labels are hidden on every Yahoo row, whatever the data.
                fragmentBinding.tvLabel1.visibility = View.GONE
                fragmentBinding.tvLabel2.visibility = View.GONE
                fragmentBinding.tvLabel3.visibility = View.GONE
                fragmentBinding.tvLabel4.visibility = View.GONE
                fragmentBinding.tvLabel5.visibility = View.GONE
            }else if (item.source == "surugaya"){
                // Surugaya panel: used and new prices are each formatted with the same "-"
                // fallback used in the Yahoo branch.
                fragmentBinding =
                    ComponentSurugayaBinding.inflate(LayoutInflater.from(context))
                fragmentBinding.tvUsedPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 10F
                )
                fragmentBinding.tvUsedPriceLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 10F
                )
                fragmentBinding.tvNewPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 12F
                )
                fragmentBinding.tvNewPriceLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 12F
                )
                fragmentBinding.tvSmall1.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 8F
                )
                fragmentBinding.tvSmall2.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 8F
                )
                if (item.customizeSiteOtherInfo != null) {
                    fragmentBinding.usedPriceYen =
                        if (item.customizeSiteOtherInfo!!.usedPriceYen.isNullOrEmpty()) "-"
                        else formatter.format(item.customizeSiteOtherInfo!!.usedPriceYen.toDouble())
                    fragmentBinding.newPriceYen =
                        if (item.customizeSiteOtherInfo!!.newPriceYen.isNullOrEmpty()) "-"
                        else formatter.format(item.customizeSiteOtherInfo!!.newPriceYen.toDouble())
                } else {
                    fragmentBinding.usedPriceYen = "-"
                    fragmentBinding.newPriceYen = "-"
                }
            }
            else {
                //默认布局
                fragmentBinding =
                    ComponentDetailDefaultBinding.inflate(LayoutInflater.from(context))
                // Here "0" also counts as missing, so a price of "0" shows "-", while "1500" shows
                // "1,500".
                fragmentBinding.price =
                    if (item.price.isNullOrEmpty() || item.price == "0") "-"
                    else formatter.format(item.price!!.toDouble())
                // likeCount is bound as-is, with no formatting or fallback.
                fragmentBinding.likeCount = item.likeCount
            }

            // A recycled row still holds the panel from its last bind. Without this removal,
            // panels would stack up in the frame. A new binding is inflated on every call.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
            // Each non-rakutenbooks branch assigns fragmentBinding, so the non-null assertion
            // holds here.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).addView(fragmentBinding!!.root)
            // The frame is made visible again because a row last bound to a rakutenbooks item
            // would still have it hidden.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).visibility =View.VISIBLE
        }
        else{ holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).visibility =View.GONE}


    }

}
