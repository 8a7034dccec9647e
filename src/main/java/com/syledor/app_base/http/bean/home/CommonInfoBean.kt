/*
 * Holds one exchange value, nullable and typed as Number so any numeric type fits.
 */
package com.syledor.app_base.http.bean.home

data class CommonInfoBean(
    var exchange:Number? = null
)
