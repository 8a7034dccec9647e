/*
 * Requests trial shipping details through UserApi for a shelf, an address and a carton.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order.TrialExpressBean
import com.syledor.data_base.http.HttpService

/**
 * Arguments keep their order, and !! throws NullPointerException if createApi returns null.
 */
internal suspend fun trialExpress(shelfOn: String, addressId: String, cartonId: String): Response<TrialExpressBean> =
    HttpService.instance.createApi(UserApi::class.java)!!
        .trialExpress(shelfOn, addressId, cartonId)
