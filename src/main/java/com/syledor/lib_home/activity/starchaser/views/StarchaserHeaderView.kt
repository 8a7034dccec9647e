/*
 * Builds a header from three optional parts of a FansSectionInfoBean: the team, single and banner
 * lists, each placed in its own FrameLayout host. setData handles each part on its own. A
 * non-empty list clears its host, shows it and adds a new child view built from that list and its
 * click lambda. A null or empty list only hides the host. setViewPaddingTop moves the header's
 * content down by a top padding.
 */
package com.syledor.lib_home.activity.starchaser.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.view.LayoutInflater
import com.syledor.app_base.http.bean.home.FansSectionChildInfoBean
import com.syledor.app_base.http.bean.home.FansSectionInfoBean
import com.syledor.lib_home.R

class StarchaserHeaderView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.starchaser_header, this)
    }

    fun setData(bean: FansSectionInfoBean, teamClick: (view: View, bean: FansSectionChildInfoBean) -> Unit, memberClick: (view: View, bean: FansSectionChildInfoBean) -> Unit, bannerClick: (view: View, bean: FansSectionChildInfoBean) -> Unit) {
        if (!bean.team.isNullOrEmpty()) {
            // Clearing first makes a repeat call replace the old child rather than add a second
            // one beside it.
            findViewById<FrameLayout>(R.id.fl_starchaser).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_starchaser).visibility = View.VISIBLE
            val view = HeaderStarchaserView(context)
            // HeaderStarchaserView inserts its "all" placeholder into this list once, so bean.team
            // holds one more entry after the first call.
            view.setData(bean.team, teamClick)
            findViewById<FrameLayout>(R.id.fl_starchaser).addView(view)
        } else {
            // The host is only hidden here: any child added by an earlier call stays inside it.
            findViewById<FrameLayout>(R.id.fl_starchaser).visibility = View.GONE
        }

        if (!bean.single.isNullOrEmpty()) {
            findViewById<FrameLayout>(R.id.fl_starchaser_star).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_starchaser_star).visibility = View.VISIBLE
            val view = HeaderStarchaserStarView(context)
            view.setData(bean.single, memberClick)
            findViewById<FrameLayout>(R.id.fl_starchaser_star).addView(view)
        } else {
            findViewById<FrameLayout>(R.id.fl_starchaser_star).visibility = View.GONE
        }

        if (!bean.banner.isNullOrEmpty()) {
            findViewById<FrameLayout>(R.id.fl_starchaser_banner).removeAllViews()
            findViewById<FrameLayout>(R.id.fl_starchaser_banner).visibility = View.VISIBLE
            val view = HeaderStarchaserBannerView(context)
            view.setData(bean.banner, bannerClick)
            findViewById<FrameLayout>(R.id.fl_starchaser_banner).addView(view)
        } else {
            findViewById<FrameLayout>(R.id.fl_starchaser_banner).visibility = View.GONE
        }
    }

    /**
     * Sets the top padding in pixels and resets the left, right and bottom padding to zero.
     */
    fun setViewPaddingTop(height : Int){
        findViewById<LinearLayout>(R.id.ll_header_layout).setPadding(0,height,0,0)
    }
}
