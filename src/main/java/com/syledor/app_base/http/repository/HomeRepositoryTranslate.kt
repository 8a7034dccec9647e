/*
 * Suspending wrapper that sends a caller-built OkHttp RequestBody to HomeApi.translate and returns
 * its TranslateBeam response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.TranslateBeam
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * 翻译接口
 */
suspend fun translateBlock(body: RequestBody):Response<TranslateBeam>{
    // The body is passed on unread, so the caller sets its content and media type.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.translate(body)
}
