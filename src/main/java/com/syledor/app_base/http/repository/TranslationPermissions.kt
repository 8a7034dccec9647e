/*
 * Fetches the translation permission list from HomeApi without arguments on Dispatchers.IO and
 * resumes the caller with a ListResponse of TranslationPermissionsBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.TranslationPermissionsBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translationPermissionsBlock(): ListResponse<TranslationPermissionsBean> {
    return withContext(Dispatchers.IO) {
        // If createApi yields null, the !! throws before any request is sent.
        HttpService.getInstance().createApi(HomeApi::class.java)!!.translationPermissions()
    }
}
