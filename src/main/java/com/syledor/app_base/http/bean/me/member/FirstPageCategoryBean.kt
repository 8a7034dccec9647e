/*
 * Pairs a category id with its name; both default to empty strings.
 */
package com.syledor.app_base.http.bean.me.member

data class FirstPageCategoryBean(
    var id: String = "",
    var name: String = ""
)
