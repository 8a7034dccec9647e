/*
 * Removes one goods item from a pool for a user, passing all three ids straight to the Pool API.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun removePoolGoods(pool_id: String, user_id: String, goods_id: String): ResponseBean {
    return HttpService.getInstance().createApi(Pool::class.java)!!.removePoolGoods(pool_id, user_id, goods_id)
}
