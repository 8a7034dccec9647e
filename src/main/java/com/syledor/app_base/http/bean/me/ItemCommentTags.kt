/*
 * Splits item comment tags into good and bad lists, both starting empty.
 */
package com.syledor.app_base.http.bean.me

import java.util.ArrayList

data class ItemCommentTags(
    //商品好评标签
    var good: ArrayList<ItemCommentTag> = arrayListOf(),
    //商品差评标签
    var bad: ArrayList<ItemCommentTag> = arrayListOf()
)
