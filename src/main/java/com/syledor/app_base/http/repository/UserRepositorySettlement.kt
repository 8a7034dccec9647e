/*
 * Gets package settlement info, passing the address, ship, express and carton ids and
 * declared_data to UserApi.settlement.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.syledor.data_base.http.HttpService

/**
 * 包裹-结算信息
 */
suspend fun settlement(
    address_id: String,
    ship_id: String,
    express_id: String,
    carton_id: String,
    declared_data: String
): Response<PackageSettlementInfoBean> {
    // Order matters: all five are Strings, so a swapped pair still compiles.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .settlement(address_id, ship_id, express_id, carton_id, declared_data)
}
