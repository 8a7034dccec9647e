/*
 * Pairs a rule link with a list of preference entries, both empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import java.util.ArrayList

data class PreferenceConfigBean(
    var ruleLink: String = "",
    var setup: ArrayList<PreferencesInfoBean> = arrayListOf()
)
