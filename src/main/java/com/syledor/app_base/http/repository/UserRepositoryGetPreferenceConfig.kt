/*
 * Requests preference configuration for a set of cart ids and a storage type through UserApi on
 * the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserRepository.getPreferenceConfig(request_cart_ids: java.util.ArrayList<String>, storageType: String): Response<PreferenceConfigBean> {
    // The list reference goes to the API call as it is, and an empty list is not rejected here.
    return withContext(Dispatchers.IO) {
        // storageType is passed on unchanged. request_cart_ids must be a
        // java.util.ArrayList, not any List.
        HttpService.instance.createApi(UserApi::class.java)!!.getPreferenceConfig(request_cart_ids, storageType)
    }
}
