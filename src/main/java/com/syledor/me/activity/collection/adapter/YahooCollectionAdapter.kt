/*
 * Binds saved auction items to item_yahoo_collection, showing a cover, a title, two prices each
 * with a unit label, the edit-mode checkbox and a remaining-time label. The state and clearState
 * flags work as in the goods list. Both are read only in convert, so setEditState and
 * clearEditState take effect when rows are next bound. While clearState is false, every bound row
 * loses its isChoose mark.
 */
package com.syledor.me.activity.collection.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.home.YahooGoodCollectionBean
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.me.R
import java.text.DecimalFormat

class YahooCollectionAdapter : BaseQuickAdapter<YahooGoodCollectionBean, BaseViewHolder>(
    R.layout.item_yahoo_collection) {

    private var state = false
    private var clearState = false

    override fun convert(holder: BaseViewHolder, rowBean: YahooGoodCollectionBean) {
        val context = holder.itemView.context
        val goodsImg = holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover)

        LoadingImgUtil.loadImg(context = context, imageView = goodsImg, imgUrl = rowBean.image)
        holder.setText(R.id.tv_goods_name, rowBean.title)
        val decimalFormat = DecimalFormat("##,###,###")

        // A missing, empty or "0" winning price shows " - " and hides the unit; any other value is
        // grouped in threes, so "25000" becomes "25,000".
        if (rowBean.auction_win_price.isNullOrEmpty() || rowBean.auction_win_price == "0") {
            holder.setText(R.id.tv_goods_down_price, " - ")
            holder.setGone(R.id.tv_goods_down_price_unit, true)
        } else {
            holder.setText(R.id.tv_goods_down_price, decimalFormat.format(rowBean.auction_win_price?.toDouble()) )
            holder.setGone(R.id.tv_goods_down_price_unit, false)

        }

        // The current price follows the same rule, with the test written the other way round.
        if (!rowBean.auction_price.isNullOrEmpty() && rowBean.auction_price != "0") {
            holder.setText(R.id.tv_goods_up_price, decimalFormat.format(rowBean.auction_price?.toDouble()) )
            holder.setGone(R.id.tv_goods_up_price_unit, false)
        } else {
            holder.setText(R.id.tv_goods_up_price, " - ")
            holder.setGone(R.id.tv_goods_up_price_unit, true)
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

        // residue_time is treated as seconds, and the order of the branches matters. Values from
        // 61 to 3599 show whole minutes in red, so 150 gives 2分. Values of 3600 and above show
        // hours and minutes in grey. Anything above 0 up to 60 shows 1分 in red, so exactly 60
        // falls into that case. Zero or less shows 已结束 in grey. Each branch sets its colour itself
        // because rows are reused.
        holder.setText(R.id.tv_remaining_time, when {
            rowBean.residue_time > 60 && rowBean.residue_time < 60 * 60 -> {
                holder.setTextColorRes(R.id.tv_remaining_time, R.color.color_ff6a5b)
                "剩余：${(rowBean.residue_time / 60).toInt()}分"
            }
            rowBean.residue_time >= 60 * 60 -> {
                // For 5400, h is 1 and m is (5400 - 3600) / 60, which is 30.
                val h: Int = ((rowBean.residue_time / 60 / 60)).toInt()
                val m = (rowBean.residue_time - (h * 60 * 60)) / 60
                holder.setTextColorRes(R.id.tv_remaining_time, R.color.color_999999)
                "剩余：${h}时${m}分"
            }
            rowBean.residue_time > 0 -> {
                holder.setTextColorRes(R.id.tv_remaining_time, R.color.color_ff6a5b)
                "剩余：1分"
            }
            else -> {
                holder.setTextColorRes(R.id.tv_remaining_time, R.color.color_999999)
                "已结束"
            }
        })
    }


    // 设置编辑状态
    fun setEditState(state: Boolean) {
        this.state = state
    }

    // 清除编辑状态
    fun clearEditState(clearState: Boolean) {
        this.clearState = clearState
    }

}
