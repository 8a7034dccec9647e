/*
 * Fetches TemplateHotTagBean entries from Pool.hotTags, wrapped in a ListResponse rather than the
 * Response type the other calls here use.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.pool.TemplateHotTagBean
import com.syledor.data_base.http.HttpService

suspend fun hotTags(): ListResponse<TemplateHotTagBean> = HttpService.instance.createApi(Pool::class.java)!!.hotTags()
