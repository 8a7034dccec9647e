/*
 * Forwards an ID card's name, number, skip_images value and image array to UserApi's addIdCard
 * call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * The images array is passed as is, even when it is empty.
 */
suspend fun addIdCard(name: String, number: String, skip_images: String, images: Array<String>): ResponseBean =
    HttpService.getInstance().createApi(UserApi::class.java)!!.addIdCard(name, number, skip_images, images)
