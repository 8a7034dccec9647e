/*
 * Describes one selectable option with its parameter value, button text, colour and descriptions.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import java.util.ArrayList

/**
 * The option field holds more PreferencesOptionBean values, so options can nest inside options,
 * and an empty list ends a branch.
 */
data class PreferencesOptionBean(
    var paramVal:String = "",
    var buttonText:String = "",
    var colour:String = "",
    var logisticsDescription:String = "",
    var remindDescription:String = "",
    var paramKey: String = "",
    var title: String = "",
    var defaultOption: String = "",
    var option: ArrayList<PreferencesOptionBean> = arrayListOf()
)
