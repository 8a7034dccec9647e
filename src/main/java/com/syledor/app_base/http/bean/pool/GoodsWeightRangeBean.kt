/*
 * Carries min and max bounds as strings, both empty by default, so nothing here checks that they
 * are numeric or ordered.
 */
package com.syledor.app_base.http.bean.pool

data class GoodsWeightRangeBean(
    var min: String = "",
    var max: String = "",
)
