/*
 * Fetches fans section info from HomeApi.fansSection. It takes no parameters, so every instance
 * sends the same request.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FansSectionInfoBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryFansSection {

    /**
     * The !! throws if createApi returns null.
     */
    suspend operator fun invoke(): Response<FansSectionInfoBean> = HttpService.getInstance().createApi(HomeApi::class.java)!!.fansSection()
}
