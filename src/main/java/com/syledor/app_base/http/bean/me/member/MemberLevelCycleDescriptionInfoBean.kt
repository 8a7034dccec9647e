/*
 * Holds three nullable date Strings, any of which may be absent.
 */
package com.syledor.app_base.http.bean.me.member

data class MemberLevelCycleDescriptionInfoBean(
    var startDate: String? = null,
    var endDate: String? = null,
    var nextStartDate: String? = null
)
