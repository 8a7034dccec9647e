/*
 * Invoking the object calls UserApi.checkItemService with the itemIds string unchanged and returns
 * a plain ResponseBean, with no parsing of ids here.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

class CheckItemServiceRequest(
    private val itemIds: String
) {
    suspend operator fun invoke(): ResponseBean {
        return HttpService.instance.createApi(UserApi::class.java)!!.checkItemService(
            itemIds
        )
    }
}
