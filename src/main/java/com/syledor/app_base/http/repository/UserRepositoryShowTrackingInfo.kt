/*
 * Fetches a TrackingInfoBean response through UserApi.showTrackingInfo on the IO dispatcher and
 * returns it to the suspended caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order_detail.TrackingInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showTrackingInfo(ship_id: String):Response<TrackingInfoBean> = withContext(Dispatchers.IO) {
    // ship_id is forwarded unchanged, and a null createApi result throws at !!.
    HttpService.getInstance().createApi(UserApi::class.java)!!.showTrackingInfo(ship_id)
}
