/*
 * Requests help-center entries filtered by title, category, menu and visibility, and returns the
 * list response of help categories.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.data_base.http.HttpService

suspend fun helpCenterListCall(
    title: String,
    category: String,
    menu_id: String,
    is_show: String
): ListResponse<HelpCategoryBean> {
    // If createApi returns null, the !! throws a NullPointerException here.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .helpCenterList(title, category, menu_id, is_show)
}
