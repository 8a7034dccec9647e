/*
 * Pairs two strings, empty by default; Serializable, so instances can go through Java object
 * streams.
 */
package com.syledor.app_base.http.bean.home

import java.io.Serializable

data class WebsiteBean(var titleName: String = "", var paramsValue: String = "") : Serializable
