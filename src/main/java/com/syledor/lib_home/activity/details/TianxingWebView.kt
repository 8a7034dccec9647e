package com.syledor.lib_home.activity.details

import com.orhanobut.logger.Logger

/**
 * The conversion bridge the buy buttons report to: cyConversion records that a goods link was
 * opened from the given button.
 */
object TianxingWebView {
    class JavaFun {
        fun cyConversion(url: String?, label: String) {
            Logger.d("conversion $label: $url")
        }
    }

    private val javaFun = JavaFun()

    @JvmStatic
    fun javaFun(): JavaFun = javaFun
}
