/*
 * Submits a report about an object through UserApi, passing six string fields and returning the
 * server's ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun repor(
    report_object: String,
    object_id: String,
    report_type: String,
    extra_desc: String,
    url: String,
    site: String
): ResponseBean {

    // All six parameters are Strings, so a swapped argument here would still compile; the order
    // must match UserApi.repor.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.repor(
        report_object,object_id,report_type,extra_desc,url,site
    )

}
