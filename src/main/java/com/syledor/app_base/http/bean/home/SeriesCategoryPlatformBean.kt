/*
 * Holds one category node as mutable strings, each defaulting to empty, so no field is ever null.
 */
package com.syledor.app_base.http.bean.home

/**
 * Level and parent IDs are strings, so comparing them as numbers needs parsing first.
 */
data class SeriesCategoryPlatformBean(
    var category_platform_product_id: String = "",  // 分类ID
    var name: String = "",  // 分类名称
    var name_jp: String = "",  // 分类名称
    var level: String = "",  // 层级
    var p_id: String = "",  // 父级ID
    var chain_p_id: String = "",  // 父级ID链
)
