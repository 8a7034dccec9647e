/*
 * Stores seven product fields at construction and, when invoked, forwards them as strings to
 * UserApi.cartAdd, returning a Response of ApplyOrderInfoBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.syledor.data_base.http.HttpService

class CartAddRequest(
    private val productUrl: String,
    private val productName: String,
    private val productVariation: String,
    private val productPrice: String,
    private val productAmount: String,
    private val productRemark: String,
    private val storageType: String,
) {
    /**
     * Every parameter is a String, so the order here must match cartAdd's signature, because a
     * swap still compiles; a null from createApi throws at the !!.
     */
    suspend operator fun invoke(): Response<ApplyOrderInfoBean> {
        return HttpService.instance.createApi(UserApi::class.java)!!.cartAdd(
            productUrl,
            productName,
            productVariation,
            productPrice,
            productAmount,
            productRemark,
            storageType,
        )
    }
}
