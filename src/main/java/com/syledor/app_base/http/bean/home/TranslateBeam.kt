/*
 * Wraps a source list of strings, created empty for each instance.
 */
package com.syledor.app_base.http.bean.home

data class TranslateBeam(
    var source: ArrayList<String> = arrayListOf()
)
