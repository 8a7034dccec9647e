/*
 * Pairs a url with a dataType and implements Serializable, so instances can go through Java object
 * serialization.
 */
package com.syledor.app_base.http.bean.home

import java.io.Serializable

data class RequestBean(
    var url: String = "",
    var dataType: String = ""
) : Serializable
