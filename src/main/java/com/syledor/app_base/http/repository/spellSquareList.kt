package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService

/**
 * Every filter, including per_page and page, is passed through unchanged; the !!
 * throws if createApi returns null.
 */
internal suspend fun spellSquareList(
    keyword: String, sort: String, hot: String,
    area_ids: String,
    express: String,
    poolDeliveryMode: String, poolType: String, per_page: String,
    page: String
): Response<SpellSquareListBean> =
    HttpService.instance.createApi(Pool::class.java)!!
        .spellSquareList(
            keyword,
            sort,
            hot,
            area_ids,
            express,
            poolDeliveryMode,
            poolType,
            per_page,
            page
        )
