/*
 * Binds one specification row per SpecMercariShopBean in a BaseQuickAdapter list, and switches the
 * whole row between an available look and a sold look based on item.status. Only the status string
 * "1" counts as available; any other value, null included, takes the sold branch. Each branch sets
 * the visibility of the tip, number and state views and restyles the rtv_ok button, so a recycled
 * holder never keeps the look of the item it showed before.
 */
package com.syledor.lib_home.activity.details.dialog.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.home.SpecMercariShopBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R

class MercariSpecificationAdapter :
    BaseQuickAdapter<SpecMercariShopBean, BaseViewHolder>(R.layout.item_mercari_specification) {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: SpecMercariShopBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_specification_title).text = item.name

        val rtv_ok: RadiusTextView = holder.getView(R.id.rtv_ok)
        // An available row shows the stock tip and the quantity, hides the state label, and gives
        // rtv_ok a transparent fill with a coloured outline of width 1.
        if (item.status == "1") {
            holder.itemView.findViewById<TextView>(R.id.tv_specification_tip).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_specification_tip)
                .setOnClickListener {
                    // Tapping the tip opens a tip dialog with HTML text; the trailing lambda is
                    // empty, so closing the dialog runs no code here.
                    DialogProvider.getInstance().showTipDialog(
                        context,
                        Html.fromHtml(
                            "库存即为当前商品的库存数量，示例商城默认每个订单提交一个，如果您需要多个，可以重复提交订单。<br>如果您只需要一个（商品组合视为一个），切勿重复提交订单。<br><font color=\"#FF6A5B\">多件的商品建议您仔细查看商品描述</font>"
                        ),
                        "确认",
                        "取 消",
                        false,
                        false
                    ) {

                    }
                }

            holder.itemView.findViewById<TextView>(R.id.tv_specification_number).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_specification_state).visibility = View.GONE

            // The quantity follows a colon, so a quantity of 3 reads ":3".
            holder.itemView.findViewById<TextView>(R.id.tv_specification_number).text =
                ":${item.quantity}"

            rtv_ok.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_00000000))
            rtv_ok.delegate.setStrokeWidth(1)
            rtv_ok.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            rtv_ok.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            rtv_ok.text = "立即购买"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_specification_tip).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_specification_number).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_specification_state).visibility = View.VISIBLE

            // Sold rows remove the outline by setting stroke width 0 and a transparent stroke over
            // a grey fill, the reverse of the settings in the available branch.
            rtv_ok.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
            rtv_ok.delegate.setStrokeWidth(0)
            rtv_ok.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_00000000))
            rtv_ok.setTextColor(ContextCompat.getColor(context, R.color.text_color_6))

            rtv_ok.text = "已售出"
        }
    }
}
