/*
 * Asks for a fixed set of storage, media and location permissions, then reads the device's last
 * known position and turns it into province, city and district names. authorityAuthorization
 * always ends in toMain, whatever the user grants, so the caller moves on in every case.
 * authorizationLocation does nothing unless both location permissions are already granted. It does
 * its work on an IO coroutine and hands the results to headerInfo on that background thread, so
 * callers that update UI must switch threads themselves.
 */
package com.syledor.app_base.conventional

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import com.syledor.app_base.utils.Toaster
import com.orhanobut.logger.Logger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppInitUtils {

    /**
     * Each branch of both callbacks ends in toMain. A refusal changes only which toast is shown
     * and never stops navigation.
     */
    fun authorityAuthorization(context: Context, toMain : () -> Unit) {
        XXPermissions.with(context)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_AUDIO")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // doNotAskAgain means the system prompt will not appear again, so the message
                    // asks the user to grant the permissions by hand.
                    if (doNotAskAgain) {
                        Toaster.showCenter("被永久拒绝授权，请您手动授权我们所需要的权限")
                        toMain()
                    } else {
                        Toaster.showCenter("为了更好的使用，请您授权我们所需要的权限")
                        toMain()
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only some of the listed permissions were granted.
                    // The user sees a toast but still proceeds.
                    if (allGranted) {
                        toMain()
                    } else {
                        Toaster.showCenter("为了更好的使用，请您授权我们所需要的权限")
                        toMain()
                    }
                }
            })
    }

    /**
     * The missing-permission warning is suppressed because the runtime check below guards the
     * location calls.
     */
    @SuppressLint("MissingPermission")
    fun authorizationLocation(context: Context,headerInfo: (pro: String, city: String, dis: String,longitude:String,latitude:String) -> Unit) {
        // These locals are captured and written inside the coroutine. A field the geocoder omits
        // stays an empty string.
        var longitude = ""
        var latitude = ""
        var province = ""
        var city = ""
        var district = ""
        // If this check fails, the method returns at once and headerInfo is never called.
        if (XXPermissions.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            // Runs off the main thread because Geocoder lookups can block.
            GlobalScope.launch(Dispatchers.IO) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val criteria = Criteria()
                criteria.isAltitudeRequired = false
                criteria.isBearingRequired = false
                criteria.isCostAllowed = false
                criteria.powerRequirement = Criteria.POWER_LOW
                criteria.accuracy = Criteria.ACCURACY_COARSE
                // Only enabled providers are returned, and network is preferred over GPS. For
                // example, with both enabled the network provider is used.
                val providers = lm.getProviders(true)
                val locationProvider: String = if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    LocationManager.NETWORK_PROVIDER
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    LocationManager.GPS_PROVIDER
                } else {
                    ""
                }
                // This reads a cached fix and requests no new update. A null result means no
                // callback at all.
                val location = lm.getLastKnownLocation(locationProvider)
                if (location != null) {
                    longitude = location.longitude.toString()
                    latitude = location.latitude.toString()
                    try {
                        val geoCoder = Geocoder(context, Locale.getDefault())
                        // maxResults is 1, so at most one address is expected. headerInfo is
                        // called once per returned address, so an empty list also means no
                        // callback.
                        val addresses = geoCoder.getFromLocation(location.latitude, location.longitude, 1)
                        if (addresses != null) {
                            for (address in addresses) {
                                province = address.adminArea ?: ""
                                city = address.locality ?: ""
                                district = address.subLocality ?: ""
                                Logger.e("TAG-" + address.getAddressLine(0))
                                Logger.e("TAG-" + address.adminArea)
                                Logger.e("TAG-" + address.locality)
                                Logger.e("TAG-" + address.subLocality)
                                headerInfo(province,city,district,longitude,latitude)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
