/*
 * Removes old cart items by sending the whole id list in one UserApi.oldCartRemove call and
 * returning its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

internal suspend fun oldCartRemove(cart_item_id: ArrayList<String>): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.oldCartRemove(cart_item_id)
}
