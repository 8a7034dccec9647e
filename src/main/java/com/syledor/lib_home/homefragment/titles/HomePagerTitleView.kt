package com.syledor.lib_home.homefragment.titles

import com.syledor.me.activity.order.titles.OrderPagerTitleView

/** Tab title of the home goods tabs and the site pages: the shared tab title view. */
typealias HomePagerTitleView = OrderPagerTitleView
