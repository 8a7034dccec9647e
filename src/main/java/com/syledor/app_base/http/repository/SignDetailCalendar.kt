/*
 * Fetches calendar data for a date range, given as start and end strings, from the home API on the
 * IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SignDetailCalendarBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页：签到日历信息
 */
suspend fun HomeRepository.signDetailCalendarBlock(
    start_date: String,
    end_date: String,
): Response<SignDetailCalendarBean> {
    return withContext(Dispatchers.IO) {
        // The dates are forwarded unparsed, so their format and range are left to the API.
        HttpService.instance.createApi(HomeApi::class.java)!!.signDetailCalendar(start_date,end_date)
    }
}
