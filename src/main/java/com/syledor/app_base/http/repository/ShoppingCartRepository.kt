/*
 * Forwards shopping cart requests to a ShoppingCartApi implementation obtained from HttpService,
 * switching each call onto the IO dispatcher. Every method fetches the implementation anew, passes
 * its arguments through unchanged and returns the server's response as is. One shared repository
 * is created lazily, and the private constructor makes callers go through instance or getInstance.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.ShoppingCartApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.syledor.app_base.http.bean.shopping_cart.SellerProductBean
import com.syledor.app_base.http.bean.shopping_cart.ShoppingDataBean
import com.syledor.data_base.http.HttpService
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingCartRepository private constructor(): ShoppingCartApi {

    /**
     * 获取购物车数据
     */
    override suspend fun index(
        page: Int,
        per_page: Int,
        page_last_updated_at: String
    ): Response<ShoppingDataBean> {
        // withContext suspends the caller and resumes it with the block's last expression, the API
        // response.
        return withContext(Dispatchers.IO){
            // If createApi returns null, the !! throws NullPointerException, which propagates out
            // of withContext to the caller.
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.index(page, per_page, page_last_updated_at)
        }
    }

    /**
     * 删除购物车商品
     */
    override suspend fun remove(cart_mall_id: ArrayList<String>): ResponseBean {
        return withContext(Dispatchers.IO){
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.remove(cart_mall_id)
        }
    }


    /**
     * 收藏购物车商品
     */
    override suspend fun collect(cart_mall_id: ArrayList<String>): ResponseBean {
        return withContext(Dispatchers.IO){
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.collect(cart_mall_id)
        }
    }

    /**
     * 计算费用
     */
    override suspend fun calFee(
        cart_mall_id: ArrayList<String>
    ): Response<CalFeeInfoBean> {
        return withContext(Dispatchers.IO){
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.calFee(cart_mall_id)
        }
    }


    /**
     * 改变数量
     */
    override suspend fun changeAmount(
        amount: Int,
        cart_mall_id: String,
        merchant_id: String
    ): ResponseBean {
        return withContext(Dispatchers.IO){
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.changeAmount(amount, cart_mall_id, merchant_id)
        }
    }

    override suspend fun updateProduct(cart_mall_id: String): Response<SellerProductBean> {
        return withContext(Dispatchers.IO){
            val api = HttpService.instance.createApi(ShoppingCartApi::class.java)!!
            api.updateProduct(cart_mall_id)
        }
    }


    companion object {
        /**
         * Renames the Java getter to instance(), so it does not clash with the explicit
         * getInstance() declared below.
         */
        @get:JvmName("instance")
        val instance: ShoppingCartRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy runs this constructor once, even when several threads read
            // instance first at the same time.
            ShoppingCartRepository()
        }

        /**
         * Lets Java callers write ShoppingCartRepository.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): ShoppingCartRepository = instance
    }

}
