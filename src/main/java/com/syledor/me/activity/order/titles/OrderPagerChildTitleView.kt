package com.syledor.me.activity.order.titles

import android.content.Context

/**
 * Tab title of the second tab row of an order tab: the order tab title.
 */
class OrderPagerChildTitleView(context: Context?) : OrderPagerTitleView(context)
