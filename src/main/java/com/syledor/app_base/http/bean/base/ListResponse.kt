/*
 * Pairs an integer code and message with a nullable list of items.
 */
package com.syledor.app_base.http.bean.base

class ListResponse<T> (var code:Int,var data: List<T>?,var msg:String)
