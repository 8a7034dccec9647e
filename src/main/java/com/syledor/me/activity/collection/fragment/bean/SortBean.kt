/*
 * Mutable sort option with title, integer and string keys, and selection flag.
 */
package com.syledor.me.activity.collection.fragment.bean

data class SortBean(
    var title: String = "",
    var key: Int = 0,
    var isChoose: Boolean = false,
    var yahooKey: String = ""
)
