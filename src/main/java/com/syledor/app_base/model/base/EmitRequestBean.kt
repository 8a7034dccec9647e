package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ResponseBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [request] with [scope] as its receiver and emits the resulting bean downstream.
 */
internal suspend fun FlowCollector<ResponseBean>.emitRequestBean(scope: CoroutineScope, request: suspend CoroutineScope.() -> ResponseBean) {
    // Called inside the flow builder, so the request runs upstream of flowOn, on Dispatchers.IO.
    val result = request(scope)
    emit(result)
}
