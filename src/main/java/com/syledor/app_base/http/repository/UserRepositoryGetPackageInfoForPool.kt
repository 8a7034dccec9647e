/*
 * Looks up package information by request_from and pool_id, returning the same PackageInfoBean
 * type as the string-keyed lookup.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询送货上门地址信息
 */
suspend fun UserRepository.getPackageInfo(request_from: String,pool_id :Int): Response<PackageInfoBean> {
    // An Int second argument, as in getPackageInfo("x", 3), resolves here rather than to the
    // (String, String) overload.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getPackageInfo(request_from, pool_id)
    }
}
