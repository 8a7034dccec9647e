/*
 * Uploads a picture request body to a caller-supplied URL through UserApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Returns a raw ResponseBody rather than a Response wrapper.
 */
internal suspend fun uploadPictures(url: String, body: RequestBody): ResponseBody =
    HttpService.instance.createApi(UserApi::class.java)!!.uploadPictures(url, body)
