/*
 * Holds one seller comment with avatar, name, fame, role and time.
 */
package com.syledor.app_base.http.bean.home

/**
 * content, currentContent and translateContent are three separate strings, all empty by default.
 */
data class SellerCommentBean(
    var type: String = "",
    var avatar: String = "",
    var userName: String = "",
    var fame: String = "",
    var role: String = "",
    var content: String = "",
    var currentContent: String = "",
    var translateContent: String = "",
    var commentTime: String = ""
)
