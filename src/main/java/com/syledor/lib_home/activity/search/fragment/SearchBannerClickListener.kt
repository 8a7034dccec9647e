/*
 * Handles a tap on a search banner: after passing the view to the fragment's fastClickChecked, it
 * opens the app's web page route, with the banner's redirect_url put in a Bundle under show_url.
 */
package com.syledor.lib_home.activity.search.fragment

import android.os.Bundle
import android.view.View
import com.syledor.app_base.http.bean.home.SearchIndexBannerBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

internal class SearchBannerClickListener(val fragment: SearchFragment) : (View, SearchIndexBannerBean) -> Unit {

    override fun invoke(view: View, bean: SearchIndexBannerBean) {
        fragment.fastClickChecked(view)

        val bundle = Bundle()
        bundle.putString("show_url", bean.redirect_url)
        JumpRoutingUtils.jump(
                fragment.requireActivity(),
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                bundle,
        )
    }
}
