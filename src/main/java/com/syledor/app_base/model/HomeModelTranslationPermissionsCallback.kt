/*
 * Adapts a nullable list of translation permissions to a handler that needs a non-null list: a
 * null result is dropped, while an empty list is still passed on.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.TranslationPermissionsBean

/**
 * 翻译权限，结果为空时不回调
 * onSuccess([TranslationPermissionsBean])
 */
class HomeModelTranslationPermissionsCallback(
    private val onSuccess:(List<TranslationPermissionsBean>)->Unit
):(List<TranslationPermissionsBean>?)->Unit{
    override fun invoke(list: List<TranslationPermissionsBean>?) {
        if (list != null) {
            onSuccess.invoke(list)
        }
    }
}
