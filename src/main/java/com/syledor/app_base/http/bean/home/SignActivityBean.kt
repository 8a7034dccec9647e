/*
 * Holds a sign activity with three reward gears, each kept as parallel properties: a first_,
 * second_ or third_ prefixed value, image, is_get string and award list.
 */
package com.syledor.app_base.http.bean.home

/**
 * Gears are not held in a list, so adding one means adding four properties; every value except the
 * award lists is a string.
 */
data class SignActivityBean(
    var id: String = "",
    var show_tiny_title: String = "",
    var tiny_title: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var total_sign: String = "",
    var reward_gear: String = "",
    var first_gear: String = "",
    var second_gear: String = "",
    var third_gear: String = "",
    var first_gear_img: String = "",
    var second_gear_img: String = "",
    var third_gear_img: String = "",
    var first_gear_is_get: String = "",
    var second_gear_is_get: String = "",
    var third_gear_is_get: String = "",
    var first_gear_award: ArrayList<Award> = arrayListOf(),
    var second_gear_award: ArrayList<Award> = arrayListOf(),
    var third_gear_award: ArrayList<Award> = arrayListOf()
)
