/*
 * Holds three separate allow flags plus message and reason text, all defaulted.
 */
package com.syledor.app_base.http.bean.pool

data class CheckTipBean (
        var is_allow_next:Boolean=false,
        var is_allowed:Boolean=false,
        var is_allow:Boolean=false,
        var msg:String="",
        var reason:String=""
)
