/*
 * Fetches the template list through the Pool API that HttpService builds.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.pool.TemplateListBean
import com.syledor.data_base.http.HttpService

/**
 * Takes no paging or filters; the !! throws if createApi returns null.
 */
internal suspend fun templateList(): ListResponse<TemplateListBean> =
    HttpService.instance.createApi(Pool::class.java)!!
        .templateList()
