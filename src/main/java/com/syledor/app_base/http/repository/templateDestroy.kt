package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * template_id is forwarded as is; nothing checks it here.
 */
internal suspend fun templateDestroy(template_id: String): ResponseBean =
    HttpService.instance.createApi(Pool::class.java)!!
        .templateDestroy(template_id)
