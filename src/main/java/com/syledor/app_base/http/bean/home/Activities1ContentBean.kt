/*
 * Pairs a main card with follow-up cards; either may be null.
 */
package com.syledor.app_base.http.bean.home

data class Activities1ContentBean(
    var main: Activities1CardContentBean? = null,
    var follows: List<Activities1CardContentBean>? = null
)
