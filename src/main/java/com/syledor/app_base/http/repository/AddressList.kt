/*
 * Fetches the address list through UserApi and returns it as a ListResponse of AddressBean
 * entries.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.data_base.http.HttpService

/**
 * Takes no arguments and throws if createApi yields null.
 */
suspend fun addressList(): ListResponse<AddressBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.addressList()
