package com.syledor.app_base.model.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

/**
 * Runs the raw [ResponseBody]-producing [request] with [scope] as its receiver and emits the
 * result downstream.
 */
internal suspend fun FlowCollector<ResponseBody>.emitRequestResult(scope: CoroutineScope, request: suspend CoroutineScope.() -> ResponseBody) {
    // Called inside the flow builder, so the request runs upstream of flowOn, on Dispatchers.IO.
    val result = request(scope)
    emit(result)
}
