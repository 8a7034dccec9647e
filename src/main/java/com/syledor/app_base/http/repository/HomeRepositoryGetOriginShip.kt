/*
 * Passes a prepared request body to HomeApi's getOriginShip call and suspends until it returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * The body is forwarded unchanged, and the !! throws NullPointerException if createApi returns
 * null.
 */
suspend fun getOriginShipBlock(originShipParams: RequestBody) = HttpService.instance.createApi(HomeApi::class.java)!!.getOriginShip(originShipParams)
