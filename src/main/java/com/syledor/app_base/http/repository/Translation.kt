/*
 * Posts the caller-built RequestBody to HomeApi's translation call on Dispatchers.IO, which keeps
 * main-thread callers unblocked, and returns the typed TranslateBeam response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.home.TranslateBeam
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun translationBlock(body: RequestBody): com.syledor.app_base.http.bean.base.Response<TranslateBeam> {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.translation(body)
    }
}
