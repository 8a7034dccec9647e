/*
 * Copies the collection state onto the activity: id goes into collectionId and is_collect into the
 * binding. A null state changes nothing.
 */
package com.syledor.lib_home.activity.details

import com.syledor.app_base.http.bean.home.GoodCollectionStateBean

internal class InitDataCollectionCallback(private val activity: GoodsDetailsActivity) : (GoodCollectionStateBean?) -> Unit {
    override fun invoke(state: GoodCollectionStateBean?) {
        if (state != null) {
            activity.collectionId = state.id
            activity.binding.collectionState = state.is_collect
        }
    }
}
