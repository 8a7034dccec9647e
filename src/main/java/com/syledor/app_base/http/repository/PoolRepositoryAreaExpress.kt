/*
 * Looks up AreaExpressBean entries for one area id through the Pool API, wrapped in a ListResponse
 * rather than a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.pool.AreaExpressBean
import com.syledor.data_base.http.HttpService

internal class PoolRepositoryAreaExpress (private val areaId:String){
    /**
     * A null createApi result throws NullPointerException through the !! operator.
     */
    suspend operator fun invoke(): ListResponse<AreaExpressBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.areaExpress(areaId)
    }
}
