package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ResponseBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Shared request runner for endpoints whose payload is a raw [ResponseBean]. A bean with
 * code `0` triggers [onSuccess]; any other code is passed with [onFail] to the model's
 * `performCode`, and thrown errors are reported to [onFail].
 */
internal suspend fun BaseMvvmViewModel.runRequestData(scope: CoroutineScope, request: suspend CoroutineScope.() -> ResponseBean, onFail: (Int, String) -> Unit, onSuccess: () -> Unit) {
    // The request runs on Dispatchers.IO, and the collector runs in the caller's context.
    flow<ResponseBean> {
        emitRequestBean(scope, request)
    }.flowOn(Dispatchers.IO).catch {
        // This catch sits after flowOn. It handles request and network errors, not errors thrown
        // by the collector's callbacks.
        reportRequestError(it, onFail)
    }.collect(ResponseBeanCollector(this, onSuccess, onFail))
}
