/*
 * Shows the bid button for an auction good, choosing its colour, label and click behaviour from
 * the good's status string. The layout is inflated once and added as the only child, and only
 * status "1" wires the button to the caller's toBuy callback.
 */
package com.syledor.lib_auction.auction.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_auction.R
import kotlinx.android.synthetic.main.aucnet_good_buy.view.*

class AucnetGoodBuyView(context: Context) : FrameLayout(context) {
    private var view = LayoutInflater.from(context).inflate(R.layout.aucnet_good_buy, null)

    init {
        // Must run before initBuy, because the synthetic rv_aucnet_buy lookup searches this view's
        // children.
        addView(view)
    }

    @SuppressLint("Range")
    fun initBuy(bean: GoodDetailInfoBean, toBuy: (View) -> Unit) {
        // Status "1" shows the bid label on the dark background; "2" (not started) and "0"
        // (unknown) are greyed out with no listener set here.
        when(bean.status) {
            "1" -> {
                rtv_aucnet_buy.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1d1d1d))
                rtv_aucnet_buy.text = "出价竞拍"
                rtv_aucnet_buy.setOnClickListener {
                    toBuy(it)
                }
            }
            "2" -> {
                rtv_aucnet_buy.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_999999))
                rtv_aucnet_buy.text = "尚未开始"
            }
            "0" -> {
                rtv_aucnet_buy.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_999999))
                rtv_aucnet_buy.text = "未知状态"
            }
            else -> {
                rtv_aucnet_buy.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_999999))
                rtv_aucnet_buy.text = "已售出"
            }
        }
    }

}
