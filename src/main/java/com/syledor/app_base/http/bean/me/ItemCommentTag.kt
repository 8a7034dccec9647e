/*
 * Holds one comment tag for an item; every field defaults to an empty string.
 */
package com.syledor.app_base.http.bean.me

data class ItemCommentTag(
    //商品标签ID
    var item_comment_tag_id: String = "",
    //标签类型
    var type: String = "",
    //标签内容
    var content: String = "",
    //标签创建时间
    var created_at: String = "",
    //标签更新时间
    var updated_at: String = ""
)
