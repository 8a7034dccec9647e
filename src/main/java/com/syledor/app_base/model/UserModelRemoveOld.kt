/*
 * Removes old-list entries, sending ids as a list for the cart or as one string otherwise.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.ResponseBean

suspend fun UserModel.removeOldData(type: Int, ids: ArrayList<String>): ResponseBean {
    return if (type == 0) {
        repository.oldCartRemove(ids)
    } else {
        // For example, ["3","7"] becomes "3,7".
        val idValue = ids.joinToString(",")
        repository.oldCollectRemove(idValue)
    }
}
