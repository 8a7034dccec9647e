/*
 * Describes one preference entry with its title, default option, parameter key and reminder text,
 * plus the list of options it offers.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import java.util.ArrayList

data class PreferencesInfoBean (
    var title: String = "",//标题
    var ButtonPosition: String = "",
    var defaultOption: String = "",
    var paramKey: String = "",
    var remindDescription: String = "",
    var option: ArrayList<PreferencesOptionBean> = arrayListOf()
)
