package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.app_base.http.bean.pool.CheckTipBean
import com.syledor.app_base.http.bean.pool.ExportFormBean
import com.syledor.app_base.http.bean.pool.PoolBassInfoBean
import com.syledor.app_base.http.bean.pool.SpellGroupBannerBean
import com.syledor.app_base.http.bean.pool.SquareGroupFilterBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Thin suspend wrappers over the Pool API. Each call runs on Dispatchers.IO, so callers may start
 * it from the main thread. Nothing is caught here, so any exception from a request reaches the
 * caller.
 */
class PoolRepository {

    suspend fun banner(): ListResponse<SpellGroupBannerBean> = withContext(Dispatchers.IO) {
        // The API is fetched again on every call rather than kept in a field. The !! turns a null
        // from createApi into a NullPointerException, which is thrown inside withContext and
        // reaches the caller.
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.banner()
    }

    suspend fun cancelApply(pool_id: String): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.cancelApply(pool_id)
    }

    suspend fun closePool(pool_id: String): Response<CheckTipBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.closePool(pool_id)
    }

    suspend fun commanderManageFilterItems(): Response<SquareGroupFilterBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.commanderManageFilterItems()
    }

    suspend fun confirmClosePool(
        pool_id: String,
        usable_express_ids: ArrayList<Int>
    ): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        // The id list is passed on unchanged, so an empty list is still sent.
        pool.confirmClosePool(pool_id, usable_express_ids)
    }

    suspend fun confirmMemberApply(pool_id: String, user_id: String): ResponseBean = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.confirmMemberApply(pool_id, user_id)
    }

    suspend fun createPool(body: RequestBody): Response<PoolBassInfoBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.createPool(body)
    }

    suspend fun createPoolBefore(): Response<CheckTipBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.createPoolBefore()
    }

    suspend fun exportForm(type: String, pool_id: String): Response<ExportFormBean> = withContext(Dispatchers.IO) {
        val pool =
            HttpService.getInstance()
                .createApi(Pool::class.java)!!
        pool.exportForm(type, pool_id)
    }
}
