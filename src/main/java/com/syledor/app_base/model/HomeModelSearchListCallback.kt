/*
 * Writes the keyword, or an empty string if it is null, onto the search content before forwarding
 * it; a null bean is forwarded as null.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SearchContentBean

/**
 * 首页搜索列表 keyword用于记录搜索词条
 * onSuccess([SearchContentBean])
 */
class HomeModelSearchListCallback(
    private val keyword:String?,
    private val onSuccess:(SearchContentBean?)->Unit
):(SearchContentBean?)->Unit{
    override fun invoke(bean: SearchContentBean?) {
        bean?.keyword = keyword ?: ""
        onSuccess.invoke(bean)
    }
}
