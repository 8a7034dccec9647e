/*
 * Holds an account's id, name, avatar and seller field as strings defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class CommentAccountBean(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var is_seller: String = "",
)
