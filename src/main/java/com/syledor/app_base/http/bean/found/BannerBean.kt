/*
 * A Serializable string holder of an id, search position, topic name and image, each empty by
 * default.
 */
package com.syledor.app_base.http.bean.found

import java.io.Serializable

data class BannerBean(
    var id: String = "",
    var search_position: String = "",
    var topic_name: String = "",
    var image: String = ""
) : Serializable
