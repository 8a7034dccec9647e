/*
 * Asks UserApi to remove the address with the given id, suspending until the server's ResponseBean
 * arrives.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun removeAddress(address_id:String): ResponseBean{
    return HttpService.getInstance().createApi(UserApi::class.java)!!.removeAddress(address_id)
}
