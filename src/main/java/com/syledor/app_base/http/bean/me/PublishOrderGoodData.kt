/*
 * Holds a product id and a main image string, both empty by default.
 */
package com.syledor.app_base.http.bean.me

data class PublishOrderGoodData(
    var product_id:String="",
    var product_main_img:String=""
)
