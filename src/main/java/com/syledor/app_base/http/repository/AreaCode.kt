/*
 * Fetches the area code list through UserApi as a ListResponse of AreaCodeBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.AreaCodeBean
import com.syledor.data_base.http.HttpService

/**
 * Each call asks HttpService's createApi for the API again.
 */
suspend fun areaCode(): ListResponse<AreaCodeBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.areaCode()
