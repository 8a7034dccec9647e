/*
 * Holds a subject's id, title, image and link, each a mutable string defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class FashionSubjectBean(
    var special_id: String = "",
    var title: String = "",
    var img: String = "",
    var url: String = ""
)
