package com.syledor.lib_home.activity.details

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a buy button's link outside the app: the site's own app when one handles the link, else
 * the browser. A button without a link buys the good here, through the agent.
 */
object Utils {
    @JvmStatic
    fun jumpYahooApp(activity: Activity, link: String?) {
        if (link.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
