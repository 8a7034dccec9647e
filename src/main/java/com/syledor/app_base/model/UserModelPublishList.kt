/*
 * Picks a paged publish-list endpoint by type: -1 and -2 select participation lists, and any other
 * value goes to the bask-order index.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PublishListData

suspend fun UserModel.publishListData(type: Int, perPage: String, page: String): Response<PublishListData> {
    return when (type) {
        -1 -> {
            repository.canPartake(perPage, page)
        }
        -2 -> {
            repository.canPartakePool(perPage, page)
        }
        else -> {
            // The type is sent as text, e.g. 5 becomes "5"; -1 and -2 never reach this branch.
            repository.baskOrderIndex(perPage, page, type.toString())
        }
    }
}
