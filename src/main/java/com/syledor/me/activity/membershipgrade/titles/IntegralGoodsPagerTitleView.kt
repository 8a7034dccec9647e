package com.syledor.me.activity.membershipgrade.titles

import com.syledor.me.activity.order.titles.OrderPagerTitleView

/** Tab of the points store's goods pager: the shared tab title view. */
typealias IntegralGoodsPagerTitleView = OrderPagerTitleView
