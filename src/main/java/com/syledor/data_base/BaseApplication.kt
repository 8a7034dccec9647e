/*
 * Holds a process-wide reference to the running application in the nested app object, which
 * onCreate fills in before passing itself to NetworkManager. setBaseUrl rebuilds the shared HTTP
 * client. Subclasses override the empty hooks for header info, login state and SDK setup.
 */
package com.syledor.data_base

import android.app.Activity
import android.app.Application
import com.syledor.data_base.http.HttpService
import com.syledor.data_base.utils.network.NetworkManager
import kotlin.jvm.JvmName

open class BaseApplication : Application() {

    object app {

        var application: BaseApplication? = null

        // Exposed to Java under a separate name so it doesn't clash with the property getter
        @JvmName("getApplication1")
        fun getApplication(): BaseApplication? = application

        var currentActivity: Activity? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Until this runs, app.application and getApplication return null.
        app.application = this
        NetworkManager.instance.init(this)
    }

    open fun initHeaderInfo(
        province: String = "",
        city: String = "",
        country: String = "",
        lng: String = "",
        lat: String = ""
    ) {}

    fun setBaseUrl(url: String) {
        HttpService.instance.init(url)
    }

    open fun changeLoginState() {}

    open fun initSdk() {}
}
