package com.syledor.app_base.http.bean.home

/**
 * 签到首页日历数据统计
 */
data class SignDetailCalendarBean(
    var special_date: ArrayList<CalendarDayBean> = ArrayList(),
    var total_list: ArrayList<CalendarDayBean> = ArrayList(),
    var sign_record: ArrayList<CalendarDayBean> = ArrayList(),
    var continuous_sign_in: String = "",
    var sign_award_img: String = "",
    var today_date: String = "",
)
