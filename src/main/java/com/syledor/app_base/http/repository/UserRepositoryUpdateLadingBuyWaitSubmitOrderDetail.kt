/*
 * Saves edits to one lading-buy order awaiting submission through UserApi and returns the updated
 * detail bean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.data_base.http.HttpService

/**
 * The id comes first, then the five product fields in the order the API method takes them, all
 * strings passed through unchanged.
 */
internal suspend fun updateLadingBuyWaitSubmitOrderDetail(
    id: String, productName: String,
    productVariation: String, productPrice: String,
    productAmount: String, productRemark: String
): Response<LadingBuyWaitSubmitOrderDetailBean> =
    HttpService.instance.createApi(UserApi::class.java)!!.updateLadingBuyWaitSubmitOrderDetail(
        id,
        productName, productVariation, productPrice, productAmount, productRemark
    )
