/*
 * Binds saved goods rows to item_collection, showing a cover, a title, a site and up to two yen
 * prices, each with an optional title and a coloured tag. convert decides which price rows appear
 * from whether up_goods and down_goods carry a non-empty yenPrice, then applies the edit-mode
 * checkbox and the invalid overlay. The flags set by setEditState and clearEditState are shared by
 * every row and read only inside convert, so a change shows only after the caller rebinds the
 * rows. setTag turns a tag's style code into colours using the adapter's context.
 */
package com.syledor.me.activity.collection.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.GoodCollectionDetailBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import java.text.DecimalFormat

class CollectionAdapter : BaseQuickAdapter<GoodCollectionDetailBean, BaseViewHolder>(R.layout.item_collection) {

    /**
     * True while the list is in edit mode; convert then shows the img_choose checkbox on every row
     * and draws it from the row's isChoose.
     */
    private var state = false
    /**
     * While false, convert resets isChoose on each row it binds, so a selection survives rebinding
     * only while this is true.
     */
    private var clearState = false

    override fun convert(holder: BaseViewHolder, rowBean: GoodCollectionDetailBean) {
        val context = holder.itemView.context
        val goodsImg = holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover)

        LoadingImgUtil.loadImg(context = context, imageView = goodsImg, imgUrl = rowBean.img_url)

        holder.setText(R.id.tv_goods_name, rowBean.title)
        holder.setText(R.id.tv_goods_site, rowBean.display_site_name)
        // The pattern groups digits in threes and has no decimal part, so a yenPrice of "1234567"
        // shows as "1,234,567 日元" and any fraction is rounded off.
        val decimalFormat = DecimalFormat("##,###,###")

        // Exactly one of three layouts is chosen: an up price is shown; only a down price exists,
        // so all up views are hidden; or neither exists, so the up row shows a "- 日元" placeholder
        // and every down view is hidden. Each branch sets visibility both ways because row views
        // are reused from earlier rows.
        if (rowBean.up_goods != null && !rowBean.up_goods?.yenPrice.isNullOrEmpty()) {
            holder.setGone(R.id.rl_goods_up_price, false)
            holder.setText(R.id.tv_goods_up_price,
                decimalFormat.format(rowBean.up_goods?.yenPrice?.toDouble()) + " 日元")
            if (rowBean.up_goods?.price_title.isNullOrEmpty()) {
                holder.setGone(R.id.tv_goods_up_title, true)
            } else {
                holder.setGone(R.id.tv_goods_up_title, false)
                holder.setText(R.id.tv_goods_up_title, rowBean.up_goods?.price_title)
            }
            // 更改颜色
            if (rowBean.up_goods!!.tags != null) {
                // setTag makes the tag view visible itself, so this branch needs no setGone(false)
                // for it.
                setTag(holder.getView(R.id.rtv_tag), rowBean.up_goods!!.tags!!.name, rowBean.up_goods!!.tags!!.style)
            } else {
                holder.setGone(R.id.rtv_tag, true)
            }
        } else if (rowBean.down_goods != null && !rowBean.down_goods?.yenPrice.isNullOrEmpty()) {
            holder.setGone(R.id.rl_goods_up_price, true)
            holder.setGone(R.id.rtv_tag, true)
            holder.setGone(R.id.tv_goods_up_title, true)
        } else {
            holder.setGone(R.id.rl_goods_up_price, false)
            holder.setText(R.id.tv_goods_up_price, "- 日元")
            holder.setGone(R.id.tv_goods_up_title, true)
            holder.setGone(R.id.rtv_tag, true)
            holder.setGone(R.id.rl_goods_down_price, true)
            holder.setGone(R.id.rtv_down_tag, true)
            holder.setGone(R.id.tv_goods_down_title, true)
        }

        // This check is separate from the chain above, so a row shows both prices when both have a
        // non-empty yenPrice.
        if (rowBean.down_goods != null && !rowBean.down_goods?.yenPrice.isNullOrEmpty()) {
            holder.setGone(R.id.rl_goods_down_price, false)
            holder.setText(R.id.tv_goods_down_price,
                decimalFormat.format(rowBean.down_goods?.yenPrice?.toDouble()) + " 日元")
            // 更改颜色
            if (rowBean.down_goods!!.tags != null) {
                setTag(holder.getView(R.id.rtv_down_tag), rowBean.down_goods!!.tags!!.name, rowBean.down_goods!!.tags!!.style)
            } else {
                holder.setGone(R.id.rtv_down_tag, true)
            }
            if (rowBean.down_goods?.price_title.isNullOrEmpty()) {
                holder.setGone(R.id.tv_goods_down_title, true)
            } else {
                holder.setGone(R.id.tv_goods_down_title, false)
                holder.setText(R.id.tv_goods_down_title, rowBean.down_goods?.price_title)
            }
        } else {
            holder.setGone(R.id.rl_goods_down_price, true)
            holder.setGone(R.id.rtv_down_tag, true)
            holder.setGone(R.id.tv_goods_down_title, true)
        }

        if (!clearState) {
            rowBean.isChoose = false
        }

        // 判断是否是编辑态
        if (state) {
            holder.setGone(R.id.img_choose, false)
            if (rowBean.isChoose) {
                holder.getView<ImageView>(R.id.img_choose).setImageResource(R.drawable.icon_cb_selected)
            } else {
                holder.getView<ImageView>(R.id.img_choose).setImageResource(R.drawable.icon_cb_uncheck)
            }
        } else {
            holder.setGone(R.id.img_choose, true)
        }
        // The invalid overlay is hidden only when is_invalid is exactly "0"; any other value, null
        // included, shows it.
        holder.setGone(R.id.rrl_invalid_state, rowBean.is_invalid == "0")
    }
    // 设置编辑状态
    fun setEditState(state: Boolean) {
        this.state = state
    }

    // 清除编辑状态
    fun clearEditState(clearState: Boolean) {
        this.clearState = clearState
    }


    /**
     * Styles "3" and "6" use the same colours, and only "5" sets a stroke. Every style first clears
     * the stroke; any other style then sets just the visibility and text.
     */
    private fun setTag(radiusTextView: RadiusTextView, tag: String?, style: String) {
        radiusTextView.visibility = View.VISIBLE
        radiusTextView.text = tag
        radiusTextView.delegate.strokeWidth = 0
        when (style) {
            "1" -> {
                // Here context is the adapter's own context property, because setTag has no local
                // one as convert does.
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_ffeeea)
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_f14f46))
            }
            "2" -> {
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_ffe1b8)
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_915400))
            }
            "3" -> {
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_dbf6ef)
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
            }
            "4" -> {
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_deecff)
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_537eff))
            }
            "5" -> {
                // Style "5" is the outlined tag: it draws a stroke of width 1 in its own colour
                // around the background set here.
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_00000000)
                radiusTextView.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_ff968c)
                radiusTextView.delegate.strokeWidth = 1
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            }
            "6" -> {
                radiusTextView.delegate.backgroundColor = ContextCompat.getColor(context, R.color.color_dbf6ef)
                radiusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_469a80))
            }
        }
    }
}
