/*
 * Passes id and is_special unchanged, in that order, to HomeApi's update call on the IO dispatcher
 * and returns its plain ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateBlock(
    id: String,
    is_special: String,
): ResponseBean {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.update(id,is_special)
    }
}
