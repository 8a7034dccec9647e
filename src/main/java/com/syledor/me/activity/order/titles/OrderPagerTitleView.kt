package com.syledor.me.activity.order.titles

import com.syledor.app_base.view.BasePagerTitleView

/** Tab title of the order screens and most of me's pagers: the shared tab title view. */
typealias OrderPagerTitleView = BasePagerTitleView
