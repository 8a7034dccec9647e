/*
 * Recursive type: each dimension holds child dimensions of the same type, starting as an empty
 * list.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class VariationsDimensionsBean(
    var index: String = "",
    var displayString: String = "",
    var dimensionValues: ArrayList<VariationsDimensionsBean> = arrayListOf()
)
