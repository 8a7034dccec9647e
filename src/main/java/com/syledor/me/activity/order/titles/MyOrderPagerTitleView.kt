package com.syledor.me.activity.order.titles

import android.content.Context

/**
 * Tab title of the my-orders pager: the order tab title with its tip dot.
 */
class MyOrderPagerTitleView(context: Context?) : OrderPagerTitleView(context)
