/*
 * Forwards an item id to UserApi's confirmItem on the IO dispatcher and returns the plain
 * ResponseBean rather than a typed Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * withContext suspends the caller until the block finishes and returns the block's last value.
 */
suspend fun confirmItem(item_id:String): ResponseBean = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.confirmItem(item_id)
}
