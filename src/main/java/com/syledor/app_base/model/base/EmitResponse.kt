package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [request] with [scope] as its receiver and emits the resulting response downstream.
 */
internal suspend fun <T> FlowCollector<Response<T?>>.emitResponse(scope: CoroutineScope, request: suspend CoroutineScope.() -> Response<T?>) {
    // Called inside the flow builder, so the request runs upstream of flowOn, on Dispatchers.IO.
    val result = request(scope)
    emit(result)
}
