/*
 * Holds a calendar entry's string key, its optional CalendarDayBean and its optional Date.
 */
package com.syledor.lib_home.activity.signin.bean

import com.syledor.app_base.http.bean.home.CalendarDayBean
import java.util.Date

data class CalendarBean (
    var key: String = "",
    var calendarDayBean: CalendarDayBean?=null,
    var date: Date?=null
)
