/*
 * Holds only an id string; GoodDetailInfoBean uses it for both category entries and brand.
 */
package com.syledor.app_base.http.bean.home.auction

data class GoodDetailCategoryInfoBean(
    var id: String = ""
)
