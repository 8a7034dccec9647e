/*
 * Fetches goods comments through HomeApi.comment. The seller, goods, site and limit values are
 * fixed when the object is built, so every invoke repeats the same query.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.GoodsCommentBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryComment constructor(
    private val seller_id: String,
    private val goods_id: String,
    private val site: String,
    private val limit: String
) {

    /**
     * The strings go to comment in constructor order, and the !! fails if createApi gives null.
     */
    suspend operator fun invoke(): ListResponse<GoodsCommentBean> =
        HttpService.getInstance().createApi(HomeApi::class.java)!!.comment(seller_id, goods_id, site, limit)
}
