/*
 * Suspends while sending an auction order's express quality, origin ship and remarks to UserApi's
 * yahooUpdate call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun yahooUpdateRequest(auctionOrderId: String, expressQuality: String, originShip: String, remarks: String): ResponseBean {
    // Arguments pass through in the same order, and the ResponseBean comes back as is.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.yahooUpdate(auctionOrderId, expressQuality, originShip, remarks)
}
