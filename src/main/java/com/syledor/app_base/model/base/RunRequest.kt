package com.syledor.app_base.model.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

/**
 * Shared request runner for endpoints whose payload is a raw [ResponseBody].
 * Success and failure are driven purely by [onSuccess] / [onFail].
 */
internal suspend fun BaseMvvmViewModel.runRequest(scope: CoroutineScope, request: suspend CoroutineScope.() -> ResponseBody, onFail: (Int, String) -> Unit, onSuccess: () -> Unit) {
    // Only the request runs on Dispatchers.IO. catch and onSuccess run in the caller's context.
    flow<ResponseBody> {
        emitRequestResult(scope, request)
    }.flowOn(Dispatchers.IO).catch {
        // catch sees only upstream errors, so an exception from onSuccess reaches the caller.
        reportRequestError(it, onFail)
    }.collect(SuccessCollector(onSuccess))
}
