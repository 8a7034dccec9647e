package com.syledor.me.activity.coupons.titles

import android.content.Context
import android.graphics.Color
import com.syledor.me.R
import com.syledor.me.activity.order.titles.OrderPagerTitleView

/** Coupon-type tab: the shared tab title, the selected one on the theme colour. */
class CouponsTitleView(context: Context?) : OrderPagerTitleView(context) {
    init {
        selectedBgColor = Color.parseColor("#ff6a5b")
        val padding = resources.getDimensionPixelSize(R.dimen.dp_10)
        textView.setPadding(padding, 0, padding, 0)
    }
}
