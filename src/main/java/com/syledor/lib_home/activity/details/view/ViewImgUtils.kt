/*
 * Wraps one avatar URL in a one-item list and routes to the home module's picture screen, opened
 * at position 0.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.os.Bundle
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.lib_home.JumpRoutingUtils

/** Shows a seller's avatar full size in the picture viewer. */
object ViewImgUtils {
    fun zoomProviderHeadImage(context: Context, url: String?) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        val bundle = Bundle()
        bundle.putStringArrayList("pic_list", arrayListOf(url))
        bundle.putInt("position", 0)
        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW, bundle)
    }
}
