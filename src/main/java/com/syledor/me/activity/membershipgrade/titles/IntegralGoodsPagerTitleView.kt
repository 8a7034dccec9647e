package com.syledor.me.activity.membershipgrade.titles

import android.content.Context
import android.graphics.Color
import com.syledor.me.activity.order.titles.OrderPagerTitleView

/** Tab of the points store's goods pager: the shared tab title, the selected one on the theme colour. */
class IntegralGoodsPagerTitleView(context: Context?) : OrderPagerTitleView(context) {
    init {
        selectedBgColor = Color.parseColor("#ff6a5b")
    }
}
