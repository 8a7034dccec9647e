/*
 * Loads the cascading area list as a ListResponse of CityBean from UserApi, taking no arguments
 * and running on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 获取地区级联列表
 */
suspend fun getAreaList(): ListResponse<CityBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(UserApi::class.java)!!.getAreaList()
}
