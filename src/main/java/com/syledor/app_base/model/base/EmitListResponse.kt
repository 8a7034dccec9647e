package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ListResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [request] with [scope] as its receiver and emits the resulting list response downstream.
 */
internal suspend fun <T> FlowCollector<ListResponse<T?>>.emitListResponse(scope: CoroutineScope, request: suspend CoroutineScope.() -> ListResponse<T?>) {
    // Called inside the flow builder, so the request runs upstream of flowOn, on Dispatchers.IO.
    val result = request(scope)
    emit(result)
}
