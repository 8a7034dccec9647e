/*
 * Holds a category name and its source_cate_ids string; implements Serializable.
 */
package com.syledor.app_base.http.bean.home.auction

import java.io.Serializable

data class AuctionCategoryBean(
    var name: String = "",
    var source_cate_ids: String = ""
) : Serializable
