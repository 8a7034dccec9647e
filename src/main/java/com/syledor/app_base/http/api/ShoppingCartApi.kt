/*
 * Declares the Retrofit suspend endpoints for the shopping cart: listing, updating quantity,
 * removing, collecting and fee calculation. Cart items are addressed by cart_mall_id strings. The
 * index call pages with Int page and per_page along with a page_last_updated_at string.
 */
package com.syledor.app_base.http.api

import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.syledor.app_base.http.bean.shopping_cart.SellerProductBean
import com.syledor.app_base.http.bean.shopping_cart.ShoppingDataBean

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShoppingCartApi {

    /**
     * Each list element becomes its own cart_mall_id[] form pair, so removing two items sends that
     * key twice.
     */
    @FormUrlEncoded
    @POST("supplier/cart/remove")
    suspend fun remove(@Field("cart_mall_id[]") cart_mall_id: ArrayList<String>): ResponseBean

    /**
     * Uses the key cart_mall_ids[], as calFee does, not remove's cart_mall_id[].
     */
    @FormUrlEncoded
    @POST("supplier/cart/collect")
    suspend fun collect(@Field("cart_mall_ids[]") cart_mall_ids: ArrayList<String>): ResponseBean

    /**
     * Sends the new amount together with the item's merchant_id, and the result carries no
     * payload.
     */
    @FormUrlEncoded
    @POST("supplier/cart/changeAmount")
    suspend fun changeAmount(
            @Field("amount") amount: Int,
            @Field("cart_mall_id") cart_mall_id: String,
            @Field("merchant_id") merchant_id: String
    ): ResponseBean

    /**
     * 购物车首屏数据
     */
    @GET("supplier/cart/index")
    suspend fun index(@Query("page") page: Int, @Query("per_page") per_page: Int , @Query("page_last_updated_at") page_last_updated_at: String): Response<ShoppingDataBean>

    /**
     * 获取更新信息
     */
    @GET("supplier/cart/updateProduct")
    suspend fun updateProduct(@Query("cart_mall_id") cart_mall_id: String): Response<SellerProductBean>

    /**
     * 获取费用信息
     */
    @FormUrlEncoded
    @POST("supplier/cart/calFee")
    suspend fun calFee(@Field("cart_mall_ids[]") cart_mall_ids: ArrayList<String>): Response<CalFeeInfoBean>

}
