/*
 * Passes totalAmount, kept as a String, to UserApi.choicePayType when invoked, and returns the
 * resulting ListResponse of PaymentMethodBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.data_base.http.HttpService

class ChoicePayTypeRequest(
    private val totalAmount: String,
) {
    suspend operator fun invoke(): ListResponse<PaymentMethodBean> {
        return HttpService.instance.createApi(UserApi::class.java)!!.choicePayType(totalAmount)
    }
}
