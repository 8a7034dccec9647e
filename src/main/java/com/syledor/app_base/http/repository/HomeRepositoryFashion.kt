/*
 * Fetches fashion data from HomeApi.fashion with no parameters and returns it as
 * Response<FashionBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FashionBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryFashion {

    /**
     * Each invoke calls createApi again before sending the request.
     */
    suspend operator fun invoke(): Response<FashionBean> = HttpService.getInstance().createApi(HomeApi::class.java)!!.fashion()
}
