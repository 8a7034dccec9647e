/*
 * Binds goods rows waiting for submission. Each row shows the name, the yen price, an approximate
 * RMB price, the amount, a divider and a selection icon. Specs and note views appear only when
 * their text is present. The minus and plus icons switch to disabled images at the amount limits.
 * `setClick` replaces the stored two-argument callback.
 */
package com.syledor.me.activity.ladingbuy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWebGoodInfoBean
import com.syledor.me.R
import java.text.DecimalFormat

class LadingBuyWaitSubmitOrderAdapter :
    BaseQuickAdapter<LadingBuyWebGoodInfoBean, BaseViewHolder>(R.layout.lading_buy_item_wait_submit_good, null) {

    val df = DecimalFormat("##,###,###")
    /**
     * Starts as a no-op lambda, so the field is never null before `setClick` is called.
     */
    private var click:(LadingBuyOrderListBottomBean, LadingBuyWebGoodInfoBean)->Unit = {_,_->}

    fun setClick(click: (LadingBuyOrderListBottomBean, LadingBuyWebGoodInfoBean) -> Unit) {
        this.click = click
    }

    override fun convert(holder: BaseViewHolder, item: LadingBuyWebGoodInfoBean) {
        holder.setText(R.id.tv_weit_submit_goods_name, item.name)
            .setText(R.id.tv_price, "" + df.format(item.unitPrice?.toDouble()) + " 日元")
            .setText(R.id.tv_price_tip, "（约 ${df.format(item.unitRMBPrice?.toDouble())} 元）")
            .setText(
            R.id.tv_good_number,
            item.amount.toString()
        )
        // Each item decides on its own whether its divider is shown.
        holder.setVisible(R.id.v_line, item.isShowLine)
        holder.setImageResource(
            R.id.img_order_select_state,
            if (item.isSelectedState.not()) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
        )

        // Visibility is set in both branches because a recycled holder keeps the visibility left
        // by its previous item.
        if(item.specsDescribe.isNullOrEmpty()){
            holder.setGone(R.id.tv_goods_specifications, true)
        }else{
            holder.setGone(R.id.tv_goods_specifications, false)
            holder.setText(R.id.tv_goods_specifications,item.specsDescribe)
        }

        if(item.remindDescribe.isNullOrEmpty()){
            holder.setGone(R.id.rll_note, true)
        }else{
            holder.setGone(R.id.rll_note,false)
            holder.setText(R.id.tv_note,item.remindDescribe)
        }


        val reductionPic = holder.getView<ImageView>(R.id.img_reduction_number)
        val addPic = holder.getView<ImageView>(R.id.img_add_number)

        // Both icons are reset first, so a recycled row does not keep a disabled image from an
        // earlier amount.
        reductionPic.setImageResource(R.drawable.icon_reduce)
        addPic.setImageResource(R.drawable.icon_add)

        // At most one branch applies. An amount of 1 disables minus, 99 disables plus, and amounts
        // from 2 to 98 leave both enabled.
        when {
            item.amount < 2 -> {
                reductionPic.setImageResource(R.drawable.icon_off_reduce)
            }
            item.amount > 98 -> {
                addPic.setImageResource(R.drawable.icon_off_add)
            }
        }

    }
}
