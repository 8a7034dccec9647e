/*
 * Looks up package information by shelf_no and ship_id through UserApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询包裹信息
 */
suspend fun UserRepository.getPackageInfo(shelf_no: String,ship_id :String): Response<PackageInfoBean> {
    // Another UserRepository.getPackageInfo has the same name but takes (String, Int), so a String
    // ship_id selects this one.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getPackageInfo(shelf_no, ship_id)
    }
}
