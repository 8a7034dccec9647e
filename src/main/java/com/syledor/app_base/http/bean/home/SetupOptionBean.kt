/*
 * One selectable option with a parameter value, button text, colour and two descriptions, all
 * defaulting to empty strings.
 */
package com.syledor.app_base.http.bean.home

data class SetupOptionBean(
    var paramVal: String = "",
    var buttonText: String = "",
    var colour: String = "",
    var logisticsDescription: String = "",
    var remindDescription: String = ""
)
