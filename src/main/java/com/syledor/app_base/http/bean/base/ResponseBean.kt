/*
 * Carries only an integer code and message, with no payload.
 */
package com.syledor.app_base.http.bean.base

data class ResponseBean(var code: Int, var msg: String)
