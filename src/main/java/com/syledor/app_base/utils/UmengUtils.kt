package com.syledor.app_base.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Event reporting through the Umeng analytics SDK (a stand-in here, see stubs/).
 */
object UmengUtils {

    fun uploadTag(context: Context?, eventId: String, map: Map<String, *>?) {
        MobclickAgent.onEventObject(context, eventId, map)
    }
}
