/*
 * Fetches the package category list through UserApi on the IO dispatcher, returning a ListResponse
 * where its siblings return a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发起带货 选择包裹 选择包裹类型
 */
suspend fun UserRepository.getPackageCategories(): ListResponse<CategoryBean> {
    // It takes no arguments, so the function adds no parameters of its own to the request.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getPackageCategories()
    }
}
