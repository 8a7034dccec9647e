/*
 * Fetches the members of one team through HomeApi.fansSectionTeamMember, keyed by the type and
 * team_id given at construction. Unlike the team list, it passes no paging arguments.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FansSectionTeamMemberBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryFansSectionTeamMember constructor(
    private val type: String,
    private val team_id: String
) {

    /**
     * Returns a Response wrapping a ListDataResponse of FansSectionTeamMemberBean. The !! throws
     * if createApi returns null.
     */
    suspend operator fun invoke()
            : Response<ListDataResponse<FansSectionTeamMemberBean>> =
        HttpService.getInstance().createApi(HomeApi::class.java)!!.fansSectionTeamMember(type, team_id)
}
