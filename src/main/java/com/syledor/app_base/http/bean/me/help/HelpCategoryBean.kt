/*
 * Holds a help category with its texts and url; childJson is a nullable string and subtitle lists
 * subtitleBean links.
 */
package com.syledor.app_base.http.bean.me.help

data class HelpCategoryBean(
    var id: String = "",
    var title: String = "",
    var name: String = "",
    var url: String = "",
    var category: String = "",
    var content: String = "",
    var childJson: String? = null,
    var subtitle: ArrayList<subtitleBean> = arrayListOf()
)
