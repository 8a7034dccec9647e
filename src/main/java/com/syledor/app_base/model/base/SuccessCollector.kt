package com.syledor.app_base.model.base

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

/**
 * Minimal [kotlinx.coroutines.flow.FlowCollector] that reports success for requests whose
 * payload is a raw [ResponseBody].
 */
internal class SuccessCollector(private val onSuccess: () -> Unit) : FlowCollector<ResponseBody> {
    override suspend fun emit(body: ResponseBody) {
        // The body is never read; its arrival alone counts as success.
        onSuccess()
    }
}
