package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.data_base.http.HttpService

import java.util.ArrayList

/**
 * 拉去代理购入订单价格信息
 * @param id ArrayList<String> 订单Id
 * @param keyType String key
 * @receiver UserRepository
 * @return Response<LadingBuyOrderPriceInfoBean>
 */
suspend fun UserRepository.getLadingBuyOrderPriceInfo(id: ArrayList<String>, keyType: String): Response<LadingBuyOrderPriceInfoBean> {
    // This function makes no empty check, so an empty id list is passed on to the call as it is.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderPriceInfo(id, keyType)
}
