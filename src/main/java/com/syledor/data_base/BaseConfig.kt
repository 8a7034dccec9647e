package com.syledor.data_base

/**
 * Settings of the HTTP client: request logging and the timeouts in seconds.
 */
object BaseConfig {
    var isDebugMode = false
    const val CONNECTTIMEOUT = 15L
    const val READTIMEOUT = 15L
    const val WRITETIMEOUT = 15L
}
