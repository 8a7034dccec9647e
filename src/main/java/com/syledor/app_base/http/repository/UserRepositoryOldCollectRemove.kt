/*
 * Removes old collected items, but unlike oldCartRemove the ids come as one String and go to
 * UserApi unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

internal suspend fun oldCollectRemove(ids: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.oldCollectRemove(ids)
}
