/*
 * Calls either the old-cart or the old-collect repository endpoint, passing the same paging
 * arguments through.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OldCartData

suspend fun UserModel.oldListData(type: Int, page: String, perPage: String, pageLastUpdatedAt: String): Response<OldCartData> {
    // Only type 0 selects the cart; every other value, including negatives, goes to the collect
    // endpoint.
    return if (type == 0) {
        repository.oldCart(page, perPage, pageLastUpdatedAt)
    } else {
        repository.oldCollect(page, perPage, pageLastUpdatedAt)
    }
}
