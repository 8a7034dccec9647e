/*
 * Requests the website type filter data from HomeApi without arguments, running on the IO
 * dispatcher, and returns it inside a Response of WebsiteTypeFilterBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.home.WebsiteTypeFilterBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun websiteTypeFilterBlock(): com.syledor.app_base.http.bean.base.Response<WebsiteTypeFilterBean> {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.websiteTypeFilter()
    }
}
