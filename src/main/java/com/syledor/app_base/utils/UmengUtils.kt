package com.syledor.app_base.utils

import android.content.Context

/**
 * Event reporting. No analytics SDK is served, so the events go nowhere.
 */
object UmengUtils {

    fun uploadTag(context: Context?, eventId: String, map: Map<String, *>?) {}
}
