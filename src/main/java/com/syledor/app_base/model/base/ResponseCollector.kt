package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.Response

import kotlinx.coroutines.flow.FlowCollector

/**
 * [kotlinx.coroutines.flow.FlowCollector] that branches on the API envelope code: `0`
 * delivers the unwrapped data to [onSuccess] (an exception thrown there is reported to
 * [onFail] with code `-1`), anything else is routed through the model's `performCode`.
 */
internal class ResponseCollector<T>(private val model: BaseMvvmViewModel, private val onSuccess: (T?) -> Unit, private val onFail: (Int, String) -> Unit) : FlowCollector<Response<T?>> {
    override suspend fun emit(response: Response<T?>) {
        if (model.state) {
            if (response.code == 0) {
                // The try is needed because the flow's upstream catch never sees exceptions thrown
                // inside the collector.
                try {
                    // data may still be null when code is 0.
                    onSuccess(response.data)
                }
                catch (throwable: Exception) {
                    onFail(-1, throwable.message.toString())
                }
            }
            else {
                model.performCode(response.code, response.msg, onFail)
            }
        }
    }
}
