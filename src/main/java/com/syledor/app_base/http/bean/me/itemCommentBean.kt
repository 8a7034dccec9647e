/*
 * Holds an item comment's id and its product's price, title, image link and site name as strings.
 */
package com.syledor.app_base.http.bean.me

data class itemCommentBean(var item_comment_id: String = "",
                           var unit_price: String = "",
                           var product_title: String = "",
                           var product_img_link: String = "",
                           var site_name: String = "")
