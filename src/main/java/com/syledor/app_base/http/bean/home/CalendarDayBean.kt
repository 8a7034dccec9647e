package com.syledor.app_base.http.bean.home

/**
 * One day of the sign-in calendar: the server sends special days, activity ranges and sign
 * records in this shape, and the app merges them into the day cells it builds by name.
 */
data class CalendarDayBean(
    var name: String = "",
    var id: String = "",
    var type: String = "",
    var sign_date: String = "",
    var special_id: String = "",
    var special_type: String = "",
    var award: String = "",
    var award_type: String = "",
    var award_img: String = "",
    var sign_img: String = "",
    var not_sign_img: String = "",
    var bg_img: String = "",
    var record_id: String = "",
    var created_at: String = "",
    var user_id: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var special_state: Boolean = false,
    var sign_state: Boolean = false,
    var remedy: Boolean = false
)
