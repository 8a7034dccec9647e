/*
 * Requests the help menu for one category through the UserApi service and returns the server's
 * list of help categories as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.data_base.http.HttpService

suspend fun helpMenuCall(
    category: String
): ListResponse<HelpCategoryBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .helpMenu(category)
}
