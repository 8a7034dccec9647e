/*
 * Loads a page of fans section teams through HomeApi.fansSectionTeamList. The request uses a type
 * string plus page and per_page, all fixed at construction.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FansSectionTeamInfoBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryFansSectionTeamList constructor(
    private val type: String,
    private val page: String,
    private val per_page: String
) {

    /**
     * Arguments are passed in the order type, page, per_page, and each invoke sends a new request.
     */
    suspend operator fun invoke()
            : Response<ListDataResponse<FansSectionTeamInfoBean>> =
        HttpService.getInstance().createApi(HomeApi::class.java)!!.fansSectionTeamList(type, page, per_page)
}
