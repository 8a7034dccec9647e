/*
 * Requests the service charge for the given jpyPrice and amount from the user API and returns its
 * PoundageBean response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.PoundageBean
import com.syledor.data_base.http.HttpService

suspend fun getServiceCharge(jpyPrice: String,amount: String): Response<PoundageBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getServiceCharge(jpyPrice,amount)
}
