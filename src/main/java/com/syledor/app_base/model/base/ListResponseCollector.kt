package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ListResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * [kotlinx.coroutines.flow.FlowCollector] over the list envelope: code `0` delivers the data
 * list to [onSuccess] (an exception thrown there is reported to [onFail] with code `-1`),
 * anything else goes through [BaseMvvmViewModel.performCode].
 */
internal class ListResponseCollector<T>(private val model: BaseMvvmViewModel, private val onSuccess: (MutableList<T?>?) -> Unit, private val onFail: (Int, String) -> Unit) : FlowCollector<ListResponse<T?>> {
    override suspend fun emit(response: ListResponse<T?>) {
        if (model.state) {
            if (response.code == 0) {
                // The try is needed because the flow's upstream catch never sees exceptions thrown
                // inside the collector.
                try {
                    // The list may be null, and its elements may be null, even when code is 0.
                    onSuccess(response.data as MutableList<T?>?)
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
