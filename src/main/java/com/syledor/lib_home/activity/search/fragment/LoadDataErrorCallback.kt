/*
 * Handles a failed search load for SearchFragment as an (Int, String) callback: it logs the
 * message, optionally hides the options, hides loading and ends any refresh or load-more as
 * failed. Code 80001 switches the fragment to an empty-result state with an empty-goods
 * placeholder, while any other code only shows the message as a centered toast. It goes through
 * requireView() and adapter!!, so it must run while the view exists and the adapter is set.
 */
package com.syledor.lib_home.activity.search.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyGoodsView
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.search.views.RecommendSearchView
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class LoadDataErrorCallback(val hideOption: Boolean, val fragment: SearchFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        Logger.e(" ===== $msg")
        if (hideOption) {
            fragment.hiddenOptions()
        }
        fragment.hiddenLoading()
        // Both are finished with false, so whichever of refresh or load-more was running stops as
        // unsuccessful.
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(false)
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        if (code == 80001) {
            fragment.requireView().findViewById<RecommendSearchView>(R.id.rsv_recommend_search).visibility = View.GONE
            fragment.requireView().findViewById<CoordinatorLayout>(R.id.cl_items).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_screening).visibility = View.VISIBLE
            // Old results are cleared so the empty view shows in their place.
            fragment.adapter!!.data.clear()
            fragment.adapter!!.notifyDataSetChanged()
            fragment.adapter!!.setEmptyView(EmptyGoodsView(fragment.parentActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
        } else {
            Toaster.showCenter(msg)
        }
    }

}
