package com.syledor.lib_auction.order.views

import com.syledor.app_base.view.BasePagerTitleView

/** Order-type tab title of the auction orders: the shared tab title view. */
typealias AuctionOrderPagerTitleView = BasePagerTitleView
