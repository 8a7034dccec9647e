/*
 * Wraps a single nullable payload of any type with an integer code and message.
 */
package com.syledor.app_base.http.bean.base

data class Response<T>(var code: Int, var data: T?, var msg: String)
