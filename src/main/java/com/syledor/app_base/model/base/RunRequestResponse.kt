package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Generic single-object request runner. Wraps [request] in a flow on [Dispatchers.IO],
 * routes errors through [reportRequestError] and success through [onSuccess] after a
 * code check.
 */
internal suspend fun <T> BaseMvvmViewModel.runRequestResponse(scope: CoroutineScope, request: suspend CoroutineScope.() -> Response<T?>, onFail: (Int, String) -> Unit, onSuccess: (T?) -> Unit) {
    // The request runs on Dispatchers.IO, and ResponseCollector runs in the caller's context.
    flow<Response<T?>> {
        emitResponse(scope, request)
    }.flowOn(Dispatchers.IO).catch {
        // This covers request and network errors only. Failures inside onSuccess are handled by
        // ResponseCollector itself.
        reportRequestError(it, onFail)
    }.collect(ResponseCollector(this, onSuccess, onFail))
}
