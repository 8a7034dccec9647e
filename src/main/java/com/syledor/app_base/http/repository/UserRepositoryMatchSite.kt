/*
 * Suspending pass-through that sends type and relevantVal to UserApi.matchSite and returns the
 * MatchSiteBean response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.syledor.data_base.http.HttpService

suspend fun matchSite(type:String,relevantVal:String): Response<MatchSiteBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.matchSite(type,relevantVal)
}
