/*
 * Holds a tip url, bask_award and bask_auth texts and bask_site data.
 */
package com.syledor.app_base.http.bean.me

data class PublishTipData(
    var url: String = "",
    var bask_award: String = "",
    var bask_auth: String = "",
    var bask_site: PublishBaskSiteData? = null
)
