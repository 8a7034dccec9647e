/*
 * Has no fields: each invocation gets the UserApi client through HttpService and calls
 * checkShipClearance with no arguments, returning a Response of CheckShipClearanceBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CheckShipClearanceBean
import com.syledor.data_base.http.HttpService

class CheckShipClearanceRequest {
    suspend operator fun invoke(

    ): Response<CheckShipClearanceBean> {
        return HttpService.instance.createApi(UserApi::class.java)!!.checkShipClearance()
    }
}
