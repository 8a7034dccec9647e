/*
 * Forwards item_id and on_off as given to HomeApi's updateOriginShip call on Dispatchers.IO and
 * returns the bare ResponseBean, with no checking of either string here.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateOriginShipBlock(item_id: String, on_off: String): ResponseBean {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.updateOriginShip(
            item_id,
            on_off,
        )
    }
}
