/*
 * Sends one address record to UserApi's addAddress call and returns the Response wrapping an
 * AddressBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.data_base.http.HttpService

import java.util.ArrayList

/**
 * All seven arguments go through unchecked and in declaration order, so a blank value reaches
 * UserApi as given.
 */
suspend fun addAddress(
    recipient: String,
    phone: String,
    zipcode: String,
    address: String,
    is_default: String,
    area_ids: ArrayList<String>,
    address_id: String
): Response<AddressBean> = HttpService.getInstance().createApi(UserApi::class.java)!!.addAddress(
    recipient,
    phone,
    zipcode,
    address,
    is_default,
    area_ids,
    address_id
)
