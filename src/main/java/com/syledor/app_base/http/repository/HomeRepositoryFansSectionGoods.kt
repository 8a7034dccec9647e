/*
 * Loads one page of fans section goods through HomeApi.fansSectionGoods. The page number and page
 * size are passed as strings fixed when the object is made.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FansSectionGoodInfoBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryFansSectionGoods constructor(
    private val page: String,
    private val per_page: String
) {

    /**
     * The result is nested: Response wraps a ListDataResponse parameterized by
     * FansSectionGoodInfoBean.
     */
    suspend operator fun invoke() : Response<ListDataResponse<FansSectionGoodInfoBean>> =
        HttpService.getInstance().createApi(HomeApi::class.java)!!.fansSectionGoods(page, per_page)
}
