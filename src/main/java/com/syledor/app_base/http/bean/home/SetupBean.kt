/*
 * Describes one settings choice, with a title, a default option, a parameter key and an option
 * list, all empty by default.
 */
package com.syledor.app_base.http.bean.home

data class SetupBean(
    var title: String = "",
    var ButtonPosition: String = "",
    var defaultOption: String = "",
    var paramKey: String = "",
    var option: MutableList<SetupOptionBean> = arrayListOf()
)
