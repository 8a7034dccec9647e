package com.syledor.lib_auction.order.views

import com.syledor.me.activity.order.titles.OrderPagerTitleView

/** Order-type tab title of the auction orders: the shared tab title view. */
typealias AuctionOrderPagerTitleView = OrderPagerTitleView
