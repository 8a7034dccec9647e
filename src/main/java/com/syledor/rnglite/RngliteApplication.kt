package com.syledor.rnglite

import com.syledor.app_base.AppBaseApplication
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.BuildConfig
import com.syledor.rnglite.lib.AppRoutingListener

/**
 * The app's Application: sets up the shared base, then points the HTTP client at the shop's
 * server: the address saved on the interface settings screen when switched on, else the
 * system property `rnglite.base_url`, else BuildConfig.BASE_URL.
 */
class RngliteApplication : AppBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        setBaseUrl(baseUrl())
        AppRoutingListener.init()
    }

    private fun baseUrl(): String {
        val prefs = SPUtils.getInstance().init("syledor_user")
        val custom = prefs.getString("customize_interface_address", "")
        if (prefs.getBoolean("customize_interface_state", false) && custom.isNotEmpty()) return custom
        return System.getProperty("rnglite.base_url") ?: BuildConfig.BASE_URL
    }
}
