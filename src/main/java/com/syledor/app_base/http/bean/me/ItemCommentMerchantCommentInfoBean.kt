/*
 * Holds one comment record (tags, original and translated text, author name), with all fields
 * defaulting to empty.
 */
package com.syledor.app_base.http.bean.me

data class ItemCommentMerchantCommentInfoBean(
    var item_comment_id: String = "",
    var user_id: String = "",
    var request_site_id: String = "",
    var tags: ArrayList<String> = arrayListOf(),
    var content: String = "",
    var translateContent:String = "",
    var currentContent:String = "",
    var type: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var user_name: String = ""
)
