package com.syledor.app_base.utils

import android.content.Context
import android.util.Log

/**
 * Event reporting. No analytics SDK is served: the event is only logged.
 */
object UmengUtils {

    fun uploadTag(context: Context?, eventId: String, map: Map<String, *>?) {
        Log.d("UmengUtils", "$eventId $map")
    }
}
