/*
 * Suspending pass-through that sends name, number and address_id to UserApi.modify and returns the
 * ClearanceInfoDataBean response, throwing if createApi returns null.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.package_settlement.ClearanceInfoDataBean
import com.syledor.data_base.http.HttpService

suspend fun modify(name:String,number:String,address_id:String): Response<ClearanceInfoDataBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.modify(name,number,address_id)
}
