/*
 * Describes one transport option: display texts, background and font colours, an icon type, and a
 * jump with its value, all strings defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class TransportTypeInfoBean(
        var name : String = "",
        var logistics: String = "",
        var desc : String = "",
        var backgroundColour : String = "",
        var fontColour : String = "",
        var jump : String = "",
        var iconType : String = "",
        var jumpVal : String = "",
        var cheapLogisticsDesc : String = ""
)
