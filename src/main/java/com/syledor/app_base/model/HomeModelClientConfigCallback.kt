/*
 * Adapts a nullable client-config list to a handler that needs a non-null list: a null result is
 * dropped, while an empty list is still passed on.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.ClientConfigBean

/**
 * 获取基本全局配置，结果为空时不回调
 * onSuccess([ClientConfigBean])
 */
class HomeModelClientConfigCallback(
    private val onSuccess:(List<ClientConfigBean>)->Unit
):(List<ClientConfigBean>?)->Unit{
    override fun invoke(list: List<ClientConfigBean>?) {
        if (list != null) {
            onSuccess.invoke(list)
        }
    }
}
