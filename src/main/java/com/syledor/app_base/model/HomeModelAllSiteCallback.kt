/*
 * Adapts a nullable list of site details to a handler that needs a non-null list: a null result is
 * dropped, while an empty list is still passed on.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SiteDetailBean

/**
 * 各站点基本信息，结果为空时不回调
 * onSuccess([SiteDetailBean])
 */
class HomeModelAllSiteCallback(
    private val onSuccess: (List<SiteDetailBean>) -> Unit
) : (List<SiteDetailBean>?) -> Unit {
    override fun invoke(list: List<SiteDetailBean>?) {
        if (list != null) {
            onSuccess.invoke(list)
        }
    }

}
