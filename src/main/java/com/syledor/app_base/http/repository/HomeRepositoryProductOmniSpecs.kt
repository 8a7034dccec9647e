/*
 * Looks up one product's omni specs by id through HomeApi and returns the wrapped response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ProductOmniSpecsBean
import com.syledor.data_base.http.HttpService

suspend fun productOmniSpecsBlock(id: String): Response<ProductOmniSpecsBean> {
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Nothing is caught here, so failures of the call reach the caller.
    return api.productOmniSpecs(id)
}
