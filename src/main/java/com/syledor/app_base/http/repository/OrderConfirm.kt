/*
 * Loads order-page confirmation data from HomeApi by goods id or auction order id, moving the
 * network call onto the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.YahooOrderConfirmBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取下单页确认信息
 *
 * @param goods_id 商品id
 */
suspend fun orderConfirmBlock(goods_id: String?, auctionOrderId: String?, luxuryGoodsStatus: Boolean?): Response<YahooOrderConfirmBean> =
    withContext(Dispatchers.IO) {
        val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
        // All three nullable values, including a null luxuryGoodsStatus, are forwarded unchanged,
        // and no default is filled in here.
        homeApi.orderConfirm(goods_id, auctionOrderId, luxuryGoodsStatus)
    }
