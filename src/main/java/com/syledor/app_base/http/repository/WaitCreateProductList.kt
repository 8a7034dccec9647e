package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.WaitCreateProductListBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 待創建商品頁面
 */
suspend fun waitCreateProductList(pool_id:String,per_page:String,page:String):Response<WaitCreateProductListBean> = withContext(Dispatchers.IO) { HttpService.getInstance().createApi(Pool::class.java)!!.waitCreateProductList(pool_id, per_page, page) }
