package com.syledor.app_base.model.base

import com.syledor.app_base.http.bean.base.ResponseBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * [kotlinx.coroutines.flow.FlowCollector] over the raw [ResponseBean] that branches on
 * `bean.code == 0` for success and otherwise routes the failure code through
 * [BaseMvvmViewModel.performCode].
 */
internal class ResponseBeanCollector(private val model: BaseMvvmViewModel, private val onSuccess: () -> Unit, private val onFail: (Int, String) -> Unit) : FlowCollector<ResponseBean> {
    override suspend fun emit(bean: ResponseBean) {
        // When the model is inactive, the bean is dropped and no callback runs.
        if (model.state) {
            if (bean.code == 0) {
                // There is no try here, so an exception from onSuccess escapes runRequestData.
                onSuccess()
            }
            else {
                model.performCode(bean.code, bean.msg, onFail)
            }
        }
    }
}
