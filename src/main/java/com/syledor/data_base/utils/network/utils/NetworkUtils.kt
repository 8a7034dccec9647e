/*
 * Classifies the active network from its ConnectivityManager capabilities: no capabilities means
 * NONE, Wi-Fi is checked before cellular, and any other transport gives AUTO.
 */
package com.syledor.data_base.utils.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.syledor.data_base.BaseApplication
import com.syledor.data_base.utils.network.NetType

object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        val manager = BaseApplication.app.application
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // Null when there is no application, no connectivity service or no active network.
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isAvailable(): Boolean = capabilities() != null

    @JvmStatic
    fun type(): NetType {
        val caps = capabilities() ?: return NetType.NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.CMNET
            else -> NetType.AUTO
        }
    }

    @JvmStatic
    fun getNetType(): String = type().name
}
