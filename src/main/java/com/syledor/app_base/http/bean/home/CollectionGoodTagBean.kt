/*
 * Pairs a tag name with a style string, both empty by default; it is the type of the tags field
 * above.
 */
package com.syledor.app_base.http.bean.home

data class CollectionGoodTagBean(
        var name: String = "",
        var style: String = ""
)
