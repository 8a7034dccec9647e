package com.syledor.rnglite

import android.app.Activity
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syledor.app_base.AppBaseApplication
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.BuildConfig
import com.syledor.rnglite.lib.AppRoutingListener

/**
 * The app's Application: sets up the shared base, then points the HTTP client at the shop's
 * server: the address saved on the interface settings screen when switched on, else the
 * system property `rnglite.base_url`, else BuildConfig.BASE_URL. It keeps
 * BaseApplication.app.currentActivity on the screen in front (a push opens from there).
 * Refresh layouts that hold no header or footer of their own get the classic ones.
 */
class RngliteApplication : AppBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        setBaseUrl(baseUrl())
        AppRoutingListener.init()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                app.currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (app.currentActivity === activity) app.currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private fun baseUrl(): String {
        val prefs = SPUtils.getInstance().init("syledor_user")
        val custom = prefs.getString("customize_interface_address", "")
        if (prefs.getBoolean("customize_interface_state", false) && custom.isNotEmpty()) return custom
        return System.getProperty("rnglite.base_url") ?: BuildConfig.BASE_URL
    }
}
