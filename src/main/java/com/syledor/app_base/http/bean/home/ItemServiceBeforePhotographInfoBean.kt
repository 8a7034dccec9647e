/*
 * Describes one option of the photo service, with price, premium and premium_rmb kept as strings.
 */
package com.syledor.app_base.http.bean.home

/**
 * content holds this option's ItemServiceBeforePhotographInfoContentBean rows and starts empty.
 */
data class ItemServiceBeforePhotographInfoBean(
    var id: String = "",
    var key: String = "",
    var name: String = "",
    var price: String = "",
    var premium: String = "",
    var premium_rmb: String = "",
    var compensation_limit: String = "",
    var color: String = "",
    var content: ArrayList<ItemServiceBeforePhotographInfoContentBean> = arrayListOf()
)
