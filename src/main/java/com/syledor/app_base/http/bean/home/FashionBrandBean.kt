/*
 * Brand strings plus a brands list of the same type, so a brand can hold sub-brands in a tree.
 */
package com.syledor.app_base.http.bean.home

data class FashionBrandBean(
    var img: String = "",
    var name: String = "",
    var url: String = "",
    var site: String = "",
    var japanese_key: String = "",
    var brand_ids: String = "",
    var brands: ArrayList<FashionBrandBean> = arrayListOf()
)
