/*
 * Groups a nullable PublishOrderHeaderData with a list of PublishOrderGoodData that is empty by
 * default.
 */
package com.syledor.app_base.http.bean.me

data class PublishOrderData(
    var header: PublishOrderHeaderData? = null,
    var body: ArrayList<PublishOrderGoodData> = arrayListOf()
)
