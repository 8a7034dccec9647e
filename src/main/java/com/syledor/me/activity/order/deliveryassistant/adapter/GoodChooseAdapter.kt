/*
 * Binds each OrderBean into an item_good_choose row with a selection icon, a formatted time, a
 * rebuilt list of goods views, a storage note and a count and weight summary taken from the
 * footer. The state flag chosen through setState decides which goods view class fills the list.
 * convert reads that flag on every bind, so a change affects only rows bound afterwards.
 */
package com.syledor.me.activity.order.deliveryassistant.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.utils.TimeUtils
import com.syledor.me.R
import com.syledor.me.activity.order.views.GoodLogisticsView
import com.syledor.me.activity.order.views.OrderGoodsView

import java.text.DecimalFormat

class GoodChooseAdapter: BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_good_choose) {

    private var state = false
    val df = DecimalFormat("##,###,###")

    /**
     * Rows already on screen keep their goods views until they are bound again.
     */
    fun setState(state: Boolean) {
        this.state = state
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {

        // A show_radio of "1" shows a live checkbox, "2" shows a disabled one and "0" hides it.
        // Any other value, null included, leaves the icon as the recycled holder last had it.
        when(item.header?.show_radio){
            "1" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility = View.VISIBLE
                // Grouping wins over choice, so a grouped order shows the disabled icon even when
                // isChoose is true.
                if (!item.isGrouping) {
                    if (item.isChoose){
                        holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_selected)
                    }else{
                        holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_uncheck)
                    }
                }else{
                    holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_disable)
                }
            }
            "2" ->{
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_disable)
            }
            "0" -> {
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).setImageResource(R.drawable.icon_cb_uncheck)
                holder.itemView.findViewById<ImageView>(R.id.img_order_select_state).visibility = View.GONE
            }

        }

        // A null header or show_time throws here through !!, and a non-numeric show_time throws
        // NumberFormatException.
        holder.itemView.findViewById<TextView>(R.id.tv_updata_time).text = TimeUtils.getDateToString(item.header?.show_time!!.toLong(),"yyyy-MM-dd HH:mm")

        if (item.body != null){
            // Holders are reused, so the old goods views are cleared before the new ones are
            // added. Without this they would pile up across binds.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).removeAllViews()
            item.body!!.forEach {
                // True fills the list with OrderGoodsView and false with GoodLogisticsView, one
                // view per body entry.
                if (state){
                    val view = OrderGoodsView(context)
                    view.setData(it)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(view)
                }else{
                    val view = GoodLogisticsView(context)
                    view.setData(it)
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_goods).addView(view)
                }
            }
        }

        // A null footer or a null storage_str is not equal to "", so either one also shows the
        // text view.
        if (item.footer?.storage_str != ""){
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).text = item.footer?.storage_str
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
        }

        val goodNumberTip = "共 ${item.footer?.total_amount} 件商品,"
        holder.itemView.findViewById<TextView>(R.id.tv_goods_number_tip).text = goodNumberTip
        // A throwing weight of "1" or "0" shows the net weight only
        if (item.footer?.total_throwing_weight != "1" && item.footer?.total_throwing_weight != "0"){
            // setGone with false makes the view visible. Any throwing weight except "1" or "0",
            // null included, shows both weights.
            holder.setGone(R.id.rl_goods_weight_tip,false)
                .setText(R.id.tv_goods_net_weight_tip, "净重 ${item.footer?.total_weight}g")
                .setGone(R.id.tv_goods_weight_tip, false)
                .setText(R.id.tv_goods_weight_tip,"，抛重 ${item.footer?.total_throwing_weight}g")
            return
        }

        // The weight tip is hidden again because a recycled holder may still show it from an
        // earlier item.
        holder
                .setGone(R.id.rl_goods_weight_tip,false)
                .setText(R.id.tv_goods_net_weight_tip,  "净重 ${item.footer?.total_weight}g")
                .setGone(R.id.tv_goods_weight_tip,true)
    }

}
