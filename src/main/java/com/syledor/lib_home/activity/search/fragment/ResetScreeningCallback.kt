/*
 * Stores the received filter on the fragment even when it is null; only a non-null filter triggers
 * initScreening and then commit.
 */
package com.syledor.lib_home.activity.search.fragment

import com.syledor.app_base.http.bean.home.FilterBean

internal class ResetScreeningCallback(val fragment: SearchFragment) : (FilterBean?) -> Unit {

    override fun invoke(filter: FilterBean?) {
        fragment.filter = filter
        if (fragment.filter != null) {
            fragment.initScreening()
            fragment.commit()
        }
    }

}
