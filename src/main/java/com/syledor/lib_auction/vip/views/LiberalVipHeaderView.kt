package com.syledor.lib_auction.vip.views

import android.content.Context
import android.widget.FrameLayout

/**
 * Header above the liberal-VIP goods grid; it shows nothing of its own.
 */
class LiberalVipHeaderView(context: Context) : FrameLayout(context)
