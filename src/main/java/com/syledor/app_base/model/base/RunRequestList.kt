package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ListResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Generic list request runner. Wraps [request] in a flow on [Dispatchers.IO], routes errors
 * through [reportRequestError] and success through [onSuccess] after a code check.
 */
internal suspend fun <T> BaseMvvmViewModel.runRequestList(scope: CoroutineScope, request: suspend CoroutineScope.() -> ListResponse<T?>, onFail: (Int, String) -> Unit, onSuccess: (MutableList<T?>?) -> Unit) {
    // The request runs on Dispatchers.IO, and ListResponseCollector runs in the caller's context.
    flow<ListResponse<T?>> {
        emitListResponse(scope, request)
    }.flowOn(Dispatchers.IO).catch {
        // This covers request and network errors only. Failures inside onSuccess are handled by
        // ListResponseCollector.
        reportRequestError(it, onFail)
    }.collect(ListResponseCollector(this, onSuccess, onFail))
}
