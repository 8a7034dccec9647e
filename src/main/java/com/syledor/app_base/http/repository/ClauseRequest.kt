/*
 * Takes no input: each invocation gets UserApi from HttpService.instance, forces it non-null and
 * returns the Response of ClauseBean from clause.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ClauseBean
import com.syledor.data_base.http.HttpService

class ClauseRequest {
    suspend operator fun invoke(

    ): Response<ClauseBean> {
        return HttpService.instance.createApi(UserApi::class.java)!!.clause()
    }
}
