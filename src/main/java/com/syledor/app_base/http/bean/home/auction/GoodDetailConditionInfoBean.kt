/*
 * Holds one condition name; GoodDetailInfoBean keeps a list of these.
 */
package com.syledor.app_base.http.bean.home.auction

data class GoodDetailConditionInfoBean(
    var name: String = ""
)
