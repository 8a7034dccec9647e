/*
 * Wraps the HomeApi clearInvalid request as a callable object that returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryClearInvalid {

    /**
     * The !! throws if createApi returns null.
     */
    suspend operator fun invoke(): ResponseBean = HttpService.getInstance().createApi(HomeApi::class.java)!!.clearInvalid()
}
